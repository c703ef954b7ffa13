/*
 * Adapter for the activity-center list: each row, inflated from item_list_icon, shows an
 * activity's logo and name. The initial entries are handed to the base list adapter at
 * construction.
 */
package com.ixtazo.mashangfu.activityme.exercise.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.exercise.bean.ExerciseCenterBean;
import com.ixtazo.mashangfu.base.BaseListAdapter;

import java.util.List;

/**
 * 活动中心列表：活动图标、名称
 */
public class ExerciseCenterAdapter extends BaseListAdapter<ExerciseCenterBean.DataBean> {

    public ExerciseCenterAdapter(Context context, List<ExerciseCenterBean.DataBean> beanList) {
        super(context, beanList, R.layout.item_list_icon);
    }

    @Override
    protected void bindView(View view, ExerciseCenterBean.DataBean bean, int position) {
        // Glide loads the logo string into the row icon asynchronously, tied to the adapter's
        // context; the position argument is not used.
        Glide.with(context).load(bean.logo).into((ImageView) view.findViewById(R.id.iv_item_icon));
        ((TextView) view.findViewById(R.id.tv_item_title)).setText(bean.name);
    }
}
