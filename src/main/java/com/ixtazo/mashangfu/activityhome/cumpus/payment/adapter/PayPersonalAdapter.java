/*
 * Supplies a fixed run of ten rows from the personal payment layout without any backing data:
 * getItem returns null and every id is 0. When a row is first created, its title, amount, time and
 * status views are found and cached in a ViewHolder in the tag. Recycled rows are returned
 * unchanged, so every row shows what the layout itself provides.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;

public class PayPersonalAdapter extends BaseAdapter {
    private Context context;

    public PayPersonalAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // The row count is a constant that does not depend on any data.
        return 10;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            ViewHolder viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_pay_personal, null);
            viewHolder.tv_per_title = (TextView) convertView.findViewById(R.id.tv_per_title);
            viewHolder.tv_per_money = (TextView) convertView.findViewById(R.id.tv_per_money);
            viewHolder.tv_per_time = (TextView) convertView.findViewById(R.id.tv_per_time);
            viewHolder.tv_per_type = (TextView) convertView.findViewById(R.id.tv_per_type);
            viewHolder.iv_per_type = (ImageView) convertView.findViewById(R.id.iv_per_type);
            convertView.setTag(viewHolder);
        } else {
            ViewHolder tag = (ViewHolder) convertView.getTag();
        }
        return convertView;
    }

    class ViewHolder {
        TextView tv_per_title, tv_per_money, tv_per_time, tv_per_type;
        ImageView iv_per_type;
    }
}
