/*
 * Shows a dialog pinned to the bottom of the screen with four text buttons. Three of them pass the
 * dialog and the tapped view to the equipment-type listener set on the builder, and the fourth
 * closes the dialog. The builder holds the listener and the outside-touch flag. build() inflates
 * the layout, creates the window through the shared createDialog helper, then wires the clicks, so
 * the returned dialog is ready for show().
 */
package com.wevey.selector.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * 底部弹出的设备类型选择框: 打印设备 / 扫码设备 / 播报设备 / 取消
 */
public class ApplyEquTypeDialog {

    /**
     * Created once in the constructor; show and dismiss only delegate to it.
     */
    private Dialog mDialog;
    private View mDialogView;
    /**
     * Kept so the click handlers read the listener from the builder when a button is tapped, not
     * when the dialog is built.
     */
    private Builder mBuilder;
    private TextView tv_equ_print, tv_equ_scan, tv_equ_bobao, tv_equ_cancel;

    private ApplyEquTypeDialog(Builder builder) {
        this.mBuilder = builder;
        mDialogView = View.inflate(builder.mContext, R.layout.dialog_apply_equ_type, null);
        tv_equ_print = (TextView) mDialogView.findViewById(R.id.dialog_equ_print);
        tv_equ_scan = (TextView) mDialogView.findViewById(R.id.dialog_equ_scan);
        tv_equ_bobao = (TextView) mDialogView.findViewById(R.id.dialog_equ_bobao);
        tv_equ_cancel = (TextView) mDialogView.findViewById(R.id.dialog_equ_cancel);
        // BOTTOM only sets where the window sits; its width and minimum height still come from the
        // builder's screen fractions.
        mDialog = builder.createDialog(mDialogView, Gravity.BOTTOM);
        // Must run after the findViewById calls above, because it attaches listeners to those
        // views.
        initDialog();
    }

    /**
     * 初始化Dialog
     */
    private void initDialog() {
        tv_equ_print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, the three type buttons do nothing and the dialog stays
                // open; only cancel closes it.
                if (mBuilder.applyEquListener != null) {
                    mBuilder.applyEquListener.clickPrintButton(ApplyEquTypeDialog.this, tv_equ_print);
                }
            }
        });
        tv_equ_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBuilder.applyEquListener != null) {
                    mBuilder.applyEquListener.clickScanButton(ApplyEquTypeDialog.this, tv_equ_scan);
                }
            }
        });
        tv_equ_bobao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBuilder.applyEquListener != null) {
                    mBuilder.applyEquListener.clickBobaoButton(ApplyEquTypeDialog.this, tv_equ_bobao);
                }
            }
        });
        tv_equ_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel never reaches the listener, even when one is set.
                dismiss();
            }
        });
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public static class Builder extends DialogBuilder<Builder> {

        private DialogInterface.OnApplyEquTypeClickListener<ApplyEquTypeDialog> applyEquListener;

        public Builder(Context context) {
            super(context);
        }

        /**
         * Overrides the inherited default of true; call it before build(), because createDialog
         * reads the flag when the window is made.
         */
        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.isTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setOnclickListener(DialogInterface.OnApplyEquTypeClickListener<ApplyEquTypeDialog> applyEquListener) {
            this.applyEquListener = applyEquListener;
            return this;
        }

        /**
         * Each call inflates a new view and window from the builder's current settings.
         */
        public ApplyEquTypeDialog build() {
            return new ApplyEquTypeDialog(this);
        }
    }
}
