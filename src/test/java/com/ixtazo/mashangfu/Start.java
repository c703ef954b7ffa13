/*
 * Walks the app from the welcome screen the way a user would, following each started activity for
 * at most five hops. It then prints the last screen's class and visible texts.
 */
package com.ixtazo.mashangfu;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.ixtazo.mashangfu.activitywelcome.WelcomeActivity;
import com.ixtazo.mashangfu.activitywelcome.WelcomeGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import static org.robolectric.Shadows.shadowOf;

/**
 * 启动应用：Robolectric 作宿主，接口替身在本机。从启动页（WelcomeActivity）起，
 * 像用户一样走下去（首次启动的引导页点“立即体验”），打印到达的页面和上面的文字。
 * 运行：mvn -B -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        TestApi.stub();
        Activity screen = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        for (int step = 0; step < 5; step++) {
            // Moves the main clock three seconds so timed work on the welcome screen fires, then
            // lets pending API answers arrive.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            TestApi.idleUntil(() -> true);
            if (screen instanceof WelcomeGuideActivity) {
                ViewPager pager = screen.findViewById(R.id.vp_guide);
                // Jumps to the guide's last page before pressing its start button.
                pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                screen.findViewById(R.id.bt_guide_start).performClick();
            }
            Activity next = TestApi.next(screen);
            // No further activity was started, so the current screen is the destination.
            if (next == null) {
                break;
            }
            screen = next;
        }
        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : TestApi.texts(screen)) {
            System.out.println("  " + text);
        }
    }
}
