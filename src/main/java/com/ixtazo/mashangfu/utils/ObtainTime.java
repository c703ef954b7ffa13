/*
 * Formats the current date or time, or the date one month back, with SimpleDateFormat in the China
 * locale. Each call reads a fresh Calendar, so the two parts of monthDay come from two separate
 * reads.
 */
package com.ixtazo.mashangfu.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 获取当前系统时间的各种格式
 */
public class ObtainTime {

    /**
     * 查询的默认开始日期: 一个月前的今天(yyyy-MM-dd)
     */
    public static String startTime() {
        Calendar calendar = Calendar.getInstance();
        // Calendar clamps to the month's length, so on 31 March the result is the last day of
        // February.
        calendar.add(Calendar.MONTH, -1);
        return format("yyyy-MM-dd", calendar);
    }

    /**
     * 今天的日期(yyyy-MM-dd)
     */
    public static String endTime() {
        return format("yyyy-MM-dd", Calendar.getInstance());
    }

    /**
     * 现在的时间(yyyy-MM-dd HH:mm:ss)
     */
    public static String endDataTime() {
        return format("yyyy-MM-dd HH:mm:ss", Calendar.getInstance());
    }

    /**
     * 当前的月和日, 两位数: [MM, dd]
     */
    public static List<String> monthDay() {
        List<String> list = new ArrayList<>();
        list.add(monthTime());
        list.add(dayTime());
        return list;
    }

    /**
     * 当前月份, 两位数(MM)
     */
    public static String monthTime() {
        return format("MM", Calendar.getInstance());
    }

    /**
     * 当前日, 两位数(dd)
     */
    public static String dayTime() {
        return format("dd", Calendar.getInstance());
    }

    /**
     * 月份转为 "MM月"
     */
    public static String judgeMonth(int month) {
        if (month < 10) {
            // Pads one-digit months: 3 gives "03月" and 12 gives "12月".
            return "0" + month + "月";
        }
        return month + "月";
    }

    private static String format(String pattern, Calendar calendar) {
        // A new formatter is built per call, so no SimpleDateFormat instance, which is not
        // thread-safe, is shared between callers.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(calendar.getTime());
    }
}
