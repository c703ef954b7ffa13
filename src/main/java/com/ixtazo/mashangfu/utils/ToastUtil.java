/*
 * Shows short toasts, cancelling the previous one first so that new messages replace old ones at
 * once.
 */
package com.ixtazo.mashangfu.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 吐司提示: 复用同一个Toast, 连续提示时不排队
 */
public class ToastUtil {

    private static Toast mToast;

    public static void showToast(Context context, String text) {
        if (mToast != null) {
            mToast.cancel();
        }
        // Using the application context keeps the static field from holding on to an Activity.
        mToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        mToast.show();
    }
}
