/*
 * Lists StoreStaffBean.DataBean entries as rows of name, phone and a type label from
 * StoreStaffAdapter.getTypeName. The name is coloured differently in the row whose position equals
 * the one given at construction.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.store.staff.adapter.StoreStaffAdapter;
import com.ixtazo.mashangfu.activityme.store.staff.bean.StoreStaffBean;
import com.ixtazo.mashangfu.base.BaseListAdapter;

/**
 * 选择老师：门店员工列表，上次选中的一行高亮
 */
public class SelectTeacherAdapter extends BaseListAdapter<StoreStaffBean.DataBean> {
    /**
     * Row index to highlight, fixed at construction; a value that matches no row, such as -1,
     * leaves every name in the normal colour.
     */
    private int positions;

    public SelectTeacherAdapter(Context context, int positions) {
        super(context, R.layout.item_list_detail);
        this.positions = positions;
    }

    @Override
    protected void bindView(View view, StoreStaffBean.DataBean bean, int position) {
        TextView tv_item_title = (TextView) view.findViewById(R.id.tv_item_title);
        tv_item_title.setText(bean.name);
        // Both branches set a colour, so a row view that is bound again never keeps an earlier
        // highlight. With positions 2, row 2 gets common_APP_bottom and every other row gets
        // login_name.
        if (positions == position) {
            tv_item_title.setTextColor(context.getResources().getColor(R.color.common_APP_bottom));
        } else {
            tv_item_title.setTextColor(context.getResources().getColor(R.color.login_name));
        }
        ((TextView) view.findViewById(R.id.tv_item_content)).setText(bean.phone);
        ((TextView) view.findViewById(R.id.tv_item_right)).setText(StoreStaffAdapter.getTypeName(bean.type));
    }
}
