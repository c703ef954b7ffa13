/*
 * Drives five linked number wheels, for year, month, day, hour and minute, inside a given view.
 * The constructor hides the columns the configured Type does not use, fills the wheels from the
 * top down from the initial calendar, and then attaches listeners so that a change in one column
 * rebuilds the range of every column below it. Each range is the full natural range unless
 * Utils.isTimeEquals matches the higher columns against the min or max bound in PickerConfig, in
 * which case it is cut at that bound's value. getCurrentMillseconds combines the five selected
 * values into one instant.
 */
package com.ixtazo.mashangfu.datatimedialog;

import android.content.Context;
import android.view.View;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.datatimedialog.adapters.NumericWheelAdapter;
import com.ixtazo.mashangfu.datatimedialog.config.PickerConfig;
import com.ixtazo.mashangfu.datatimedialog.data.WheelCalendar;
import com.ixtazo.mashangfu.datatimedialog.utils.PickerContants;
import com.ixtazo.mashangfu.datatimedialog.utils.Utils;
import com.ixtazo.mashangfu.datatimedialog.wheel.OnWheelChangedListener;
import com.ixtazo.mashangfu.datatimedialog.wheel.WheelView;

import java.util.Calendar;

/**
 * 年、月、日、时、分五个滚轮(布局timepicker_wheels)的联动:
 * 前一列改变时重算后一列的范围(每月天数、最小最大时间)
 */
public class TimeWheel {

    private Context mContext;
    private PickerConfig mPickerConfig;

    private WheelView year, month, day, hour, minute;
    private NumericWheelAdapter mYearAdapter, mMonthAdapter, mDayAdapter, mHourAdapter, mMinuteAdapter;

    /**
     * @param view     含年月日时分滚轮的布局
     * @param config   配置
     * @param calendar 初始显示的时间
     */
    public TimeWheel(View view, PickerConfig config, WheelCalendar calendar) {
        mPickerConfig = config;
        mContext = view.getContext();
        year = (WheelView) view.findViewById(R.id.wv_year);
        month = (WheelView) view.findViewById(R.id.wv_month);
        day = (WheelView) view.findViewById(R.id.wv_day);
        hour = (WheelView) view.findViewById(R.id.wv_hour);
        minute = (WheelView) view.findViewById(R.id.wv_minute);

        // Only visibility changes here. Hidden wheels are still filled and still count in
        // getCurrentMillseconds. ALL, and any other Type, shows every column.
        switch (config.mType) {
            case YEAR_MONTH_DAY:
                Utils.hideViews(hour, minute);
                break;
            case HOURS_MINS:
                Utils.hideViews(year, month, day);
                break;
            case MONTH_DAY_HOUR_MIN:
                Utils.hideViews(year);
                break;
            case YEAR_MONTH:
                Utils.hideViews(day, hour, minute);
                break;
            case YEAR:
                Utils.hideViews(month, day, hour, minute);
                break;
            default:
                break;
        }
        for (WheelView wheelView : new WheelView[]{year, month, day, hour, minute}) {
            wheelView.setCyclic(config.cyclic);
        }
        // Listeners are added only after the first fill, so filling does not set off any cascade.
        initWheels(calendar);
        addListeners();
    }

    private void initWheels(WheelCalendar calendar) {
        // Order matters because each update reads the selected values of the wheels above it: the
        // year must be set before the months, the months before the days, and so on.
        mYearAdapter = newAdapter(getMinYear(), getMaxYear(), mPickerConfig.mYear);
        year.setViewAdapter(mYearAdapter);
        year.setCurrentItem(mYearAdapter.getIndex(calendar.year));
        updateMonths(calendar.month);
        updateDays(calendar.day);
        updateHours(calendar.hour);
        updateMinutes(calendar.minute);
    }

