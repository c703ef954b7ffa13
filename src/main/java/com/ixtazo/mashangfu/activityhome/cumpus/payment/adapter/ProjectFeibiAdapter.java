/*
 * Shows fee items with each item's name and line total, and lets one row at a time expand a hidden
 * section that holds its quantity. setPositions records or clears the expanded index and
 * refreshes, and getView then draws every visible row against that shared index.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.ProjectDetailBean;

import java.math.BigDecimal;
import java.util.List;

public class ProjectFeibiAdapter extends BaseAdapter {

    private Context context;
    private List<ProjectDetailBean.DataBean.AllItemBean> bijiaoList;
    /**
     * Compared against "1" with equals in getView, so it must not be null.
     */
    private String pay_status;

    public ProjectFeibiAdapter(Context context, List<ProjectDetailBean.DataBean.AllItemBean> bijiaoList, String pay_status) {
        this.context = context;
        this.bijiaoList = bijiaoList;
        this.pay_status = pay_status;
    }

    @Override
    public int getCount() {
        return bijiaoList.size();
    }

    @Override
    public Object getItem(int position) {
        return bijiaoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Index of the one expanded row, or -1 when no row is expanded.
     */
    private int positions = -1;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_fei_bi, null);

            viewHolder.tv_fei_name = (TextView) convertView.findViewById(R.id.tv_fei_name);
            viewHolder.tv_fei_money = (TextView) convertView.findViewById(R.id.tv_fei_money);
            viewHolder.tv_fei_number = (TextView) convertView.findViewById(R.id.tv_fei_number);
            viewHolder.ll_fei_hide = (LinearLayout) convertView.findViewById(R.id.ll_fei_hide);
            viewHolder.ll_fei_show = (LinearLayout) convertView.findViewById(R.id.ll_fei_show);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ProjectDetailBean.DataBean.AllItemBean allItemBean = bijiaoList.get(position);

        viewHolder.tv_fei_name.setText(allItemBean.item_name);
        // ll_fei_show is only toggled when pay_status is "1": items whose status is "1" hide it,
        // and all others show it.
        if (pay_status.equals("1")){
            if (allItemBean.status.equals("1")){
                viewHolder.ll_fei_show.setVisibility(View.GONE);
            }else {
                viewHolder.ll_fei_show.setVisibility(View.VISIBLE);
            }
        }

        int item_number = allItemBean.item_number;
        double item_price = allItemBean.item_price;
        // BigDecimal.valueOf uses the double's shortest decimal form, so a price of 0.1 times a
        // number of 3 gives 0.3 rather than 0.30000000000000004. The text uses the double's
        // toString, so 12.5 times 2 shows as 25.0.
        double v = BigDecimal.valueOf(item_price).multiply(BigDecimal.valueOf(item_number)).doubleValue();
        viewHolder.tv_fei_money.setText("" + v);

        // Rows are recycled, so rows that are not expanded are hidden explicitly here.
        if (positions == position) {
            viewHolder.ll_fei_hide.setVisibility(View.VISIBLE);
            viewHolder.tv_fei_number.setText("" + item_number);
        } else {
            viewHolder.ll_fei_hide.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Passing the expanded row again collapses it, and any other index replaces it. For example,
     * taps on 2, 2, 5 leave the index at 2, then -1, then 5.
     */
    public void setPositions(int positions) {
        if (this.positions == positions) {
            this.positions = -1;
        } else {
            this.positions = positions;
        }
        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView tv_fei_name;
        TextView tv_fei_money;
        TextView tv_fei_number;
        LinearLayout ll_fei_hide;

        LinearLayout ll_fei_show;
    }
}
