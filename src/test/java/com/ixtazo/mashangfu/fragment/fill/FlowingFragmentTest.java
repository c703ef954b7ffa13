/*
 * Exercises the bill tab and the transaction details screen. The list is loaded from
 * merchant/order page by page, with p as the page and l as the size; the filter popup sends the
 * request again with channel and status. A row opens the details screen with its trade number, and
 * the details screen loads order_info. A refund goes through a confirm dialog, then the pay
 * password screen, then the refund request, then the refund success screen with the amount. Sync
 * posts update_order. The last test checks that a failed staff list fetch leaves the page counter
 * alone.
 */
package com.ixtazo.mashangfu.fragment.fill;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixtazo.mashangfu.MainActivity;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.TestApi;
import com.ixtazo.mashangfu.activityflowing.FlowingDetailsActivity;
import com.ixtazo.mashangfu.activityhome.flower.RefundSuccessActivity;
import com.ixtazo.mashangfu.activityhome.reward.turnout.dialog.ProvingPayActivity;
import com.ixtazo.mashangfu.stub.ApiStub;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 流水：列表、筛选、详情、退款、同步 */
@RunWith(RobolectricTestRunner.class)
public class FlowingFragmentTest {

    /**
     * This shared order_info answer is a paid order of 100.00 with 99.40 received. Its store_id,
     * 1001, is what sync is expected to send.
     */
    private static final String DETAILS = "{\"status\":1,\"message\":\"ok\",\"data\":{\"store_id\":\"1001\","
            + "\"out_trade_no\":\"wx20180601102000001\",\"total_amount\":\"100.00\",\"shop_price\":\"100.00\","
            + "\"receipt_amount\":\"99.40\",\"fee_amount\":\"0.60\",\"ways_source_desc\":\"微信支付\","
            + "\"pay_status_desc\":\"支付成功\",\"pay_status\":1,\"store_name\":\"码上付测试店\","
            + "\"merchant_name\":\"张店长\",\"pay_time\":\"2018-06-01 10:20:00\",\"remark\":\"\"}}";

    private ApiStub api;

    @Before
    public void setUp() {
        api = TestApi.stub();
        // Every request in these tests is expected to carry the token t-1001.
        MyApplication.sp.edit().putString("login_token", "t-1001").putString("login_store_id", "1001")
                .putString("login_store_type", "1").commit();
    }

    @Test
    public void billTabListsTodaysTransactionsAndOpensTheDetails() {
        // 金额、费率按服务器的格式是带小数的字符串
        api.answer("api/merchant/order", "{\"status\":1,\"message\":\"获取成功\",\"p\":1,\"t\":1,\"l\":15,\"data\":[{\"out_trade_no\":\"wx20180601102000001\","
                + "\"total_amount\":\"100.00\",\"ways_source\":\"weixin\",\"ways_source_desc\":\"微信支付\",\"pay_status\":1,\"pay_status_desc\":\"支付成功\","
                + "\"coupon_amount\":\"0.00\",\"settlement_amount\":\"99.40\",\"cost_rate\":\"0.38\",\"service_rate\":\"0.60\",\"refund_amount\":\"0.02\"}]}");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        TestApi.click(main, R.id.ll_main_bill);
        ListView list = main.findViewById(R.id.flow_listview);
        TestApi.idleUntil(() -> list.getAdapter().getCount() == 1);

        // The amount of a paid row is shown with a plus sign.
        assertTrue(TestApi.texts(main).contains("+100.00"));
        ApiStub.Request sent = api.lastRequest("api/merchant/order");
        assertEquals("t-1001", sent.fields.get("token"));
        // The first request asks for page 1 with 15 rows.
        assertEquals("1", sent.fields.get("p"));
        assertEquals("15", sent.fields.get("l"));

        // A row click starts the details screen for a result, passing the trade number as the
        // flowing_water_details extra.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(FlowingDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("wx20180601102000001", intent.getStringExtra("flowing_water_details"));
    }

    @Test
    public void typeFilterAsksForTheChosenChannelAndStatus() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApi.click(main, R.id.ll_main_bill);
        TestApi.idleUntil(() -> api.count("api/merchant/order") == 1);

        TestApi.click(main, R.id.ll_flow_type);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Choosing the Alipay channel and the success status sends ways_source "alipay" and
        // pay_status "1".
        pop.getContentView().findViewById(R.id.tv_mode_ali).performClick();
        pop.getContentView().findViewById(R.id.tv_type_success).performClick();
        // The request is sent only when the complete button is pressed.
        pop.getContentView().findViewById(R.id.bu_complete).performClick();
        TestApi.idleUntil(() -> api.count("api/merchant/order") == 2);