    private void addListeners() {
        year.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // A new year can change every lower range, through the bounds or the length of
                // month 2. Each lower column is therefore rebuilt from its current value, which is
                // read from the old adapter before replacement and then clamped into the new
                // range.
                updateMonths(getCurrentMonth());
                updateDays(getCurrentDay());
                updateHours(getCurrentHour());
                updateMinutes(getCurrentMinute());
            }
        });
        month.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateDays(getCurrentDay());
                updateHours(getCurrentHour());
                updateMinutes(getCurrentMinute());
            }
        });
        day.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateHours(getCurrentHour());
                updateMinutes(getCurrentMinute());
            }
        });
        hour.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateMinutes(getCurrentMinute());
            }
        });
    }

    /**
     * A fresh adapter is built on every update instead of changing the old one's range. Attaching
     * the config gives the items their configured colors and size.
     */
    private NumericWheelAdapter newAdapter(int min, int max, String unit) {
        NumericWheelAdapter adapter = new NumericWheelAdapter(mContext, min, max, PickerContants.FORMAT, unit);
        adapter.setConfig(mPickerConfig);
        return adapter;
    }

    private void updateMonths(int value) {
        int curYear = getCurrentYear();
        WheelCalendar min = mPickerConfig.mMinCalendar;
        WheelCalendar max = mPickerConfig.mMaxCalendar;
        // Months are cut to the bound's month only when the bound matches the selected year. For
        // example, a max at month 6 of its year shows months 1 to 6 in that year and 1 to 12 in
        // any other year.
        int minMonth = Utils.isTimeEquals(min, curYear) ? min.month : PickerContants.MIN_MONTH;
        int maxMonth = Utils.isTimeEquals(max, curYear) ? max.month : PickerContants.MAX_MONTH;
        mMonthAdapter = newAdapter(minMonth, maxMonth, mPickerConfig.mMonth);
        month.setViewAdapter(mMonthAdapter);
        month.setCurrentItem(mMonthAdapter.getIndex(value));
    }

    private void updateDays(int value) {
        int curYear = getCurrentYear();
        int curMonth = getCurrentMonth();
        Calendar calendar = Calendar.getInstance();
        // clear() resets the other fields, so only the year, month and day set next count.
        // Calendar months are zero-based, which is why 1 is subtracted from curMonth.
        calendar.clear();
        calendar.set(curYear, curMonth - 1, 1);
        WheelCalendar min = mPickerConfig.mMinCalendar;
        WheelCalendar max = mPickerConfig.mMaxCalendar;
        int minDay = Utils.isTimeEquals(min, curYear, curMonth) ? min.day : PickerContants.MIN_DAY;
        // getActualMaximum returns the real month length, for example 28 or 29 for month 2
        // depending on the year.
        int maxDay = Utils.isTimeEquals(max, curYear, curMonth) ? max.day : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        mDayAdapter = newAdapter(minDay, maxDay, mPickerConfig.mDay);
        day.setViewAdapter(mDayAdapter);
        // A day past the new maximum moves to the last day. For example, day 31 becomes 30 when
        // the month changes to 4.
        day.setCurrentItem(mDayAdapter.getIndex(value));
    }

    private void updateHours(int value) {
        int curYear = getCurrentYear();
        int curMonth = getCurrentMonth();
        int curDay = getCurrentDay();
        WheelCalendar min = mPickerConfig.mMinCalendar;
        WheelCalendar max = mPickerConfig.mMaxCalendar;
        int minHour = Utils.isTimeEquals(min, curYear, curMonth, curDay) ? min.hour : PickerContants.MIN_HOUR;
        int maxHour = Utils.isTimeEquals(max, curYear, curMonth, curDay) ? max.hour : PickerContants.MAX_HOUR;
        mHourAdapter = newAdapter(minHour, maxHour, mPickerConfig.mHour);
        hour.setViewAdapter(mHourAdapter);
        hour.setCurrentItem(mHourAdapter.getIndex(value));
    }

    private void updateMinutes(int value) {
        int curYear = getCurrentYear();
        int curMonth = getCurrentMonth();
        int curDay = getCurrentDay();
        int curHour = getCurrentHour();
        WheelCalendar min = mPickerConfig.mMinCalendar;
        WheelCalendar max = mPickerConfig.mMaxCalendar;
        int minMinute = Utils.isTimeEquals(min, curYear, curMonth, curDay, curHour) ? min.minute : PickerContants.MIN_MINUTE;
        int maxMinute = Utils.isTimeEquals(max, curYear, curMonth, curDay, curHour) ? max.minute : PickerContants.MAX_MINUTE;
        mMinuteAdapter = newAdapter(minMinute, maxMinute, mPickerConfig.mMinute);
        minute.setViewAdapter(mMinuteAdapter);
        minute.setCurrentItem(mMinuteAdapter.getIndex(value));
    }

    /**
     * An unlimited min starts the year column at PickerContants.DEFAULT_MIN_YEAR.
     */
    private int getMinYear() {
        WheelCalendar min = mPickerConfig.mMinCalendar;
        return min.isNoRange() ? PickerContants.DEFAULT_MIN_YEAR : min.year;
    }

    /**
     * An unlimited max ends PickerContants.YEAR_COUNT years after the min year, so the column
     * holds YEAR_COUNT + 1 years.
     */
    private int getMaxYear() {
        WheelCalendar max = mPickerConfig.mMaxCalendar;
        return max.isNoRange() ? getMinYear() + PickerContants.YEAR_COUNT : max.year;
    }

    /**
     * Values are taken from the adapter because a wheel's position is an index offset by the
     * adapter's minimum. For example, item 3 of a month adapter starting at 6 is month 9.
     */
    public int getCurrentYear() {
        return mYearAdapter.getItemValue(year.getCurrentItem());
    }

    public int getCurrentMonth() {
        return mMonthAdapter.getItemValue(month.getCurrentItem());
    }

    public int getCurrentDay() {
        return mDayAdapter.getItemValue(day.getCurrentItem());
    }

    public int getCurrentHour() {
        return mHourAdapter.getItemValue(hour.getCurrentItem());
    }

    public int getCurrentMinute() {
        return mMinuteAdapter.getItemValue(minute.getCurrentItem());
    }

    /**
     * 当前选中时间的毫秒数(秒为0)
     */
    public long getCurrentMillseconds() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Seconds and milliseconds stay 0 after clear(). Hidden columns still contribute their
        // values, such as the initial hour and minute under YEAR_MONTH_DAY.
        calendar.set(getCurrentYear(), getCurrentMonth() - 1, getCurrentDay(), getCurrentHour(), getCurrentMinute());
        return calendar.getTimeInMillis();
    }
}
