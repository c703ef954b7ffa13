/*
 * Splits a millisecond instant into year, 1-based month, day, hour and minute in the default time
 * zone. A value of 0 instead sets the no-range flag and leaves every field 0.
 */
package com.ixtazo.mashangfu.datatimedialog.data;

import java.util.Calendar;

/**
 * 时间选择器用的日历: 把毫秒数拆成年月日时分, 毫秒数为0表示不限范围
 */
public class WheelCalendar {

    public int year, month, day, hour, minute;

    private boolean noRange;

    public WheelCalendar(long millseconds) {
        initData(millseconds);
    }

    private void initData(long millseconds) {
        // Because 0 always means unlimited, the epoch instant itself cannot serve as a real time.
        if (millseconds == 0) {
            noRange = true;
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTimeInMillis(millseconds);

        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added; for example, a MONTH of 0 is stored as 1.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
    }

    public boolean isNoRange() {
        return noRange;
    }
}
