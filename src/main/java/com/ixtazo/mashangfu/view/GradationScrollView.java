/*
 * A ScrollView that adds only a scroll callback type. The constructor that takes attributes is the
 * one used when the view is inflated from a layout.
 */
package com.ixtazo.mashangfu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 标题栏随滚动渐变用的ScrollView; 页面实现其ScrollViewListener
 */
public class GradationScrollView extends ScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    public GradationScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
