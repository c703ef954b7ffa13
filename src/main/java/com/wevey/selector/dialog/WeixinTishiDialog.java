/*
 * Fixed-text confirmation on R.layout.dialog_alert. Its Builder turns the title on, loads the
 * content from the dialog_weixin_tishi string resource, and only lets the caller attach a
 * single-click listener.
 */
package com.wevey.selector.dialog;

import android.content.Context;

/**
 * 取消微信通知的确认框: 取消 / 确定
 */
public class WeixinTishiDialog extends BaseAlertDialog<WeixinTishiDialog> {

    private WeixinTishiDialog(Builder builder) {
        super(builder, R.layout.dialog_alert);
    }

    public static class Builder extends AlertBuilder<WeixinTishiDialog, Builder> {

        public Builder(Context context) {
            super(context);
            this.titleVisible = true;
            // The content is loaded from resources when the Builder is created, so it follows the
            // context's locale, and no setter here changes it.
            this.contentText = context.getString(R.string.dialog_weixin_tishi);
        }

        public Builder setSingleListener(DialogInterface.OnSingleClickListener<WeixinTishiDialog> singleListener) {
            this.singleListener = singleListener;
            return this;
        }

        public WeixinTishiDialog build() {
            return new WeixinTishiDialog(this);
        }
    }
}
