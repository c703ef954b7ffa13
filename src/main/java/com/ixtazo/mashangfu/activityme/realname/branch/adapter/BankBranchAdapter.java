/*
 * Shows a branch list, one row per bean, with each row's text set to the branch name.
 */
package com.ixtazo.mashangfu.activityme.realname.branch.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.realname.branch.bean.BankBranchBean;
import com.ixtazo.mashangfu.base.BaseListAdapter;

import java.util.List;

/**
 * 开户支行列表
 */
public class BankBranchAdapter extends BaseListAdapter<BankBranchBean.DataBean> {

    /**
     * Unlike BankTypeAdapter, takes its rows up front and hands the list and the single-text
     * layout to the base class.
     */
    public BankBranchAdapter(Context context, List<BankBranchBean.DataBean> beanList) {
        super(context, beanList, R.layout.item_list_text);
    }

    /**
     * Reads only sub_bank_name from the bean at this position.
     */
    @Override
    protected void bindView(View view, BankBranchBean.DataBean bean, int position) {
        ((TextView) view.findViewById(R.id.tv_item_title)).setText(bean.sub_bank_name);
    }
}
