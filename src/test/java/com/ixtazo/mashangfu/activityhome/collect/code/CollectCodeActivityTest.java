/*
 * Follows the QR collection path from the collect screen. Clicking ll_coll_code loads
 * store_pay_ways, ChoiceChannelActivity lists the CHANNELS, and the chosen channel's ways_type
 * goes into a qr_pay request whose code_url is drawn as a QR image on CollectCodeActivity. That
 * screen checks order_info for the returned out_trade_no; pay_status 2 keeps it checking, and
 * pay_status 1 opens FlowingDetailsActivity with the trade number. decode() reads the drawn bitmap
 * back with ZXing so the test can compare the encoded text with code_url. The second test switches
 * channel while checking is under way and expects the details screen to open a single time.
 */
package com.ixtazo.mashangfu.activityhome.collect.code;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.iflytek.cloud.SpeechSynthesizer;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.TestApi;
import com.ixtazo.mashangfu.activityflowing.FlowingDetailsActivity;
import com.ixtazo.mashangfu.activityhome.collect.ChoiceChannelActivity;
import com.ixtazo.mashangfu.activityhome.collect.CollectMoneyActivity;
import com.ixtazo.mashangfu.stub.ApiStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CollectCodeActivityTest {

    /**
     * Two channels in sort order: index 0 has ways_type 1000 and index 1 has 2000, so
     * performItemClick(1) below picks 2000 and the later dialog item 0 picks 1000.
     */
    private static final String CHANNELS = "{\"status\":1,\"message\":\"ok\",\"data\":["
            + "{\"id\":1,\"ways_source\":\"alipay\",\"ways_type\":1000,\"rate\":0.38,\"settlement_type\":\"T1\",\"ways_desc\":\"支付宝\",\"sort\":1},"
            + "{\"id\":2,\"ways_source\":\"weixin\",\"ways_type\":2000,\"rate\":0.38,\"settlement_type\":\"T0\",\"ways_desc\":\"微信支付\",\"sort\":2}]}";

    private ApiStub api;

    @Before
    public void setUp() {
        api = TestApi.stub();
        MyApplication.sp.edit()
                .putString("login_token", "stub-token-1001")
                .putString("login_store_id", "1001")
                .commit();
    }

    @Test
    public void storeCodeIsShownAnnouncedAndThePaymentOpensItsDetails() throws Exception {
        api.answer("api/merchant/store_pay_ways", CHANNELS);
        api.answer("api/merchant/qr_pay", "{\"status\":1,\"message\":\"ok\",\"data\":{\"store_name\":\"码上付测试店\","
                + "\"code_url\":\"https://qr.example/pay/wx777\",\"out_trade_no\":\"wx777\"}}");
        api.answer("api/merchant/order_info", "{\"status\":1,\"message\":\"ok\",\"data\":{\"out_trade_no\":\"wx777\",\"pay_status\":2}}");

        CollectMoneyActivity collect = Robolectric.buildActivity(CollectMoneyActivity.class).setup().get();
        ((EditText) collect.findViewById(R.id.et_coll_money)).setText("30.00");
        TestApi.click(collect, R.id.ll_coll_code);
        // The channel screen opens only after the store_pay_ways reply, so the test waits for it.
        TestApi.idleUntil(() -> shadowOf(collect).peekNextStartedActivity() != null);

        Activity choice = TestApi.next(collect);
        assertEquals(ChoiceChannelActivity.class, choice.getClass());
        // Picks index 1, the ways_type 2000 channel, before confirming with but_choice.
        shadowOf((ListView) choice.findViewById(R.id.choice_listview)).performItemClick(1);
        TestApi.click(choice, R.id.but_choice);

        Activity code = TestApi.next(choice);
        assertEquals(CollectCodeActivity.class, code.getClass());
        // The first order_info request shows that checking has begun; its reply still says
        // pay_status 2.
        TestApi.idleUntil(() -> api.count("api/merchant/order_info") == 1);

        ApiStub.Request sent = api.lastRequest("api/merchant/qr_pay");
        // ways_type 2000 comes from the picked channel and total_amount is the 30.00 typed on the
        // collect screen.
        assertEquals("2000", sent.fields.get("ways_type"));
        assertEquals("30.00", sent.fields.get("total_amount"));
        assertEquals("1001", sent.fields.get("store_id"));
        // The image must encode exactly the code_url from the qr_pay reply.
        assertEquals("https://qr.example/pay/wx777", decode((ImageView) code.findViewById(R.id.iv_code_icon)));
        // The spoken prompt names the picked channel's ways_desc and the amount.
        assertEquals("请使用微信扫描屏幕二维码付款30.00元", SpeechSynthesizer.getLastSpokenText());

        // 顾客付款后，轮询查到已付款，打开这笔流水
        api.answer("api/merchant/order_info", "{\"status\":1,\"message\":\"ok\",\"data\":{\"out_trade_no\":\"wx777\",\"pay_status\":1}}");
        TestApi.pollUntil(() -> shadowOf(code).peekNextStartedActivity() != null);

        Intent details = shadowOf(code).getNextStartedActivity();
        assertEquals(FlowingDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen gets the trade number from the qr_pay reply.
        assertEquals("wx777", details.getStringExtra("flowing_water_details"));
        assertEquals("wx777", api.lastRequest("api/merchant/order_info").fields.get("out_trade_no"));
    }

    @Test
    public void channelSwitchedWhilePollingOpensTheDetailsOnce() {
        api.answer("api/merchant/store_pay_ways", CHANNELS);
        api.answer("api/merchant/qr_pay", "{\"status\":1,\"message\":\"ok\",\"data\":{\"store_name\":\"码上付测试店\","
                + "\"code_url\":\"https://qr.example/pay/wx778\",\"out_trade_no\":\"wx778\"}}");
        api.answer("api/merchant/order_info", "{\"status\":1,\"message\":\"ok\",\"data\":{\"out_trade_no\":\"wx778\",\"pay_status\":2}}");
        CollectMoneyActivity collect = Robolectric.buildActivity(CollectMoneyActivity.class).setup().get();
        ((EditText) collect.findViewById(R.id.et_coll_money)).setText("30.00");
        TestApi.click(collect, R.id.ll_coll_code);
        Activity choice = TestApi.nextAfterAnswer(collect);
        shadowOf((ListView) choice.findViewById(R.id.choice_listview)).performItemClick(1);
        TestApi.click(choice, R.id.but_choice);
        Activity code = TestApi.next(choice);
        TestApi.idleUntil(() -> api.count("api/merchant/order_info") == 1);

        // 轮询中换成支付宝通道：重新取码，再查收款
        TestApi.click(code, R.id.tv_code_channel);
        // Dialog item 0 is the ways_type 1000 channel.
        TestApi.clickItem(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list_view), 0);
        // Both counts are required, so the test moves on only after the new code has been fetched
        // and checking has carried on.
        TestApi.idleUntil(() -> api.count("api/merchant/qr_pay") == 2 && api.count("api/merchant/order_info") >= 2);
        // From here every order_info reply reports paid, so any check still running after the
        // switch would see it too, and the final assertions allow only one details screen.
        api.answer("api/merchant/order_info", "{\"status\":1,\"message\":\"ok\",\"data\":{\"out_trade_no\":\"wx778\",\"pay_status\":1}}");
        TestApi.pollUntil(() -> shadowOf(code).peekNextStartedActivity() != null);
        // 再轮询约 5 秒：不应再打开一次
        int[] rounds = {0};
        // The counter rises on each check, so the condition first holds on the eleventh one.
        TestApi.pollUntil(() -> ++rounds[0] > 10);

        // The last qr_pay request carries the switched channel's ways_type.
        assertEquals("1000", api.lastRequest("api/merchant/qr_pay").fields.get("ways_type"));
        assertEquals(FlowingDetailsActivity.class.getName(), shadowOf(code).getNextStartedActivity().getComponent().getClassName());
        // A second details screen would show up here as another started activity.
        assertNull(shadowOf(code).getNextStartedActivity());
    }

    /** 读出页面上二维码图里的文字 */
    private static String decode(ImageView view) throws Exception {
        // The cast assumes the view holds a BitmapDrawable; any other drawable throws
        // ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Pixels are read row by row with a stride equal to the width, the layout
        // RGBLuminanceSource expects.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // HybridBinarizer turns luminance into black and white for QRCodeReader, which throws if
        // it finds no readable code.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
