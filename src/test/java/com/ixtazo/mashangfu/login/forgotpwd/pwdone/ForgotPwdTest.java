/*
 * Walks the three-step password reset: the phone number on the first screen sends an SMS, the
 * four-digit code is checked on the second, and the new password resets it, logs in again and ends
 * on a success screen that opens MainActivity. The stub answers edit_password twice: a default
 * answer for the code check and a field-matched answer when new_password is sent. A second test
 * starts on step two directly with the phone extra and checks a rejected code.
 */
package com.ixtazo.mashangfu.login.forgotpwd.pwdone;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtazo.mashangfu.MainActivity;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.TestApi;
import com.ixtazo.mashangfu.login.forgotpwd.pwdtwo.ForgotPwdTwoActivity;
import com.ixtazo.mashangfu.stub.ApiStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ForgotPwdTest {

    private ApiStub api;

    @Before
    public void setUp() {
        api = TestApi.stub();
    }

    @Test
    public void phoneCodeAndNewPasswordResetItAndLogIn() throws Exception {
        api.answer("api/Sms/send", "{\"status\":1,\"message\":\"验证码已发送\"}");
        api.answer("api/merchant/edit_password", "{\"status\":1,\"message\":\"验证通过\"}");
        // Chosen only when the request has new_password=newpass88; the code check carries no such
        // field and gets the default answer registered just above.
        api.answer("api/merchant/edit_password", Collections.singletonMap("new_password", "newpass88"),
                "{\"status\":1,\"message\":\"修改成功\",\"data\":{\"store_id\":\"1001\",\"store_type\":\"0\",\"token\":\"t-new\"}}");

        Activity one = Robolectric.buildActivity(FotgotPwdOneActivity.class).setup().get();
        // Next stays disabled until a phone number is typed.
        assertFalse(one.findViewById(R.id.bt_pwd_onenext).isEnabled());
        assertEquals("下一步", TestApi.text(one, R.id.bt_pwd_onenext));
        TestApi.type(one, "ll_forgot_shu", "13800000000");
        TestApi.click(one, R.id.bt_pwd_onenext);
        Activity two = TestApi.nextAfterAnswer(one);
        // The sign field decrypts to a query string with type editpassword and the phone, so the
        // SMS is sent for a password change.
        assertEquals("type=editpassword&info=2&phone=13800000000&app_id=com.ixtazo.mashangfu",
                TestApi.decrypt(api.lastRequest("api/Sms/send").fields.get("sign")));

        TestApi.type(two, "ll_forgot_shu", "4321");
        // No click follows the code: typing the fourth digit is enough to submit it.
        Activity three = TestApi.nextAfterAnswer(two);
        ApiStub.Request check = api.lastRequest("api/merchant/edit_password");
        assertEquals("13800000000", check.fields.get("phone"));
        assertEquals("4321", check.fields.get("code"));

        assertFalse(three.findViewById(R.id.bt_news_confirm).isEnabled());
        ((EditText) three.findViewById(R.id.et_news_pwd)).setText("newpass88");
        TestApi.click(three, R.id.bt_news_confirm);
        Activity success = TestApi.nextAfterAnswer(three);
        // The reset request repeats the phone and code from the earlier steps along with the new
        // password.
        ApiStub.Request reset = api.lastRequest("api/merchant/edit_password");
        assertEquals("13800000000", reset.fields.get("phone"));
        assertEquals("4321", reset.fields.get("code"));
        assertEquals("newpass88", reset.fields.get("new_password"));

        // After the reset the app logs in with the phone and stores the new password under
        // login_pwd_news.
        TestApi.idleUntil(() -> api.count("api/merchant/login") == 1
                && MyApplication.sp.getString("login_pwd_news", "").equals("newpass88"));
        assertEquals("13800000000", api.lastRequest("api/merchant/login").fields.get("phone"));
        TestApi.click(success, R.id.bt_success_confirm);
        Intent main = shadowOf(success).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void wrongCodeShowsTheMessageAndClearsTheCode() {
        api.answer("api/merchant/edit_password", "{\"status\":2,\"message\":\"验证码错误\"}");
        // Starting on step two needs the phone in the forgot_pwd_phone_con extra.
        Activity two = Robolectric.buildActivity(ForgotPwdTwoActivity.class,
                new Intent().putExtra("forgot_pwd_phone_con", "13800000000")).setup().get();

        TestApi.type(two, "ll_forgot_shu", "4321");
        TestApi.idleUntil(() -> TestApi.dialogTexts().contains("验证码错误"));

        // After a rejected code the fourth digit cell is empty again and no screen is started.
        assertEquals("", ((TextView) two.findViewById(R.id.tv_pwd_munber4)).getText().toString());
        assertNull(shadowOf(two).getNextStartedActivity());
    }
}
