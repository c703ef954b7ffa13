/*
 * Shows message rows with a title, summary and creation time; the adapter is built with no initial
 * list.
 */
package com.ixtazo.mashangfu.activityhome.news.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.news.bean.TongzhiBean;
import com.ixtazo.mashangfu.base.BaseListAdapter;

/**
 * 消息列表：标题、摘要、时间
 */
public class XitongNewsAdapter extends BaseListAdapter<TongzhiBean.DataBean> {

    public XitongNewsAdapter(Context context) {
        super(context, R.layout.item_list_detail);
    }

    /**
     * No holder is cached, so the three text views are looked up again each time a row is bound.
     */
    @Override
    protected void bindView(View view, TongzhiBean.DataBean bean, int position) {
        ((TextView) view.findViewById(R.id.tv_item_title)).setText(bean.title);
        ((TextView) view.findViewById(R.id.tv_item_content)).setText(bean.desc);
        ((TextView) view.findViewById(R.id.tv_item_right)).setText(bean.created_at);
    }
}
