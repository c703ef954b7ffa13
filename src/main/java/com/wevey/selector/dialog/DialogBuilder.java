/*
 * Holds the size and outside-touch settings shared by all dialog builders and turns a view into a
 * styled Dialog from them. Width and height are fractions of the screen, read from ScreenSizeUtils
 * when createDialog runs. The self-referencing type B lets the shared setters return the concrete
 * builder, so chained calls can still reach subclass methods.
 */
package com.wevey.selector.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.weavey.utils.ScreenSizeUtils;

/**
 * 各弹框 Builder 的公共部分: 宽高(屏幕的比例)、点击外部是否消失, 以及按这些参数创建 Dialog
 */
abstract class DialogBuilder<B extends DialogBuilder<B>> {

    final Context mContext;
    float height;
    float width;
    boolean isTouchOutside;

    DialogBuilder(Context context) {
        this.mContext = context;
        // Defaults: a minimum of 23% of screen height, 65% of screen width, and closing when the
        // user taps outside.
        this.height = 0.23f;
        this.width = 0.65f;
        this.isTouchOutside = true;
    }

    public B setHeight(float height) {
        this.height = height;
        return self();
    }

    public B setWidth(float width) {
        this.width = width;
        return self();
    }

    @SuppressWarnings("unchecked")
    final B self() {
        return (B) this;
    }

    /**
     * 颜色资源 id 转成颜色值
     */
    int color(int colorRes) {
        return ContextCompat.getColor(mContext, colorRes);
    }

    /**
     * 用 dialogView 创建 Dialog: 高度至少为屏幕高度*height, 宽度为屏幕宽度*width
     */
    Dialog createDialog(View dialogView, int gravity) {
        Dialog dialog = new Dialog(mContext, R.style.bottomDialogStyle);
        ScreenSizeUtils screenSize = ScreenSizeUtils.getInstance(mContext);
        // This is a minimum height on the view; the window itself wraps its content. On a
        // 1920-pixel-tall screen, 0.23 gives 441.6, truncated to 441.
        dialogView.setMinimumHeight((int) (screenSize.getScreenHeight() * height));
        dialog.setContentView(dialogView);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // For example, 1080 pixels × 0.65 gives a window 702 pixels wide.
        lp.width = (int) (screenSize.getScreenWidth() * width);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = gravity;
        dialogWindow.setAttributes(lp);
        // Read only here, so changing the flag after build() has no effect on an existing dialog.
        dialog.setCanceledOnTouchOutside(isTouchOutside);
        return dialog;
    }
}
