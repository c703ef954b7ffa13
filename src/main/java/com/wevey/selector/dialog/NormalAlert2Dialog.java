/*
 * Collects title visibility, content text with its size and colour, the two button labels and
 * colours, a shared button size, single-button mode, outside-touch cancelling and a left/right
 * click listener in a Builder. It then hands the whole Builder, together with
 * R.layout.dialog_alert, to BaseAlertDialog. Each setter writes one inherited AlertBuilder field
 * and returns the same Builder, so calls can be chained. The constructor is private, so build() is
 * the only way to get an instance.
 */
package com.wevey.selector.dialog;

import android.content.Context;

/**
 * 提示框: 可选的标题(默认“提示”) + 内容 + 左右两个按钮, 单按钮模式只留右边的按钮
 */
public class NormalAlert2Dialog extends BaseAlertDialog<NormalAlert2Dialog> {

    /**
     * Private, so every instance starts from a Builder that has already been filled in by the
     * caller.
     */
    private NormalAlert2Dialog(Builder builder) {
        super(builder, R.layout.dialog_alert);
    }

    public static class Builder extends AlertBuilder<NormalAlert2Dialog, Builder> {

        public Builder(Context context) {
            super(context);
        }

        public Builder setTitleVisible(boolean isVisible) {
            this.titleVisible = isVisible;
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

        public Builder setContentTextColor(int contentTextColor) {
            // The argument goes through color(...) before it is stored, unlike the size setters,
            // which store their int unchanged; the same applies to both button colour setters
            // below.
            this.contentTextColor = color(contentTextColor);
            return this;
        }

        /**
         * This only stores the flag. BaseAlertDialog decides how single mode changes the buttons
         * when it reads the Builder.
         */
        public Builder setSingleMode(boolean singleMode) {
            this.singleMode = singleMode;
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

        public Builder setButtonTextSize(int buttonTextSize) {
            this.buttonTextSize = buttonTextSize;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.isTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setOnclickListener(DialogInterface.OnLeftAndRightClickListener<NormalAlert2Dialog> onclickListener) {
            this.onclickListener = onclickListener;
            return this;
        }

        /**
         * Each call makes a new dialog from the Builder's current fields, so calling build() again
         * after more setters gives a dialog with the new settings.
         */
        public NormalAlert2Dialog build() {
            return new NormalAlert2Dialog(this);
        }
    }
}
