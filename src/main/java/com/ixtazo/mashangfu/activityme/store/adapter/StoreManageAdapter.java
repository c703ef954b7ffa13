/*
 * Fills one row of the store list from a StoreManageBean.DataBean. store_name goes to the title,
 * store_address to the content text, and city_name to the right-hand text of the shared
 * item_list_detail layout.
 */
package com.ixtazo.mashangfu.activityme.store.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.base.BaseListAdapter;

/**
 * 门店列表：门店名称、地址、所在城市
 */
public class StoreManageAdapter extends BaseListAdapter<StoreManageBean.DataBean> {

    public StoreManageAdapter(Context context) {
        super(context, R.layout.item_list_detail);
    }

    @Override
    protected void bindView(View view, StoreManageBean.DataBean bean, int position) {
        ((TextView) view.findViewById(R.id.tv_item_title)).setText(bean.store_name);
        ((TextView) view.findViewById(R.id.tv_item_content)).setText(bean.store_address);
        ((TextView) view.findViewById(R.id.tv_item_right)).setText(bean.city_name);
    }
}
