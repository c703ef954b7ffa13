/*
 * Tests the store information screen and its email and WeChat binding. On open, the screen calls
 * check_store for the status flags and add_email for the current address, then fills the email and
 * verification labels. Binding and replacing go through BindingEmailActivity, whose result makes
 * the info screen load again. setUp registers defaults with nothing verified and no address, which
 * individual tests override before opening the screen.
 */
package com.ixtazo.mashangfu.activityme.storeinfo;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.TestApi;
import com.ixtazo.mashangfu.activityme.storeinfo.bindingemail.BindingEmailActivity;
import com.ixtazo.mashangfu.stub.ApiStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StoreInfoTest {

    private ApiStub api;

    @Before
    public void setUp() {
        api = TestApi.stub();
        // commit writes synchronously, so the token is stored before any activity reads it; the
        // token is later asserted on the request.
        MyApplication.sp.edit().putString("login_token", "stub-token-1001").commit();
        api.answer("api/merchant/check_store", "{\"status\":1,\"message\":\"ok\",\"data\":{\"is_store\":0,\"is_email\":0,\"is_wx_open_id\":0}}");
        // The same add_email endpoint also answers the lookup made on open, and this default
        // reports no bound address.
        api.answer("api/merchant/add_email", "{\"status\":1,\"message\":\"ok\",\"data\":{\"email\":\"\"}}");
    }

    @Test
    public void storeWithoutEmailBindsOne() {
        // This answer is registered for requests whose email field matches the typed address;
        // other add_email calls keep the default.
        api.answer("api/merchant/add_email", Collections.singletonMap("email", "shop@example.com"), "{\"status\":1,\"message\":\"绑定成功\"}");

        Activity info = open();
        assertTrue(TestApi.texts(info).contains("完成实名认证，提升门店信用度，才可以使用更多功能。"));
        assertEquals("绑定", TestApi.text(info, R.id.tv_mailbox_click));

        TestApi.click(info, R.id.tv_mailbox_click);
        Activity bind = TestApi.next(info);
        assertTrue(bind instanceof BindingEmailActivity);
        // The confirm button starts disabled and becomes usable once an address is typed.
        assertFalse(bind.findViewById(R.id.but_determine).isEnabled());
        assertEquals("确定", TestApi.text(bind, R.id.but_determine));
        ((EditText) bind.findViewById(R.id.et_email_content)).setText("shop@example.com");
        TestApi.click(bind, R.id.but_determine);
        TestApi.idleUntil(bind::isFinishing);

        ApiStub.Request sent = api.lastRequest("api/merchant/add_email");
        assertEquals("stub-token-1001", sent.fields.get("token"));
        assertEquals("shop@example.com", sent.fields.get("email"));
        // The bind screen finishes with result code 6033 after the server accepts the address.
        assertEquals(6033, shadowOf(bind).getResultCode());

        // The answer is re-registered so the reload after the result reports the address, which
        // turns the label into the change action.
        api.answer("api/merchant/add_email", "{\"status\":1,\"message\":\"ok\",\"data\":{\"email\":\"shop@example.com\"}}");
        TestApi.deliver(info, bind);
        TestApi.idleUntil(() -> TestApi.text(info, R.id.tv_mailbox_click).equals("更换"));
        assertTrue(TestApi.texts(info).contains("邮箱绑定成功，如有门店相关信息我们会及时发送至邮箱。"));
    }

    @Test
    public void boundEmailIsReplacedFromTheModifyScreen() {
        // With is_email set to 1, the label offers change, and clicking it opens the modify screen
        // instead of the bind screen.
        api.answer("api/merchant/check_store", "{\"status\":1,\"message\":\"ok\",\"data\":{\"is_store\":1,\"is_email\":1,\"is_wx_open_id\":0}}");
        api.answer("api/merchant/add_email", "{\"status\":1,\"message\":\"ok\",\"data\":{\"email\":\"old@example.com\"}}");

        Activity info = open();
        assertEquals("更换", TestApi.text(info, R.id.tv_mailbox_click));
        TestApi.click(info, R.id.tv_mailbox_click);
        Activity modify = TestApi.next(info);
        assertTrue(TestApi.texts(modify).contains("old@example.com"));

        TestApi.click(modify, R.id.tv_email_replace);
        Activity bind = TestApi.next(modify);
        // The replace action pre-fills the bind screen with the current address.
        assertEquals("old@example.com", TestApi.text(bind, R.id.et_email_content));
    }

    @Test
    public void refusedEmailShowsTheServersMessage() {
        // Status 2 is a refusal: the server's message is shown in a dialog and the bind screen
        // stays open.
        api.answer("api/merchant/add_email", Collections.singletonMap("email", "bad"), "{\"status\":2,\"message\":\"邮箱格式不正确\"}");
        Activity bind = Robolectric.buildActivity(BindingEmailActivity.class).setup().get();

        ((EditText) bind.findViewById(R.id.et_email_content)).setText("bad");
        TestApi.click(bind, R.id.but_determine);
        TestApi.idleUntil(() -> TestApi.dialogTexts().contains("邮箱格式不正确"));

        assertFalse(bind.isFinishing());
    }

    @Test
    public void weixinAuthorisationBroadcastBindsTheOpenId() {
        api.answer("api/merchant/add_weixin", "{\"status\":1,\"message\":\"ok\",\"data\":{\"wx_openid\":\"wx-open-1\"}}");
        Activity info = open();

        // The WeChat authorisation result arrives as this broadcast with the open id extra, and
        // the info screen posts it to add_weixin.
        info.sendBroadcast(new Intent("dayin_message_s").putExtra("dayin_name_s", "wx-open-1"));
        TestApi.idleUntil(() -> TestApi.dialogTexts().contains("微信绑定成功"));

        assertEquals("wx-open-1", api.lastRequest("api/merchant/add_weixin").fields.get("wx_openid"));
    }

    /**
     * Opens the info screen and waits until both load requests have run once and both labels have
     * text, so every test starts from a settled screen.
     */
    private Activity open() {
        Activity info = Robolectric.buildActivity(StoreInfoActivity.class).setup().get();
        TestApi.idleUntil(() -> api.count("api/merchant/check_store") == 1 && api.count("api/merchant/add_email") == 1
                && !TestApi.text(info, R.id.tv_mailbox_click).isEmpty() && !TestApi.text(info, R.id.tv_real_click).isEmpty());
        return info;
    }
}
