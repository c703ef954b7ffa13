// Stand-in for MPAndroidChart 3.0 (com.github.mikephil.charting): an axis. The chart gives it the data's range;
// it keeps the range (custom minimum/maximum win) and works out the label positions (mEntries, mEntryCount, from the
// label count and granularity); its value formatter turns a value into a label's text.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public abstract class AxisBase extends ComponentBase {

    /** 标签所在的值, 由 calculate 算出 */
    public float[] mEntries = new float[0];
    public int mEntryCount;

    private IAxisValueFormatter valueFormatter;
    private Float customMin;
    private Float customMax;
    private float axisMinimum;
    private float axisMaximum;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private int labelCount = 6;
    private boolean forceLabels;
    private float[] gridDash;
    private boolean drawLimitLinesBehindData;

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public IAxisValueFormatter getValueFormatter() {
        // The default here always formats with grouping and up to two decimals, so 1234.5 shows as
        // "1,234.5". MPAndroidChart's default formatter instead picks its decimal places from the
        // computed label step.
        if (valueFormatter == null) {
            valueFormatter = new IAxisValueFormatter() {
                private final DecimalFormat format = new DecimalFormat("###,###,##0.##");

                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    return format.format(value);
                }
            };
        }
        return valueFormatter;
    }

    public void setAxisMinimum(float min) {
        customMin = min;
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        customMax = max;
        axisMaximum = max;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    /** force 为 true 时正好 count 个标签, 从最小值到最大值均分 */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new float[]{lineLength, spaceLength, phase};
    }

    public void removeAllLimitLines() {
        // 没有限制线, 无需清除
    }

    public void setDrawLimitLinesBehindData(boolean enabled) {
        drawLimitLinesBehindData = enabled;
    }

    /** 由图表在数据变化时调用 */
    public void calculate(float dataMin, float dataMax) {
        axisMinimum = customMin != null ? customMin : dataMin;
        axisMaximum = customMax != null ? customMax : dataMax;
        if (axisMaximum < axisMinimum) {
            axisMaximum = axisMinimum;
        }
        float range = axisMaximum - axisMinimum;
        if (forceLabels) {
            mEntryCount = labelCount;
            mEntries = new float[mEntryCount];
            float step = range / (labelCount - 1);
            for (int i = 0; i < mEntryCount; i++) {
                mEntries[i] = axisMinimum + step * i;
            }
            return;
        }
        // 间隔取 range/labelCount 向上凑成 1、2、5 乘 10 的幂, 且不小于粒度
        float step = range / labelCount;
        if (granularityEnabled && step < granularity) {
            step = granularity;
        }
        if (step <= 0f) {
            mEntryCount = 1;
            mEntries = new float[]{axisMinimum};
            return;
        }
        // Steps here can only be 1, 2 or 5 times a power of ten. MPAndroidChart's own rounding
        // also allows steps such as 3 or 4, so label positions can differ. For example, a range of
        // 21 over 6 labels gives 3.5, which becomes 5 here but 4 in the library.
        double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
        double f = step / magnitude;
        step = (float) ((f <= 1 ? 1 : f <= 2 ? 2 : f <= 5 ? 5 : 10) * magnitude);
        if (granularityEnabled) {
            step = (float) Math.ceil(step / granularity) * granularity;
        }
        float first = (float) Math.ceil(axisMinimum / step) * step;
        int count = 0;
        for (float v = first; v <= axisMaximum + step * 1e-4f; v += step) {
            count++;
        }
        mEntryCount = count;
        mEntries = new float[count];
        for (int i = 0; i < count; i++) {
            mEntries[i] = first + step * i;
        }
    }
}
