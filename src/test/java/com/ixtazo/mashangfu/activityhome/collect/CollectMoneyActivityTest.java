/*
 * Exercises the collect screen: an amount typed into et_coll_money, an optional remark from
 * RemarksActivity and a customer code returned from the scan screen lead to a scan_pay request.
 * The pay_status in the reply picks the outcome: "1" opens FlowerSuccessActivity and announces the
 * amount, "2" leads to order_foreach checks until paid, and "3" opens CollectFailActivity with the
 * server's message. Before each test, setUp stores login values and builds a new
 * CollectMoneyActivity. scan() clicks the scan button, checks that CaptureActivity was requested
 * and feeds the code back as that request's result.
 */
package com.ixtazo.mashangfu.activityhome.collect;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.iflytek.cloud.SpeechSynthesizer;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.TestApi;
import com.ixtazo.mashangfu.activityhome.flower.FlowerSuccessActivity;
import com.ixtazo.mashangfu.stub.ApiStub;
import com.ixtazo.mashangfu.zxings.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CollectMoneyActivityTest {

    private ApiStub api;
    private CollectMoneyActivity collect;

    @Before
    public void setUp() {
        api = TestApi.stub();
        MyApplication.sp.edit()
                .putString("login_token", "stub-token-1001")
                .putString("login_store_id", "1001")
                .commit();
        // Built after the login values are written; the store_id 1001 in each request matches
        // them.
        collect = Robolectric.buildActivity(CollectMoneyActivity.class).setup().get();
    }

    @Test
    public void scannedCodeIsChargedAndTheSuccessAnnounced() {
        api.answer("api/merchant/scan_pay", "{\"status\":1,\"message\":\"支付成功\",\"pay_status\":\"1\","
                + "\"data\":{\"ways_type\":1000,\"config_id\":\"1\",\"store_id\":\"1001\",\"total_amount\":\"12.50\",\"out_trade_no\":\"ali001\"}}");
        // The amount must be in the field before scanning; without it the screen asks for one
        // instead (see the last test).
        enterAmount("12.50");

        TestApi.click(collect, R.id.tv_base_remarks);
        // The remark screen is started for a result; the test builds it from the recorded intent
        // and later passes its result code and intent back through receiveResult.
        ShadowActivity.IntentForResult toRemarks = shadowOf(collect).getNextStartedActivityForResult();
        RemarksActivity remarks = Robolectric.buildActivity(RemarksActivity.class, toRemarks.intent).setup().get();
        ((EditText) remarks.findViewById(R.id.et_remarks_info)).setText("两杯咖啡");
        TestApi.click(remarks, R.id.tv_base_determine);
        shadowOf(collect).receiveResult(toRemarks.intent, shadowOf(remarks).getResultCode(), shadowOf(remarks).getResultIntent());

        scan("286612345678901234");
        // The collect screen finishes itself once the charge has succeeded.
        TestApi.idleUntil(() -> collect.isFinishing());

        ApiStub.Request sent = api.lastRequest("api/merchant/scan_pay");
        assertEquals("286612345678901234", sent.fields.get("code"));
        assertEquals("12.50", sent.fields.get("total_amount"));
        assertEquals("1001", sent.fields.get("store_id"));
        // The remark returned from RemarksActivity is sent with the charge.
        assertEquals("两杯咖啡", sent.fields.get("remark"));
        Intent success = shadowOf(collect).getNextStartedActivity();
        assertEquals(FlowerSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("12.50", success.getStringExtra("flower_scan_success"));
        // Only the amount is spoken, with the 元 suffix.
        assertEquals("成功收款12.50元", SpeechSynthesizer.getLastSpokenText());
    }

    @Test
    public void paymentWaitingForTheCustomerIsPolledUntilPaid() {
        // pay_status "2" means the customer has not paid yet; the order_foreach reply then reports
        // "1", paid.
        api.answer("api/merchant/scan_pay", "{\"status\":1,\"message\":\"等待用户付款\",\"pay_status\":\"2\","
                + "\"data\":{\"ways_type\":1000,\"config_id\":\"1\",\"store_id\":\"1001\",\"total_amount\":\"8.00\",\"out_trade_no\":\"ali002\"}}");
        api.answer("api/merchant/order_foreach", "{\"status\":1,\"message\":\"支付成功\",\"pay_status\":\"1\"}");
        enterAmount("8.00");

        scan("286600000000000002");
        // pollUntil is used because payment is confirmed only through the later order_foreach
        // checks.
        TestApi.pollUntil(() -> collect.isFinishing());

        ApiStub.Request polled = api.lastRequest("api/merchant/order_foreach");
        // The check reuses out_trade_no and ways_type from the scan_pay data and the stored store
        // id.
        assertEquals("ali002", polled.fields.get("out_trade_no"));
        assertEquals("1000", polled.fields.get("ways_type"));
        assertEquals("1001", polled.fields.get("store_id"));
        assertEquals(FlowerSuccessActivity.class.getName(), shadowOf(collect).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scanAfterTwoMinutesOnTheScreenIsStillPolledUntilPaid() {
        api.answer("api/merchant/scan_pay", "{\"status\":1,\"message\":\"等待用户付款\",\"pay_status\":\"2\","
                + "\"data\":{\"ways_type\":1000,\"config_id\":\"1\",\"store_id\":\"1001\",\"total_amount\":\"8.00\",\"out_trade_no\":\"ali004\"}}");
        api.answer("api/merchant/order_foreach", "{\"status\":1,\"message\":\"支付成功\",\"pay_status\":\"1\"}");
        // 收银员在收款页停留超过 120 秒才扫码
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(121));
        // The amount is entered only after the 121 seconds have passed, so the whole charge
        // happens on a screen already open that long.
        enterAmount("8.00");

        scan("286600000000000004");
        TestApi.pollUntil(() -> collect.isFinishing());

        // The first order_foreach reply already reports paid, so exactly one check is expected.
        assertEquals(1, api.count("api/merchant/order_foreach"));
        assertEquals("ali004", api.lastRequest("api/merchant/order_foreach").fields.get("out_trade_no"));
        Intent success = shadowOf(collect).getNextStartedActivity();
        assertEquals(FlowerSuccessActivity.class.getName(), success.getComponent().getClassName());
    }

    @Test
    public void refusedPaymentOpensTheFailureWithTheReason() {
        // The refusal carries only a message and pay_status "3", with no data block.
        api.answer("api/merchant/scan_pay", "{\"status\":1,\"message\":\"付款码已过期\",\"pay_status\":\"3\"}");
        enterAmount("5.00");

        scan("286600000000000003");
        TestApi.idleUntil(() -> collect.isFinishing());

        Activity fail = TestApi.next(collect);
        assertTrue(fail instanceof CollectFailActivity);
        // The failure screen is titled 收款 and shows the server's reason as text.
        assertEquals("收款", TestApi.text(fail, R.id.tv_base_title));
        assertTrue(TestApi.texts(fail).contains("付款码已过期"));
    }

    @Test
    public void scanWithoutAmountAsksForTheAmount() {
        // No amount has been entered, so the scan button must not open the scanner.
        TestApi.click(collect, R.id.ll_coll_scan);

        assertNull(shadowOf(collect).getNextStartedActivity());
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_alert_content);
        // An alert asks for the amount instead.
        assertEquals("请输入金额", message.getText().toString());
    }

    /** 在收款页的金额输入框里输入金额 */
    private void enterAmount(String amount) {
        ((EditText) collect.findViewById(R.id.et_coll_money)).setText(amount);
    }

    /** 点“扫一扫”，扫码页把顾客付款码返回给收款页 */
    private void scan(String code) {
        TestApi.click(collect, R.id.ll_coll_scan);
        ShadowActivity.IntentForResult toScan = shadowOf(collect).getNextStartedActivityForResult();
        // The scan must go to CaptureActivity; the code comes back in the "codedContent" extra
        // with RESULT_OK.
        assertEquals(CaptureActivity.class.getName(), toScan.intent.getComponent().getClassName());
        shadowOf(collect).receiveResult(toScan.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
    }
}
