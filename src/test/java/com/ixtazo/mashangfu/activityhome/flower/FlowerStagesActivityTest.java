/*
 * Robolectric tests for instalment payment. A form of amount, period count and fee bearer is
 * filled against stubbed instalment endpoints, then paid either through a generated code or by
 * scanning the customer's code; the bill list, bill details and refund are checked too. setUp
 * stores the login token, store id and store type and answers the payment-source, period and rate
 * endpoints before each test. The screen field is set by fillInThreeInstalmentsOf1000 or by a test
 * itself, and scan and text act on whatever it holds at that moment, so a second fill switches
 * them to a new screen.
 */
package com.ixtazo.mashangfu.activityhome.flower;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.TestApi;
import com.ixtazo.mashangfu.activityhome.flower.code.FlowerCodeActivity;
import com.ixtazo.mashangfu.activityhome.flower.details.FlowerBillDetailsActivity;
import com.ixtazo.mashangfu.stub.ApiStub;
import com.ixtazo.mashangfu.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 花呗分期：金额、期数、手续费承担方，生成码牌或扫码收款；分期账单详情与退款 */
@RunWith(RobolectricTestRunner.class)
public class FlowerStagesActivityTest {

    private ApiStub api;
    /**
     * The instalment screen under test, replaced each time one is built.
     */
    private Activity screen;

    @Before
    public void setUp() {
        api = TestApi.stub();
        MyApplication.sp.edit().putString("login_token", "t-1001").putString("login_store_id", "1001")
                .putString("login_store_type", "1").commit();
        api.answer("api/merchant/fq/ways_source", "{\"status\":1,\"message\":\"ok\",\"data\":[{\"ways_source\":\"alipay\",\"ways_source_desc\":\"支付宝\"}]}");
        // Two period options, 3 at 0.018 and 6 at 0.045. The rate endpoint answers 0.018 whatever
        // is asked, which matches the 3-period pick.
        api.answer("api/merchant/fq/hb_fq_num", "{\"status\":1,\"message\":\"ok\",\"data\":["
                + "{\"hb_fq_num\":3,\"hb_fq_num_desc\":\"3期\",\"hb_fq_rate\":0.018},{\"hb_fq_num\":6,\"hb_fq_num_desc\":\"6期\",\"hb_fq_rate\":0.045}]}");
        api.answer("api/merchant/fq/hbrate", "{\"status\":1,\"message\":\"ok\",\"data\":{\"rate\":0.018}}");
    }

