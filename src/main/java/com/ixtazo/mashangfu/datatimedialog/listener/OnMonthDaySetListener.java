/*
 * Callback that receives the MonthDayrDialog and one millisecond value through onDateSet.
 */
package com.ixtazo.mashangfu.datatimedialog.listener;

import com.ixtazo.mashangfu.datatimedialog.MonthDayrDialog;

public interface OnMonthDaySetListener {

    void onDateSet(MonthDayrDialog dialog, long millseconds);
}
