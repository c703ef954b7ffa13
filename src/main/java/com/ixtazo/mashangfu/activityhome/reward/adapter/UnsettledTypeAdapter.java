/*
 * Type filter for unsettled rewards. All binding and highlight logic comes from RewardTypeAdapter
 * unchanged.
 */
package com.ixtazo.mashangfu.activityhome.reward.adapter;

import android.content.Context;

import com.ixtazo.mashangfu.activityhome.reward.bean.SelectTypeBean;

import java.util.List;

/**
 * 未结算赏金的类型筛选，与已获得赏金相同
 */
public class UnsettledTypeAdapter extends RewardTypeAdapter {

    /**
     * Passes the list and the highlighted index straight through to the parent.
     */
    public UnsettledTypeAdapter(Context context, List<SelectTypeBean.DataBean> beanList, int positions) {
        super(context, beanList, positions);
    }
}
