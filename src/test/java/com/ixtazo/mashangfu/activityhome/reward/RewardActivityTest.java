/*
 * Covers the reward wallet: the balance with its list of settled rewards, and withdrawing to a
 * bound Alipay account after a pay-password check. It also covers the amount rules on the withdraw
 * form, binding an account when none is bound, and the reward detail screen. One case checks that
 * several form buttons start disabled when their screens open. The source_query answer registered
 * in setUp gives every RewardActivity a list with exactly one settled row.
 */
package com.ixtazo.mashangfu.activityhome.reward;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.TestApi;
import com.ixtazo.mashangfu.activityhome.flower.FlowerStagesActivity;
import com.ixtazo.mashangfu.activityhome.integral.member.modify.ModifyStatisticActivity;
import com.ixtazo.mashangfu.activityhome.reward.details.RewardDetailActivity;
import com.ixtazo.mashangfu.activityhome.reward.turnout.WithdrawActivity;
import com.ixtazo.mashangfu.activityhome.reward.turnout.WithdrawSuccessActivity;
import com.ixtazo.mashangfu.activityhome.reward.turnout.bindingali.BindAliActivity;
import com.ixtazo.mashangfu.activityhome.reward.turnout.dialog.ProvingPayActivity;
import com.ixtazo.mashangfu.activityhome.reward.turnout.proving.ProvingAliActivity;
import com.ixtazo.mashangfu.activityme.realname.RealnameAttestationActivity;
import com.ixtazo.mashangfu.activityme.realname.bank.BindingBankActivity;
import com.ixtazo.mashangfu.stub.ApiStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RewardActivityTest {

    /**
     * One settled row of 300.00 under a total of "320.5". The screens show the total with two
     * decimals, so the tests look for "320.50".
     */
    private static final String REWARDS = "{\"status\":1,\"message\":\"ok\",\"p\":1,\"l\":15,\"t\":1,\"data\":"
            + "{\"money\":\"320.5\",\"settlement_money\":\"300\",\"unsettlement_money\":\"20.5\",\"detail\":["
            + "{\"id\":1,\"out_trade_no\":\"o-1\",\"source_type\":\"1\",\"source_desc\":\"推广赏金\",\"settlement\":\"01\","
            + "\"money\":\"300.00\",\"settlement_time\":\"2018-06-02 00:00:00\",\"created_at\":\"2018-06-01 10:00:00\"}]}}";

    private ApiStub api;

    @Before
    public void setUp() {
        api = TestApi.stub();
        MyApplication.sp.edit().putString("login_token", "t-1").commit();
        // Registered for every test, so any RewardActivity built below finds its list.
        api.answer("api/wallet/source_query", REWARDS);
    }

    @Test
    public void withdrawToTheBoundAlipayAccountWithThePayPassword() throws Exception {
        api.answer("api/wallet/account", "{\"status\":1,\"message\":\"ok\",\"data\":{\"alipay_account\":\"a@b.com\",\"alipay_name\":\"张三\"}}");
        api.answer("api/merchant/check_pay_password", "{\"status\":1,\"message\":\"ok\"}");
        api.answer("api/wallet/out_wallet", "{\"status\":1,\"message\":\"ok\",\"data\":{\"total_amount\":\"100.00\",\"alipay_account\":\"a@b.com\"}}");

        Activity reward = Robolectric.buildActivity(RewardActivity.class).setup().get();
        ListView list = reward.findViewById(R.id.ob_listview);
        TestApi.idleUntil(() -> TestApi.text(reward, R.id.tv_reward_money).equals("320.50") && list.getAdapter().getCount() == 1);
        // The list is requested for settlement "01", the same value the row carries.
        assertEquals("01", api.lastRequest("api/wallet/source_query").fields.get("settlement"));
        assertTrue(TestApi.texts(reward).contains("推广赏金"));

        TestApi.click(reward, R.id.bt_reward_withdraw);
        Activity withdraw = TestApi.next(reward);
        assertTrue(withdraw instanceof WithdrawActivity);
        TestApi.idleUntil(() -> TestApi.text(withdraw, R.id.tv_with_ali).equals("a@b.com"));
        // The balance reaches the withdraw screen as "320.50". The standalone withdraw tests pass
        // that same string as the withdraw_money extra.
        assertEquals("320.50", TestApi.text(withdraw, R.id.tv_with_yue));

        ((EditText) withdraw.findViewById(R.id.et_with_money)).setText("100");
        // An amount of 100 is within the bounds tested below (at least 50, at most the balance),
        // so the button turns on.
        assertTrue(withdraw.findViewById(R.id.but_with).isEnabled());
        TestApi.click(withdraw, R.id.but_with);
        Activity pay = TestApi.next(withdraw);
        assertTrue(pay instanceof ProvingPayActivity);
        assertEquals("100", TestApi.text(pay, R.id.tv_pay_money));

        // Typing six digits into the pay pad is what submits the check. The screen finishes once
        // the server accepts it.
        TestApi.type(pay, "ll_pay_shu", "123456");
        TestApi.idleUntil(pay::isFinishing);
        // The password is not sent as a plain field. The sign field, decrypted by the test helper,
        // must read exactly pay_password=123456.
        assertEquals("pay_password=123456", TestApi.decrypt(api.lastRequest("api/merchant/check_pay_password").fields.get("sign")));

        // The pay screen's result is handed back to the withdraw screen by hand. Only then does
        // withdraw send out_wallet and open the success page.
        TestApi.deliver(withdraw, pay);
        Activity success = TestApi.nextAfterAnswer(withdraw);
        ApiStub.Request sent = api.lastRequest("api/wallet/out_wallet");
        assertEquals("100", sent.fields.get("total_amount"));
        assertEquals("a@b.com", sent.fields.get("alipay_account"));
        assertTrue(success instanceof WithdrawSuccessActivity);
        // The success page shows total_amount from the server's answer, "100.00", not the "100"
        // that was typed.
        assertEquals("100.00", TestApi.text(success, R.id.tv_success_money));
    }

    @Test
    public void amountBelowFiftyOrAboveTheBalanceIsRefused() {
        api.answer("api/wallet/account", "{\"status\":1,\"message\":\"ok\",\"data\":{\"alipay_account\":\"a@b.com\",\"alipay_name\":\"张三\"}}");
        Activity withdraw = Robolectric.buildActivity(WithdrawActivity.class,
                new Intent().putExtra("withdraw_money", "320.50")).setup().get();
        TestApi.idleUntil(() -> TestApi.text(withdraw, R.id.tv_with_ali).equals("a@b.com"));
        EditText money = withdraw.findViewById(R.id.et_with_money);

        money.setText("49");
        // Worked bounds: 49 is below the 50 minimum, and 320.51 is one cent above the 320.50
        // balance. Both show an error and keep the button off.
        assertEquals("提现金额不得低于50元", TestApi.text(withdraw, R.id.tv_with_error));
        assertFalse(withdraw.findViewById(R.id.but_with).isEnabled());

        money.setText("320.51");
        assertEquals("提现金额已超出赏金余额", TestApi.text(withdraw, R.id.tv_with_error));
        assertFalse(withdraw.findViewById(R.id.but_with).isEnabled());
    }

    @Test
    public void clearedOrUnreadableAmountCannotBeWithdrawn() {
        api.answer("api/wallet/account", "{\"status\":1,\"message\":\"ok\",\"data\":{\"alipay_account\":\"a@b.com\",\"alipay_name\":\"张三\"}}");
        Activity withdraw = Robolectric.buildActivity(WithdrawActivity.class,
                new Intent().putExtra("withdraw_money", "320.50")).setup().get();
        TestApi.idleUntil(() -> TestApi.text(withdraw, R.id.tv_with_ali).equals("a@b.com"));
        EditText money = withdraw.findViewById(R.id.et_with_money);

        money.setText("100");
        // The button is on after a valid amount, so the steps below show that it turns off again
        // rather than never turning on.
        assertTrue(withdraw.findViewById(R.id.but_with).isEnabled());
        // 清空金额：不能再提现
        money.setText("");
        assertFalse(withdraw.findViewById(R.id.but_with).isEnabled());
        // 只输了小数点
        money.setText(".");
        assertFalse(withdraw.findViewById(R.id.but_with).isEnabled());
    }

    @Test
    public void unboundAccountIsBoundToAlipayFirst() {
        // Status 2 from the account call means no account is bound, so the screen is expected to
        // show the bind row instead of an account.
        api.answer("api/wallet/account", "{\"status\":2,\"message\":\"未绑定\"}");
        api.answer("api/wallet/add_account", "{\"status\":1,\"message\":\"ok\"}");
        Activity withdraw = Robolectric.buildActivity(WithdrawActivity.class,
                new Intent().putExtra("withdraw_money", "320.50")).setup().get();
        TestApi.idleUntil(() -> api.count("api/wallet/account") == 1 && withdraw.findViewById(R.id.ll_with_weibang).isShown());

        TestApi.click(withdraw, R.id.ll_with_weibang);
        Activity bind = TestApi.next(withdraw);
        assertTrue(bind instanceof BindAliActivity);
        ((EditText) bind.findViewById(R.id.tv_ali_name)).setText("张三");
        ((EditText) bind.findViewById(R.id.tv_ali_account)).setText("a@b.com");
        TestApi.click(bind, R.id.but_bind);
        // The bind screen finishes after a successful add_account and shows a toast.
        TestApi.idleUntil(bind::isFinishing);

        ApiStub.Request sent = api.lastRequest("api/wallet/add_account");
        assertEquals("a@b.com", sent.fields.get("alipay_account"));
        assertEquals("张三", sent.fields.get("alipay_name"));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
    }

    /** 只有填好表单后页面才打开的提交按钮：打开时不可用 */
    @Test
    public void formButtonsStartDisabled() {
        // Each screen is opened with the extras it reads on start, and its submit button must stay
        // disabled until the form is filled.
        assertFalse(open(BindAliActivity.class, new Intent()).findViewById(R.id.but_bind).isEnabled());
        assertFalse(open(ProvingAliActivity.class, new Intent().putExtra("proving_ali_code", "1234")).findViewById(R.id.pro_bind).isEnabled());
        assertFalse(open(WithdrawActivity.class, new Intent().putExtra("withdraw_money", "320.50")).findViewById(R.id.but_with).isEnabled());
        assertFalse(open(BindingBankActivity.class, new Intent()).findViewById(R.id.but_bank_binding).isEnabled());
        assertFalse(open(RealnameAttestationActivity.class, new Intent().putExtra("attestation_return", 2)).findViewById(R.id.but_submission).isEnabled());
        assertFalse(open(ModifyStatisticActivity.class, new Intent()).findViewById(R.id.bt_statistic_add).isEnabled());
        Activity flower = open(FlowerStagesActivity.class, new Intent());
        assertFalse(flower.findViewById(R.id.but_flower_scan).isEnabled());
        assertFalse(flower.findViewById(R.id.but_flower_code).isEnabled());
    }

    /**
     * Builds the screen with the given intent and takes it through create, start and resume.
     */
    private static Activity open(Class<? extends Activity> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void rewardDetailShowsTheChosenReward() {
        Activity reward = Robolectric.buildActivity(RewardActivity.class).setup().get();
        ListView list = reward.findViewById(R.id.ob_listview);
        // Relies on the REWARDS answer from setUp alone.
        TestApi.idleUntil(() -> list.getAdapter().getCount() == 1);

        list.performItemClick(list.getChildAt(0), 0, 0);
        Activity detail = TestApi.next(reward);
        assertTrue(detail instanceof RewardDetailActivity);
        // The detail shows the tapped row's money, description and trade number, and shows
        // settlement "01" as "已结算".
        assertTrue(TestApi.texts(detail).containsAll(java.util.Arrays.asList("300.00", "推广赏金", "o-1", "已结算")));
    }
}