    /** 输入 1000 元、选 3 期、客户承担手续费 */
    private void fillInThreeInstalmentsOf1000() {
        screen = Robolectric.buildActivity(FlowerStagesActivity.class).setup().get();
        // 期数的回答到了（记下期数列表）才能选期数
        TestApi.idleUntil(() -> text(R.id.et_flower_mode).equals("支付宝")
                && !TextUtils.isEmpty(ReflectionHelpers.<String>getField(screen, "qishuBean")));
        ((EditText) screen.findViewById(R.id.et_flower_price)).setText("1000");
        // Row 0 of the period dialog is the 3-period option.
        TestApi.click(screen, R.id.et_flower_number);
        ListView periods = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list_view);
        periods.performItemClick(null, 0, 0);
        TestApi.click(screen, R.id.et_flower_bear);
        // dialog_photo_first is the first choice in the bearer dialog, the customer, which is sent
        // as seller percent 0.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_photo_first).performClick();
        // A non-empty total means the rate reply has been applied to the amount.
        TestApi.idleUntil(() -> text(R.id.tv_repayment_total).length() > 0);
    }

    @Test
    public void instalmentCodeIsMadeForTheAmountPeriodsAndFeeBearer() {
        api.answer("api/merchant/fq/fq_pay", "{\"status\":1,\"message\":\"ok\",\"data\":{\"store_id\":\"1001\","
                + "\"code_url\":\"https://qr.alipay.com/hb-1\",\"total_amount\":\"1018.00\",\"out_trade_no\":\"hb001\",\"ways_type\":1000}}");
        fillInThreeInstalmentsOf1000();

        assertEquals("3期", text(R.id.et_flower_number));
        assertEquals("客户", text(R.id.et_flower_bear));
        // 1000 × (1 + 0.018) = 1018, shown as 1018.0. Each period is 1018 / 3 = 339.333…, shown to
        // two decimals as 339.33.
        assertEquals("339.33", text(R.id.tv_repayment_each));
        assertEquals("1018.0", text(R.id.tv_repayment_total));
        ApiStub.Request rate = api.lastRequest("api/merchant/fq/hbrate");
        assertEquals("3", rate.fields.get("hb_fq_num"));
        assertEquals("0", rate.fields.get("hb_fq_seller_percent"));

        // The code button asks for confirmation first. The right button sends fq_pay and starts
        // the code screen.
        TestApi.click(screen, R.id.but_flower_code);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_alert_right).performClick();
        TestApi.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);

        ApiStub.Request sent = api.lastRequest("api/merchant/fq/fq_pay");
        assertEquals("alipay", sent.fields.get("ways_source"));
        assertEquals("1000", sent.fields.get("shop_price"));
        // The total sent is the screen's own 1018.0, not any text from a reply.
        assertEquals("1018.0", sent.fields.get("total_amount"));
        assertEquals("3", sent.fields.get("hb_fq_num"));
        assertEquals("0", sent.fields.get("hb_fq_seller_percent"));
        Activity code = TestApi.next(screen);
        assertEquals(FlowerCodeActivity.class, code.getClass());
        // The code screen shows the total after a currency sign and the period count in brackets.
        assertTrue(TestApi.texts(code).contains("￥1018.0"));
        assertTrue(TestApi.texts(code).contains("(3期)"));
        // 没选门店时是登录的门店
        assertTrue(TestApi.texts(code).contains(Constants.APP_STORE_NAME));
    }

    @Test
    public void scannedCustomerCodePaysAndOpensTheSuccessPage() {
        // pay_status sits at the top level of the reply, outside data. A value of 1 means the
        // customer paid at once.
        api.answer("api/merchant/fq/fq_pay", "{\"status\":1,\"message\":\"ok\",\"pay_status\":\"1\",\"data\":{\"store_id\":\"1001\","
                + "\"total_amount\":\"1018.00\",\"out_trade_no\":\"hb002\",\"ways_type\":1000}}");
        fillInThreeInstalmentsOf1000();

        TestApi.click(screen, R.id.but_flower_scan);
        Intent scan = shadowOf(screen).getNextStartedActivity();
        // The scanner's result carries the code under codedContent, which fq_pay must send as
        // auth_code.
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "286512345678"));
        TestApi.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);

        ApiStub.Request sent = api.lastRequest("api/merchant/fq/fq_pay");
        assertEquals("286512345678", sent.fields.get("auth_code"));
        assertEquals("1018.0", sent.fields.get("total_amount"));
        Intent success = shadowOf(screen).getNextStartedActivity();
        assertEquals(FlowerSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The success page receives the reply's total text 1018.00, unlike the 1018.0 that was
        // sent.
        assertEquals("1018.00", success.getStringExtra("flower_scan_success"));
    }

    @Test
    public void customerEnteringThePasswordIsPolledUntilPaidOrTimedOut() {
        // pay_status 2 means the payment is still waiting on the customer. The order's trade
        // number hb003 is then used to keep checking order_foreach.
        api.answer("api/merchant/fq/fq_pay", "{\"status\":1,\"message\":\"ok\",\"pay_status\":\"2\",\"data\":{\"store_id\":\"1001\","
                + "\"config_id\":\"1\",\"total_amount\":\"1018.00\",\"out_trade_no\":\"hb003\",\"ways_type\":1000}}");
        api.answer("api/merchant/order_foreach", "{\"status\":1,\"message\":\"ok\",\"pay_status\":\"1\"}");
        fillInThreeInstalmentsOf1000();
        scan();
        // Checks continue until order_foreach answers pay_status 1 and the success page is
        // started.
        TestApi.pollUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);

        assertEquals("hb003", api.lastRequest("api/merchant/order_foreach").fields.get("out_trade_no"));
        Activity success = TestApi.next(screen);
        assertEquals(FlowerSuccessActivity.class, success.getClass());
        assertTrue(TestApi.texts(success).contains("1018.00"));

        // 顾客一直不付：120 秒后不再查询，页面关闭
        api.answer("api/merchant/order_foreach", "{\"status\":1,\"message\":\"ok\",\"pay_status\":\"2\"}");
        // A new screen is filled and scanned, so the waits below act on it and not on the
        // already-paid one.
        fillInThreeInstalmentsOf1000();
        scan();
        TestApi.pollUntil(screen::isFinishing);
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void failedScanPaymentSaysSo() {
        // pay_status 3 with empty data must give a single request, a failure alert and no page
        // started.
        api.answer("api/merchant/fq/fq_pay", "{\"status\":1,\"message\":\"ok\",\"pay_status\":\"3\",\"data\":{}}");
        fillInThreeInstalmentsOf1000();

        TestApi.click(screen, R.id.but_flower_scan);
        Intent scan = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "286512345678"));
        TestApi.idleUntil(() -> TestApi.alert() != null);

        assertEquals(1, api.count("api/merchant/fq/fq_pay"));
        assertEquals("收款失败", TestApi.alert());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());

        // 扫码被拒：提示原因，加载框关掉
        api.answer("api/merchant/fq/fq_pay", "{\"status\":2,\"message\":\"买家余额不足\"}");
        // Reuses the filled form without refilling it. This time the reply is status 2, and its
        // message becomes the alert.
        scan();
        TestApi.idleUntil(() -> "买家余额不足".equals(TestApi.alert()));
        // No dialog still showing may hold the loading text view, so the refusal must have closed
        // the loading dialog.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.id_tv_loadingmsg) != null));
    }

    @Test
    public void merchantWithoutHuabeiChannelIsToldTheRequestFailed() {
        // 商户没有花呗通道：成功的回答里列表是空的
        api.answer("api/merchant/fq/ways_source", "{\"status\":1,\"message\":\"ok\",\"data\":[]}");
        // Status 1 with an empty source list is treated as a failure: the generic request-failed
        // alert appears and the mode field stays empty.
        screen = Robolectric.buildActivity(FlowerStagesActivity.class).setup().get();
        TestApi.idleUntil(() -> TestApi.alert() != null);

        assertEquals("请求失败，请稍后重试", TestApi.alert());
        assertEquals("", text(R.id.et_flower_mode));
    }

    @Test
    public void billsListTheInstalmentOrdersAndOpenTheirDetails() {
        // One bill of 3 periods, which the row shows as its period count.
        api.answer("api/merchant/fq/order", "{\"status\":1,\"message\":\"ok\",\"p\":1,\"t\":1,\"l\":15,\"data\":["
                + "{\"out_trade_no\":\"hb001\",\"shop_name\":\"手机一部\",\"hb_fq_num\":3,\"total_amount\":\"1018.00\","
                + "\"created_at\":\"2018-06-01 11:00:00\"}]}");
        screen = Robolectric.buildActivity(FlowerStagesActivity.class).setup().get();

        TestApi.click(screen, R.id.ll_bass_bill);
        Activity bills = TestApi.next(screen);
        ListView list = bills.findViewById(R.id.bill_listview);
        TestApi.idleUntil(() -> list.getAdapter().getCount() == 1);

        assertTrue(TestApi.texts(bills).contains("共3期"));
        // The first bill request asks for page 1.
        assertEquals("1", api.lastRequest("api/merchant/fq/order").fields.get("p"));
        // 按员工筛选（没选门店）
        api.answer("api/merchant/merchant_lists", "{\"status\":1,\"message\":\"ok\",\"data\":[{\"merchant_id\":7,\"name\":\"王五\"}]}");
        TestApi.click(bills, R.id.ll_bill_staff);
        // Waits for either the staff request or an alert, then requires that no alert appeared and
        // that the request left out store_id, since no store was chosen.
        TestApi.idleUntil(() -> api.count("api/merchant/merchant_lists") == 1 || TestApi.alert() != null);
        assertEquals(null, TestApi.alert());
        assertFalse(api.lastRequest("api/merchant/merchant_lists").fields.containsKey("store_id"));
        // Tapping the bill passes its trade number hb001 to the details screen.
        list.performItemClick(null, 0, 0);
        Intent details = shadowOf(bills).getNextStartedActivity();
        assertEquals(FlowerBillDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("hb001", details.getStringExtra("flower_bill_details"));
    }

    @Test
    public void billDetailsShowTheInstalmentAndRefundIt() {
        // hb_fq_seller_percent 0 is shown as the customer bearing the fee, and hb_fq_sxf 18.00 is
        // shown as 18.00元.
        api.answer("api/merchant/fq/order_info", "{\"status\":1,\"message\":\"ok\",\"data\":{\"out_trade_no\":\"hb001\","
                + "\"shop_price\":\"1000.00\",\"total_amount\":\"1018.00\",\"hb_fq_num\":3,\"hb_fq_seller_percent\":0,"
                + "\"hb_fq_sxf\":\"18.00\",\"pay_sxf\":\"6.00\",\"receipt_amount\":\"1012.00\",\"pay_status\":1,"
                + "\"pay_status_desc\":\"支付成功\",\"store_name\":\"码上付测试店\",\"buyer_user\":\"李四\",\"ways_source_desc\":\"支付宝\"}}");
        api.answer("api/merchant/fq/refund", "{\"status\":1,\"message\":\"退款成功\"}");
        Activity details = Robolectric.buildActivity(FlowerBillDetailsActivity.class,
                new Intent().putExtra("flower_bill_details", "hb001")).setup().get();
        TestApi.idleUntil(() -> TestApi.texts(details).contains("码上付测试店"));

        assertTrue(TestApi.texts(details).contains("3期"));
        assertTrue(TestApi.texts(details).contains("客户"));
        assertTrue(TestApi.texts(details).contains("18.00元"));
        assertTrue(TestApi.texts(details).contains("支付宝"));

        // A refund needs confirmation. The right button sends the trade number, and the success
        // page receives the total 1018.00 as the refunded money.
        TestApi.click(details, R.id.tv_details_refund);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialog_alert_right).performClick();
        TestApi.idleUntil(() -> shadowOf(details).peekNextStartedActivity() != null);

        assertEquals("hb001", api.lastRequest("api/merchant/fq/refund").fields.get("out_trade_no"));
        Intent done = shadowOf(details).getNextStartedActivity();
        assertEquals(RefundSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("1018.00", done.getStringExtra("refund_success_money"));
    }

    /** 扫一扫：扫到顾客的付款码 */
    private void scan() {
        // Taps scan and answers the started scanner with a fixed code. The form is not refilled.
        TestApi.click(screen, R.id.but_flower_scan);
        Intent scan = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "286512345678"));
    }

    private String text(int id) {
        // The TextView cast also covers the EditText fields, since EditText extends it.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
