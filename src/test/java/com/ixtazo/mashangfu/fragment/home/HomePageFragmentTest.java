/*
 * Drives MainActivity under Robolectric against a stubbed API to check three home-page flows: a
 * feature tile starting its screen, an accepted update being downloaded to disk and handed to the
 * installer, and a scanned code being sent to the server with the reply shown. Each test builds a
 * fresh activity after setUp has written a token and store id into the shared preferences, so
 * requests the page makes can be matched against that token. Views are found by walking the decor
 * view tree, or through Robolectric shadows for the latest dialog and the next started intent.
 */
package com.ixtazo.mashangfu.fragment.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtazo.mashangfu.MainActivity;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.TestApi;
import com.ixtazo.mashangfu.activityhome.collect.CollectMoneyActivity;
import com.ixtazo.mashangfu.stub.ApiStub;
import com.ixtazo.mashangfu.utils.Constants;
import com.ixtazo.mashangfu.zxings.Capture2Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomePageFragmentTest {

    /**
     * Stub server from TestApi.stub(); tests register answers on it before building the activity
     * and read back the requests it recorded.
     */
    private ApiStub api;

    @Before
    public void setUp() {
        api = TestApi.stub();
        // commit() writes synchronously, so both values are stored before any test builds
        // MainActivity.
        MyApplication.sp.edit()
                .putString("login_token", "stub-token-1001")
                .putString("login_store_id", "1001")
                .commit();
    }

    @Test
    public void tileOpensItsFeature() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tile is searched for again after this condition holds; clicking before the tile
        // exists would call performClick on null.
        TestApi.idleUntil(() -> tile(main.getWindow().getDecorView(), "收款") != null);

        tile(main.getWindow().getDecorView(), "收款").performClick();

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(CollectMoneyActivity.class.getName(), started.getComponent().getClassName());
        // Ties the home page's index request to the token written in setUp.
        assertEquals("stub-token-1001", api.lastRequest("api/merchant/index").fields.get("token"));
    }

    @Test
    public void acceptedUpdateIsDownloadedAndSaved() throws Exception {
        byte[] apk = "new version apk".getBytes(StandardCharsets.UTF_8);
        // The APK is served by the stub itself, and app_url below is built from api.url(), so the
        // download goes back to this stub and can be counted.
        api.answerBytes("download/x.apk", apk);
        api.answer("api/basequery/appUpdate", "{\"status\":1,\"message\":\"有新版本\",\"data\":{\"version\":\"2.0.0\","
                + "\"app_url\":\"" + api.url() + "download/x.apk\",\"update_info\":[{\"msg\":\"修复问题\"}]}}");

        // Constants.FILE_DIR 在类首次加载时取外部存储目录（同一沙箱里是更早那个测试的临时目录）；
        // 设备上这个目录不变，这里让外部存储仍指向它，FileProvider 的 external-path 才包含下载的文件
        ShadowEnvironment.setExternalStorageDirectory(new File(Constants.FILE_DIR).getParentFile().toPath());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApi.idleUntil(() -> updateButton() != null);
        assertEquals("m", api.lastRequest("api/basequery/appUpdate").fields.get("type"));

        updateButton().performClick();
        // The expected name joins the version from the update answer, "2.0.0", with "shanghu.apk".
        File saved = new File(Constants.FILE_DIR, "2.0.0shanghu.apk");
        // peek leaves the install intent queued, so getNextStartedActivity can still read it after
        // the file checks.
        TestApi.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);

        // Exactly one download request, so the accepted update fetched the file once.
        assertEquals(1, api.count("download/x.apk"));
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void scannedCodeIsLookedUpAndTheAnswerShown() {
        api.answer("api/merchant/scan", "{\"status\":1,\"message\":\"会员张三，积分120\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until exactly one index request is recorded before clicking scan.
        TestApi.idleUntil(() -> api.count("api/merchant/index") == 1);

        TestApi.click(main, R.id.ll_main_scan);
        ShadowActivity.IntentForResult toScan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Capture2Activity.class.getName(), toScan.intent.getComponent().getClassName());
        // The test delivers the scan result itself, with the scanned text under the extra key
        // codedContent.
        shadowOf(main).receiveResult(toScan.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", "member-8801"));
        TestApi.idleUntil(() -> TestApi.alert() != null);

        assertEquals("member-8801", api.lastRequest("api/merchant/scan").fields.get("code"));
        assertEquals("会员张三，积分120", TestApi.alert());
    }

    /** 更新框上的“立即更新”，框还没出来时为 null */
    private static View updateButton() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : dialog.findViewById(R.id.dialog_updata_button);
    }

    /** 首页宫格里标题为 title 的那一格（列表的一行） */
    private static View tile(View view, String title) {
        if (view instanceof TextView && title.contentEquals(((TextView) view).getText())) {
            View row = view;
            // Climbs from the matched text to the ancestor whose parent is the RecyclerView, which
            // is the list row; the instanceof View check stops at the root, whose parent is not a
            // View.
            while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            // A matching text outside any RecyclerView gives null, so the caller's loop keeps
            // searching later siblings instead of returning a same-named label that is not a tile.
            return row.getParent() instanceof RecyclerView ? row : null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first in child order; the first row found wins.
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = tile(group.getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
