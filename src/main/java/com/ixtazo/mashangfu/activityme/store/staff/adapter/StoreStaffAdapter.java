/*
 * Shows each StoreStaffBean.DataBean as a row of item_list_detail: name as the title, phone as the
 * content, and a role label on the right from getTypeName.
 */
package com.ixtazo.mashangfu.activityme.store.staff.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.store.staff.bean.StoreStaffBean;
import com.ixtazo.mashangfu.base.BaseListAdapter;

import java.util.List;

/**
 * 门店员工列表：姓名、电话、身份
 */
public class StoreStaffAdapter extends BaseListAdapter<StoreStaffBean.DataBean> {

    public StoreStaffAdapter(Context context, List<StoreStaffBean.DataBean> beanList) {
        super(context, beanList, R.layout.item_list_detail);
    }

    @Override
    protected void bindView(View view, StoreStaffBean.DataBean bean, int position) {
        ((TextView) view.findViewById(R.id.tv_item_title)).setText(bean.name);
        ((TextView) view.findViewById(R.id.tv_item_content)).setText(bean.phone);
        ((TextView) view.findViewById(R.id.tv_item_right)).setText(getTypeName(bean.type));
    }

    /**
     * 员工身份：1店长，其余店员
     */
    public static String getTypeName(String type) {
        // Comparing from the literal side makes a null type give 店员 instead of throwing. For
        // example, "1" gives 店长, while "2" or null give 店员.
        return "1".equals(type) ? "店长" : "店员";
    }
}
