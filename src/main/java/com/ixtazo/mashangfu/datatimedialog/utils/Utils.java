/*
 * Helpers for the picker code: one compares a WheelCalendar against leading date fields, and one
 * sets each given view to GONE so that it takes no layout space.
 */
package com.ixtazo.mashangfu.datatimedialog.utils;

import android.view.View;

import com.ixtazo.mashangfu.datatimedialog.data.WheelCalendar;

public class Utils {

    /**
     * 判断传入时间参数是否相等
     *
     * @param calendar 日历
     * @param args     时间参数
     */
    public static boolean isTimeEquals(WheelCalendar calendar, int... args) {
        boolean isEquals = true;
        // The number of args decides how many fields are compared, in year, month, day, hour
        // order, so two args check only year and month. No args, or more than four, give false.
        switch (args.length) {
            case 1:
                isEquals = calendar.year == args[0];
                break;
            case 2:
                isEquals = calendar.year == args[0] && calendar.month == args[1];
                break;
            case 3:
                isEquals = calendar.year == args[0] && calendar.month == args[1] && calendar.day == args[2];
                break;
            case 4:
                isEquals = calendar.year == args[0] && calendar.month == args[1] && calendar.day == args[2] && calendar.hour == args[3];
                break;
            default:
                isEquals = false;
                break;
        }
        return isEquals;
    }

    public static void hideViews(View... views) {
        for (int i = 0; i < views.length; i++) {
            views[i].setVisibility(View.GONE);
        }
    }
}
