/*
 * Fills each row of the shared item_list_detail layout with one record of a channel's payment
 * ways: ways_desc as the title, status_desc as the content and rate on the right.
 */
package com.ixtazo.mashangfu.activityme.channel.detail.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.channel.detail.bean.ApplyDetailBean;
import com.ixtazo.mashangfu.base.BaseListAdapter;

import java.util.List;

/**
 * 通道的各支付方式：名称、开通状态、费率
 */
public class ApplyDetailAdapter extends BaseListAdapter<ApplyDetailBean.DataBean> {

    public ApplyDetailAdapter(Context context, List<ApplyDetailBean.DataBean> beanList) {
        super(context, beanList, R.layout.item_list_detail);
    }

    /**
     * Looks the three text views up again on every call instead of caching them, so the row layout
     * must contain tv_item_title, tv_item_content and tv_item_right or this throws.
     */
    @Override
    protected void bindView(View view, ApplyDetailBean.DataBean bean, int position) {
        ((TextView) view.findViewById(R.id.tv_item_title)).setText(bean.ways_desc);
        ((TextView) view.findViewById(R.id.tv_item_content)).setText(bean.status_desc);
        ((TextView) view.findViewById(R.id.tv_item_right)).setText(bean.rate);
    }
}
