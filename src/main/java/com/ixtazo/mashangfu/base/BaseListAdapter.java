/*
 * Adapter base for ListView and GridView that owns a backing list and a single row layout. getView
 * inflates a row only when no recycled view is offered, and passes every row, new or reused, to
 * bindView. setData replaces the list contents and setLoadMoreData appends to them; both notify
 * the view.
 */
package com.ixtazo.mashangfu.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView/GridView 适配器的基类：持有数据和行布局，复用行视图，子类只负责把一行数据填进行布局
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> beanList;
    private int layoutId;

    /**
     * @param beanList 调用方持有的数据
     * @param layoutId 行布局
     */
    public BaseListAdapter(Context context, List<T> beanList, int layoutId) {
        this.context = context;
        // The list is stored by reference, not copied, so the caller's own list is the one setData
        // clears and fills.
        this.beanList = beanList;
        this.layoutId = layoutId;
    }

    /**
     * 分页列表：数据由 setData、setLoadMoreData 给出
     */
    public BaseListAdapter(Context context, int layoutId) {
        this(context, new ArrayList<T>(), layoutId);
    }

    @Override
    public int getCount() {
        return beanList.size();
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay stable across setData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The row is inflated with no parent. bindView must set every field, because a reused
            // row still shows the previous row's content.
            convertView = View.inflate(context, layoutId, null);
        }
        bindView(convertView, beanList.get(position), position);
        return convertView;
    }

    /**
     * 把第position行的数据填进行布局
     */
    protected abstract void bindView(View view, T bean, int position);

    /**
     * 设置数据，此为首次获取数据
     *
     * @param data 新的数据
     */
    public void setData(List<T> data) {
        // The same list object is cleared and refilled rather than replaced, so a list returned by
        // getCurrentData stays current. A null argument makes addAll throw.
        beanList.clear();
        beanList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 追加加载而来的更多数据
     *
     * @param data 新的数据
     */
    public void setLoadMoreData(List<T> data) {
        beanList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * @return 获取当前所持有的数据
     */
    public List<T> getCurrentData() {
        return beanList;
    }
}
