/*
 * Callback that receives the TimePickerDialog plus a start and an end time, in milliseconds.
 */
package com.ixtazo.mashangfu.datatimedialog.listener;

import com.ixtazo.mashangfu.datatimedialog.TimePickerDialog;

public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long startmillseconds, long endmillseconds);
}
