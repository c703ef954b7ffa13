/*
 * Bottom share sheet. The constructor inflates R.layout.dialog_share, finds four TextViews, has
 * the Builder wrap the view in a Dialog at Gravity.BOTTOM, and initDialog attaches the click
 * handlers. Every click goes to the Builder's single OnShareClickListener, together with this
 * dialog and the clicked view. The three share buttons do nothing without a listener. The root
 * view and the cancel button fall back to dismiss() when no listener is set; when one is set,
 * closing is left to it.
 */
package com.wevey.selector.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * 底部弹出的分享框: 微信好友 / 朋友圈 / 复制链接 / 取消, 点击上方空白处回调 clickHide
 */
public class ShareDialog {

    private Dialog mDialog;
    private View mDialogView;
    /**
     * Held so handlers fetch shareListener at click time, not at construction.
     */
    private Builder mBuilder;
    private TextView tv_share_weixin, tv_share_pengyouquan, tv_share_copy, tv_share_cancel;

    private ShareDialog(Builder builder) {
        this.mBuilder = builder;
        mDialogView = View.inflate(builder.mContext, R.layout.dialog_share, null);
        tv_share_weixin = (TextView) mDialogView.findViewById(R.id.dialog_share_weixin);
        tv_share_pengyouquan = (TextView) mDialogView.findViewById(R.id.dialog_share_pengyouquan);
        tv_share_copy = (TextView) mDialogView.findViewById(R.id.dialog_share_copy);
        tv_share_cancel = (TextView) mDialogView.findViewById(R.id.dialog_share_cancel);
        mDialog = builder.createDialog(mDialogView, Gravity.BOTTOM);
        initDialog();
    }

    /**
     * 初始化Dialog
     */
    private void initDialog() {
        tv_share_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBuilder.shareListener != null) {
                    mBuilder.shareListener.clickWeixinButton(ShareDialog.this, tv_share_weixin);
                }
            }
        });
        tv_share_pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBuilder.shareListener != null) {
                    mBuilder.shareListener.clickpengyouquanButton(ShareDialog.this, tv_share_pengyouquan);
                }
            }
        });
        tv_share_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBuilder.shareListener != null) {
                    mBuilder.shareListener.clickCope(ShareDialog.this, tv_share_copy);
                }
            }
        });
        // Listens on the inflated root, which catches clicks on space outside the buttons. Each
        // button has its own click listener, so its clicks are consumed there and never reach this
        // handler.
        mDialogView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBuilder.shareListener != null) {
                    // Passes the root view rather than a button, so the listener receives a view
                    // distinct from the four buttons for this case.
                    mBuilder.shareListener.clickHide(ShareDialog.this, mDialogView);
                } else {
                    dismiss();
                }
            }
        });
        // Same fallback as the root view: dismiss only when no listener exists.
        tv_share_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBuilder.shareListener != null) {
                    mBuilder.shareListener.clickQuxiaoButton(ShareDialog.this, tv_share_cancel);
                } else {
                    dismiss();
                }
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

        private DialogInterface.OnShareClickListener<ShareDialog> shareListener;

        public Builder(Context context) {
            super(context);
        }

        public Builder setOnclickListener(DialogInterface.OnShareClickListener<ShareDialog> shareListener) {
            this.shareListener = shareListener;
            return this;
        }

        /**
         * Each call builds a new sheet reading the current listener from this Builder.
         */
        public ShareDialog build() {
            return new ShareDialog(this);
        }
    }
}
