/*
 * Sends JPush-style broadcasts to the app and checks the reactions: a payment message is spoken
 * and forwarded as a printer broadcast, a preference turns announcements off, an opened
 * notification starts the page its extra names, and a logged-in-elsewhere message shows a dialog
 * that sends the open screen to login. push is the single entry point; it idles the main looper
 * after sending so the receiver has run before each assertion.
 */
package com.ixtazo.mashangfu.jpush;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.iflytek.cloud.SpeechSynthesizer;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.news.NewsWebviewActivity;
import com.ixtazo.mashangfu.activityhome.news.xitong.XitongNewsActivity;
import com.ixtazo.mashangfu.login.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /** 像 JPush 一样发广播给本应用 */
    private void push(String action, String key, String value) {
        // setPackage limits the broadcast to this app's own package.
        Intent intent = new Intent(action).setPackage(app.getPackageName()).putExtra(key, value);
        app.sendBroadcast(intent);
        // Robolectric delivers the broadcast through the main looper; idling runs it before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void paymentMessageIsAnnouncedAndSentToThePrinter() {
        // The message is a printer name, an underscore, then the text; the test expects "前台打印机" to
        // go out in dayin_name_s and "微信到账100.00元" to be spoken.
        push("cn.jpush.android.intent.MESSAGE_RECEIVED", "cn.jpush.android.MESSAGE", "前台打印机_微信到账100.00元");

        assertEquals("微信到账100.00元", SpeechSynthesizer.getLastSpokenText());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // get() throws when no dayin_message_s broadcast was sent, failing the test there.
        Intent toPrinter = sent.stream().filter(i -> "dayin_message_s".equals(i.getAction())).findFirst().get();
        assertEquals("前台打印机", toPrinter.getStringExtra("dayin_name_s"));
    }

    @Test
    public void announcementOffKeepsQuiet() {
        MyApplication.sp.edit().putBoolean("app_broadcast", false).commit();

        push("cn.jpush.android.intent.MESSAGE_RECEIVED", "cn.jpush.android.MESSAGE", "支付宝到账58.50元");

        // Only checks that this message was not the last text spoken.
        assertNotEquals("支付宝到账58.50元", SpeechSynthesizer.getLastSpokenText());
    }

    @Test
    public void openedNotificationOpensItsPage() {
        // A url-type extra is expected to open NewsWebviewActivity with the url in
        // my_news_webview.
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "cn.jpush.android.EXTRA", "{\"type\":\"url\",\"url\":\"http://example.com/a\"}");
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(NewsWebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://example.com/a", page.getStringExtra("my_news_webview"));

        // An app-type extra with app_id notice is expected to open XitongNewsActivity.
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "cn.jpush.android.EXTRA", "{\"type\":\"app\",\"app_id\":\"notice\"}");
        assertEquals(XitongNewsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedInElsewhereAsksToLogInAgain() {
        // An activity is open so the test can check that confirming the dialog finishes it and
        // starts LoginActivity from it.
        Activity open = Robolectric.buildActivity(NewsWebviewActivity.class, new Intent().putExtra("my_news_webview", "http://example.com/")).setup().get();

        push("cn.jpush.android.intent.MESSAGE_RECEIVED", "cn.jpush.android.MESSAGE", "你的账户在其他地方登陆");

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("您的账号已在另一处登录", ((TextView) dialog.findViewById(R.id.dialog_alert_content)).getText().toString());
        dialog.findViewById(R.id.dialog_alert_right).performClick();
        assertTrue(open.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(open).getNextStartedActivity().getComponent().getClassName());
    }
}
