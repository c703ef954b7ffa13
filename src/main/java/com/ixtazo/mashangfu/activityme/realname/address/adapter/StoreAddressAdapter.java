/*
 * Shows a list of StoreAddressBean.DataBean entries, one row per bean, and each row displays only
 * that bean's area_name.
 */
package com.ixtazo.mashangfu.activityme.realname.address.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.realname.address.bean.StoreAddressBean;
import com.ixtazo.mashangfu.base.BaseListAdapter;

import java.util.List;

/**
 * 省、市、区的选择列表
 */
public class StoreAddressAdapter extends BaseListAdapter<StoreAddressBean.DataBean> {

    public StoreAddressAdapter(Context context, List<StoreAddressBean.DataBean> beanList) {
        // The row layout is fixed here, so bindView can count on tv_item_title being present in
        // every row view it receives.
        super(context, beanList, R.layout.item_list_text);
    }

    @Override
    protected void bindView(View view, StoreAddressBean.DataBean bean, int position) {
        ((TextView) view.findViewById(R.id.tv_item_title)).setText(bean.area_name);
    }
}
