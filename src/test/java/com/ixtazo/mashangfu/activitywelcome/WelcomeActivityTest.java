/*
 * Tests the launch path. After a delay, the welcome screen either shows the guide on first run or
 * logs in silently with the first saved account. On success it opens the main screen; on any other
 * answer it opens the login screen and finishes. The welcome_guide flag and the saved account and
 * password preferences choose the branch. Idling the main looper for three seconds lets the
 * delayed step run.
 */
package com.ixtazo.mashangfu.activitywelcome;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.ixtazo.mashangfu.MainActivity;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.TestApi;
import com.ixtazo.mashangfu.login.login.LoginActivity;
import com.ixtazo.mashangfu.stub.ApiStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private ApiStub api;

    @Before
    public void setUp() {
        // Robolectric starts each test with empty preferences, so a test that stores nothing runs
        // as a first launch.
        api = TestApi.stub();
    }

    @Test
    public void firstRunShowsTheGuideThenLogin() {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Advancing the main looper's clock fires the welcome screen's delayed navigation.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));

        Activity guide = TestApi.next(welcome);
        assertTrue(guide instanceof WelcomeGuideActivity);
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        // The start button stays hidden until the last guide page is shown.
        assertEquals(View.GONE, guide.findViewById(R.id.bt_guide_start).getVisibility());
        // Jumping to the last page uses the page count minus one, since pages are indexed from 0.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        assertEquals(View.VISIBLE, guide.findViewById(R.id.bt_guide_start).getVisibility());
        TestApi.click(guide, R.id.bt_guide_start);

        // Pressing start stores false for the flag, which is read with true as its default.
        assertFalse(MyApplication.sp.getBoolean("welcome_guide", true));
        assertEquals(LoginActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void savedAccountLogsInAndOpensMain() {
        // Saved accounts are a JSON array of objects, and the login uses the first account,
        // 13800000000.
        MyApplication.sp.edit().putBoolean("welcome_guide", false)
                .putString("login_name_news", "[{\"account\":\"13800000000\"},{\"account\":\"13900000000\"}]")
                .putString("login_pwd_news", "secret").commit();
        // The store id and type from this answer are saved to preferences, and its token is used
        // for the main screen's index request.
        api.answer("api/merchant/login", "{\"status\":1,\"message\":\"ok\",\"data\":{\"store_id\":\"2002\",\"type\":\"1\",\"store_type\":\"1\",\"token\":\"t-2002\"}}");

        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The login reply arrives asynchronously, so wait until an activity has been started.
        TestApi.idleUntil(() -> shadowOf(welcome).peekNextStartedActivity() != null);

        Activity main = TestApi.next(welcome);
        assertTrue(main instanceof MainActivity);
        assertEquals("2002", MyApplication.sp.getString("login_store_id", ""));
        assertEquals("1", MyApplication.sp.getString("login_login_type", ""));
        TestApi.idleUntil(() -> api.count("api/merchant/index") == 1);
        assertEquals("t-2002", api.lastRequest("api/merchant/index").fields.get("token"));
        ApiStub.Request sent = api.lastRequest("api/merchant/login");
        assertEquals("13800000000", sent.fields.get("phone"));
        assertEquals("secret", sent.fields.get("password"));
        // The push registration id is compared with the same JPush call rather than a fixed value.
        assertEquals(JPushInterface.getRegistrationID(welcome), sent.fields.get("jpush_id"));
        assertEquals("android", sent.fields.get("device_type"));
    }

    @Test
    public void refusedSavedLoginFallsBackToLogin() {
        MyApplication.sp.edit().putBoolean("welcome_guide", false)
                .putString("login_name_news", "[{\"account\":\"13800000000\"}]")
                .putString("login_pwd_news", "old").commit();
        // Status 2 is a refused login, which sends the user to the login screen and finishes the
        // welcome screen.
        api.answer("api/merchant/login", "{\"status\":2,\"message\":\"密码错误\"}");

        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestApi.idleUntil(() -> shadowOf(welcome).peekNextStartedActivity() != null);

        assertEquals(LoginActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void savedLoginAnsweredWithAnUnknownStatusFallsBackToLogin() {
        MyApplication.sp.edit().putBoolean("welcome_guide", false)
                .putString("login_name_news", "[{\"account\":\"13800000000\"}]")
                .putString("login_pwd_news", "secret").commit();
        // Status 0 is neither success nor the refusal code used above. The screen still falls back
        // to login after exactly one attempt.
        api.answer("api/merchant/login", "{\"status\":0,\"message\":\"x\"}");

        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestApi.idleUntil(() -> shadowOf(welcome).peekNextStartedActivity() != null);

        assertEquals(1, api.count("api/merchant/login"));
        assertEquals(LoginActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }
}
