/*
 * Opens a date picker that starts from a yyyy-MM-dd text, and writes the picked date back into the
 * given EditText in the same format.
 */
package com.ixtazo.mashangfu.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 选择日期的弹框: 从输入框已有的日期(yyyy-MM-dd)开始选, 选好后写回输入框
 */
public class TimeChoiceDialog {

    public static void timeDialogShow(Activity activity, final EditText editText, String time) {
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        try {
            // A null time makes parse throw NullPointerException, which is also caught, so the
            // picker then starts from today.
            calendar.setTime(format.parse(time));
        } catch (ParseException | NullPointerException e) {
            //日期格式不对时从今天开始选
        }
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar chosen = Calendar.getInstance();
                // clear() zeroes the time fields left over from getInstance, so only the picked
                // date is set.
                chosen.clear();
                // DatePicker months start at 0, as Calendar's do, so the value is passed on
                // unchanged.
                chosen.set(year, month, dayOfMonth);
                editText.setText(format.format(chosen.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }
}
