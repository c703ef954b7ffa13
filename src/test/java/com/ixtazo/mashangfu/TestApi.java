/*
 * Shared test helpers: one local merchant-API stub per JVM, looper pumping until background
 * answers land, user-like clicks and typing, following started activities and returned results,
 * reading screen and dialog text, and RSA decryption of app-encrypted fields. Tests call stub()
 * first, which also publishes the stub's URL as the mashangfu.api.url system property.
 */
package com.ixtazo.mashangfu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixtazo.mashangfu.stub.ApiStub;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.crypto.Cipher;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * 测试共用：本机上的商户接口替身（整个 JVM 一个），以及等待回答到达主线程
 */
public final class TestApi {

    /**
     * Created once for the whole JVM; later stub() calls only reset it.
     */
    private static ApiStub stub;

    private TestApi() {
    }

    /** 替身已启动、回答恢复为 answers.json、记录清空；BaseUrl 指向它 */
    public static synchronized ApiStub stub() {
        // Starting the server and setting the URL property happen on the first call only; later
        // calls reuse the same server.
        if (stub == null) {
            try {
                stub = new ApiStub().start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("mashangfu.api.url", stub.url());
        }
        stub.reset();
        return stub;
    }

    /**
     * 让主线程 Looper 跑起来，直到条件成立（最多 10 秒）；之后再跑 0.1 秒，
     * 让替身已记下、还在路上的回答也到达主线程
     */
    public static void idleUntil(BooleanSupplier condition) {
        // The deadline is wall-clock time, since answers come from real threads; 10000 ms is ten
        // seconds.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting on the main looper");
            }
            idleAWhile(10);
        }
        // Ten more rounds of about 10 ms each, roughly 0.1 s, drain answers already on their way
        // when the condition became true.
        for (int i = 0; i < 10; i++) {
            idleAWhile(10);
        }
    }

    private static void idleAWhile(long millis) {
        // Idling both before and after the sleep runs whatever a background thread posted to the
        // main looper while this thread slept.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 同 idleUntil，但每轮让主线程的时钟走 0.5 秒：等页面定时查询（轮询）的结果 */
    public static void pollUntil(BooleanSupplier condition) {
        idleUntil(() -> {
            // Each check first advances the main clock 500 ms so delayed or repeating callbacks
            // fire, then reads the condition.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return condition.getAsBoolean();
        });
    }

    /** 像用户一样点一下（不可用的按钮点不动）；ButterKnife 的点击要等主线程跑过才能接受下一次点击 */
    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        // Fails with the resource entry name when the view is disabled, so a test cannot press
        // what a user could not.
        assertTrue("不可用：" + activity.getResources().getResourceEntryName(id), view.isEnabled());
        view.performClick();
        // Running queued main-thread work lets this click's handlers finish before the next click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** from 启动的下一个页面（已 setup），没有时为 null */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        try {
            // Builds the started activity from the intent's component class name and passes it
            // that same intent, so its extras are there during setup.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 等 from 启动下一个页面（通常在回答到达之后），返回它（已 setup） */
    public static Activity nextAfterAnswer(Activity from) {
        // peek leaves the intent queued for next() to consume.
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from);
    }

    /** 已结束的 child 把结果交回启动它的 parent（parent 的 onActivityResult） */
    public static void deliver(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        // The child's own intent serves as the request intent; its result code and data reach the
        // parent's onActivityResult.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** 在页面自带的数字键盘上按这些数字（键的 id 为前缀加数字，如 ll_pay_shu1）；输满后页面要等 0.7～1 秒才处理 */
    public static void type(Activity activity, String keyPrefix, String digits) {
        for (char c : digits.toCharArray()) {
            // Each digit forms an id name: prefix ll_pay_shu with digits 12 clicks ll_pay_shu1,
            // then ll_pay_shu2.
            click(activity, activity.getResources().getIdentifier(keyPrefix + c, "id", activity.getPackageName()));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** 门店选择框里的这一家门店：点“查看员工”，等员工列出后选第一位 */
    public static void pickFirstStaff(View store) {
        store.findViewById(R.id.tv_code_item_yuangong).performClick();
        GridView staff = store.findViewById(R.id.code_gridview);
        // The staff grid fills only after its list answer arrives, hence the wait.
        idleUntil(() -> staff.getAdapter().getCount() > 0);
        staff.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 点列表的第 position 行 */
    public static void clickItem(ListView list, int position) {
        // A fresh row view is built for the click, and the position doubles as the row id,
        // matching adapters whose getItemId returns the position.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 页面上这个 TextView 的文字 */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** 最近弹出的对话框上显示的文字，没有对话框时为空 */
    public static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? new ArrayList<>() : texts(dialog.getWindow().getDecorView());
    }

    /** 正在显示的提示框的内容（dialog_alert_content），没有时为 null（如还只有加载框） */
    public static String alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A hidden dialog, or one without the alert content view such as a loading box, yields
        // null.
        TextView content = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.dialog_alert_content);
        return content == null ? null : content.getText().toString();
    }

    /** 用替身的私钥（stubs/server/rsa_private_key.pem）解开 App 用 RsaHelpers 加密后发出的字段 */
    public static String decrypt(String sign) throws Exception {
        // Strips the BEGIN/END armour lines and all whitespace, leaving the Base64 of a PKCS#8
        // key.
        String pem = new String(Files.readAllBytes(Paths.get("stubs/server/rsa_private_key.pem")), StandardCharsets.US_ASCII)
                .replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(pem))));
        // The MIME decoder tolerates line breaks inside the Base64 ciphertext; the plain text is
        // read as UTF-8.
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(sign)), StandardCharsets.UTF_8);
    }

    /** 页面上显示的文字（可见的 TextView，含按钮，空输入框取提示） */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // An invisible or gone view is dropped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            // An empty TextView falls back to its hint, so an empty input still reports what it
            // asks for; a view with neither adds nothing.
            CharSequence text = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        // Children are visited in child order, depth first.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }
}
