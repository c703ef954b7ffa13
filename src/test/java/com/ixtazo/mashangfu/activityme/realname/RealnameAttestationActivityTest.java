/*
 * Covers the merchant certification page and the sub-pages it opens, each against a stubbed API.
 * It checks saved data being shown, modified and resubmitted, region and category pickers, gallery
 * photo upload and upload failure, and the ID keypad's length cap. It also checks the success
 * page's back key, a photo pick surviving recreation, and branch search by keyword. Each test
 * reads its outcome from the requests the stub recorded (counts and last request fields) and from
 * shown texts, started intents and results. setUp gives every test a fresh stub and a stored login
 * token.
 */
package com.ixtazo.mashangfu.activityme.realname;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.TestApi;
import com.ixtazo.mashangfu.activityme.realname.address.StoreAddressActivity;
import com.ixtazo.mashangfu.activityme.realname.branch.BankBranchActivity;
import com.ixtazo.mashangfu.activityme.realname.photoid.PhotoIDActivity;
import com.ixtazo.mashangfu.activityme.realname.phototop.TopPhotoActivity;
import com.ixtazo.mashangfu.activityme.realname.search.SearchBranchActivity;
import com.ixtazo.mashangfu.activityme.realname.weixin.BindWeixinActivity;
import com.ixtazo.mashangfu.datatimedialog.wheel.WheelView;
import com.ixtazo.mashangfu.stub.ApiStub;
import com.ixtazo.mashangfu.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RealnameAttestationActivityTest {

    /** 已保存过的认证资料: 无营业执照的小店 (store_type 3), 还没绑银行卡 */
    private static final String SAVED = "{\"status\":1,\"message\":\"ok\",\"data\":{"
            + "\"head_info\":{\"head_name\":\"张三\",\"head_sfz_no\":\"330106199001011234\",\"head_sfz_img_a\":\"http://img/a.jpg\","
            + "\"head_sfz_img_b\":\"http://img/b.jpg\",\"head_sfz_stime\":\"2015-01-01\",\"head_sfz_time\":\"2035-01-01\"},"
            + "\"store_info\":{\"store_name\":\"三哥小吃\",\"store_type\":3,\"store_type_name\":\"小微商户\",\"category_id\":\"15\","
            + "\"category_name\":\"餐饮\",\"province_code\":\"330000\",\"province_name\":\"浙江省\",\"city_code\":\"330100\","
            + "\"city_name\":\"杭州市\",\"area_code\":\"330106\",\"area_name\":\"西湖区\",\"store_address\":\"文三路1号\","
            + "\"store_logo_img\":\"http://img/top.jpg\",\"store_img_a\":\"http://img/1.jpg\",\"store_img_b\":\"http://img/2.jpg\","
            + "\"store_img_c\":\"http://img/3.jpg\"},"
            + "\"license_info\":{\"head_sc_img\":\"http://img/sc.jpg\",\"head_store_img\":\"http://img/door.jpg\"},"
            + "\"account_info\":{\"store_alipay_account\":\"zs@alipay.com\",\"weixin_no\":\"zs_wx\"}}}";

    /**
     * Replaced in setUp before each test, so answers and recorded requests never leak between
     * tests.
     */
    private ApiStub api;

    @Before
    public void setUp() {
        api = TestApi.stub();
        MyApplication.sp.edit().putString("login_token", "t-1").apply();
    }

    @Test
    public void modifyAndSubmitTheSavedCertification() {
        api.answer("api/merchant/store", SAVED);
        api.answer("api/merchant/add_store", "{\"status\":1,\"message\":\"ok\",\"data\":{\"store_id\":\"1\"}}");
        // The city answers are keyed by the parent area_code sent. The first level asks with 1,
        // and each pick asks with the picked code. Choosing row 0 three times therefore walks
        // province, city, then district.
        api.answer("api/basequery/city", Map.of("area_code", "1"), "{\"status\":1,\"data\":[{\"area_code\":\"110000\",\"area_name\":\"北京市\"}]}");
        api.answer("api/basequery/city", Map.of("area_code", "110000"), "{\"status\":1,\"data\":[{\"area_code\":\"110100\",\"area_name\":\"北京市\"}]}");
        api.answer("api/basequery/city", Map.of("area_code", "110100"), "{\"status\":1,\"data\":[{\"area_code\":\"110105\",\"area_name\":\"朝阳区\"}]}");

        Activity real = Robolectric.buildActivity(RealnameAttestationActivity.class,
                new Intent().putExtra("attestation_return", 2)).setup().get();
        // 回显已保存的资料; 填好的法人、门店两部分各自先保存一次
        TestApi.idleUntil(() -> api.count("api/merchant/add_store") == 2);
        // The address is shown as province, city, district and street joined by single spaces.
        assertTrue(TestApi.texts(real).containsAll(List.of("张三", "三哥小吃", "浙江省 杭州市 西湖区 文三路1号", "zs@alipay.com")));

        // The modify button is clicked before the field clicks below; the following steps expect
        // those fields to open their sub-pages after it.
        TestApi.click(real, R.id.tv_base_modify);
        // 重看门口照片后, 证照信息 (无营业执照号) 再保存一次
        TestApi.click(real, R.id.et_licence_menkou);
        Activity menkou = TestApi.next(real);
        TestApi.click(menkou, R.id.ll_bass_back);
        // Hands the closed photo page back to the certification page. The page then saves the
        // licence section again as the third add_store call.
        TestApi.deliver(real, menkou);
        TestApi.idleUntil(() -> api.count("api/merchant/add_store") == 3);
        // The door photo URL is the one from SAVED, because the photo page was left via back
        // without taking a new picture.
        assertEquals("http://img/door.jpg", api.lastRequest("api/merchant/add_store").fields.get("head_store_img"));
        // 绑银行卡时选了开户地区 (北京市 朝阳区), 没绑就返回
        TestApi.click(real, R.id.et_account_bank);
        Activity bank = TestApi.next(real);
        TestApi.click(bank, R.id.et_bank_address);
        // The region picker is a PopupWindow, not a dialog, so it is found through the
        // application's latest popup.
        ListView regions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.choice_listview);
        // Each pass waits until that level's city request was sent (counts 1, 2, 3) before
        // clicking row 0. asked copies level because a lambda needs an effectively final variable.
        for (int level = 1; level <= 3; level++) {
            int asked = level;
            TestApi.idleUntil(() -> api.count("api/basequery/city") == asked);
            TestApi.clickItem(regions, 0);
        }
        // The three picked levels are joined by spaces on the bank page.
        assertEquals("北京市 北京市 朝阳区", TestApi.text(bank, R.id.et_bank_address));
        // The bank page is left without binding a card, so only the region pick happened there.
        TestApi.click(bank, R.id.ll_bass_back);
        TestApi.deliver(real, bank);

        // With all sections saved, submission is enabled even without a bound bank card.
        assertTrue(real.findViewById(R.id.but_submission).isEnabled());
        TestApi.click(real, R.id.but_submission);
        TestApi.idleUntil(real::isFinishing);

        // Four add_store calls in total: two on load, one after the door photo, and one on submit.
        assertEquals(4, api.count("api/merchant/add_store"));
        Map<String, String> sent = api.lastRequest("api/merchant/add_store").fields;
        assertEquals("t-1", sent.get("token"));
        assertEquals("张三", sent.get("head_name"));
        assertEquals("330106199001011234", sent.get("head_sfz_no"));
        assertEquals("http://img/a.jpg", sent.get("head_sfz_img_a"));
        assertEquals("三哥小吃", sent.get("store_name"));
        // The region picked on the bank page must not reach the store's region fields, which keep
        // SAVED's codes.
        assertEquals("330000", sent.get("province_code"));
        assertEquals("330100", sent.get("city_code"));
        assertEquals("330106", sent.get("area_code"));
        assertEquals("3", sent.get("store_type"));
        assertEquals("15", sent.get("category_id"));
        assertEquals("http://img/3.jpg", sent.get("store_img_c"));
        assertEquals("http://img/sc.jpg", sent.get("head_sc_img"));
        assertEquals("http://img/door.jpg", sent.get("head_store_img"));
        // A store of type 3 has no licence image, so the key must be left out entirely rather than
        // sent empty.
        assertFalse(sent.containsKey("store_license_img"));
        Intent next = shadowOf(real).getNextStartedActivity();
        assertEquals(AttestationSuccessActivity.class.getName(), next.getComponent().getClassName());
        // The attestation_return extra from the launching intent is passed on to the success page.
        // getSerializableExtra returns the boxed Integer 2.
        assertEquals(2, next.getSerializableExtra("attestation_return"));
    }

    @Test
    public void aMerchantNotYetCertifiedBindsWeixinAndPicksACategory() {
        // A status of 2 means the store is not yet certified, so the page starts with empty
        // fields.
        api.answer("api/merchant/store", "{\"status\":2,\"message\":\"门店未认证\"}");
        api.answer("api/merchant/store_category", "{\"status\":1,\"data\":[{\"category_id\":\"15\",\"category_name\":\"餐饮\"},"
                + "{\"category_id\":\"16\",\"category_name\":\"零售\"}]}");

        Activity real = Robolectric.buildActivity(RealnameAttestationActivity.class,
                new Intent().putExtra("attestation_return", 2)).setup().get();
        // Waiting for the single store request makes sure the not-certified answer is handled
        // before the clicks below.
        TestApi.idleUntil(() -> api.count("api/merchant/store") == 1);
        // 还没有收款账户信息时去绑微信: 打开空白的绑定页
        TestApi.click(real, R.id.ll_real_account);
        TestApi.click(real, R.id.et_account_weixin);
        Activity weixin = TestApi.next(real);
        assertTrue(weixin instanceof BindWeixinActivity);
        // With no saved account data the bind page opens with an empty WeChat number.
        assertEquals("", TestApi.text(weixin, R.id.et_wei_no));

        // 门店类目选择器打开两次, 类目只列一遍, 选最后一项
        TestApi.click(real, R.id.ll_real_store);
        // Each open of the category picker fetches the categories again, so the count is 1 and
        // then 2. The first picker is cancelled so the second one is the latest dialog.
        for (int open = 1; open <= 2; open++) {
            int asked = open;
            TestApi.click(real, R.id.et_store_category);
            TestApi.idleUntil(() -> api.count("api/merchant/store_category") == asked);
            if (open == 1) {
                ShadowDialog.getLatestDialog().findViewById(R.id.tv_picker_cancel).performClick();
            }
        }
        Dialog picker = ShadowDialog.getLatestDialog();
        WheelView wheel = picker.findViewById(R.id.wv_options1);
        // Two entries, not four: the second load replaces the wheel's items instead of adding to
        // them.
        assertEquals(2, wheel.getViewAdapter().getItemsCount());
        // Index 1 is the last of the two categories, so confirming must show its name in the
        // field.
        wheel.setCurrentItem(1);
        picker.findViewById(R.id.tv_picker_sure).performClick();
        assertEquals("零售", TestApi.text(real, R.id.et_store_category));
    }

    @Test
    public void aTakenStorePhotoIsUploadedAndKept() throws Exception {
        // STORE_PHOTO_TOP is a static field shared across tests. Resetting it keeps a value left
        // by another test from satisfying the wait below at once.
        Constants.STORE_PHOTO_TOP = "";
        api.answer("api/basequery/upload", "{\"status\":1,\"message\":\"ok\",\"data\":{\"img_url\":\"http://img/new-top.jpg\"}}");

        Activity top = Robolectric.buildActivity(TopPhotoActivity.class).setup().get();
        TestApi.click(top, R.id.iv_top_photo);
        // dialog_photo_second is the dialog option that starts an activity for result. The test
        // treats that started activity as the gallery.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_photo_second).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(top).getNextStartedActivityForResult();
        // The result must come back under this request code, so the captured intent is reused in
        // receiveResult.
        assertEquals(6001, gallery.requestCode);
        // 相册里选中的照片
        File picked = File.createTempFile("picked", ".jpg");
        // A real 40 by 30 JPEG file is written so the page has image bytes to read and upload.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", picked);
        shadowOf(top).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The img_url from the upload answer ends up in the static field, which is how the test
        // knows the upload finished.
        TestApi.idleUntil(() -> "http://img/new-top.jpg".equals(Constants.STORE_PHOTO_TOP));

        ApiStub.Request sent = api.lastRequest("api/basequery/upload");
        assertEquals("t-1", sent.fields.get("token"));
        // The image travels as the multipart part named attach_name. Its filename, content type
        // and non-empty bytes are checked.
        ApiStub.Part file = sent.parts.stream().filter(p -> "attach_name".equals(p.name)).findFirst().orElse(null);
        assertNotNull(file);
        assertTrue(file.filename.endsWith(".jpg"));
        assertEquals("image/jpeg", file.contentType);
        assertTrue(file.bytes.length > 0);
        // After a successful upload the complete button is enabled and the delete icon is shown.
        assertTrue(top.findViewById(R.id.tv_base_complete).isEnabled());
        assertEquals(View.VISIBLE, top.findViewById(R.id.iv_top_delete).getVisibility());
    }

    @Test
    public void aPhotoUploadAnsweredWithAnHttpErrorShowsTheUploadFailedMessage() throws Exception {
        // Reset for the same reason as in the upload test: the field must be empty to prove that a
        // failure leaves it empty.
        Constants.STORE_PHOTO_TOP = "";
        // 上传接口没有回答: 替身回 404

        Activity top = Robolectric.buildActivity(TopPhotoActivity.class).setup().get();
        TestApi.click(top, R.id.iv_top_photo);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_photo_second).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(top).getNextStartedActivityForResult();
        File picked = File.createTempFile("picked", ".jpg");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", picked);
        shadowOf(top).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Waits until the upload-failed string from resources appears in a dialog.
        TestApi.idleUntil(() -> TestApi.dialogTexts().contains(top.getString(R.string.app_upload_photo)));

        // Exactly one upload attempt is made, and the photo field keeps its empty value.
        assertEquals(1, api.count("api/basequery/upload"));
        assertEquals("", Constants.STORE_PHOTO_TOP);
    }

    @Test
    public void theIdNumberTypedOnTheKeypadStopsAtTwentyCharacters() {
        api.answer("api/merchant/store", "{\"status\":2,\"message\":\"门店未认证\"}");

        Activity real = Robolectric.buildActivity(RealnameAttestationActivity.class,
                new Intent().putExtra("attestation_return", 2)).setup().get();
        TestApi.idleUntil(() -> api.count("api/merchant/store") == 1);
        // 在页面自带的键盘上按 21 个数字
        TestApi.click(real, R.id.et_logal_ID);
        // Types 21 digits on the page's own keypad keys, whose ids start with ll_id_shu.
        TestApi.type(real, "ll_id_shu", "123456789012345678901");

        // Only the first 20 characters are kept; the 21st key press is ignored.
        assertEquals("12345678901234567890", TestApi.text(real, R.id.et_logal_ID));
    }

    @Test
    public void aProvincePickedWithoutADistrictDoesNotChangeTheSubmittedAddress() {
        api.answer("api/merchant/store", SAVED);
        api.answer("api/merchant/add_store", "{\"status\":1,\"message\":\"ok\",\"data\":{\"store_id\":\"1\"}}");
        // No field match here, so every city request gets the same single-province answer.
        api.answer("api/basequery/city", "{\"status\":1,\"data\":[{\"area_code\":\"110000\",\"area_name\":\"北京市\"}]}");

        Activity real = Robolectric.buildActivity(RealnameAttestationActivity.class,
                new Intent().putExtra("attestation_return", 2)).setup().get();
        TestApi.idleUntil(() -> api.count("api/merchant/add_store") == 2);
        TestApi.click(real, R.id.tv_base_modify);
        // 重新选地址: 选了省 (北京市) 就关掉选择框, 没选到区
        TestApi.click(real, R.id.et_store_address);
        Activity address = TestApi.next(real);
        TestApi.click(address, R.id.et_address_sheng);
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The test waits for the first level, picks row 0, then waits for the next-level request
        // (count 2). It dismisses the popup before any district is chosen.
        TestApi.idleUntil(() -> api.count("api/basequery/city") == 1);
        TestApi.clickItem(picker.getContentView().findViewById(R.id.choice_listview), 0);
        TestApi.idleUntil(() -> api.count("api/basequery/city") == 2);
        picker.dismiss();
        // The address page is completed with only a province picked.
        TestApi.click(address, R.id.tv_base_complete);
        TestApi.deliver(real, address);

        TestApi.click(real, R.id.but_submission);
        TestApi.idleUntil(real::isFinishing);
        Map<String, String> sent = api.lastRequest("api/merchant/add_store").fields;
        // The submitted codes are still SAVED's. The unfinished pick must not replace province,
        // city or district.
        assertEquals("330000", sent.get("province_code"));
        assertEquals("330100", sent.get("city_code"));
        assertEquals("330106", sent.get("area_code"));
    }

    @Test
    public void theBackKeyClosesTheSuccessPageOpenedFromInsideTheApp() {
        api.answer("api/merchant/store", SAVED);
        api.answer("api/merchant/add_store", "{\"status\":1,\"message\":\"ok\",\"data\":{\"store_id\":\"1\"}}");

        Activity real = Robolectric.buildActivity(RealnameAttestationActivity.class,
                new Intent().putExtra("attestation_return", 2)).setup().get();
        TestApi.idleUntil(() -> api.count("api/merchant/add_store") == 2);
        TestApi.click(real, R.id.tv_base_modify);
        TestApi.click(real, R.id.but_submission);
        // nextAfterAnswer lets the submit response arrive before taking the activity it started.
        Activity success = TestApi.nextAfterAnswer(real);
        assertTrue(success instanceof AttestationSuccessActivity);

        // 按手机的返回键
        success.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The back key alone must finish the success page.
        assertTrue(success.isFinishing());
    }

    @Test
    public void anIdPhotoPickedWhileThePageWasRecreatedIsUploadedAsThePortraitSide() throws Exception {
        api.answer("api/basequery/upload", "{\"status\":1,\"message\":\"ok\",\"data\":{\"img_url\":\"http://img/new-a.jpg\"}}");

        // The controller is kept so the same activity can be recreated later in the test.
        ActivityController<PhotoIDActivity> controller = Robolectric.buildActivity(PhotoIDActivity.class).setup();
        TestApi.click(controller.get(), R.id.iv_photo_zheng_camera);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_photo_second).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(controller.get()).getNextStartedActivityForResult();
        // 在相册里时, 系统回收并重建了这个页面
        controller.recreate();
        File picked = File.createTempFile("picked", ".jpg");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", picked);
        shadowOf(controller.get()).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        TestApi.idleUntil(() -> api.count("api/basequery/upload") == 1);

        // The test expects img_type 2, the value for the side button chosen before recreation.
        assertEquals("2", api.lastRequest("api/basequery/upload").fields.get("img_type"));
    }

    @Test
    public void searchABranchByKeywordAndReturnIt() {
        // The plain answer serves the page's first load. The one matched on sub_bank_keyword
        // serves the search.
        api.answer("api/merchant/sub_bank", "{\"status\":1,\"message\":\"ok\",\"data\":[{\"sub_bank_name\":\"工商银行杭州分行\",\"bank_no\":\"102331000007\"}]}");
        api.answer("api/merchant/sub_bank", Map.of("sub_bank_keyword", "文三"),
                "{\"status\":1,\"message\":\"ok\",\"data\":[{\"sub_bank_name\":\"工商银行杭州文三路支行\",\"bank_no\":\"102331000123\"}]}");
        // The bank name and region arrive as bank_branck_* extras, as the binding page would send
        // them.
        Intent fromBindingBank = new Intent().putExtra("bank_branck_name", "工商银行").putExtra("bank_branck_sheng", "浙江省")
                .putExtra("bank_branck_shi", "杭州市").putExtra("bank_branck_qu", "西湖区");

        Activity branches = Robolectric.buildActivity(BankBranchActivity.class, fromBindingBank).setup().get();
        // The first load of branches is a single sub_bank request.
        TestApi.idleUntil(() -> api.count("api/merchant/sub_bank") == 1);
        TestApi.click(branches, R.id.ll_bass_search);
        ShadowActivity.IntentForResult searchRequest = shadowOf(branches).getNextStartedActivityForResult();
        // Robolectric does not start the activity for result by itself, so the test builds the
        // search page from the captured intent.
        Activity search = Robolectric.buildActivity(SearchBranchActivity.class, searchRequest.intent).setup().get();

        ((EditText) search.findViewById(R.id.et_search_content)).setText("文三");
        ListView results = search.findViewById(R.id.search_listview);
        TestApi.idleUntil(() -> results.getAdapter() != null);
        shadowOf(results).populateItems();
        assertTrue(TestApi.texts(search).contains("工商银行杭州文三路支行"));
        Map<String, String> sent = api.lastRequest("api/merchant/sub_bank").fields;
        // The search request carries the bank name and region. They were passed from the branch
        // page's extras through the search intent.
        assertEquals("工商银行", sent.get("bank_name"));
        assertEquals("浙江省", sent.get("bank_province_name"));
        assertEquals("杭州市", sent.get("bank_city_name"));
        assertEquals("西湖区", sent.get("bank_area_name"));

        results.performItemClick(null, 0, 0);
        assertTrue(search.isFinishing());
        // The search page finishes with a result, which the test forwards to the branch page by
        // hand.
        shadowOf(branches).receiveResult(searchRequest.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertTrue(branches.isFinishing());
        // The branch page then finishes too, passing on the chosen branch name and code under
        // result code 6009.
        assertEquals(6009, shadowOf(branches).getResultCode());
        assertEquals("工商银行杭州文三路支行", shadowOf(branches).getResultIntent().getStringExtra("bank_branck_success"));
        assertEquals("102331000123", shadowOf(branches).getResultIntent().getStringExtra("bank_branck_code"));
    }
}
