/*
 * Follows registration from invitation code through phone, SMS code and password, then login and
 * the real-name screen. Every step posts to api/merchant/register, so the last request is the
 * third and carries all earlier values. Two shorter tests start mid-flow: a rejected invitation
 * code clears the input, and a too-short password is stopped before any request.
 */
package com.ixtazo.mashangfu.login.register.invitation;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.TestApi;
import com.ixtazo.mashangfu.activityme.realname.RealnameAttestationActivity;
import com.ixtazo.mashangfu.login.register.pwd.RegisterPwdActivity;
import com.ixtazo.mashangfu.stub.ApiStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * Minimal success reply without data, used for every register step.
     */
    private static final String OK = "{\"status\":1,\"message\":\"ok\"}";

    private ApiStub api;

    @Before
    public void setUp() {
        api = TestApi.stub();
    }

    @Test
    public void invitationPhoneCodeAndPasswordRegisterAndLogIn() throws Exception {
        api.answer("api/merchant/register", OK);
        api.answer("api/Sms/send", "{\"status\":1,\"message\":\"验证码已发送\"}");

        Activity invitation = Robolectric.buildActivity(InvitationCodeActivity.class).setup().get();
        // Four digits submit the code without a click.
        TestApi.type(invitation, "ll_forgot_shu", "1234");
        Activity phone = TestApi.nextAfterAnswer(invitation);
        assertEquals("1234", api.lastRequest("api/merchant/register").fields.get("s_code"));

        assertFalse(phone.findViewById(R.id.bt_register).isEnabled());
        TestApi.type(phone, "ll_forgot_shu", "13800000000");
        TestApi.click(phone, R.id.bt_register);
        Activity code = TestApi.nextAfterAnswer(phone);
        assertEquals("type=register&info=2&phone=13800000000&app_id=com.ixtazo.mashangfu",
                TestApi.decrypt(api.lastRequest("api/Sms/send").fields.get("sign")));
        // The code screen shows the phone grouped 3-4-4.
        assertTrue(TestApi.texts(code).contains("138 0000 0000"));

        TestApi.type(code, "ll_forgot_shu", "5678");
        Activity pwd = TestApi.nextAfterAnswer(code);
        ApiStub.Request proving = api.lastRequest("api/merchant/register");
        assertEquals("13800000000", proving.fields.get("phone"));
        assertEquals("5678", proving.fields.get("msn_code"));

        assertEquals("注册", TestApi.text(pwd, R.id.bt_register));
        ((EditText) pwd.findViewById(R.id.et_register_pwd)).setText("secret88");
        TestApi.click(pwd, R.id.bt_register);
        TestApi.idleUntil(() -> shadowOf(pwd).peekNextStartedActivity() != null);

        ApiStub.Request register = api.lastRequest("api/merchant/register");
        // Invitation check, SMS code check and final registration make three register requests.
        assertEquals(3, api.count("api/merchant/register"));
        assertEquals("13800000000", register.fields.get("phone"));
        assertEquals("secret88", register.fields.get("password"));
        assertEquals("5678", register.fields.get("msn_code"));
        assertEquals("1234", register.fields.get("s_code"));
        assertEquals("secret88", api.lastRequest("api/merchant/login").fields.get("password"));
        // No login answer is registered here, so 1001 comes from the stub's own login answer.
        assertEquals("1001", MyApplication.sp.getString("login_store_id", ""));
        Intent started = shadowOf(pwd).getNextStartedActivity();
        assertEquals(RealnameAttestationActivity.class.getName(), started.getComponent().getClassName());
        // attestation_return 1 is passed to the real-name screen.
        assertEquals(1, started.getIntExtra("attestation_return", 0));
    }

    @Test
    public void refusedInvitationCodeShowsTheMessageAndClearsTheCode() {
        api.answer("api/merchant/register", "{\"status\":2,\"message\":\"邀请码不存在\"}");

        Activity invitation = Robolectric.buildActivity(InvitationCodeActivity.class).setup().get();
        TestApi.type(invitation, "ll_forgot_shu", "9999");
        TestApi.idleUntil(() -> TestApi.dialogTexts().contains("邀请码不存在"));

        assertEquals("", ((TextView) invitation.findViewById(R.id.tv_invitation_code4)).getText().toString());
        assertNull(shadowOf(invitation).getNextStartedActivity());
    }

    @Test
    public void tooShortPasswordIsNotSent() {
        // Extras carry the values the earlier steps would pass on.
        Intent intent = new Intent().putExtra("register_phone", "13800000000")
                .putExtra("register_proving_code", "5678").putExtra("register_invitation", "1234");
        Activity pwd = Robolectric.buildActivity(RegisterPwdActivity.class, intent).setup().get();

        ((EditText) pwd.findViewById(R.id.et_register_pwd)).setText("12345");
        // "12345" has five characters; the test expects the register_pwd message and no request.
        TestApi.click(pwd, R.id.bt_register);

        assertTrue(TestApi.dialogTexts().contains(pwd.getString(R.string.register_pwd)));
        assertEquals(0, api.count("api/merchant/register"));
    }
}
