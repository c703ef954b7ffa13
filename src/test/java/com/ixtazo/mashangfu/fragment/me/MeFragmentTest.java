/*
 * Robolectric tests cover the "me" page inside MainActivity: its header, its server-driven menu
 * and changing the avatar. Avatar tests choose an album or camera photo in PhotographDialog,
 * return a JPEG as the activity result, then wait until the multipart upload to
 * api/basequery/upload is recorded, followed by the edit_merchant call that saves the returned
 * image URL. The camera test points external storage at the photo directory and clears
 * FileProvider's static root cache, because those roots are shared with earlier tests in the same
 * sandbox. Another test leaves the page while an upload is still pending and passes as long as
 * nothing throws.
 */
package com.ixtazo.mashangfu.fragment.me;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.ListView;

import com.ixtazo.mashangfu.MainActivity;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.TestApi;
import com.ixtazo.mashangfu.activityme.storeinfo.StoreInfoActivity;
import com.ixtazo.mashangfu.fragment.webview.WebviewActivity;
import com.ixtazo.mashangfu.stub.ApiStub;
import com.ixtazo.mashangfu.view.PhotographDialog;
import com.ixtazo.mashangfu.x5webview.X5WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    private ApiStub api;

    @Before
    public void setUp() {
        api = TestApi.stub();
        // commit writes the token and store id at once, so they are in place before MainActivity
        // reads them.
        MyApplication.sp.edit().putString("login_token", "t-1").putString("login_store_id", "1001").commit();
    }

    /** 主页面打开“我的”页，等门店和菜单到达 */
    private MainActivity openMe() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApi.click(main, R.id.ll_main_me);
        ListView menu = main.findViewById(R.id.me_listview);
        // Both the menu adapter and a non-empty name are awaited, because they arrive in separate
        // answers.
        TestApi.idleUntil(() -> menu.getAdapter() != null && TestApi.text(main, R.id.tv_me_name).length() > 0);
        return main;
    }

    @Test
    public void mePageShowsTheStoreAndItsMenuOpensScreensAndWebPages() {
        api.answer("api/merchant/my", "{\"status\":1,\"message\":\"ok\",\"data\":["
                + "{\"id\":31,\"title\":\"门店资料\",\"type\":\"mdzl\",\"url\":\"\",\"sort\":1},"
                + "{\"id\":37,\"title\":\"帮助中心\",\"type\":\"bzzx\",\"url\":\"http://example.com/help\",\"sort\":2}]}");

        MainActivity main = openMe();

        // This test registers no answer for api/merchant/me, yet expects these names, so they
        // depend on what TestApi.stub sets up.
        assertEquals("码上付测试店", TestApi.text(main, R.id.tv_me_title));
        assertEquals("张店长", TestApi.text(main, R.id.tv_me_name));
        assertEquals("t-1", api.lastRequest("api/merchant/me").fields.get("token"));
        ListView menu = main.findViewById(R.id.me_listview);
        assertEquals(2, menu.getAdapter().getCount());
        assertTrue(TestApi.texts(main).contains("帮助中心"));

        // Item 0 has type mdzl and an empty url and is expected to open the native store info
        // screen, not a web page.
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        assertEquals(StoreInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Item 1 has a url, so it opens WebviewActivity with the item's title in the title bar and
        // the url loaded.
        menu.performItemClick(menu.getChildAt(1), 1, 0);
        Activity web = TestApi.next(main);
        assertTrue(web instanceof WebviewActivity);
        assertEquals("帮助中心", TestApi.text(web, R.id.tv_base_title));
        assertEquals("http://example.com/help", ((X5WebView) web.findViewById(R.id.x5_webview)).getUrl());
    }

    @Test
    public void avatarFromTheAlbumIsUploadedAndSaved() throws Exception {
        api.answer("api/basequery/upload", "{\"status\":1,\"message\":\"上传成功\",\"data\":{\"img_url\":\"http://img.example.com/a.jpg\"}}");
        api.answer("api/merchant/edit_merchant", "{\"status\":1,\"message\":\"头像修改成功\",\"data\":{\"logo\":\"http://img.example.com/a.jpg\"}}");
        MainActivity main = openMe();

        TestApi.click(main, R.id.iv_me_icon);
        Dialog choose = ShadowDialog.getLatestDialog();
        // The dialog's second option leads to the album picker, which is checked through the
        // ACTION_PICK action.
        choose.findViewById(R.id.dialog_photo_second).performClick();
        Intent pick = shadowOf(main).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // The picker's answer is simulated with a file URI to a JPEG in the cache directory.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        // Waiting for the dialog text as well ensures the success message of edit_merchant has
        // been shown, not just sent.
        TestApi.idleUntil(() -> api.count("api/merchant/edit_merchant") == 1 && TestApi.dialogTexts().contains("头像修改成功"));

        ApiStub.Request upload = api.lastRequest("api/basequery/upload");
        // The token is expected as the first multipart part and the image second; the checks rely
        // on that order.
        assertEquals("token", upload.parts.get(0).name);
        assertEquals("t-1", new String(upload.parts.get(0).bytes, "UTF-8"));
        ApiStub.Part image = upload.parts.get(1);
        assertEquals("attach_name", image.name);
        assertTrue(image.filename.endsWith(".jpg"));
        assertEquals("image/jpeg", image.contentType);
        assertTrue(image.bytes.length > 0);
        // The logo saved is the img_url from the upload answer, which shows the two requests are
        // chained.
        assertEquals("http://img.example.com/a.jpg", api.lastRequest("api/merchant/edit_merchant").fields.get("logo"));
    }

    @Test
    public void refusedUploadShowsTheServersMessageAndSavesNothing() throws Exception {
        // Any status other than the 1 used in the success answers counts as refusal here; the
        // server's message has to reach a dialog.
        api.answer("api/basequery/upload", "{\"status\":2,\"message\":\"图片格式不对\"}");
        MainActivity main = openMe();

        TestApi.click(main, R.id.iv_me_icon);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_photo_second).performClick();
        Intent pick = shadowOf(main).peekNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        TestApi.idleUntil(() -> api.count("api/basequery/upload") == 1 && TestApi.dialogTexts().contains("图片格式不对"));

        // After a refused upload the chain stops, so edit_merchant is never called.
        assertEquals(0, api.count("api/merchant/edit_merchant"));
    }

    @Test
    public void anAvatarTakenWhileThePageWasRecreatedIsUploaded() throws Exception {
        api.answer("api/basequery/upload", "{\"status\":1,\"message\":\"上传成功\",\"data\":{\"img_url\":\"http://img.example.com/b.jpg\"}}");
        api.answer("api/merchant/edit_merchant", "{\"status\":1,\"message\":\"头像修改成功\",\"data\":{\"logo\":\"http://img.example.com/b.jpg\"}}");
        // 照片目录和 FileProvider 的根在首次用到时取外部存储目录, 同一沙箱里可能还是更早那个测试的临时目录;
        // 设备上它们是同一个目录: 这里让外部存储指向照片目录, 并让 FileProvider 重新取根
        ShadowEnvironment.setExternalStorageDirectory(new File(PhotographDialog.Image_SAVEDIR).toPath());
        forgetFileProviderRoots();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TestApi.click(controller.get(), R.id.ll_main_me);
        TestApi.idleUntil(() -> TestApi.text(controller.get(), R.id.tv_me_name).length() > 0);

        TestApi.click(controller.get(), R.id.iv_me_icon);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_photo_first).performClick();
        // The roots are cleared again after choosing the camera option.
        forgetFileProviderRoots();
        Intent camera = shadowOf(controller.get()).peekNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // 相机写好照片时, 系统回收并重建了主页面
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Plays the camera's part: writes a 40 by 30 JPEG at the file the output URI names, taking
        // its last path segment under the redirected external storage directory.
        try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), output.getLastPathSegment()))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        controller.recreate();
        // The camera returns no data intent, so the recreated page can only find the photo through
        // the output location it started with.
        shadowOf(controller.get()).receiveResult(camera, Activity.RESULT_OK, null);
        TestApi.idleUntil(() -> api.count("api/merchant/edit_merchant") == 1);

        // Non-empty image bytes show that the photo written before recreation was the one
        // uploaded.
        assertTrue(api.lastRequest("api/basequery/upload").parts.get(1).bytes.length > 0);
    }

    @Test
    public void leavingWhileTheAvatarUploadsDoesNotCrash() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TestApi.click(controller.get(), R.id.ll_main_me);
        TestApi.idleUntil(() -> TestApi.text(controller.get(), R.id.tv_me_name).length() > 0);
        TestApi.click(controller.get(), R.id.iv_me_icon);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_photo_second).performClick();
        Intent pick = shadowOf(controller.get()).peekNextStartedActivityForResult().intent;
        shadowOf(controller.get()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        // 上传的回答(这里没有, 404)还在路上时离开
        for (int i = 0; i < 1000 && api.count("api/basequery/upload") == 0; i++) {
            Thread.sleep(10);
        }
        assertEquals(1, api.count("api/basequery/upload"));
        // A short pause so that the upload is in flight while the page is paused, stopped and
        // destroyed.
        Thread.sleep(200);
        controller.pause().stop().destroy();
        // No assertion follows: the test passes as long as destroying the page and the idle call
        // afterwards throw nothing.
        TestApi.idleUntil(() -> true);
    }

    /** FileProvider 把根目录记在静态表里, 在同一沙箱的后续测试里也不变: 清掉 */
    private static void forgetFileProviderRoots() throws Exception {
        // The static field is read through reflection; the static map is cleared, so the next URI
        // lookup builds its roots again.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** 相册里的一张照片 */
    private static File photo() throws Exception {
        // Each call writes to the same cache file, album.jpg, replacing the one from an earlier
        // call.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album.jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 90 JPEG compression gives a non-empty file, which the upload tests check
            // through the part's byte length.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
