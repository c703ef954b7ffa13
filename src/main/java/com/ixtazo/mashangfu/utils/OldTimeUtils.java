/*
 * Formats times relative to now. getTimeFormatText buckets the age of a Date into years, months,
 * days, hours or minutes ago. getSurplusday counts the days to the next yearly recurrence of a
 * yyyy-MM-dd date. getSurplusTime splits the time left until a deadline into days, hours and
 * minutes. Each call reads the device clock and builds its own formatter, so the calls share
 * nothing but the duration constants.
 */
package com.ixtazo.mashangfu.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间工具，将时间转换为刚刚、几分钟前、几小时前、几天前、几个月前、几年前等字符串
 */
public class OldTimeUtils {
    private static final long minute = 60 * 1000; // 1分钟
    private static final long hour = 60 * minute; // 1小时
    private static final long day = 24 * hour; // 1天
    /**
     * A month is fixed at 31 days and a year at 12 such months (372 days), so the relative labels
     * are approximate.
     */
    private static final long month = 31 * day; // 月
    private static final long year = 12 * month; // 年

    /**
     * 按给定格式将字符串转为时间
     */
    public static Date stringToDate(String strTime,String formatType)
            throws ParseException {
        // String类型转成date类型
        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        // A string that does not match formatType throws ParseException to the caller. The
        // formatter uses the default locale and time zone.
        Date date = formatter.parse(strTime);
        return date;
    }
    /**
     * 传入时间
     * @return formatTimeStr
     */
    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return null;
        }
        // The comparisons are strict and the divisions truncate. For example, 40 days gives 1个月前,
        // while exactly 60 seconds is not more than a minute and gives 刚刚. A future date makes
        // diff negative and also gives 刚刚.
        long diff = new Date().getTime() - date.getTime();
        long r = 0;
        if (diff > year) {
            r = (diff / year);
            return r + "年前";
        }
        if (diff > month) {
            r = (diff / month);
            return r + "个月前";
        }
        if (diff > day) {
            r = (diff / day);
            return r + "天前";
        }
        if (diff > hour) {
            r = (diff / hour);
            return r + "个小时前";
        }
        if (diff > minute) {
            r = (diff / minute);
            return r + "分钟前";
        }
        return "刚刚";
    }

    /**
     * 计算剩余天数
     */
    public static String getSurplusday(String birthday){
        String birth = birthday;
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
    //获取当前的日期
    Calendar cal = Calendar.getInstance();
    int yearNow = cal.get(Calendar.YEAR);// 当前年

    // If parsing fails, the stack trace is printed and cal keeps the current time, so the count
    // runs to the same moment one year ahead.
    try {
        cal.setTime(formatter.parse(birth));// 设置生日
    } catch (Exception e) {
        e.printStackTrace();
    }
    int birthyear = cal.get(Calendar.YEAR);// 生日

    // Moves the date forward one year at a time into the current year. A date already in a later
    // year is left unchanged.
    while (birthyear < yearNow){
        cal.set(Calendar.YEAR, (cal.get(Calendar.YEAR)+1));
        birthyear = cal.get(Calendar.YEAR);
        }

    Date ed = new Date();
    Date sd = cal.getTime();
    long diff = ed.getTime() - sd.getTime();
    // 天数
        long diffDays = (ed.getTime() - sd.getTime()) / (24 * 60 * 60 * 1000);

        String result;
         long balance;
    // If this year's occurrence is still ahead, the negative difference is divided, which
    // truncates toward zero, and then 1 is added: 3.6 days ahead gives -3, so the result is 4.
    // Otherwise next year's occurrence is counted the same way.
    if (diff<0) {
        balance = -((ed.getTime() - sd.getTime()) / (24 * 60 * 60 * 1000))+1;
         result = balance +"";
    }else{
        cal.set(Calendar.YEAR, (cal.get(Calendar.YEAR)+1));
         sd = cal.getTime();
         balance = -((ed.getTime() - sd.getTime()) / (24 * 60 * 60 * 1000))+1;
         result = balance +"";

    }
        return result;
}
    /**
     * 计算剩余时间(天、小时、分钟)，解析失败时返回null
     */
    public static Long[] getSurplusTime(String old_time) {
        Long[] time = new Long[3];
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = (calendar.get(Calendar.MONTH)+1);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        String months;
        String days;
        if (month<10){
            months = "0"+month;
        }else {
            months = ""+month;
        }
        if (day<10){
            days = "0"+day;
        }else {
            days = ""+day;
        }
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            //只有日期时算到当天结束
            Date d1 = df.parse(old_time.length() == 10 ? old_time + " 23:59:59" : old_time);
            // Now is rebuilt from calendar fields, which drops the milliseconds. SimpleDateFormat
            // parsing accepts the unpadded hour, minute and second.
            Date d2 = df.parse(year+"-"+months+"-"+days+" "+hour+":"+minute+":"+second);
            long diff = d1.getTime() - d2.getTime();// 这样得到的差值是毫秒级别
            // Whole days are taken first, then hours and minutes from what remains: 1 day 2 h 30
            // min 15 s gives [1, 2, 30]. A deadline that has passed gives zero or negative parts.
            long days2 = diff / (1000 * 60 * 60 * 24);
            long hours = (diff  - days2 * (1000 * 60 * 60 * 24))/ (1000 * 60 * 60);
            long minutes = (diff  - days2 * (1000 * 60 * 60 * 24)- hours* (1000 * 60 * 60))/(1000* 60);
            time[0] = days2;
            time[1] = hours;
            time[2] = minutes;
        } catch (Exception e) {
           // Any exception, including a null or malformed old_time, makes the method return null
           // instead of the array.
           time = null;
        }
        return time;
    }
}
