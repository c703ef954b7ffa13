/*
 * Opens the system dialer with a given number already filled in.
 */
package com.ixtazo.mashangfu.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 拨打电话
 */
public class PhoneUtils {

    /**
     * 打开拨号界面并填好号码, 由用户确认拨出
     */
    public static void dialogPhone(Activity activity, String phone) {
        // A null or empty number opens nothing. ACTION_DIAL only shows the dialer, so the user
        // still presses call, and no call-phone permission is needed.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }
}
