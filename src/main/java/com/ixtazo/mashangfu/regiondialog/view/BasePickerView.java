/*
 * Wraps a title-less Dialog that spans the full width at the bottom of the screen, with content
 * supplied by a subclass through initDialog. show, isShowing and dismiss all use that dialog, so
 * initDialog must run before any of them. The dismiss listener, when set, is called every time the
 * dialog is dismissed.
 */
package com.ixtazo.mashangfu.regiondialog.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 从底部弹出的选择器的基类: 显示、消失, 以及消失时的回调
 */
public class BasePickerView {

    protected Context context;
    private Dialog mDialog;
    private onDialogDissmiss mOnDialogDissmiss;

    /**
     * 选择器消失的回调
     */
    public interface onDialogDissmiss {
        void myOnDialogDissmiss();
    }

    public BasePickerView(Context context) {
        this.context = context;
    }

    /**
     * 设置选择器的内容
     *
     * @param contentView        内容
     * @param outSideCancelable 点击外部是否消失
     */
    protected void initDialog(View contentView, boolean outSideCancelable) {
        mDialog = new Dialog(context);
        // requestWindowFeature has to come before setContentView, or the framework throws.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(contentView);
        mDialog.setCanceledOnTouchOutside(outSideCancelable);
        Window window = mDialog.getWindow();
        if (window != null) {
            // Setting width and gravity on the window makes the content span the screen and sit at
            // the bottom; this is skipped when the dialog has no window.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        // The field is read at dismiss time, so a listener set after initDialog is still called.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mOnDialogDissmiss != null) {
                    mOnDialogDissmiss.myOnDialogDissmiss();
                }
            }
        });
    }

    public void show() {
        // The guard keeps an already visible dialog from being shown again.
        if (!isShowing()) {
            mDialog.show();
        }
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public void setOnDialogDissmiss(onDialogDissmiss onDialogDissmiss) {
        this.mOnDialogDissmiss = onDialogDissmiss;
    }
}
