/*
 * Picker for a time range. Two TimeWheels in one layout share mPickerConfig; the start wheel opens
 * at 00:00 of the configured day and the end wheel at the configured time. On sure the two
 * instants are put in order, so the listener gets the earlier one first even if the user picked
 * them reversed, and then the dialog dismisses.
 */
package com.ixtazo.mashangfu.datatimedialog;

import android.view.LayoutInflater;
import android.view.View;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.datatimedialog.data.WheelCalendar;
import com.ixtazo.mashangfu.datatimedialog.listener.OnDateSetListener;

/**
 * 选择时间段的弹框: 上面一组滚轮选开始时间(默认当天0点), 下面一组选结束时间(默认当前时间),
 * 确定后回调OnDateSetListener(开始在前, 结束在后)
 */
public class TimePickerDialog extends BaseTimePickerDialog {

    private OnDateSetListener mCallBack;
    private TimeWheel mStartWheel;
    private TimeWheel mEndWheel;

    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_time_picker, null);
        initToolbar(view);
        WheelCalendar current = mPickerConfig.mCurrentCalendar;
        // A WheelCalendar built from 0 leaves every field 0, so copying only the date yields
        // midnight. For example, current day 6 at 14:30 gives a start of day 6 at 00:00.
        WheelCalendar startOfDay = new WheelCalendar(0);
        startOfDay.year = current.year;
        startOfDay.month = current.month;
        startOfDay.day = current.day;
        // Each wheel looks up the same wheel ids inside its own container, which keeps the two
        // sets of columns apart.
        mStartWheel = new TimeWheel(view.findViewById(R.id.ll_picker_start), mPickerConfig, startOfDay);
        mEndWheel = new TimeWheel(view.findViewById(R.id.ll_picker_end), mPickerConfig, current);
        return view;
    }

    @Override
    protected void sureClicked() {
        long start = mStartWheel.getCurrentMillseconds();
        long end = mEndWheel.getCurrentMillseconds();
        if (mCallBack != null) {
            // Ordering with min and max handles reversed picks. For example, a start of 18:00 and
            // an end of 09:00 are reported as 09:00 then 18:00.
            mCallBack.onDateSet(this, Math.min(start, end), Math.max(start, end));
        }
        dismiss();
    }

    public static class Builder extends BaseTimePickerDialog.BaseBuilder<TimePickerDialog.Builder> {

        private OnDateSetListener mCallBack;

        public Builder setCallBack(OnDateSetListener listener) {
            mCallBack = listener;
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.mPickerConfig = mPickerConfig;
            dialog.mCallBack = mCallBack;
            return dialog;
        }
    }
}
