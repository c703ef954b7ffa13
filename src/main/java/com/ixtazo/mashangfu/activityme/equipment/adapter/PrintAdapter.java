/*
 * Fills each row of item_list_detail with one device: device_name as the title, device_no as the
 * content and store_name on the right.
 */
package com.ixtazo.mashangfu.activityme.equipment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.equipment.bean.PrintBean;
import com.ixtazo.mashangfu.base.BaseListAdapter;

import java.util.List;

/**
 * 设备列表（打印、播报、扫码设备）：设备类型、型号、门店
 */
public class PrintAdapter extends BaseListAdapter<PrintBean.DataBean> {

    public PrintAdapter(Context context, List<PrintBean.DataBean> beanList) {
        super(context, beanList, R.layout.item_list_detail);
    }

    /**
     * Fetches the three text views by id on each bind without caching, so the layout must hold
     * tv_item_title, tv_item_content and tv_item_right.
     */
    @Override
    protected void bindView(View view, PrintBean.DataBean bean, int position) {
        ((TextView) view.findViewById(R.id.tv_item_title)).setText(bean.device_name);
        ((TextView) view.findViewById(R.id.tv_item_content)).setText(bean.device_no);
        ((TextView) view.findViewById(R.id.tv_item_right)).setText(bean.store_name);
    }
}
