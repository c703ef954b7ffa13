/*
 * One-button notice on R.layout.dialog_alert. Its Builder switches single mode on, lets the caller
 * set the content text and button label, and reports the click through a single-click listener.
 */
package com.wevey.selector.dialog;

import android.content.Context;

/**
 * 单按钮提示框: 内容 + 一个按钮(默认“确定”)
 */
public class TishiDialog extends BaseAlertDialog<TishiDialog> {

    private TishiDialog(Builder builder) {
        super(builder, R.layout.dialog_alert);
    }

    public static class Builder extends AlertBuilder<TishiDialog, Builder> {

        public Builder(Context context) {
            super(context);
            // Set in the constructor; none of this Builder's setters turn it off.
            this.singleMode = true;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        /**
         * 按钮文字
         */
        public Builder setbuttext(String buttext) {
            // The label is stored as rightButtonText because in single mode the right button is
            // the one that remains.
            this.rightButtonText = buttext;
            return this;
        }

        public Builder setSingleListener(DialogInterface.OnSingleClickListener<TishiDialog> singleListener) {
            this.singleListener = singleListener;
            return this;
        }

        public TishiDialog build() {
            return new TishiDialog(this);
        }
    }
}
