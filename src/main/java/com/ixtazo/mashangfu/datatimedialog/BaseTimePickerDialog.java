/*
 * Base for pickers that slide up from the bottom. onCreateDialog builds a title-less dialog around
 * the view from the subclass's initView, full width and pinned to the bottom edge. Subclasses call
 * initToolbar to style the cancel, title and sure labels from mPickerConfig; cancel dismisses and
 * sure calls sureClicked. Every dismissal, whether by button, outside touch or back key, reaches
 * the optional dismiss listener. BaseBuilder fills its own PickerConfig through chained setters,
 * and each subclass's build() hands that config object to the new dialog.
 */
package com.ixtazo.mashangfu.datatimedialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.datatimedialog.config.PickerConfig;
import com.ixtazo.mashangfu.datatimedialog.data.Type;
import com.ixtazo.mashangfu.datatimedialog.data.WheelCalendar;

/**
 * 底部弹出的时间选择框的基类: 标题栏(取消、标题、确定), 消失回调, 以及各选择框共用的Builder设置
 */
public abstract class BaseTimePickerDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Each subclass's build() replaces this with the builder's config; the default only applies to
     * a dialog created directly.
     */
    protected PickerConfig mPickerConfig = new PickerConfig();
    private onDialogDissmiss mOnDialogDissmiss;

    /**
     * 弹框消失的回调
     */
    public interface onDialogDissmiss {
        void myOnDialogDissmiss();
    }

    public void setOnDialogDissmiss(onDialogDissmiss onDialogDissmiss, Context context) {
        this.mOnDialogDissmiss = onDialogDissmiss;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A touch outside dismisses the dialog, and that path also goes through onDismiss.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(initView(LayoutInflater.from(getActivity())));
        // The window is sized after the content is set: full width, height wrapped to the content,
        // anchored to the bottom.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        return dialog;
    }

    /**
     * 生成弹框内容, 其中的标题栏用initToolbar设置
     */
    protected abstract View initView(LayoutInflater inflater);

    /**
     * 点击确定
     */
    protected abstract void sureClicked();

    /**
     * The view must contain all four toolbar ids, or the setters below get null and throw. Only
     * cancel and sure receive click handling; the title does not.
     */
    protected void initToolbar(View view) {
        View toolbar = view.findViewById(R.id.rl_picker_toolbar);
        TextView cancel = (TextView) view.findViewById(R.id.tv_picker_cancel);
        TextView title = (TextView) view.findViewById(R.id.tv_picker_title);
        TextView sure = (TextView) view.findViewById(R.id.tv_picker_sure);
        toolbar.setBackgroundColor(mPickerConfig.mThemeColor);
        cancel.setText(mPickerConfig.mCancelString);
        title.setText(mPickerConfig.mTitleString);
        sure.setText(mPickerConfig.mSureString);
        cancel.setTextColor(mPickerConfig.mToolBarTVColor);
        title.setTextColor(mPickerConfig.mToolBarTVColor);
        sure.setTextColor(mPickerConfig.mToolBarTVColor);
        cancel.setOnClickListener(this);
        sure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel only dismisses, while sureClicked decides for itself when to dismiss.
        if (id == R.id.tv_picker_cancel) {
            dismiss();
        } else if (id == R.id.tv_picker_sure) {
            sureClicked();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // super runs first so the fragment completes its own dismissal before the listener reacts.
        super.onDismiss(dialog);
        if (mOnDialogDissmiss != null) {
            mOnDialogDissmiss.myOnDialogDissmiss();
        }
    }

    /**
     * 各选择框Builder共用的设置
     */
    @SuppressWarnings("unchecked")
    public static abstract class BaseBuilder<B extends BaseBuilder<B>> {

        /**
         * build() passes this object by reference, so changing the builder after build() also
         * changes that dialog's settings.
         */
        protected PickerConfig mPickerConfig = new PickerConfig();

        /**
         * B is the concrete builder type, so each shared setter returns it and subclass methods
         * such as setCallBack can still be chained after it. The unchecked cast holds as long as
         * each subclass names itself as B.
         */
        public B setType(Type type) {
            mPickerConfig.mType = type;
            return (B) this;
        }

        public B setThemeColor(int color) {
            mPickerConfig.mThemeColor = color;
            return (B) this;
        }

        /**
         * Takes the label text itself.
         */
        public B setCancelStringId(String left) {
            mPickerConfig.mCancelString = left;
            return (B) this;
        }

        public B setSureStringId(String right) {
            mPickerConfig.mSureString = right;
            return (B) this;
        }

        public B setTitleStringId(String title) {
            mPickerConfig.mTitleString = title;
            return (B) this;
        }

        public B setCyclic(boolean cyclic) {
            mPickerConfig.cyclic = cyclic;
            return (B) this;
        }

        /**
         * The millisecond value becomes a WheelCalendar. Passing 0 marks the upper bound as
         * unlimited, which is also the default.
         */
        public B setMaxMillseconds(long millseconds) {
            mPickerConfig.mMaxCalendar = new WheelCalendar(millseconds);
            return (B) this;
        }

        /**
         * Sets the initial selection. Each wheel's getIndex moves a value outside the allowed
         * range to the nearest end.
         */
        public B setCurrentMillseconds(long millseconds) {
            mPickerConfig.mCurrentCalendar = new WheelCalendar(millseconds);
            return (B) this;
        }

        /**
         * These suffixes are appended after each number in the matching column and are empty by
         * default.
         */
        public B setYearText(String year) {
            mPickerConfig.mYear = year;
            return (B) this;
        }

        public B setMonthText(String month) {
            mPickerConfig.mMonth = month;
            return (B) this;
        }

        public B setDayText(String day) {
            mPickerConfig.mDay = day;
            return (B) this;
        }

        public B setHourText(String hour) {
            mPickerConfig.mHour = hour;
            return (B) this;
        }

        public B setMinuteText(String minute) {
            mPickerConfig.mMinute = minute;
            return (B) this;
        }

        public B setLineColor(int color) {
            mPickerConfig.mLineColor = color;
            return (B) this;
        }

        public B setWheelItemTextNormalColor(int color) {
            mPickerConfig.mWheelTVNormalColor = color;
            return (B) this;
        }

        public B setWheelItemTextSelectorColor(int color) {
            mPickerConfig.mWheelTVSelectorColor = color;
            return (B) this;
        }

        /**
         * Text size in sp, applied by the wheel text adapter.
         */
        public B setWheelItemTextSize(int size) {
            mPickerConfig.mWheelTVSize = size;
            return (B) this;
        }
    }
}
