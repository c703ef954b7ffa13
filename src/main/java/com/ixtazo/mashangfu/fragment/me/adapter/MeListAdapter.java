/*
 * Fills each menu row with an icon image, loaded by Glide from the bean's icon field, and with the
 * bean's title text.
 */
package com.ixtazo.mashangfu.fragment.me.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.base.BaseListAdapter;
import com.ixtazo.mashangfu.fragment.me.bean.MeListBean;

import java.util.List;

/**
 * “我的”页面的菜单：图标、标题
 */
public class MeListAdapter extends BaseListAdapter<MeListBean.DataBean> {

    public MeListAdapter(Context context, List<MeListBean.DataBean> beanList) {
        // Every row uses item_list_icon, which must contain iv_item_icon and tv_item_title for
        // bindView to work.
        super(context, beanList, R.layout.item_list_icon);
    }

    @Override
    protected void bindView(View view, MeListBean.DataBean bean, int position) {
        Glide.with(context).load(bean.icon).into((ImageView) view.findViewById(R.id.iv_item_icon));
        ((TextView) view.findViewById(R.id.tv_item_title)).setText(bean.title);
    }
}
