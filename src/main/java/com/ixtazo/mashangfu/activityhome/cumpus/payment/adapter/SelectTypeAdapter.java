/*
 * Lists payment charge options, each drawn in one of two layouts: a compact layout when the charge
 * has no description, or a layout with an extra description line. A single selected index, set
 * through setPositions, decides which row shows the selected check. Data arrives through setData
 * for a fresh list or through setLoadMoreData to append.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.PayTypeBean;

import java.util.ArrayList;
import java.util.List;

public class SelectTypeAdapter extends BaseAdapter {

    private Context context;
    private List<PayTypeBean.DataBean> beanList;

    public SelectTypeAdapter(Context context) {
        this.context = context;
        beanList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return beanList.size();
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Index of the selected row. The value -1 matches no row, so every row starts with the
     * unselected image.
     */
    private int positions = -1;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_select_type, null);

            viewHolder.tv_type_title = (TextView) convertView.findViewById(R.id.tv_type_title);
            viewHolder.tv_type_money = (TextView) convertView.findViewById(R.id.tv_type_money);
            viewHolder.iv_type_state = (ImageView) convertView.findViewById(R.id.iv_type_state);

            viewHolder.tv_type_title2 = (TextView) convertView.findViewById(R.id.tv_type_title2);
            viewHolder.tv_type_money2 = (TextView) convertView.findViewById(R.id.tv_type_money2);
            viewHolder.tv_type_content2 = (TextView) convertView.findViewById(R.id.tv_type_content2);
            viewHolder.iv_type_state2 = (ImageView) convertView.findViewById(R.id.iv_type_state2);

            viewHolder.ll_type1 = (LinearLayout) convertView.findViewById(R.id.ll_type1);
            viewHolder.ll_type2 = (LinearLayout) convertView.findViewById(R.id.ll_type2);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        PayTypeBean.DataBean dataBean = beanList.get(position);
        String charge_desc = dataBean.charge_desc;
        // TextUtils.isEmpty is true for both null and an empty string, so either one picks the
        // compact layout.
        if (TextUtils.isEmpty(charge_desc)) {
            //说明charge_desc 只能显示一行
            viewHolder.ll_type1.setVisibility(View.VISIBLE);
            viewHolder.ll_type2.setVisibility(View.GONE);

            viewHolder.tv_type_title.setText(dataBean.charge_name);
            viewHolder.tv_type_money.setText("" + dataBean.amount);
            // Each layout has its own check image, so the selected state goes to whichever one is
            // visible.
            if (positions == position) {
                viewHolder.iv_type_state.setImageResource(R.drawable.bank_select2);
            } else {
                viewHolder.iv_type_state.setImageResource(R.drawable.bank_select1);
            }

        } else {
            // With a description, the second layout shows the title, the amount and the
            // description text.
            viewHolder.ll_type1.setVisibility(View.GONE);
            viewHolder.ll_type2.setVisibility(View.VISIBLE);

            viewHolder.tv_type_title2.setText(dataBean.charge_name);
            viewHolder.tv_type_money2.setText("" + dataBean.amount);
            viewHolder.tv_type_content2.setText(charge_desc);

            if (positions == position) {
                viewHolder.iv_type_state2.setImageResource(R.drawable.bank_select2);
            } else {
                viewHolder.iv_type_state2.setImageResource(R.drawable.bank_select1);
            }
        }


        return convertView;
    }

    /**
     * Overwrites the selection rather than toggling it. Picking the selected row again keeps it
     * selected, and picking row 3 after row 1 moves the check from 1 to 3. Passing -1 clears the
     * selection.
     */
    public void setPositions(int positions) {
        this.positions = positions;
        notifyDataSetChanged();
    }


    /**
     * Replaces the list and refreshes. The selected index is not reset, so it then points at
     * whatever row now sits at that position.
     */
    public void setData(List<PayTypeBean.DataBean> data) {
        beanList.clear();
        beanList.addAll(data);
        notifyDataSetChanged();
    }


    /**
     * Appends rows after the current ones, so existing indexes, including the selected one, keep
     * pointing at the same rows.
     */
    public void setLoadMoreData(List<PayTypeBean.DataBean> loadMoreData) {
        beanList.addAll(loadMoreData);
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, which callers can use to read the bean at the selected
     * index.
     */
    public List<PayTypeBean.DataBean> getCurrentData() {
        return beanList;
    }

    class ViewHolder {
        TextView tv_type_title;
        TextView tv_type_money;
        ImageView iv_type_state;

        TextView tv_type_title2;
        TextView tv_type_money2;
        TextView tv_type_content2;
        ImageView iv_type_state2;

        LinearLayout ll_type1;
        LinearLayout ll_type2;
    }
}
