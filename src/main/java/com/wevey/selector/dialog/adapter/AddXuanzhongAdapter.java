/*
 * Binds staff beans to the shared tick-box row. Each row is labelled with the bean's name and
 * ticked when the bean's isChoice flag is set.
 */
package com.wevey.selector.dialog.adapter;

import android.content.Context;

import com.wevey.selector.dialog.bean.XuanzhongBean;

import java.util.List;

//多选员工列表 adapter, 选中的行打勾
public class AddXuanzhongAdapter extends XuanzhongListAdapter<XuanzhongBean.DataBean> {

    public AddXuanzhongAdapter(Context context, List<XuanzhongBean.DataBean> list) {
        super(context, list);
    }

    @Override
    String getName(XuanzhongBean.DataBean dataBean) {
        return dataBean.name;
    }

    @Override
    boolean isChoice(XuanzhongBean.DataBean dataBean) {
        return dataBean.isChoice;
    }
}
