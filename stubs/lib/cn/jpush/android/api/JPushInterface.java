// Stand-in for the JPush SDK (cn.jpush.android.api.JPushInterface): no push server; the registration id is made
// once on this device (from ANDROID_ID, else a random UUID), kept in its own SharedPreferences and never null.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 极光推送接口
 */
public class JPushInterface {

    private static final String PREFS = "jpush_registration";
    private static final String KEY_ID = "registration_id";

    /** 本机的注册 id, 第一次调用时生成并保存 */
    public static String getRegistrationID(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, null);
        if (TextUtils.isEmpty(id)) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            id = !TextUtils.isEmpty(androidId) ? androidId : UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_ID, id).commit();
        }
        return id;
    }
}
