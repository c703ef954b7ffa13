/*
 * Shows one teacher per list row, filling the shared item_list_detail row layout from a
 * TeacherListBean.DataBean: name as the title, phone as the content and type_name on the right.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.cumpus.bean.TeacherListBean;
import com.ixtazo.mashangfu.base.BaseListAdapter;

/**
 * 班级老师列表：姓名、电话、职务
 */
public class TeacherManageAdapter extends BaseListAdapter<TeacherListBean.DataBean> {

    public TeacherManageAdapter(Context context) {
        super(context, R.layout.item_list_detail);
    }

    /**
     * Looks up the three TextViews on every bind, so the row layout must contain all three ids.
     */
    @Override
    protected void bindView(View view, TeacherListBean.DataBean bean, int position) {
        ((TextView) view.findViewById(R.id.tv_item_title)).setText(bean.name);
        ((TextView) view.findViewById(R.id.tv_item_content)).setText(bean.phone);
        ((TextView) view.findViewById(R.id.tv_item_right)).setText(bean.type_name);
    }
}
