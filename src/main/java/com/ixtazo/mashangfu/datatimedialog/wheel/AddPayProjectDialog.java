/*
 * Picker for a single time. One TimeWheel in the single-wheel layout opens at the configured
 * current time, and pressing sure passes its instant in milliseconds to the optional listener
 * before dismissing. The Builder copies its config and listener into a new instance.
 */
package com.ixtazo.mashangfu.datatimedialog.wheel;

import android.view.LayoutInflater;
import android.view.View;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.datatimedialog.BaseTimePickerDialog;
import com.ixtazo.mashangfu.datatimedialog.TimeWheel;
import com.ixtazo.mashangfu.datatimedialog.listener.OnAddPayPrijectListener;

/**
 * 添加缴费项目时选择截止时间的弹框, 确定后回调OnAddPayPrijectListener
 */
public class AddPayProjectDialog extends BaseTimePickerDialog {

    private OnAddPayPrijectListener mCallBack;
    private TimeWheel mTimeWheel;

    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_time_picker_single, null);
        initToolbar(view);
        // Column visibility and bounds follow mPickerConfig, so the Builder's setType and
        // setMaxMillseconds decide what can be picked.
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

    public static class Builder extends BaseTimePickerDialog.BaseBuilder<AddPayProjectDialog.Builder> {

        private OnAddPayPrijectListener mCallBack;

        public Builder setCallBack(OnAddPayPrijectListener listener) {
            mCallBack = listener;
            return this;
        }

        public AddPayProjectDialog build() {
            AddPayProjectDialog dialog = new AddPayProjectDialog();
            // The builder's config object itself is handed over, not a copy.
            dialog.mPickerConfig = mPickerConfig;
            dialog.mCallBack = mCallBack;
            return dialog;
        }
    }
}
