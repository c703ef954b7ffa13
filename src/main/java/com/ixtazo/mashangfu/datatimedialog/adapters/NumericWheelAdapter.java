/*
 * Wheel adapter over the inclusive integer range minValue to maxValue, where item i holds minValue
 * + i and is shown through format with the unit appended.
 */
package com.ixtazo.mashangfu.datatimedialog.adapters;

import android.content.Context;

/**
 * 数字滚轮适配器: 从minValue到maxValue, 按format格式化并加上单位(年、月、日...)
 */
public class NumericWheelAdapter extends AbstractWheelTextAdapter {

    private int minValue;
    private int maxValue;
    private String format;
    private String unit;

    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format, String unit) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
        this.unit = unit;
    }

    @Override
    protected CharSequence getItemText(int index) {
        int value = getItemValue(index);
        // A null format falls back to plain digits, and a null unit appends nothing.
        String text = format != null ? String.format(format, value) : Integer.toString(value);
        return unit == null ? text : text + unit;
    }

    @Override
    public int getItemsCount() {
        // The range is inclusive; for example, 1 to 12 gives 12 items.
        return maxValue - minValue + 1;
    }

    /**
     * 第index项的数值
     */
    public int getItemValue(int index) {
        return minValue + index;
    }

    /**
     * 数值所在的项(超出范围时取最近的一项)
     */
    public int getIndex(int value) {
        // The value is clamped into the range and then offset. With a range of 1 to 28, the value
        // 31 maps to index 27 (day 28) and 0 maps to index 0.
        return Math.max(minValue, Math.min(maxValue, value)) - minValue;
    }
}
