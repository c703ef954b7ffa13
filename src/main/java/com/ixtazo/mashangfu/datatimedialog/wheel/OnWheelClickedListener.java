package com.ixtazo.mashangfu.datatimedialog.wheel;

/**
 * Callback for a click on a single item of a WheelView.
 */
public interface OnWheelClickedListener {

    /**
     * Callback method to be invoked when wheel's item was clicked
     *
     * @param wheel view
     * @param itemIndex index of clicked item
     */
    void onItemClicked(WheelView wheel, int itemIndex);
}
