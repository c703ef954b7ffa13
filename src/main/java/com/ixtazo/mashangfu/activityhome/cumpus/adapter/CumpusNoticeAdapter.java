/*
 * Shows NoticeInfoBean.DataBean entries in the item_list_detail row layout, one notice per row.
 * bindView fills a row's three text views from one bean.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.cumpus.bean.NoticeInfoBean;
import com.ixtazo.mashangfu.base.BaseListAdapter;

/**
 * 校园通知公告列表：标题、类别、时间
 */
public class CumpusNoticeAdapter extends BaseListAdapter<NoticeInfoBean.DataBean> {

    public CumpusNoticeAdapter(Context context) {
        super(context, R.layout.item_list_detail);
    }

    /**
     * Puts title, cate_name and created_at into the title, content and right-hand text views,
     * looking each one up by id every time a row is bound.
     */
    @Override
    protected void bindView(View view, NoticeInfoBean.DataBean bean, int position) {
        ((TextView) view.findViewById(R.id.tv_item_title)).setText(bean.title);
        ((TextView) view.findViewById(R.id.tv_item_content)).setText(bean.cate_name);
        ((TextView) view.findViewById(R.id.tv_item_right)).setText(bean.created_at);
    }
}
