// Stand-in for MPAndroidChart 3.0 (com.github.mikephil.charting): the view shown over a highlighted value. It
// inflates the given layout into itself; a subclass fills it in refreshContent (calling super to re-measure) and
// says where it sits relative to the point in getOffset.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout {

    private final MPPointF offset = new MPPointF();
    private LineChart chart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        measureAndLayout();
    }

    /** 所属的图表, 用来限制标记不出边界 */
    public void setChartView(LineChart chart) {
        // The chart is only stored here. Nothing in this stub keeps the marker inside the chart's
        // bounds.
        this.chart = chart;
    }

    public MPPointF getOffset() {
        return offset;
    }

    /** 每次高亮一个点时调用, 子类在此填内容后调 super */
    public void refreshContent(Entry e, Highlight highlight) {
        measureAndLayout();
    }

    private void measureAndLayout() {
        int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(spec, spec);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }
}
