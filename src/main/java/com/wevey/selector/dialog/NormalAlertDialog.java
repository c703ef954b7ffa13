/*
 * Shows an alert with an input box in the content area. The Builder collects title text, colour,
 * size and visibility, content text and colour, the two button labels and colours, button size,
 * outside-touch cancelling and a left/right listener. The private constructor passes all of this,
 * with R.layout.dialog_alert_input, to BaseAlertDialog. The typed text is read back through
 * getmContent() from the inherited mContent view.
 */
package com.wevey.selector.dialog;

import android.content.Context;

/**
 * 带输入框的提示框(内容处输入, 如退款金额), 左右两个按钮
 */
public class NormalAlertDialog extends BaseAlertDialog<NormalAlertDialog> {

    private NormalAlertDialog(Builder builder) {
        super(builder, R.layout.dialog_alert_input);
    }

    /**
     * 输入框里的内容
     */
    public String getmContent() {
        // Reads the view's text on every call, so it returns what is typed at that moment. trim()
        // strips leading and trailing whitespace, so an input of only spaces comes back as an
        // empty string.
        return mContent.getText().toString().trim();
    }

    public static class Builder extends AlertBuilder<NormalAlertDialog, Builder> {

        public Builder(Context context) {
            super(context);
        }

        public Builder setTitleVisible(boolean isVisible) {
            this.titleVisible = isVisible;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setTitleTextColor(int titleTextColor) {
            this.titleTextColor = color(titleTextColor);
            return this;
        }

        public Builder setTitleTextSize(int titleTextSize) {
            this.titleTextSize = titleTextSize;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        /**
         * Takes a value that is resolved through color(...) before storing, like the other colour
         * setters in this Builder.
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
         * One size is stored for both buttons; the title size is set separately with
         * setTitleTextSize.
         */
        public Builder setButtonTextSize(int buttonTextSize) {
            this.buttonTextSize = buttonTextSize;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.isTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setOnclickListener(DialogInterface.OnLeftAndRightClickListener<NormalAlertDialog> onclickListener) {
            this.onclickListener = onclickListener;
            return this;
        }

        /**
         * Creates a new dialog from the Builder's fields as they are at this call.
         */
        public NormalAlertDialog build() {
            return new NormalAlertDialog(this);
        }
    }
}
