/*
 * Callback given the WheelView and its old and new values on change.
 */
package com.ixtazo.mashangfu.datatimedialog.wheel;

public interface OnWheelChangedListener {

    void onChanged(WheelView wheel, int oldValue, int newValue);
}
