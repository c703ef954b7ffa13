// Stand-in for PopWindow (com.hmy.popwindow): only the drop-down style the app uses. The builder's view is shown
// in an android.widget.PopupWindow under the anchor; a tap outside or dismiss() closes it and calls onClickDissmiss.
package com.hmy.popwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 下拉弹窗
 */
public class PopWindow {

    public enum PopWindowStyle {
        PopDown
    }

    /** 弹窗关闭的监听 */
    public interface onClickDissmiss {
        void myOnClickDissmiss();
    }

    private final PopupWindow popupWindow;
    private onClickDissmiss dissmissListener;

    private PopWindow(View view) {
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dissmissListener != null) {
                    dissmissListener.myOnClickDissmiss();
                }
            }
        });
    }

    public void setOnClickDissmiss(onClickDissmiss listener) {
        this.dissmissListener = listener;
    }

    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public static class Builder {
        private final Activity activity;
        private PopWindowStyle style = PopWindowStyle.PopDown;
        private View view;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setStyle(PopWindowStyle style) {
            this.style = style;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        /** 在 anchor 下方弹出 */
        public PopWindow show(View anchor) {
            PopWindow popWindow = new PopWindow(view);
            popWindow.popupWindow.showAsDropDown(anchor);
            return popWindow;
        }
    }
}
