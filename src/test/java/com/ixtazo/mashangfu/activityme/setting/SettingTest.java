/*
 * Tests the settings page and the pages it opens. The flows are changing the login password,
 * logging out, setting and changing the pay password, binding a device code to a staff member and
 * switching the payment order off. They also cover the pay-password keypad's handling of a
 * mismatch, a quickly deleted digit and the forgotten-password path. setUp stores a token, one
 * saved account and a saved password, then builds SettingActivity, so each test starts from
 * settings. Tests that need another page directly build it themselves. Pay-password requests are
 * checked by decrypting their sign field with TestApi.decrypt.
 */
package com.ixtazo.mashangfu.activityme.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.TestApi;
import com.ixtazo.mashangfu.activityme.setting.loginpwd.LoginPwdActivity;
import com.ixtazo.mashangfu.activityme.setting.paycode.PayPhoneCodeActivity;
import com.ixtazo.mashangfu.activityme.setting.payment.NewPaymentPwdActivity;
import com.ixtazo.mashangfu.login.login.LoginActivity;
import com.ixtazo.mashangfu.stub.ApiStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    private ApiStub api;
    private Activity setting;

    @Before
    public void setUp() {
        api = TestApi.stub();
        // The saved accounts are a JSON array holding one account, whose masked form is checked
        // later. commit() finishes the write before the activity below is built and reads these
        // values.
        MyApplication.sp.edit().putString("login_token", "stub-token-1001")
                .putString("login_name_news", "[{\"account\":\"13800000000\"}]")
                .putString("login_pwd_news", "oldpass1").commit();
        setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void changingTheLoginPasswordSendsItAndReturnsToLogin() {
        api.answer("api/merchant/set_password", "{\"status\":1,\"message\":\"修改成功\"}");
        // The saved account is shown masked: the first three and last four digits kept, with four
        // asterisks between.
        assertTrue(TestApi.texts(setting).contains("138****0000"));

        TestApi.click(setting, R.id.ll_set_login);
        Activity loginPwd = TestApi.next(setting);
        ((EditText) loginPwd.findViewById(R.id.et_pwd_old)).setText("oldpass1");
        ((EditText) loginPwd.findViewById(R.id.et_new_pwd)).setText("newpass2");
        ((EditText) loginPwd.findViewById(R.id.et_news_pwd)).setText("newpass2");
        TestApi.click(loginPwd, R.id.but_commit);
        // The password change is answered asynchronously, so the test waits until some activity
        // has been started.
        TestApi.idleUntil(() -> shadowOf(loginPwd).peekNextStartedActivity() != null);

        ApiStub.Request sent = api.lastRequest("api/merchant/set_password");
        assertEquals("stub-token-1001", sent.fields.get("token"));
        assertEquals("oldpass1", sent.fields.get("oldpassword"));
        assertEquals("newpass2", sent.fields.get("newpassword"));
        assertEquals("newpass2", sent.fields.get("newpassword_confirmed"));
        // On success the login page is opened and the password page finishes.
        assertEquals(LoginActivity.class.getName(), shadowOf(loginPwd).getNextStartedActivity().getComponent().getClassName());
        assertTrue(loginPwd.isFinishing());
    }

    @Test
    public void differentNewLoginPasswordsAreNotSent() {
        // Built directly with no answer registered. The zero request count below shows the
        // mismatch is caught before anything is sent.
        Activity loginPwd = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        ((EditText) loginPwd.findViewById(R.id.et_pwd_old)).setText("oldpass1");
        ((EditText) loginPwd.findViewById(R.id.et_new_pwd)).setText("newpass2");
        ((EditText) loginPwd.findViewById(R.id.et_news_pwd)).setText("newpass3");
        TestApi.click(loginPwd, R.id.but_commit);

        // The mismatch is reported in a dialog.
        assertTrue(TestApi.dialogTexts().contains("您输入的两次新密码不一样哦"));
        assertEquals(0, api.count("api/merchant/set_password"));
    }

    @Test
    public void logOutForgetsThePasswordAndOpensLogin() {
        TestApi.click(setting, R.id.tv_set_out);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_alert_right).performClick();
        // Idling the main looper runs the work the confirm click posted.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(MyApplication.sp.contains("login_pwd_news"));
        // The default of true makes this check fail unless the key was actually written as false.
        assertFalse(MyApplication.sp.getBoolean("out_app_broadcast", true));
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void newPayPasswordIsTypedTwiceAndSentEncrypted() throws Exception {
        // An is_pay_password value of 0 leads to the page that sets a new pay password.
        api.answer("api/merchant/is_pay_password", "{\"status\":1,\"message\":\"ok\",\"data\":{\"is_pay_password\":0}}");
        api.answer("api/merchant/add_pay_password", "{\"status\":1,\"message\":\"设置成功\"}");

        TestApi.click(setting, R.id.ll_set_payment);
        Activity pay = TestApi.nextAfterAnswer(setting);
        assertTrue(pay instanceof NewPaymentPwdActivity);
        // The six digits are typed twice: the first time as the entry, the second as the
        // confirmation.
        TestApi.type(pay, "ll_bank_shu", "135790");
        TestApi.type(pay, "ll_bank_shu", "135790");
        TestApi.idleUntil(() -> TestApi.dialogTexts().contains("设置成功"));

        ApiStub.Request sent = api.lastRequest("api/merchant/add_pay_password");
        assertEquals("stub-token-1001", sent.fields.get("token"));
        // The sign field decrypts to a form-encoded pair of the password and its confirmation.
        assertEquals("pay_password=135790&pay_password_confirmed=135790", TestApi.decrypt(sent.fields.get("sign")));
    }

    @Test
    public void payPasswordIsModifiedAfterTheOldOneIsChecked() throws Exception {
        // An is_pay_password value of 1 leads to a page that first checks the old password.
        api.answer("api/merchant/is_pay_password", "{\"status\":1,\"message\":\"ok\",\"data\":{\"is_pay_password\":1}}");
        api.answer("api/merchant/check_pay_password", "{\"status\":1,\"message\":\"ok\"}");
        api.answer("api/merchant/edit_pay_password", "{\"status\":1,\"message\":\"修改成功\"}");

        TestApi.click(setting, R.id.ll_set_payment);
        Activity modify = TestApi.nextAfterAnswer(setting);
        TestApi.type(modify, "ll_bank_shu", "111111");
        // A successful check opens the page for the new password.
        Activity newPwd = TestApi.nextAfterAnswer(modify);
        assertEquals("pay_password=111111", TestApi.decrypt(api.lastRequest("api/merchant/check_pay_password").fields.get("sign")));

        TestApi.type(newPwd, "ll_bank_shu", "222222");
        TestApi.type(newPwd, "ll_bank_shu", "222222");
        TestApi.idleUntil(() -> TestApi.dialogTexts().contains("修改成功"));
        // The edit request's sign holds both the old and the new password.
        assertEquals("old_pay_password=111111&new_pay_password=222222",
                TestApi.decrypt(api.lastRequest("api/merchant/edit_pay_password").fields.get("sign")));
    }

    @Test
    public void aDeviceCodeIsBoundToThePickedStaffMember() {
        api.answer("api/merchant/store_lists", "{\"status\":1,\"data\":[{\"store_id\":\"7\",\"store_short_name\":\"一店\"}]}");
        api.answer("api/merchant/merchant_lists", "{\"status\":1,\"data\":[{\"merchant_id\":62,\"name\":\"李四\"}]}");
        api.answer("api/merchant/bind_store_qr", "{\"status\":1,\"message\":\"绑定成功\"}");

        TestApi.click(setting, R.id.ll_set_kongma);
        // The code dialog appears only after the store and staff lists have been answered.
        TestApi.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog codes = ShadowDialog.getLatestDialog();
        // Picks the first staff member in the dialog's first row, which the dialog then confirms
        // by name.
        TestApi.pickFirstStaff(((ListView) codes.findViewById(R.id.code_listview)).getChildAt(0));
        assertTrue(TestApi.dialogTexts().contains("已选定“李四”"));
        codes.findViewById(R.id.tv_code_queding).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(setting).getNextStartedActivityForResult();
        // The scan page's result is faked with the scanned text under the codedContent extra.
        shadowOf(setting).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", "code-8801"));
        TestApi.idleUntil(() -> TestApi.alert() != null);

        assertEquals("绑定成功", TestApi.alert());
        ApiStub.Request sent = api.lastRequest("api/merchant/bind_store_qr");
        // The code comes from the scan, the store id from the first store, and the numeric
        // merchant_id 62 is sent as the string "62".
        assertEquals("code-8801", sent.fields.get("code"));
        assertEquals("7", sent.fields.get("store_id"));
        assertEquals("62", sent.fields.get("merchant_id"));
    }

    @Test
    public void switchingTheOrderOffHidesItsWays() {
        // The pay ways come grouped by channel. Only non-empty groups show entries, so two ways
        // appear.
        api.answer("api/merchant/pay_ways_sort", "{\"status\":1,\"data\":{\"weixin\":[],\"ailpay\":[{\"store_pay_ways_id\":11,\"ways_desc\":\"支付宝原生扫码\"}],"
                + "\"jd\":[],\"unionpayqr\":[{\"store_pay_ways_id\":85,\"ways_desc\":\"银联二维码\"}]}}");
        api.answer("api/merchant/pay_ways_open", "{\"status\":1,\"data\":{\"store_pay_ways_open\":1}}");

        TestApi.click(setting, R.id.ll_set_order);
        Activity order = TestApi.next(setting);
        TestApi.idleUntil(() -> TestApi.texts(order).contains("银联二维码"));
        // Registered after the page has loaded, so the toggle's request gets this answer with a
        // message instead of the state answer.
        api.answer("api/merchant/pay_ways_open", "{\"status\":1,\"message\":\"修改成功\"}");
        TestApi.click(order, R.id.iv_order_open);
        TestApi.idleUntil(() -> "修改成功".equals(TestApi.alert()));

        // Switching off from the open state (1) sends is_open 2.
        assertEquals("2", api.lastRequest("api/merchant/pay_ways_open").fields.get("is_open"));
        // Once switched off, the page hides every listed way.
        assertFalse(TestApi.texts(order).contains("支付宝原生扫码"));
        assertFalse(TestApi.texts(order).contains("银联二维码"));
    }

    @Test
    public void differentSecondPayPasswordIsNotSent() {
        Activity pay = Robolectric.buildActivity(NewPaymentPwdActivity.class).setup().get();
        TestApi.type(pay, "ll_bank_shu", "135790");
        // The second entry differs in its last digit, so a toast reports the mismatch and no
        // request is sent.
        TestApi.type(pay, "ll_bank_shu", "135791");

        assertEquals("密码输入错误，请重新输入密码", ShadowToast.getTextOfLatestToast());
        assertEquals(0, api.count("api/merchant/add_pay_password"));
    }

    @Test
    public void lastPayPasswordDigitDeletedAndRetypedIsTakenOnce() throws Exception {
        api.answer("api/merchant/add_pay_password", "{\"status\":1,\"message\":\"设置成功\"}");
        Activity pay = Robolectric.buildActivity(NewPaymentPwdActivity.class).setup().get();
        // 输完第 6 位马上按删除，再输一次最后一位（不等 0.7 秒）
        for (int key : new int[]{R.id.ll_bank_shu1, R.id.ll_bank_shu3, R.id.ll_bank_shu5, R.id.ll_bank_shu7,
                R.id.ll_bank_shu9, R.id.ll_bank_shu0, R.id.ll_bank_delete, R.id.ll_bank_shu1}) {
            TestApi.click(pay, key);
        }
        // Idling one second lets any delayed handling of those keys run before the confirmation is
        // typed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The confirmation matches the corrected first entry, 135791.
        TestApi.type(pay, "ll_bank_shu", "135791");
        TestApi.idleUntil(() -> api.count("api/merchant/add_pay_password") == 1 || ShadowToast.getTextOfLatestToast() != null);

        // No toast shows no mismatch was seen, so the deleted digit was not counted as part of the
        // first entry.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertEquals("pay_password=135791&pay_password_confirmed=135791",
                TestApi.decrypt(api.lastRequest("api/merchant/add_pay_password").fields.get("sign")));
    }

    @Test
    public void forgottenPayPasswordWithoutSavedAccountsOpensThePhoneCodeStep() {
        // 微信登录的用户：App 没有存过登录账号
        MyApplication.sp.edit().remove("login_name_news").commit();
        api.answer("api/merchant/is_pay_password", "{\"status\":1,\"message\":\"ok\",\"data\":{\"is_pay_password\":1}}");

        TestApi.click(setting, R.id.ll_set_payment);
        Activity modify = TestApi.nextAfterAnswer(setting);
        TestApi.click(modify, R.id.tv_modify_forgot);
        Activity code = TestApi.next(modify);

        // The phone code page opens and stays open, with an empty phone field when no account is
        // saved.
        assertTrue(code instanceof PayPhoneCodeActivity);
        assertFalse(code.isFinishing());
        assertEquals("", TestApi.text(code, R.id.tv_pay_phone));
    }
}
