/*
 * Binds store beans to the shared tick-box row. The row label is the store's short name, and the
 * tick follows the bean's isChoice flag.
 */
package com.wevey.selector.dialog.adapter;

import android.content.Context;

import com.wevey.selector.dialog.bean.StatisticXuanzhongBean;

import java.util.List;

//多选门店列表 adapter, 选中的行打勾
public class AddStatisticAdapter extends XuanzhongListAdapter<StatisticXuanzhongBean.DataBean> {

    public AddStatisticAdapter(Context context, List<StatisticXuanzhongBean.DataBean> list) {
        super(context, list);
    }

    @Override
    String getName(StatisticXuanzhongBean.DataBean dataBean) {
        return dataBean.store_short_name;
    }

    @Override
    boolean isChoice(StatisticXuanzhongBean.DataBean dataBean) {
        return dataBean.isChoice;
    }
}
