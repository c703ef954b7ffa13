/*
 * Lists stores by short name for choosing one, using the same row layout as the staff list. The
 * row whose position equals the index passed to the constructor gets the highlight color and the
 * rest get the normal color. The list passed in is used as is, not copied, so callers must notify
 * the adapter after changing it.
 */
package com.ixtazo.mashangfu.fragment.fill.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;

import java.util.List;

/**
 *选择门店
 */

public class StoreFlowingAdapter extends BaseAdapter {
    private Context mContext;
    private List<StoreManageBean.DataBean> beanList;
    /**
     * Index of the highlighted store, set once in the constructor. Any value with no matching
     * position, such as -1, leaves every row in the normal color.
     */
    private int    storePositon;

    public StoreFlowingAdapter(Context mContext, List<StoreManageBean.DataBean> beanList, int storePositon) {
        this.mContext = mContext;
        this.beanList = beanList;
        this.storePositon=storePositon;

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
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.listview_store_flowing, null);
            viewHolder.tv_store_name=(TextView) convertView.findViewById(R.id.tv_store_name);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        StoreManageBean.DataBean dataBean = beanList.get(position);
        // Set the color in both cases, since a recycled row may still carry the highlight color
        // from the position it showed before.
        if (storePositon==position) {
            viewHolder.tv_store_name.setTextColor(mContext.getResources().getColor(R.color.common_APP_bottom));
        } else {
            viewHolder.tv_store_name.setTextColor(mContext.getResources().getColor(R.color.login_other));
        }
        // Shows store_short_name from the record.
        viewHolder.tv_store_name.setText(dataBean.store_short_name);
        return convertView;
    }



    class ViewHolder {
        TextView tv_store_name;
    }


}
