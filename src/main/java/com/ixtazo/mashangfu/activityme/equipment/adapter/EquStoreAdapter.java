/*
 * Adapter for the store picker. Each row shows a store's short name, and a check image appears
 * only on the row matching the index passed in.
 */
package com.ixtazo.mashangfu.activityme.equipment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;

import java.util.List;

public class EquStoreAdapter extends BaseAdapter {
    private Context context;
    private List<StoreManageBean.DataBean> beanList;
    /**
     * Selected store index, set once in the constructor; a value matching no row leaves all checks
     * hidden.
     */
    private int positions;

    public EquStoreAdapter(Context context, List<StoreManageBean.DataBean> beanList, int positions) {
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
        // All rows share id 0, so callers go by position or getItem.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // New rows inflate the store row layout and store their holder as the view tag; recycled
        // rows read it back.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_equ_store, null);
            viewHolder.tv_store_name = convertView.findViewById(R.id.tv_store_name);
            viewHolder.iv_Store_select = convertView.findViewById(R.id.iv_Store_select);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        StoreManageBean.DataBean dataBean = beanList.get(position);
        viewHolder.tv_store_name.setText(dataBean.store_short_name);
        // Both branches set visibility so a reused row cannot keep a stale check. For example,
        // with positions 0 only the first store is checked and every other row hides the image.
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
