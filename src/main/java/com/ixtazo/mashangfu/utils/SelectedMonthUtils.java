/*
 * Returns the number of days in a chosen month. The month is taken in the current year, or in the
 * previous year if it comes after the current month.
 */
package com.ixtazo.mashangfu.utils;

import java.util.Calendar;

/**
 * 根据选择的月份(MM)得到该月的天数
 */
public class SelectedMonthUtils {

    /**
     * @param month 两位数的月份, 如 "02"
     * @return 该月的最后一天, 如 "28"
     */
    public static String selectedMonth(String month) {
        // A value that is not a number throws NumberFormatException.
        int selected = Integer.parseInt(month);
        Calendar calendar = Calendar.getInstance();
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        //选择的月份大于当前月份时是去年的(跨年)
        if (selected > currentMonth) {
            calendar.add(Calendar.YEAR, -1);
        }
        // The day is set to 1 before the month. Otherwise, on the 31st for example, setting month
        // "02" would roll the date over into March.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, selected - 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        return String.valueOf(days);
    }
}
