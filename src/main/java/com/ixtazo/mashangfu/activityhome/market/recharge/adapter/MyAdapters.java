/*
 * Lists stores with a checkbox per row and keeps each row's checked state in a map keyed by row
 * index, which the static getter hands out.
 */
package com.ixtazo.mashangfu.activityhome.market.recharge.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.market.recharge.store.RechargeStoreBean;
import com.ixtazo.mashangfu.base.BaseListAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * 未开通充值活动的门店，可多选
 */
public class MyAdapters extends BaseListAdapter<RechargeStoreBean.DataBean.NoYxStoresBean> {
    // 每一行的选中状态
    private static HashMap<Integer, Boolean> isSelected;

    public MyAdapters(List<RechargeStoreBean.DataBean.NoYxStoresBean> list, Context context) {
        super(context, list, R.layout.item_recharge_store);
        // The map is static, so building a new adapter replaces the state that every instance
        // reads. For 3 stores it starts as {0:false, 1:false, 2:false}.
        isSelected = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            isSelected.put(i, false);
        }
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    @Override
    protected void bindView(View view, RechargeStoreBean.DataBean.NoYxStoresBean bean, int position) {
        ViewHolder holder = (ViewHolder) view.getTag();
        if (holder == null) {
            holder = new ViewHolder();
            holder.tv_store_name = (TextView) view.findViewById(R.id.tv_item_title);
            holder.cb = (CheckBox) view.findViewById(R.id.cb_item_store);
            view.setTag(holder);
        }
        holder.tv_store_name.setText(bean.store_name);
        // Keys exist only for the indices of the list given to the constructor.
        holder.cb.setChecked(isSelected.get(position));
    }

    public static class ViewHolder {
        public TextView tv_store_name;
        public CheckBox cb;
    }
}
