/*
 * Reports the screen width and height in pixels from display metrics, through one lazily created
 * instance shared by every caller.
 */
package com.weavey.utils;

import android.content.Context;

/**
 * 屏幕宽高(像素), 对话框按屏幕比例设置大小时用
 */
public class ScreenSizeUtils {

    private static ScreenSizeUtils instance;

    private final Context context;

    private ScreenSizeUtils(Context context) {
        this.context = context;
    }

    public static ScreenSizeUtils getInstance(Context context) {
        if (instance == null) {
            // Only the first caller's context is kept, as its application context; later calls
            // ignore their argument.
            instance = new ScreenSizeUtils(context.getApplicationContext());
        }
        return instance;
    }

    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
