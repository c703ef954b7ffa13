/*
 * Builds the shared alert with a title, a content text and left/right buttons. A concrete dialog's
 * builder collects the texts, colours, sizes and listeners. The constructor inflates the given
 * layout, copies those values into the views and wires the buttons. Click handlers look the
 * listeners up on the builder at tap time. The self-referencing parameter D lets callbacks receive
 * the concrete dialog type.
 */
package com.wevey.selector.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * 标题 + 内容 + 左右两个按钮的提示框的公共部分
 * (左按钮: 有左右监听时回调, 否则关闭; 右按钮: 回调左右监听或单按钮监听)
 */
abstract class BaseAlertDialog<D extends BaseAlertDialog<D>> {

    private Dialog mDialog;
    private View mDialogView;
    private AlertBuilder<D, ?> mBuilder;
    private TextView mTitle;
    /**
     * Package-visible, unlike the other views, so code in this package can reach the content view
     * after construction.
     */
    TextView mContent;
    private TextView mLeftBtn;
    private TextView mRightBtn;
    private View mLine;

    BaseAlertDialog(AlertBuilder<D, ?> builder, int layoutId) {
        this.mBuilder = builder;
        mDialogView = View.inflate(builder.mContext, layoutId, null);
        mTitle = (TextView) mDialogView.findViewById(R.id.dialog_alert_title);
        mContent = (TextView) mDialogView.findViewById(R.id.dialog_alert_content);
        mLeftBtn = (TextView) mDialogView.findViewById(R.id.dialog_alert_left);
        mRightBtn = (TextView) mDialogView.findViewById(R.id.dialog_alert_right);
        mLine = mDialogView.findViewById(R.id.dialog_alert_line);
        // Centred on screen; its size still comes from the builder's width and height fractions.
        mDialog = builder.createDialog(mDialogView, Gravity.CENTER);
        initDialog(builder);
    }

    /**
     * 初始化Dialog
     */
    private void initDialog(AlertBuilder<D, ?> builder) {
        // Title is hidden unless the builder sets titleVisible, which the base defaults leave off.
        mTitle.setVisibility(builder.titleVisible ? View.VISIBLE : View.GONE);
        mTitle.setText(builder.titleText);
        mTitle.setTextColor(builder.titleTextColor);
        // setTextSize(float) takes scaled pixels, so the builder's 17 means 17sp.
        mTitle.setTextSize(builder.titleTextSize);

        mContent.setText(builder.contentText);
        mContent.setTextColor(builder.contentTextColor);
        mContent.setTextSize(builder.contentTextSize);

        mLeftBtn.setText(builder.leftButtonText);
        mLeftBtn.setTextColor(builder.leftButtonTextColor);
        mLeftBtn.setTextSize(builder.buttonTextSize);
        mRightBtn.setText(builder.rightButtonText);
        mRightBtn.setTextColor(builder.rightButtonTextColor);
        mRightBtn.setTextSize(builder.buttonTextSize);
        //单按钮模式只留右边的按钮
        if (builder.singleMode) {
            // The divider is hidden together with the left button, so only the right button and no
            // stray line remain.
            mLeftBtn.setVisibility(View.GONE);
            mLine.setVisibility(View.GONE);
        }

        mLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The left button only consults the two-button listener and otherwise closes; a
                // single-button listener is ignored here.
                if (mBuilder.onclickListener != null) {
                    mBuilder.onclickListener.clickLeftButton(self(), mLeftBtn);
                } else {
                    dismiss();
                }
            }
        });
        mRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Priority is the two-button listener, then the single-button listener, then
                // dismiss. For example, a builder with only a single listener set gets
                // clickSingleButton; if both are set, only clickRightButton runs.
                if (mBuilder.onclickListener != null) {
                    mBuilder.onclickListener.clickRightButton(self(), mRightBtn);
                } else if (mBuilder.singleListener != null) {
                    mBuilder.singleListener.clickSingleButton(self(), mRightBtn);
                } else {
                    dismiss();
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private D self() {
        return (D) this;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /**
     * Holds the alert settings; subclass builders change these fields in their constructors and
     * setters before build().
     */
    abstract static class AlertBuilder<D, B extends AlertBuilder<D, B>> extends DialogBuilder<B> {

        boolean titleVisible;
        String titleText;
        int titleTextColor;
        float titleTextSize;
        String contentText;
        int contentTextColor;
        float contentTextSize;
        String leftButtonText;
        int leftButtonTextColor;
        String rightButtonText;
        int rightButtonTextColor;
        float buttonTextSize;
        boolean singleMode;
        DialogInterface.OnLeftAndRightClickListener<D> onclickListener;
        DialogInterface.OnSingleClickListener<D> singleListener;

        AlertBuilder(Context context) {
            super(context);
            // Defaults: hidden title, empty content, cancel/confirm labels from resources, text
            // sizes 17/15/16, and two-button mode.
            titleVisible = false;
            // Strings and colours are resolved here, so the context must already be usable when
            // the builder is created.
            titleText = context.getString(R.string.dialog_default_title);
            titleTextColor = color(R.color.dialog_text_title);
            titleTextSize = 17;
            contentText = "";
            contentTextColor = color(R.color.dialog_text_content);
            contentTextSize = 15;
            leftButtonText = context.getString(R.string.dialog_cancel);
            leftButtonTextColor = color(R.color.dialog_text_content);
            rightButtonText = context.getString(R.string.dialog_confirm);
            rightButtonTextColor = color(R.color.dialog_text_button);
            buttonTextSize = 16;
            singleMode = false;
        }
    }
}
