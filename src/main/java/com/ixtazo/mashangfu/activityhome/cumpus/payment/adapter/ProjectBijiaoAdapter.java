/*
 * Lists a project's items, each row showing the name and a line amount of price times count, plus
 * a detail part showing the count that is open on at most one row at a time. positions holds the
 * open row, with -1 meaning none, and setPositions toggles it and redraws the list. When the
 * pay_status given at construction is "1", each item's own status hides or shows a further part of
 * its row.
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

public class ProjectBijiaoAdapter extends BaseAdapter {
    private List<ProjectDetailBean.DataBean.AllItemBean> bijiaoList;
    private Context context;
    /**
     * Index of the expanded row, where -1 means no row is expanded.
     */
    private int positions = -1;
    /**
     * Must be non-null, since getView calls equals on it for every row.
     */
    private String pay_status;

    public ProjectBijiaoAdapter(Context context, List<ProjectDetailBean.DataBean.AllItemBean> bijiaoList,String pay_status) {
        this.context = context;
        this.bijiaoList = bijiaoList;
        this.pay_status=pay_status;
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_bi_jiao, null);
            viewHolder.tv_bi_name = (TextView) convertView.findViewById(R.id.tv_bi_name);
            viewHolder.tv_bi_money = (TextView) convertView.findViewById(R.id.tv_bi_money);
            viewHolder.tv_bi_number = (TextView) convertView.findViewById(R.id.tv_bi_number);
            viewHolder.ll_bi_hide = (LinearLayout) convertView.findViewById(R.id.ll_bi_hide);
            viewHolder.ll_bi_show = (LinearLayout) convertView.findViewById(R.id.ll_bi_show);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ProjectDetailBean.DataBean.AllItemBean allItemBean = bijiaoList.get(position);
        viewHolder.tv_bi_name.setText(allItemBean.item_name);

        // ll_bi_show is changed only when pay_status is "1": an item with status "1" hides it and
        // any other status shows it, and the item status must be non-null.
        if(pay_status.equals("1")){
            if(allItemBean.status.equals("1")){
                viewHolder.ll_bi_show.setVisibility(View.GONE);
            }else {
                viewHolder.ll_bi_show.setVisibility(View.VISIBLE);
            }
        }
        int item_number = allItemBean.item_number;
        double item_price = allItemBean.item_price;
        // BigDecimal keeps the product exact: 0.1 × 3 gives 0.3 here, where plain double
        // multiplication gives 0.30000000000000004.
        double v = BigDecimal.valueOf(item_price).multiply(BigDecimal.valueOf(item_number)).doubleValue();
        // The text follows Double.toString, so whole amounts keep a trailing .0; for example, 12.5
        // × 2 shows 25.0.
        viewHolder.tv_bi_money.setText(v + "");

        // Rows that are not open are collapsed explicitly; without this, a recycled expanded view
        // would show up open at another position.
        if (positions == position) {
            viewHolder.ll_bi_hide.setVisibility(View.VISIBLE);
            viewHolder.tv_bi_number.setText(item_number + "");
        } else {
            viewHolder.ll_bi_hide.setVisibility(View.GONE);
        }
        return convertView;
    }

    public void setPositions(int positions) {
        // Choosing the open row again collapses it, while another index moves the expansion: 3
        // then 3 gives -1, and 3 then 5 gives 5.
        if (this.positions == positions) {
            this.positions = -1;
        } else {
            this.positions = positions;
        }
        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView tv_bi_name, tv_bi_money, tv_bi_number;
        LinearLayout ll_bi_hide, ll_bi_show;
    }
}
