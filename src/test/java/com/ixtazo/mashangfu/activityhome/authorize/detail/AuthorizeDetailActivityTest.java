/*
 * Drives the deposit detail screen through its finish, refresh, cancel and refund actions against
 * registered server replies. Before each test, setUp stores login values and answers
 * check_pay_password with success, so every pay password step passes. open() registers a
 * pay_order_info reply for deposit dep001 of 200.00 with the given pay_status, starts
 * AuthorizeDetailActivity with that trade number and waits for the amount to show. payPassword()
 * builds the ProvingPayActivity that the detail screen started for a result, types six digits and
 * hands the result back. The cancel and refund tests go through that password step, while the
 * finish test sends fund_pay straight from its dialog.
 */
package com.ixtazo.mashangfu.activityhome.authorize.detail;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.iflytek.cloud.SpeechSynthesizer;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.TestApi;
import com.ixtazo.mashangfu.activityhome.reward.turnout.dialog.ProvingPayActivity;
import com.ixtazo.mashangfu.stub.ApiStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AuthorizeDetailActivityTest {

    private ApiStub api;

    @Before
    public void setUp() {
        api = TestApi.stub();
        MyApplication.sp.edit()
                .putString("login_token", "stub-token-1001")
                .putString("login_store_id", "1001")
                .commit();
        // Each test that reaches the pay password screen relies on this reply to pass
        // verification.
        api.answer("api/merchant/check_pay_password", "{\"status\":1,\"message\":\"验证成功\"}");
    }

    @Test
    public void finishChargesPartOfTheDeposit() {
        // pay_status 2 opens the deposit as not yet finished, the state in which the finish action
        // is tested.
        AuthorizeDetailActivity detail = open(2);
        // This view shows the amount with a 元 suffix, whereas open() waits on
        // tv_authorize_detail_money, which shows the bare amount.
        assertEquals("200.00元", TestApi.text(detail, R.id.tv_authorize_detail_moneys));
        // Registered before the confirm click so the reply is in place when the request goes out;
        // it reports 60.00 charged.
        api.answer("api/deposit/fund_pay", "{\"status\":1,\"message\":\"完结成功\",\"pay_status\":\"1\","
                + "\"data\":{\"out_trade_no\":\"dep001\",\"total_amount\":\"60.00\",\"ways_source_desc\":\"支付宝\"}}");

        TestApi.click(detail, R.id.tv_authorize_details_finish);
        Dialog finish = ShadowDialog.getLatestDialog();
        ((EditText) finish.findViewById(R.id.et_finish_money)).setText("60.00");
        finish.findViewById(R.id.tv_finish_yes).performClick();
        // fund_pay is answered asynchronously, so the checks wait until the detail screen has
        // started its next activity.
        TestApi.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);

        ApiStub.Request sent = api.lastRequest("api/deposit/fund_pay");
        // pay_amount is the typed 60.00, out_order_no is the order001 from the pay_order_info
        // reply, and store_id is the 1001 stored at login.
        assertEquals("60.00", sent.fields.get("pay_amount"));
        assertEquals("order001", sent.fields.get("out_order_no"));
        assertEquals("1001", sent.fields.get("store_id"));
        Intent done = shadowOf(detail).getNextStartedActivity();
        assertEquals(AuthorizeFinishActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("60.00", done.getStringExtra("refund_success_money"));
        // The announcement joins ways_source_desc and total_amount from the fund_pay reply.
        assertEquals("支付宝成功收款60.00元", SpeechSynthesizer.getLastSpokenText());
    }

    @Test
    public void refreshReloadsTheDeposit() {
        AuthorizeDetailActivity detail = open(2);
        // This second reply differs from the one in open() only in pay_amount, now 60.00, so the
        // refreshed view shows whether the reload was applied.
        api.answer("api/deposit/pay_order_info", "{\"status\":1,\"message\":\"ok\",\"data\":{\"store_id\":\"1001\","
                + "\"out_trade_no\":\"dep001\",\"amount\":\"200.00\",\"deposit_status\":1,\"pay_status\":1,\"pay_amount\":\"60.00\"}}");

        TestApi.click(detail, R.id.tv_de_shuaxin);
        // open() already made one pay_order_info request, so a count of 2 means the refresh sent
        // its own.
        TestApi.idleUntil(() -> api.count("api/deposit/pay_order_info") == 2);

        assertEquals("dep001", api.lastRequest("api/deposit/pay_order_info").fields.get("out_trade_no"));
        // The paid amount from the reloaded reply is shown with the 元 suffix.
        assertEquals("60.00元", TestApi.text(detail, R.id.tv_authorize_detail_zhifu));
    }

    @Test
    public void finishAboveTheDepositIsRefused() {
        AuthorizeDetailActivity detail = open(2);

        TestApi.click(detail, R.id.tv_authorize_details_finish);
        Dialog finish = ShadowDialog.getLatestDialog();
        ((EditText) finish.findViewById(R.id.et_finish_money)).setText("200.01");
        finish.findViewById(R.id.tv_finish_yes).performClick();

        assertEquals("提示：你输入的金额大于预授权金额", ((TextView) finish.findViewById(R.id.tv_finish_message)).getText().toString());
        assertEquals(0, api.count("api/deposit/fund_pay"));
    }

    @Test
    public void cancelAfterThePayPasswordReleasesTheDeposit() {
        AuthorizeDetailActivity detail = open(2);
        // fund_cancel reports success and echoes the order number; it carries no amount.
        api.answer("api/deposit/fund_cancel", "{\"status\":1,\"message\":\"撤销成功\",\"cancel_status\":\"1\",\"data\":{\"out_order_no\":\"order001\"}}");

        TestApi.click(detail, R.id.tv_authorize_details_cacel);
        // The password screen's title tells which action it confirms.
        payPassword(detail, "预授权撤销");
        TestApi.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);

        assertEquals("order001", api.lastRequest("api/deposit/fund_cancel").fields.get("out_order_no"));
        Intent done = shadowOf(detail).getNextStartedActivity();
        assertEquals(AuthorizeCacelActivity.class.getName(), done.getComponent().getClassName());
        // The cancel result screen gets 200.00, which matches the loaded deposit and does not
        // appear in the fund_cancel reply.
        assertEquals("200.00", done.getStringExtra("refund_success_money"));
    }

    @Test
    public void refundOfAFinishedDepositAfterThePayPassword() {
        // pay_status 1 opens a finished deposit, the state in which refunds are tested.
        AuthorizeDetailActivity detail = open(1);
        api.answer("api/deposit/refund", "{\"status\":1,\"message\":\"退款成功\",\"refund_status\":\"1\","
                + "\"data\":{\"out_trade_no\":\"dep001\",\"refund_amount\":\"20.00\"}}");

        TestApi.click(detail, R.id.tv_authorize_details_refund);
        Dialog refund = ShadowDialog.getLatestDialog();
        ((EditText) refund.findViewById(R.id.dialog_alert_content)).setText("20.00");
        // The refund amount is typed into the alert's content field and confirmed with its right
        // button before the password screen opens.
        refund.findViewById(R.id.dialog_alert_right).performClick();
        payPassword(detail, "退款金额");
        TestApi.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);

        ApiStub.Request sent = api.lastRequest("api/deposit/refund");
        assertEquals("20.00", sent.fields.get("refund_amount"));
        // The refund is keyed by the trade number dep001, whereas finish and cancel send the order
        // number order001.
        assertEquals("dep001", sent.fields.get("out_trade_no"));
        Intent done = shadowOf(detail).getNextStartedActivity();
        assertEquals(AuthorizeRefundActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("20.00", done.getStringExtra("refund_success_money"));
    }

    @Test
    public void refusedCancelShowsTheServersMessage() {
        AuthorizeDetailActivity detail = open(2);
        // status 2 marks a refusal; the message is what the user should see.
        api.answer("api/deposit/fund_cancel", "{\"status\":2,\"message\":\"订单已完结，不能撤销\"}");

        TestApi.click(detail, R.id.tv_authorize_details_cacel);
        payPassword(detail, "预授权撤销");
        TestApi.idleUntil(() -> TestApi.alert() != null);

        // A single request, no new screen and the server message in an alert show that the refusal
        // stops the flow.
        assertEquals(1, api.count("api/deposit/fund_cancel"));
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertEquals("订单已完结，不能撤销", TestApi.alert());
    }

    /** 账单里点开的一笔预授权（押金 200.00，已授权；payStatus 2 未完结，1 已完结） */
    private AuthorizeDetailActivity open(int payStatus) {
        // pay_status is spliced into the reply; out_order_no order001 is what later fund_pay and
        // fund_cancel requests must send.
        api.answer("api/deposit/pay_order_info", "{\"status\":1,\"message\":\"ok\",\"data\":{\"store_id\":\"1001\","
                + "\"out_trade_no\":\"dep001\",\"out_order_no\":\"order001\",\"amount\":\"200.00\",\"deposit_status\":1,"
                + "\"deposit_status_desc\":\"授权成功\",\"pay_status\":" + payStatus + ",\"pay_status_desc\":\"\","
                + "\"pay_amount\":\"0.00\",\"refund_amount\":\"0.00\",\"ways_source_desc\":\"支付宝\",\"store_name\":\"码上付测试店\"}}");
        Intent intent = new Intent().putExtra("authorize_trado_no", "dep001");
        AuthorizeDetailActivity detail = Robolectric.buildActivity(AuthorizeDetailActivity.class, intent).setup().get();
        // Waiting for the loaded amount ensures the pay_order_info reply has been applied before
        // any test acts.
        TestApi.idleUntil(() -> "200.00".equals(TestApi.text(detail, R.id.tv_authorize_detail_money)));
        assertEquals("dep001", api.lastRequest("api/deposit/pay_order_info").fields.get("out_trade_no"));
        return detail;
    }

    /** 在打开的支付密码页输入六位密码，验证通过后把结果交回详情页 */
    private void payPassword(AuthorizeDetailActivity detail, String title) {
        // The detail screen starts the password screen for a result; the recorded intent carries
        // the extras it passed, including the title.
        ShadowActivity.IntentForResult toPay = shadowOf(detail).getNextStartedActivityForResult();
        shadowOf(detail).getNextStartedActivity(); // 已打开，不再算作“下一个页面”
        // Building the password screen from the recorded intent gives it the same extras as a real
        // launch.
        ProvingPayActivity pay = Robolectric.buildActivity(ProvingPayActivity.class, toPay.intent).setup().get();
        assertEquals(title, TestApi.text(pay, R.id.tv_proving_title));
        // The digit pad is addressed by the view name "ll_pay_shu".
        TestApi.type(pay, "ll_pay_shu", "111111");
        // The password screen finishes only after check_pay_password has answered with success.
        TestApi.idleUntil(pay::isFinishing);
        // Hands the password screen's result to the detail screen, which then sends its cancel or
        // refund request.
        TestApi.deliver(detail, pay);
    }
}
