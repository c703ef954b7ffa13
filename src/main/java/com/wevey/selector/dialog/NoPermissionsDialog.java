/*
 * Shows an alert with a visible title, fixed content and a resource-based right-button label, and
 * keeps the default left cancel button.
 */
package com.wevey.selector.dialog;

import android.content.Context;

/**
 * 没有权限(未实名认证)时的提示框: 取消 / 去认证
 */
public class NoPermissionsDialog extends BaseAlertDialog<NoPermissionsDialog> {

    private NoPermissionsDialog(Builder builder) {
        super(builder, R.layout.dialog_alert);
    }

    public static class Builder extends AlertBuilder<NoPermissionsDialog, Builder> {

        public Builder(Context context) {
            super(context);
            this.titleVisible = true;
            this.contentText = context.getString(R.string.dialog_no_permissions);
            this.rightButtonText = context.getString(R.string.dialog_go_attestation);
        }

        /**
         * Only the single listener is exposed, so the right button calls it, while the left
         * button, having no two-button listener, just dismisses.
         */
        public Builder setSingleListener(DialogInterface.OnSingleClickListener<NoPermissionsDialog> singleListener) {
            this.singleListener = singleListener;
            return this;
        }

        public NoPermissionsDialog build() {
            return new NoPermissionsDialog(this);
        }
    }
}
