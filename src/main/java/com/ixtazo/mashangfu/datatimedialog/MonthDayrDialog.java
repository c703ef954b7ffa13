/*
 * Picker for a single time. initView inflates the single-wheel layout, styles its toolbar and
 * drives one TimeWheel that opens at the configured current time. Pressing sure reports that
 * wheel's instant in milliseconds to the optional listener and then dismisses. The Builder passes
 * its config and listener into a new instance.
 */
package com.ixtazo.mashangfu.datatimedialog;

import android.view.LayoutInflater;
import android.view.View;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.datatimedialog.listener.OnMonthDaySetListener;

/**
 * 选择一个时间的弹框(年月日或年月日时分, 由Type决定), 确定后回调OnMonthDaySetListener
 */
public class MonthDayrDialog extends BaseTimePickerDialog {

    private OnMonthDaySetListener mCallBack;
    private TimeWheel mTimeWheel;

    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_time_picker_single, null);
        initToolbar(view);
        // The layout root itself holds the wheel ids, so the whole view is handed to TimeWheel.
        mTimeWheel = new TimeWheel(view, mPickerConfig, mPickerConfig.mCurrentCalendar);
        return view;
    }

    @Override
    protected void sureClicked() {
        // Without a listener, pressing sure only dismisses.
        if (mCallBack != null) {
            mCallBack.onDateSet(this, mTimeWheel.getCurrentMillseconds());
        }
        dismiss();
    }

    public static class Builder extends BaseTimePickerDialog.BaseBuilder<MonthDayrDialog.Builder> {

        private OnMonthDaySetListener mCallBack;

        public Builder setCallBack(OnMonthDaySetListener listener) {
            mCallBack = listener;
            return this;
        }

        public MonthDayrDialog build() {
            MonthDayrDialog dialog = new MonthDayrDialog();
            dialog.mPickerConfig = mPickerConfig;
            dialog.mCallBack = mCallBack;
            return dialog;
        }
    }
}