        ApiStub.Request sent = api.lastRequest("api/merchant/order");
        assertEquals("alipay", sent.fields.get("ways_source"));
        assertEquals("1", sent.fields.get("pay_status"));
    }

    @Test
    public void detailsShowTheOrderAndRefundAfterThePayPassword() {
        api.answer("api/merchant/order_info", DETAILS);
        // The password check first answers wrong to show the error, and it is re-answered with
        // success before the second entry.
        api.answer("api/merchant/check_pay_password", "{\"status\":2,\"message\":\"支付密码错误\"}");
        api.answer("api/merchant/refund", "{\"status\":1,\"message\":\"退款成功\"}");
        Activity details = Robolectric.buildActivity(FlowingDetailsActivity.class,
                new Intent().putExtra("flowing_water_details", "wx20180601102000001")).setup().get();
        TestApi.idleUntil(() -> TestApi.texts(details).contains("码上付测试店"));

        assertTrue(TestApi.texts(details).contains("99.40元"));
        assertEquals("wx20180601102000001", api.lastRequest("api/merchant/order_info").fields.get("out_trade_no"));

        TestApi.click(details, R.id.tv_details_refund);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog quotes the order total, 100.00.
        assertEquals("确认退款100.00元", ((TextView) confirm.findViewById(R.id.dialog_alert_title)).getText().toString());
        confirm.findViewById(R.id.dialog_alert_right).performClick();

        Intent payIntent = shadowOf(details).getNextStartedActivity();
        // The pay screen is opened with type "3".
        assertEquals("3", payIntent.getStringExtra("type"));
        Activity pay = Robolectric.buildActivity(ProvingPayActivity.class, payIntent).setup().get();
        // Six digits are typed on the pay screen; a wrong password shows the error text and keeps
        // the screen open.
        TestApi.type(pay, "ll_pay_shu", "000000");
        TestApi.idleUntil(() -> pay.findViewById(R.id.tv_pay_error).getVisibility() == View.VISIBLE);
        assertTrue(TestApi.texts(pay).contains("支付密码错误，请重新输入"));
        api.answer("api/merchant/check_pay_password", "{\"status\":1,\"message\":\"ok\"}");
        TestApi.type(pay, "ll_pay_shu", "111111");
        TestApi.idleUntil(pay::isFinishing);
        // Delivering the finished pay screen's result to the details screen makes it send the
        // refund.
        TestApi.deliver(details, pay);
        TestApi.idleUntil(() -> shadowOf(details).peekNextStartedActivity() != null);

        assertEquals("wx20180601102000001", api.lastRequest("api/merchant/refund").fields.get("out_trade_no"));
        Intent done = shadowOf(details).getNextStartedActivity();
        assertEquals(RefundSuccessActivity.class.getName(), done.getComponent().getClassName());
        // The success screen receives the refunded total as refund_success_money.
        assertEquals("100.00", done.getStringExtra("refund_success_money"));
    }

    @Test
    public void refusedRefundShowsTheServersMessage() {
        api.answer("api/merchant/order_info", DETAILS);
        api.answer("api/merchant/refund", "{\"status\":2,\"message\":\"余额不足, 无法退款\"}");
        Activity details = Robolectric.buildActivity(FlowingDetailsActivity.class,
                new Intent().putExtra("flowing_water_details", "wx20180601102000001")).setup().get();
        TestApi.idleUntil(() -> api.count("api/merchant/order_info") == 1);

        TestApi.click(details, R.id.tv_details_refund);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_alert_right).performClick();
        Intent payIntent = shadowOf(details).getNextStartedActivity();
        // The pay screen's result is faked with code 1669, which the details screen answers by
        // sending the refund, as the count below shows.
        shadowOf(details).receiveResult(payIntent, 1669, new Intent());
        TestApi.idleUntil(() -> TestApi.alert() != null);

        assertEquals(1, api.count("api/merchant/refund"));
        assertEquals("余额不足, 无法退款", TestApi.alert());
        // A refused refund shows only the alert and starts no success screen.
        assertEquals(null, shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void syncSendsTheOrderAndShowsTheAnswer() {
        api.answer("api/merchant/order_info", DETAILS);
        // Sync uses the basequery path and sends the order's store id together with the trade
        // number.
        api.answer("api/basequery/update_order", "{\"status\":1,\"message\":\"同步成功\"}");
        Activity details = Robolectric.buildActivity(FlowingDetailsActivity.class,
                new Intent().putExtra("flowing_water_details", "wx20180601102000001")).setup().get();
        TestApi.idleUntil(() -> TestApi.texts(details).contains("码上付测试店"));

        TestApi.click(details, R.id.tv_de_shuaxin);
        TestApi.idleUntil(() -> TestApi.alert() != null);

        ApiStub.Request sent = api.lastRequest("api/basequery/update_order");
        assertEquals("1001", sent.fields.get("store_id"));
        assertEquals("wx20180601102000001", sent.fields.get("out_trade_no"));
        assertEquals("同步成功", TestApi.alert());
    }

    @Test
    public void aFailedStaffListAfterALoadMoreLeavesTheNextPageNext() {
        // The staff list is refused, while order pages are expected to hold two rows each, going
        // from 2 rows to 4.
        api.answer("api/merchant/merchant_lists", "{\"status\":2,\"message\":\"员工列表获取失败\"}");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApi.click(main, R.id.ll_main_bill);
        ListView list = main.findViewById(R.id.flow_listview);
        TestApi.idleUntil(() -> list.getAdapter().getCount() == 2);
        // Taking the list's own parent selects the bill tab's refresh layout.
        SmartRefreshLayout pull = (SmartRefreshLayout) list.getParent(); // 首页也有 flow_refreshLayout
        // autoLoadmore triggers the load of page 2, which appends two rows.
        assertTrue(pull.autoLoadmore());
        TestApi.idleUntil(() -> list.getAdapter().getCount() == 4);

        // 第 2 页加载成功后，员工列表取不到
        TestApi.click(main, R.id.ll_flow_staff);
        // The staff filter fetches merchant_lists, and the failure shows its message in an alert.
        TestApi.idleUntil(() -> TestApi.alert() != null);
        assertEquals("员工列表获取失败", TestApi.alert());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_alert_right).performClick();

        // 再上拉：要第 3 页
        assertTrue(pull.autoLoadmore());
        // The third request asks for page 3, so the failed staff fetch neither reset nor rolled
        // back the page counter.
        TestApi.idleUntil(() -> api.count("api/merchant/order") == 3);
        assertEquals("3", api.lastRequest("api/merchant/order").fields.get("p"));
    }
}
