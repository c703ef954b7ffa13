/*
 * Drives the app from the welcome screen to the collect-money screen with real touch events,
 * checking every screen on the way. The single test calls tap, which first runs assertUsable
 * (check recursing down the view tree), then scrolls the target into view, sends a down/up pair at
 * its centre and confirms through a temporary touch listener that the view received it. findText
 * locates views by exact visible text, and name labels failures. The main looper is idled around
 * each step so that pending layout and posted work run before the next assertion.
 */
package com.ixtazo.mashangfu;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixtazo.mashangfu.activityhome.collect.CollectMoneyActivity;
import com.ixtazo.mashangfu.activitywelcome.WelcomeActivity;
import com.ixtazo.mashangfu.login.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * 从启动页像用户一样点下去（360×740 dp 的手机）：每个页面上代码用到的按钮和文字
 * 不能是 0 px、不能在屏幕外，点它的中心要点到它自己
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class WalkTest {

    @Test
    public void everyControlOnTheWayFromTheStartIsOnScreenAndTakesItsTouch() {
        TestApi.stub();
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Advances the main looper's clock by three seconds so that timed posts on the welcome
        // screen run before the next screen is fetched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity guide = TestApi.next(welcome);
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        // The start button is tapped only after jumping to the final page, whose index is
        // getCount() - 1, e.g. 2 for three pages.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        tap(guide, R.id.bt_guide_start);

        Activity login = TestApi.next(guide);
        assertTrue(login instanceof LoginActivity);
        tap(login, R.id.et_login_name);
        for (char c : "13800000000".toCharArray()) {
            // Each character selects its key by resource name, so '1' resolves ll_key_shu1 in the
            // app's package.
            tap(login, login.getResources().getIdentifier("ll_key_shu" + c, "id", login.getPackageName()));
        }
        tap(login, R.id.ll_login_eye);
        tap(login, R.id.et_login_pwd);
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText("secret");
        tap(login, R.id.but_login);

        Activity main = TestApi.nextAfterAnswer(login);
        // The home screen counts as ready once a visible view reads exactly 收款; that same view is
        // tapped after the tab loop.
        TestApi.idleUntil(() -> findText(main.getWindow().getDecorView(), "收款") != null);
        // Home is visited last, so its content is showing again for the 收款 lookup, and every tab's
        // screen passes the usability check inside tap.
        for (int tab : new int[]{R.id.ll_main_data, R.id.ll_main_bill, R.id.ll_main_me, R.id.ll_main_home}) {
            tap(main, tab);
            TestApi.idleUntil(() -> true);
        }
        tap(main, findText(main.getWindow().getDecorView(), "收款"));
        Activity collect = TestApi.next(main);
        assertTrue(collect instanceof CollectMoneyActivity);
        assertUsable(collect);
    }

    /** 先查整个页面，再在 id 这个控件的中心按下、抬起（像手指一样），它要收到这次触摸 */
    private static void tap(Activity activity, int id) {
        tap(activity, activity.findViewById(id));
    }

    private static void tap(Activity activity, View view) {
        shadowOf(Looper.getMainLooper()).idle();
        assertUsable(activity);
        String name = name(view);
        assertTrue("没有显示：" + name, view.isShown());
        // With immediate set to true, scrolling parents bring the whole view into sight without
        // animation, so a control below the fold inside a scroll container ends up with its centre
        // inside the window.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre in window coordinates: a view at (20, 600) sized 100×40 is pressed at (70, 620).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        boolean[] reached = new boolean[1];
        // Returning false keeps the listener a pure observer, so the view still handles the event
        // itself and its click still fires.
        view.setOnTouchListener((v, event) -> {
            reached[0] = true;
            return false;
        });
        long down = SystemClock.uptimeMillis();
        MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent release = MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0);
        // Dispatching from the decor view lets normal hit testing pick the receiver, so a view
        // lying on top takes the touch and reached stays false.
        activity.getWindow().getDecorView().dispatchTouchEvent(press);
        activity.getWindow().getDecorView().dispatchTouchEvent(release);
        view.setOnTouchListener(null);
        // Lets work posted by the click run before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("点不到：" + name, reached[0]);
    }

    /** 页面上每个显示着的可点控件和有字的文字：不是 0 px，不在屏幕外（可滚动的除外） */
    private static void assertUsable(Activity activity) {
        View root = activity.getWindow().getDecorView();
        check(root, root.getWidth(), root.getHeight(), false, activity.getClass().getSimpleName());
    }

    /**
     * Invisible and gone views end the recursion, skipping their children too. Once scrolls is
     * true it stays true for the whole subtree, so bounds are enforced only outside scrolling
     * containers, while the zero-size check always applies.
     */
    private static void check(View view, int width, int height, boolean scrolls, String screen) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Text counts only with an id and at least one character, so unnamed labels are not
        // checked.
        boolean text = view instanceof TextView && view.getId() != View.NO_ID && ((TextView) view).length() > 0;
        if (view.hasOnClickListeners() || text) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                fail(screen + "：0 px：" + name(view));
            }
            // Right-edge overflow, for example: at[0] 300 plus width 80 is 380, which exceeds a
            // window width of 360 and fails.
            if (!scrolls && (at[0] < 0 || at[1] < 0 || at[0] + view.getWidth() > width || at[1] + view.getHeight() > height)) {
                fail(screen + "：在屏幕外：" + name(view) + " " + at[0] + "," + at[1]);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Matched by simple class name, so any class named RecyclerView counts, but a subclass
            // with another name does not.
            boolean inner = scrolls || view instanceof ScrollView || view instanceof AbsListView || view instanceof ViewPager
                    || view.getClass().getSimpleName().equals("RecyclerView");
            for (int i = 0; i < group.getChildCount(); i++) {
                check(group.getChildAt(i), width, height, inner, screen);
            }
        }
    }

    private static View findText(View view, String text) {
        // contentEquals compares characters, so styled text also matches; isShown also requires
        // every ancestor to be visible. The search is depth-first and returns the first match in
        // child order.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String name(View view) {
        // Views without an id fall back to toString; otherwise the bare entry name such as
        // et_login_pwd is used.
        return view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
    }
}
