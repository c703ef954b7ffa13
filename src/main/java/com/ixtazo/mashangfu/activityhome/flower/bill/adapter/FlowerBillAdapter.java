/*
 * Backs a ListView of installment bill rows from a single list that the adapter creates and owns.
 * setData replaces that list and setLoadMoreData appends to it; each then calls
 * notifyDataSetChanged so the list redraws. getView inflates the row layout only when no recycled
 * view is given, and caches its four text views in a ViewHolder tag.
 */
package com.ixtazo.mashangfu.activityhome.flower.bill.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.flower.bill.bean.FlowerBillBean;

import java.util.ArrayList;
import java.util.List;

public class FlowerBillAdapter extends BaseAdapter {
    private Context context;
    private List<FlowerBillBean.DataBean> beanList;

    public FlowerBillAdapter(Context context) {
        this.context = context;
        beanList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return beanList.size();
    }

    @Override
    public Object getItem(int i) {
        return beanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            view = View.inflate(context, R.layout.listview_flower_bill, null);
            holder.tv_water_name = view.findViewById(R.id.tv_water_name);
            holder.tv_water_qishu = view.findViewById(R.id.tv_water_qishu);
            holder.tv_water_time = view.findViewById(R.id.tv_water_time);
            holder.tv_water_money = view.findViewById(R.id.tv_water_money);
            view.setTag(holder);
        } else {
            // A recycled row already carries its holder, so the findViewById lookups are skipped.
            holder = (ViewHolder) view.getTag();
        }
        FlowerBillBean.DataBean bean = beanList.get(i);
        holder.tv_water_name.setText(bean.shop_name);
        // For example, hb_fq_num 6 shows as 共6期, and total_amount "600.00" shows as +600.00.
        holder.tv_water_qishu.setText("共" + bean.hb_fq_num + "期");
        holder.tv_water_time.setText(bean.created_at);
        holder.tv_water_money.setText("+" + bean.total_amount);
        return view;
    }

    public void setData(List<FlowerBillBean.DataBean> data) {
        // Clearing first makes a refresh replace the rows rather than duplicate them.
        beanList.clear();
        beanList.addAll(data);
        notifyDataSetChanged();
    }

    public void setLoadMoreData(List<FlowerBillBean.DataBean> LoadMoreData) {
        beanList.addAll(LoadMoreData);
        notifyDataSetChanged();
    }

    public List<FlowerBillBean.DataBean> getCurrentData() {
        // Returns the adapter's own list rather than a copy, so a caller's edits change the rows
        // without any notify call.
        return beanList;
    }

    class ViewHolder {
        TextView tv_water_name, tv_water_qishu, tv_water_time, tv_water_money;
    }
}
