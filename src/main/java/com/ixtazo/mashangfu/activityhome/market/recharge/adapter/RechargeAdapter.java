/*
 * Shows stores that already run a recharge activity as plain, non-selectable rows of store names.
 */
package com.ixtazo.mashangfu.activityhome.market.recharge.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.market.recharge.store.RechargeStoreBean;
import com.ixtazo.mashangfu.base.BaseListAdapter;

import java.util.List;

/**
 * 已开通充值活动的门店（不可选）
 */
public class RechargeAdapter extends BaseListAdapter<RechargeStoreBean.DataBean.IsYxStoresBean> {

    public RechargeAdapter(Context context, List<RechargeStoreBean.DataBean.IsYxStoresBean> list) {
        super(context, list, R.layout.item_list_text);
    }

    /**
     * Looks the title view up again on every bind, since no holder is cached on the row.
     */
    @Override
    protected void bindView(View view, RechargeStoreBean.DataBean.IsYxStoresBean bean, int position) {
        ((TextView) view.findViewById(R.id.tv_item_title)).setText(bean.store_name);
    }
}
