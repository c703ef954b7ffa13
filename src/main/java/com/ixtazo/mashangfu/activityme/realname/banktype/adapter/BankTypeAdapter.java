/*
 * Fills each row of a bank list using the shared single-text item layout, writing the bank's name
 * into it.
 */
package com.ixtazo.mashangfu.activityme.realname.banktype.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.realname.banktype.bean.BankTypeBean;
import com.ixtazo.mashangfu.base.BaseListAdapter;

/**
 * 开户银行列表
 */
public class BankTypeAdapter extends BaseListAdapter<BankTypeBean.DataBean> {

    /**
     * Passes no list to the base class, unlike BankBranchAdapter, which receives its rows at
     * construction.
     */
    public BankTypeAdapter(Context context) {
        super(context, R.layout.item_list_text);
    }

    /**
     * Called per row with that row's bean; only bankname is shown.
     */
    @Override
    protected void bindView(View view, BankTypeBean.DataBean bean, int position) {
        ((TextView) view.findViewById(R.id.tv_item_title)).setText(bean.bankname);
    }
}
