/*
 * Fills each row of the shared item_list_detail layout with one marketing entry, putting its name,
 * description and creation time into the title, content and right-hand text views.
 */
package com.ixtazo.mashangfu.activityhome.market.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.market.bean.MarketManagerBean;
import com.ixtazo.mashangfu.base.BaseListAdapter;

import java.util.List;

/**
 * 营销活动列表：活动名称、说明、创建时间
 */
public class MarketManageAdapter extends BaseListAdapter<MarketManagerBean.DataBean> {

    public MarketManageAdapter(Context context, List<MarketManagerBean.DataBean> list) {
        super(context, list, R.layout.item_list_detail);
    }

    /**
     * Each field is passed to setText as it is, with no formatting, so a missing value reaches the
     * row unchanged.
     */
    @Override
    protected void bindView(View view, MarketManagerBean.DataBean bean, int position) {
        ((TextView) view.findViewById(R.id.tv_item_title)).setText(bean.yx_name);
        ((TextView) view.findViewById(R.id.tv_item_content)).setText(bean.yx_desc);
        ((TextView) view.findViewById(R.id.tv_item_right)).setText(bean.created_at);
    }
}
