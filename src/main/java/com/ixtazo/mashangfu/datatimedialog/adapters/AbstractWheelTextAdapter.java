/*
 * Base wheel adapter that draws each item as a centered, single-line TextView and reuses the
 * convert view when it is already a TextView. Subclasses supply the item count and getItemText.
 * The optional PickerConfig, set through setConfig, supplies the text size and the two colors that
 * set the wheel's current item apart from the others. Observers are kept in a list that is created
 * on first use.
 */
package com.ixtazo.mashangfu.datatimedialog.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtazo.mashangfu.datatimedialog.config.PickerConfig;
import com.ixtazo.mashangfu.datatimedialog.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 以文字显示每一项的滚轮适配器, 子类只需给出每一项的文字
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    protected Context mContext;
    private PickerConfig mPickerConfig;
    private List<DataSetObserver> datasetObservers;

    protected AbstractWheelTextAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 获取第index项的文字
     */
    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // Indexes outside 0 to count - 1 return null instead of throwing.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        TextView textView = getTextView(convertView);
        textView.setText(getItemText(index));
        //选中项与其它项颜色不同
        boolean selected = parent instanceof WheelView && ((WheelView) parent).getCurrentItem() == index;
        // Without a config the TextView keeps its default color, or whatever color the recycled
        // view had.
        if (mPickerConfig != null) {
            textView.setTextColor(selected ? mPickerConfig.mWheelTVSelectorColor : mPickerConfig.mWheelTVNormalColor);
        }
        return textView;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        TextView textView = getTextView(convertView);
        // Empty slots get the same styling as items but no text.
        textView.setText("");
        return textView;
    }

    private TextView getTextView(View convertView) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        if (mPickerConfig != null) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerConfig.mWheelTVSize);
        }
        return textView;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // The list is created on the first registration; unregistering before that does nothing.
        if (datasetObservers == null) {
            datasetObservers = new ArrayList<>();
        }
        datasetObservers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (datasetObservers != null) {
            datasetObservers.remove(observer);
        }
    }

    @Override
    public PickerConfig getConfig() {
        return mPickerConfig;
    }

    @Override
    public void setConfig(PickerConfig config) {
        this.mPickerConfig = config;
    }
}
