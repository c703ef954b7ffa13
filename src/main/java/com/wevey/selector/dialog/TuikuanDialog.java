/*
 * Two-button confirmation on R.layout.dialog_alert with the title on by default. Its Builder sets
 * the title, content text with its size and colour, both button labels and colours, the shared
 * button size and the left/right listener, and build() hands everything to BaseAlertDialog. The
 * Builder has no single-mode or outside-touch setters, so those stay as AlertBuilder leaves them.
 */
package com.wevey.selector.dialog;

import android.content.Context;

/**
 * 确认框: 标题 + 内容 + 左右两个按钮(如退出登录、打印确认)
 */
public class TuikuanDialog extends BaseAlertDialog<TuikuanDialog> {

    private TuikuanDialog(Builder builder) {
        super(builder, R.layout.dialog_alert);
    }

    public static class Builder extends AlertBuilder<TuikuanDialog, Builder> {

        public Builder(Context context) {
            super(context);
            // Enabled in the constructor; this Builder has no setter to hide the title.
            this.titleVisible = true;
        }

        public Builder setTitle(String title) {
            this.titleText = title;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        /**
         * The value goes through color(...) before it is stored, as in the two button colour
         * setters.
         */
        public Builder setContentTextColor(int contentTextColor) {
            this.contentTextColor = color(contentTextColor);
            return this;
        }

        public Builder setLeftButtonText(String leftButtonText) {
            this.leftButtonText = leftButtonText;
            return this;
        }

        public Builder setLeftButtonTextColor(int leftButtonTextColor) {
            this.leftButtonTextColor = color(leftButtonTextColor);
            return this;
        }

        public Builder setRightButtonText(String rightButtonText) {
            this.rightButtonText = rightButtonText;
            return this;
        }

        public Builder setRightButtonTextColor(int rightButtonTextColor) {
            this.rightButtonTextColor = color(rightButtonTextColor);
            return this;
        }

        /**
         * One size is applied to both buttons.
         */
        public Builder setButtonTextSize(int buttonTextSize) {
            this.buttonTextSize = buttonTextSize;
            return this;
        }

        public Builder setOnclickListener(DialogInterface.OnLeftAndRightClickListener<TuikuanDialog> onclickListener) {
            this.onclickListener = onclickListener;
            return this;
        }

        /**
         * Creates a new dialog from the Builder's fields as they are at this call.
         */
        public TuikuanDialog build() {
            return new TuikuanDialog(this);
        }
    }
}
