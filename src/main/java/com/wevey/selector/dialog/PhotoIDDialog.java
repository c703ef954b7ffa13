/*
 * Shows a bottom-anchored three-choice sheet. The constructor inflates
 * R.layout.dialog_photo_select, finds the first, second and cancel TextViews, asks the Builder to
 * wrap the view in a Dialog at Gravity.BOTTOM, and then sets texts and click handlers. Labels and
 * the first button's colour start from resources in the Builder constructor, and setters can
 * replace them before build(). Every click is forwarded to the Builder's one listener along with
 * this dialog and the clicked view. Neither of the first two buttons dismisses anything itself, so
 * closing is left to the listener.
 */
package com.wevey.selector.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * 底部弹出的二选一框: 默认“拍照” / “从相册选择” / “取消”, 前两个按钮的文字可改
 */
public class PhotoIDDialog {

    private Dialog mDialog;
    private View mDialogView;
    /**
     * Kept so that handlers read zhaopianListener at click time; a listener set on the Builder
     * after build() still takes effect.
     */
    private Builder mBuilder;
    private TextView tv_photo_first, tv_photo_second, tv_photo_cancel;

    private PhotoIDDialog(Builder builder) {
        this.mBuilder = builder;
        mDialogView = View.inflate(builder.mContext, R.layout.dialog_photo_select, null);
        tv_photo_first = (TextView) mDialogView.findViewById(R.id.dialog_photo_first);
        tv_photo_second = (TextView) mDialogView.findViewById(R.id.dialog_photo_second);
        tv_photo_cancel = (TextView) mDialogView.findViewById(R.id.dialog_photo_cancel);
        // Runs after all three views are found. initDialog comes last because it needs the views,
        // and its handlers need mBuilder, which is assigned first.
        mDialog = builder.createDialog(mDialogView, Gravity.BOTTOM);
        initDialog(builder);
    }

    /**
     * 初始化Dialog
     */
    private void initDialog(Builder builder) {
        tv_photo_first.setText(builder.titleText);
        // Only the first button takes a colour from the Builder; the second and cancel buttons
        // keep whatever the layout gives them.
        tv_photo_first.setTextColor(builder.titleTextColor);
        tv_photo_second.setText(builder.contexttext);

        tv_photo_first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBuilder.zhaopianListener != null) {
                    mBuilder.zhaopianListener.clickPaizhaoButton(PhotoIDDialog.this, tv_photo_first);
                }
            }
        });
        tv_photo_second.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBuilder.zhaopianListener != null) {
                    mBuilder.zhaopianListener.clickXiangceButton(PhotoIDDialog.this, tv_photo_second);
                }
            }
        });
        tv_photo_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel is the only button with a fallback. Without a listener it dismisses the
                // dialog itself; with one, closing is up to clickQuxiaoButton.
                if (mBuilder.zhaopianListener != null) {
                    mBuilder.zhaopianListener.clickQuxiaoButton(PhotoIDDialog.this, tv_photo_cancel);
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

        private String titleText;
        private int titleTextColor;
        private String contexttext;
        private DialogInterface.OnShangchuanZhaopianClickListener<PhotoIDDialog> zhaopianListener;

        public Builder(Context context) {
            super(context);
            // Defaults are resolved from resources when the Builder is created, so they follow the
            // context's locale; later setters overwrite them.
            titleText = context.getString(R.string.dialog_photo_paizhao);
            titleTextColor = color(R.color.dialog_text_title);
            contexttext = context.getString(R.string.dialog_photo_xiangce);
        }

        /**
         * 第一个按钮的文字
         */
        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        /**
         * 第一个按钮的文字颜色
         */
        public Builder setTitleTextColor(int titleTextColor) {
            // Resolves the value through color(...), the same way the default colour is resolved
            // in the constructor.
            this.titleTextColor = color(titleTextColor);
            return this;
        }

        /**
         * 第二个按钮的文字
         */
        public Builder setContexttext(String contexttext) {
            this.contexttext = contexttext;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.isTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setOnclickListener(DialogInterface.OnShangchuanZhaopianClickListener<PhotoIDDialog> zhaopianListener) {
            this.zhaopianListener = zhaopianListener;
            return this;
        }

        public PhotoIDDialog build() {
            return new PhotoIDDialog(this);
        }
    }
}
