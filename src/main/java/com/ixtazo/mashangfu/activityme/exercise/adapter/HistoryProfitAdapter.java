/*
 * Adapter for the profit-history list: each row, inflated from item_list_detail, shows an entry's
 * name, creation time and amount as plain text.
 */
package com.ixtazo.mashangfu.activityme.exercise.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.exercise.bean.HistoryProfitBean;
import com.ixtazo.mashangfu.base.BaseListAdapter;

/**
 * 历史收益列表：名称、时间、金额
 */
public class HistoryProfitAdapter extends BaseListAdapter<HistoryProfitBean.DataBean> {

    public HistoryProfitAdapter(Context context) {
        super(context, R.layout.item_list_detail);
    }

    /**
     * All three values are server strings set unchanged, so money gets no formatting and the
     * amount appears exactly as received.
     */
    @Override
    protected void bindView(View view, HistoryProfitBean.DataBean bean, int position) {
        ((TextView) view.findViewById(R.id.tv_item_title)).setText(bean.name);
        ((TextView) view.findViewById(R.id.tv_item_content)).setText(bean.created_at);
        ((TextView) view.findViewById(R.id.tv_item_right)).setText(bean.money);
    }
}
