/*
 * Fills each row of the reward detail list from one detail bean. The source description goes into
 * the title, the creation time into the content and the amount into the right-hand text.
 */
package com.ixtazo.mashangfu.activityhome.reward.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.reward.bean.RewardListBean;
import com.ixtazo.mashangfu.base.BaseListAdapter;

/**
 * 赏金明细列表：来源、时间、金额
 */
public class ObtainAdapter extends BaseListAdapter<RewardListBean.DataBean.DetailBean> {

    /**
     * Only the row layout is passed up here, unlike RewardTypeAdapter, which also passes its list.
     */
    public ObtainAdapter(Context context) {
        super(context, R.layout.item_list_detail);
    }

    /**
     * Looks up the three text views on every bind and copies the bean's fields into them
     * unchanged, with no formatting.
     */
    @Override
    protected void bindView(View view, RewardListBean.DataBean.DetailBean bean, int position) {
        ((TextView) view.findViewById(R.id.tv_item_title)).setText(bean.source_desc);
        ((TextView) view.findViewById(R.id.tv_item_content)).setText(bean.created_at);
        ((TextView) view.findViewById(R.id.tv_item_right)).setText(bean.money);
    }
}
