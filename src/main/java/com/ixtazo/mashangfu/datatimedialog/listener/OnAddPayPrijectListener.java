/*
 * Callback that receives the AddPayProjectDialog and a millisecond time through onDateSet.
 */
package com.ixtazo.mashangfu.datatimedialog.listener;

import com.ixtazo.mashangfu.datatimedialog.wheel.AddPayProjectDialog;

public interface OnAddPayPrijectListener {
    void onDateSet(AddPayProjectDialog dialog, long millseconds);
}
