/*
 * Adapter for the device type picker. Each row shows a type's device_name, and only the row at the
 * index given on construction shows the check image.
 */
package com.ixtazo.mashangfu.activityme.equipment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.equipment.bean.EquTypeBean;

import java.util.List;

public class EquTypeAdapter extends BaseAdapter {
    private Context context;
    private List<EquTypeBean.DataBean> beanList;
    /**
     * Selected type index; -1 or an index past the end marks no row.
     */
    private int positions;

    public EquTypeAdapter(Context context, List<EquTypeBean.DataBean> beanList, int positions) {
        this.context = context;
        this.beanList = beanList;
        this.positions = positions;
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
        // Ids are always 0, so a row is known by position or getItem.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Rows reuse the store row layout and its view ids, with the holder fields named to
            // match.
            convertView = View.inflate(context, R.layout.listview_equ_store, null);
            viewHolder.tv_store_name = convertView.findViewById(R.id.tv_store_name);
            viewHolder.iv_Store_select = convertView.findViewById(R.id.iv_Store_select);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        EquTypeBean.DataBean dataBean = beanList.get(position);
        viewHolder.tv_store_name.setText(dataBean.device_name);
        // Visibility is reset on every bind because recycled rows keep their earlier state. For
        // example, with positions 1 in a three-item list, only the middle row shows the check.
        if (positions == position) {
            viewHolder.iv_Store_select.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iv_Store_select.setVisibility(View.GONE);
        }

        return convertView;
    }

    class ViewHolder {
        TextView tv_store_name;
        ImageView iv_Store_select;
    }
}
