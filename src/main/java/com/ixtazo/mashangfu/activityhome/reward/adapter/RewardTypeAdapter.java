/*
 * Renders the entries of the reward type filter, each showing its source description. Only the
 * entry whose index equals the chosen position gets the highlight colour; every other entry gets
 * the normal colour.
 */
package com.ixtazo.mashangfu.activityhome.reward.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.reward.bean.SelectTypeBean;
import com.ixtazo.mashangfu.base.BaseListAdapter;

import java.util.List;

/**
 * 赏金类型筛选（GridView），当前类型高亮
 */
public class RewardTypeAdapter extends BaseListAdapter<SelectTypeBean.DataBean> {
    /**
     * Index of the highlighted entry, fixed at construction. A value that matches no row, such as
     * -1, leaves every entry in the normal colour.
     */
    private int positions;

    public RewardTypeAdapter(Context context, List<SelectTypeBean.DataBean> beanList, int positions) {
        super(context, beanList, R.layout.item_list_text);
        this.positions = positions;
    }

    @Override
    protected void bindView(View view, SelectTypeBean.DataBean bean, int position) {
        TextView tv_item_title = (TextView) view.findViewById(R.id.tv_item_title);
        tv_item_title.setText(bean.source_desc);
        // Both branches set a colour, so a row never keeps a colour from an earlier bind. Example:
        // with positions 2, rows 0, 1 and 3 get login_other and row 2 gets common_APP_bottom.
        if (positions == position) {
            tv_item_title.setTextColor(context.getResources().getColor(R.color.common_APP_bottom));
        } else {
            tv_item_title.setTextColor(context.getResources().getColor(R.color.login_other));
        }
    }
}
