/*
 * Exercises LoginActivity against a stubbed API: keypad login, WeChat login driven by a broadcast,
 * a refused login, the password eye toggle, and the saved-accounts dropdown with pick and delete.
 * open builds a fresh activity into the activity field, which typeLogin and the assertions use, so
 * open must run first in each test. typeLogin enters the phone on the app's own keypad, sets the
 * password directly, and clicks login.
 */
package com.ixtazo.mashangfu.login.login;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ListView;

import com.ixtazo.mashangfu.MainActivity;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.TestApi;
import com.ixtazo.mashangfu.stub.ApiStub;
import com.ixtazo.mashangfu.view.LoginPopwindow;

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
public class LoginActivityTest {

    /**
     * Indexed by digit: KEYS[d] is the key for d, so '7' gives index 7 and ll_key_shu7.
     */
    private static final int[] KEYS = {R.id.ll_key_shu0, R.id.ll_key_shu1, R.id.ll_key_shu2, R.id.ll_key_shu3,
            R.id.ll_key_shu4, R.id.ll_key_shu5, R.id.ll_key_shu6, R.id.ll_key_shu7, R.id.ll_key_shu8, R.id.ll_key_shu9};

    private ApiStub api;
    /**
     * Set by open(); null until a test calls it.
     */
    private LoginActivity activity;

    @Before
    public void setUp() {
        api = TestApi.stub();
    }

    @Test
    public void keypadLoginOpensMainAndSavesTheAccount() {
        // The type "1" in the answer is what login_login_type is expected to hold afterwards.
        api.answer("api/merchant/login", "{\"status\":1,\"message\":\"ok\",\"data\":{\"store_id\":\"2002\",\"type\":\"1\",\"store_type\":\"1\",\"token\":\"t-2002\"}}");

        open();
        typeLogin("13800000000", "secret");
        TestApi.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        ApiStub.Request sent = api.lastRequest("api/merchant/login");
        assertEquals("13800000000", sent.fields.get("phone"));
        assertEquals("secret", sent.fields.get("password"));
        assertEquals("android", sent.fields.get("device_type"));
        // login_name_news holds a JSON array of account objects; after one login it holds only
        // this phone.
        assertEquals("[{\"account\":\"13800000000\"}]", MyApplication.sp.getString("login_name_news", ""));
        assertEquals("secret", MyApplication.sp.getString("login_pwd_news", ""));
        assertEquals("t-2002", MyApplication.sp.getString("login_token", ""));
        assertEquals("1", MyApplication.sp.getString("login_login_type", ""));
    }

    @Test
    public void weixinLoginOpensMainWithItsTokenAndRole() {
        api.answer("api/merchant/login", "{\"status\":1,\"message\":\"ok\",\"data\":{\"store_id\":\"3003\",\"type\":\"1\",\"store_type\":\"1\",\"token\":\"t-3003\"}}");

        open();
        // The openid reaches the activity as a dayin_message_s broadcast with the id in
        // dayin_name_s; the login request is then expected to carry it as wx_openid.
        activity.sendBroadcast(new Intent("dayin_message_s").putExtra("dayin_name_s", "wx-openid-3003"));
        TestApi.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals("wx-openid-3003", api.lastRequest("api/merchant/login").fields.get("wx_openid"));
        assertTrue(TestApi.next(activity) instanceof MainActivity);
        assertEquals("1", MyApplication.sp.getString("login_login_type", ""));
        // The index request made by MainActivity uses the token from this login answer.
        TestApi.idleUntil(() -> api.count("api/merchant/index") == 1);
        assertEquals("t-3003", api.lastRequest("api/merchant/index").fields.get("token"));
    }

    @Test
    public void refusedLoginShowsTheServersMessage() {
        api.answer("api/merchant/login", "{\"status\":2,\"message\":\"密码错误\"}");

        open();
        typeLogin("13800000000", "wrong");
        TestApi.idleUntil(() -> api.count("api/merchant/login") == 1 && TestApi.alert() != null);

        assertEquals("密码错误", TestApi.alert());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A refused login leaves the saved account list at the empty default.
        assertEquals("", MyApplication.sp.getString("login_name_news", ""));
    }

    @Test
    public void eyeShowsAndHidesThePassword() {
        open();
        EditText pwd = activity.findViewById(R.id.et_login_pwd);
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        TestApi.click(activity, R.id.ll_login_eye);
        // Each click flips the field between masked and plain text.
        assertFalse(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        TestApi.click(activity, R.id.ll_login_eye);
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void savedAccountsCanBePickedAndDeleted() {
        MyApplication.sp.edit().putString("login_name_news", "[{\"account\":\"13800000000\"},{\"account\":\"13900000000\"}]").commit();
        open();
        EditText name = activity.findViewById(R.id.et_login_name);
        // With two saved accounts, the first one is pre-filled into the name field.
        assertEquals("13800000000", name.getText().toString());

        TestApi.click(activity, R.id.ll_login_account);
        LoginPopwindow menu = activity.findViewById(R.id.dropDownMenu);
        assertTrue(menu.isOpen());
        ListView saved = activity.findViewById(R.id.account_listview);
        // Picking row 1 fills in its account and closes the dropdown.
        shadowOf(saved).performItemClick(1);
        assertEquals("13900000000", name.getText().toString());
        assertFalse(menu.isOpen());
        TestApi.click(activity, R.id.ll_key_delete);
        // ll_key_delete removes the last digit: 13900000000 becomes 1390000000.
        assertEquals("1390000000", name.getText().toString());

        // populateItems lays out the list rows so getChildAt returns a real row; deleting row 0
        // removes 13800000000 and leaves one entry.
        shadowOf(saved).populateItems();
        saved.getChildAt(0).findViewById(R.id.iv_item_delete).performClick();
        assertEquals("[{\"account\":\"13900000000\"}]", MyApplication.sp.getString("login_name_news", ""));
    }

    private void open() {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** 在应用自己的数字键盘上点手机号，密码输入框里输入密码，点登录 */
    private void typeLogin(String phone, String password) {
        TestApi.click(activity, R.id.et_login_name);
        for (char c : phone.toCharArray()) {
            // c - '0' maps a digit character to its key; a non-digit would fall outside KEYS, so
            // phone must be digits only.
            TestApi.click(activity, KEYS[c - '0']);
        }
        assertEquals(phone, ((EditText) activity.findViewById(R.id.et_login_name)).getText().toString());
        TestApi.click(activity, R.id.et_login_pwd);
        ((EditText) activity.findViewById(R.id.et_login_pwd)).setText(password);
        // Login is expected to be enabled only after both fields are filled.
        assertTrue(activity.findViewById(R.id.but_login).isEnabled());
        TestApi.click(activity, R.id.but_login);
    }
}
