/*
 * Base adapter for tick-box lists: it owns the row layout and row recycling, and subclasses supply
 * only each item's label and chosen state through getName and isChoice. getView reads both on
 * every bind, so an item whose isChoice has changed shows the new tick when its row is drawn
 * again.
 */
package com.wevey.selector.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.wevey.selector.dialog.R;

import java.util.List;

//多选列表 adapter 的基类, 选中的行打勾
abstract class XuanzhongListAdapter<T> extends BaseAdapter {
    private Context context;
    private List<T> list;

    XuanzhongListAdapter(Context context, List<T> list) {
        this.context = context;
        // The caller's list object itself is held, so items it later gains or changes are what
        // getCount and getView see.
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_dialog_xuanzhong, null);
            viewHolder.tv_xuanzhong_name = (TextView) convertView.findViewById(R.id.item_xuanzhong_name);
            viewHolder.iv_xuanzhong_icon = (ImageView) convertView.findViewById(R.id.item_xuanzhong_icon);
            // The holder is stored on the row, so a recycled convertView skips the findViewById
            // lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        T dataBean = list.get(position);
        viewHolder.tv_xuanzhong_name.setText(getName(dataBean));
        // Both branches set an image, so a recycled row never keeps the previous item's tick.
        if (isChoice(dataBean)) {
            viewHolder.iv_xuanzhong_icon.setImageResource(R.drawable.xuankuang2);
        } else {
            viewHolder.iv_xuanzhong_icon.setImageResource(R.drawable.xuankuang1);
        }
        return convertView;
    }

    //行上显示的名称
    abstract String getName(T dataBean);

    //是否选中
    abstract boolean isChoice(T dataBean);

    class ViewHolder {
        TextView tv_xuanzhong_name;
        ImageView iv_xuanzhong_icon;
    }
}
