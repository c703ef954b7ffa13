/*
 * Robolectric tests of the main screen's bottom tabs. Each tab must leave exactly one page
 * fragment added and visible, and a recreated activity must come back to the home page. The data
 * and bill tabs must refuse a login without a store and send the user to real-name certification.
 * All tests run against the shared local API stub with a logged-in session in preferences.
 */
package com.ixtazo.mashangfu;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.ixtazo.mashangfu.activityme.realname.RealnameAttestationActivity;
import com.ixtazo.mashangfu.fragment.data.DataFragment;
import com.ixtazo.mashangfu.fragment.fill.FlowingFragment;
import com.ixtazo.mashangfu.fragment.home.HomePageFragment;
import com.ixtazo.mashangfu.fragment.me.MeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        // Resets the stub's answers and request log so no test sees another's traffic, then stores
        // a token and store type so the activity starts logged in.
        TestApi.stub();
        MyApplication.sp.edit().putString("login_token", "stub-token-1001").putString("login_store_type", "0").commit();
    }

    @Test
    public void eachTabShowsItsPage() {
        // A non-empty store id lets the data and bill tabs open their pages.
        MyApplication.sp.edit().putString("login_store_id", "1001").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertShown(main, HomePageFragment.class);

        TestApi.click(main, R.id.ll_main_data);
        assertShown(main, DataFragment.class);
        TestApi.click(main, R.id.ll_main_bill);
        assertShown(main, FlowingFragment.class);
        TestApi.click(main, R.id.ll_main_me);
        assertShown(main, MeFragment.class);
        TestApi.click(main, R.id.ll_main_home);
        assertShown(main, HomePageFragment.class);
    }

    @Test
    public void eachTabShowsOnlyItsPageAfterTheScreenIsRecreated() {
        MyApplication.sp.edit().putString("login_store_id", "1001").commit();
        // 如旋转屏幕：页面重建，已加上的页由 FragmentManager 恢复
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TestApi.click(controller.get(), R.id.ll_main_me);
        // recreate() tears the activity down and rebuilds it, as a rotation does; the Me tab
        // picked before is not what returns, the home page is.
        MainActivity main = controller.recreate().get();
        assertShown(main, HomePageFragment.class);
        TestApi.click(main, R.id.ll_main_data);
        assertShown(main, DataFragment.class);
    }

    @Test
    public void storeTabsWithoutAStoreAskForCertification() {
        // An empty store id is what makes the data and bill tabs raise the permission dialog.
        MyApplication.sp.edit().putString("login_store_id", "").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        for (int tab : new int[]{R.id.ll_main_data, R.id.ll_main_bill}) {
            TestApi.click(main, tab);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(main.getString(R.string.dialog_no_permissions),
                    ((TextView) dialog.findViewById(R.id.dialog_alert_content)).getText().toString());
            // The tab must not switch behind the dialog.
            assertShown(main, HomePageFragment.class);
            // The right-hand button both closes the dialog and starts the certification screen.
            dialog.findViewById(R.id.dialog_alert_right).performClick();
            assertFalse(dialog.isShowing());
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(RealnameAttestationActivity.class.getName(), next.getComponent().getClassName());
            // The extra must be 2; the default 0 here would mean it was never put.
            assertEquals(2, next.getIntExtra("attestation_return", 0));
        }
    }

    /** 只有 type 这一页加上了并在显示 */
    private static void assertShown(MainActivity main, Class<? extends Fragment> type) {
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        boolean found = false;
        for (Fragment f : fragments) {
            // getFragments() can hold null slots, so they are skipped rather than type-checked.
            if (f == null) {
                continue;
            }
            if (type.isInstance(f)) {
                found = true;
                // Every fragment of the given type must be visible and every other one hidden, so
                // two pages showing at once fails.
                assertTrue(type.getSimpleName() + " visible", f.isVisible());
            } else {
                assertFalse(f.getClass().getSimpleName() + " hidden", f.isVisible());
            }
        }
        // Also fails when no fragment of the type was added at all.
        assertTrue(type.getSimpleName() + " added", found);
    }
}
