package com.ixtazo.mashangfu.datatimedialog.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import com.ixtazo.mashangfu.datatimedialog.config.PickerConfig;

/**
 * Supplies items to a wheel picker by index. getItemsCount gives how many indexes exist.
 * Registered observers are told when the data changes. The PickerConfig set here is read back
 * through getConfig.
 */
public interface WheelViewAdapter {
    /**
     * 获取 item view
     *
     * @param index       item的index
     * @param convertView item的view
     * @param parent      item的parent view
     * @return the item view
     */
    View getItem(int index, View convertView, ViewGroup parent);

    /**
     * @return item总数
     */
    int getItemsCount();

    /**
     * 获取展示内容用的空view，一般不用进行处理
     *
     * @param convertView empty item view
     * @param parent      parent view
     * @return empty item view
     */
    View getEmptyItem(View convertView, ViewGroup parent);

    /**
     * Register an observer that is called when changes happen to the data used by this adapter.
     *
     * @param observer the object that gets notified when the data set changes.
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * Unregister an observer that has previously been registered with this adapter via {@link #registerDataSetObserver}.
     *
     * @param observer the object to unregister.
     */
    void unregisterDataSetObserver(DataSetObserver observer);

    /**
     * 获取 控件配置文件
     */
    PickerConfig getConfig();

    /**
     * 设置控件配置文件
     */
    void setConfig(PickerConfig config);
}
