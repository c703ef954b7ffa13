/*
 * A chart marker that shows the selected entry's y value, placed centred above the point.
 */
package com.ixtazo.mashangfu.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.ixtazo.mashangfu.R;

import java.text.DecimalFormat;

/**
 * 折线图上点选某个点时显示的标记: 显示该点的数值
 */
public class MyMarkerView extends MarkerView {

    private TextView tvContent;
    /**
     * Shows up to two decimals and drops trailing zeros: 3.0 shows as "3" and 1.236 as "1.24".
     */
    private DecimalFormat format = new DecimalFormat("0.##");

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvContent.setText(format.format(e.getY()));
        // The base call measures and lays out the marker, so the text has to be set first.
        super.refreshContent(e, highlight);
    }

    /**
     * Minus half the width centres the marker horizontally, and minus the full height puts its
     * bottom edge on the point.
     */
    @Override
    public MPPointF getOffset() {
        //标记显示在点的正上方
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
