/*
 * Two-button prompt on R.layout.dialog_alert. Its Builder turns the title on by default and
 * exposes only the title text, content text and left/right click listener. Button labels, colours
 * and sizes stay at whatever AlertBuilder holds.
 */
package com.wevey.selector.dialog;

import android.content.Context;

/**
 * 双按钮提示框: 标题 + 内容 + 取消/确定
 */
public class PromptShuangDialog extends BaseAlertDialog<PromptShuangDialog> {

    private PromptShuangDialog(Builder builder) {
        super(builder, R.layout.dialog_alert);
    }

    public static class Builder extends AlertBuilder<PromptShuangDialog, Builder> {

        public Builder(Context context) {
            super(context);
            // Set before any setter runs, so the title shows even if setContentTitle is never
            // called.
            this.titleVisible = true;
        }

        public Builder setContentTitle(String contentTitle) {
            this.titleText = contentTitle;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setOnclickListener(DialogInterface.OnLeftAndRightClickListener<PromptShuangDialog> onclickListener) {
            this.onclickListener = onclickListener;
            return this;
        }

        public PromptShuangDialog build() {
            return new PromptShuangDialog(this);
        }
    }
}
