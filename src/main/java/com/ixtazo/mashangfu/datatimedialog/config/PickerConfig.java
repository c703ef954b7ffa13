/*
 * Mutable settings shared by a picker dialog, its TimeWheels and their adapters, read whenever a
 * view is built or an item is bound. The defaults show every column, make the wheels cyclic, leave
 * the unit suffixes empty and set no time bounds.
 */
package com.ixtazo.mashangfu.datatimedialog.config;

import android.graphics.Color;

import com.ixtazo.mashangfu.datatimedialog.data.Type;
import com.ixtazo.mashangfu.datatimedialog.data.WheelCalendar;

/**
 * 选择器的配置: 标题栏文字和颜色, 滚轮文字颜色大小, 各列单位, 可选的时间范围
 */
public class PickerConfig {

    public Type mType = Type.ALL;
    public int mThemeColor = 0xFFE60012;

    public String mCancelString = "取消";
    public String mSureString = "确定";
    public String mTitleString = "选择日期";
    public int mToolBarTVColor = Color.WHITE;

    public int mWheelTVNormalColor = 0xFF999999;
    public int mWheelTVSelectorColor = 0xFF404040;
    public int mWheelTVSize = 14;
    public int mLineColor = 0xFFDDDDDD;
    public boolean cyclic = true;

    public String mYear = "";
    public String mMonth = "";
    public String mDay = "";
    public String mHour = "";
    public String mMinute = "";

    /**
     * 最小、最大时间, 为0表示不限
     */
    public WheelCalendar mMinCalendar = new WheelCalendar(0);
    /**
     * Both bounds start at 0, the unlimited marker, so without limits the year range falls back to
     * the PickerContants defaults.
     */
    public WheelCalendar mMaxCalendar = new WheelCalendar(0);
    /**
     * 打开时显示的时间
     */
    public WheelCalendar mCurrentCalendar = new WheelCalendar(System.currentTimeMillis());
}
