/*
 * Wheel adapter over a list that shows each element's toString and an empty string for null
 * elements. A null list counts as zero items.
 */
package com.ixtazo.mashangfu.datatimedialog.adapters;

import android.content.Context;

import java.util.List;

/**
 * 列表滚轮适配器: 每一项显示对象的toString()
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {

    private List<T> items;

    public ArrayWheelAdapter(Context context, List<T> items) {
        super(context);
        // The list is kept by reference, so later changes to it show up in the wheel.
        this.items = items;
    }

    @Override
    protected CharSequence getItemText(int index) {
        T item = items.get(index);
        return item == null ? "" : item.toString();
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }
}
