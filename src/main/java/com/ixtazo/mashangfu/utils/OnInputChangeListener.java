/*
 * Empty versions of the two TextWatcher callbacks that run before and during a text change, so a
 * subclass only has to supply afterTextChanged.
 */
package com.ixtazo.mashangfu.utils;

import android.text.TextWatcher;

/**
 * 输入框监听: 只需实现 afterTextChanged
 */
public abstract class OnInputChangeListener implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
