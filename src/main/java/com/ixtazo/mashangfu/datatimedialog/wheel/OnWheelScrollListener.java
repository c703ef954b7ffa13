/*
 * Callback pair that reports when a WheelView's scrolling starts and when it finishes.
 */
package com.ixtazo.mashangfu.datatimedialog.wheel;

public interface OnWheelScrollListener {

    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
