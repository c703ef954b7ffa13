/*
 * Builds the same rows as the other money detail adapter, but here the price and count arrive as
 * strings and are parsed before they are multiplied. Each row shows the item name and the line
 * total followed by 元. The caller's list is held directly and read by position, and each row's
 * text views are cached in a ViewHolder in the tag.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.JineDetailBean;
import com.ixtazo.mashangfu.utils.CountRateUtils;

import java.util.List;

public class MoneyDetailAdapter extends BaseAdapter {
    private List<JineDetailBean.DataBean> beanList;
    private Context context;

    public MoneyDetailAdapter(Context context, List<JineDetailBean.DataBean> beanList) {
        this.context = context;
        this.beanList = beanList;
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_money_detail, null);
            viewHolder.tv_mon_name = (TextView) convertView.findViewById(R.id.tv_mon_name);
            viewHolder.tv_mon_jine = (TextView) convertView.findViewById(R.id.tv_mon_jine);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        JineDetailBean.DataBean dataBean = beanList.get(position);

        viewHolder.tv_mon_name.setText(dataBean.item_name);

        // Both fields must hold numeric text: null throws a NullPointerException and anything
        // unparsable throws a NumberFormatException, and either one stops the row from being
        // drawn.
        double danjia = Double.parseDouble(dataBean.item_price);
        // Count is parsed as a double too, so a value such as "2.5" is accepted here, unlike the
        // int count in the other adapter.
        double geshu = Double.parseDouble(dataBean.item_number);
        double total = danjia * geshu;

        // A double product can miss a whole number; for example, 0.1 × 3 is 0.30000000000000004,
        // so it takes the two-decimal branch rather than the integer one.
        if (total % 1 == 0) {
            int y1 = (int) total;
            viewHolder.tv_mon_jine.setText(y1 + "元");
        } else {
            String s = CountRateUtils.retainDecimal(2, total);
            viewHolder.tv_mon_jine.setText(s + "元");
        }

        return convertView;
    }

    class ViewHolder {
        TextView tv_mon_name, tv_mon_jine;
    }
}
