/*
 * Feeds an AdapterView with authorization bill rows from a single DataBean list, which setData
 * replaces and setLoadMoreData extends, each followed by notifyDataSetChanged so the list redraws.
 * getView inflates authorize_flowing only when no row can be reused and caches its six views in a
 * ViewHolder kept as the row's tag. It then fills them from the item at that position and picks a
 * channel icon from ways_source.
 */
package com.ixtazo.mashangfu.activityhome.authorize.bill.bean;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;

import java.util.ArrayList;
import java.util.List;

public class AuthorizeBillAdapter extends BaseAdapter {
    private Context mContext;
    private List<AuthorizeBillBean.DataBean> beanList;

    public AuthorizeBillAdapter(Context context) {
        this.mContext = context;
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
        // Every row reports id 0, so row ids cannot tell items apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no row is available for reuse, so findViewById runs only on
        // this path; reused rows get their views back from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.authorize_flowing, null);
            viewHolder.tv_flow_name = (TextView) convertView.findViewById(R.id.tv_flow_name);
            viewHolder.tv_flow_time = (TextView) convertView.findViewById(R.id.tv_flow_time);
            viewHolder.tv_flow_money = (TextView) convertView.findViewById(R.id.tv_flow_money);
            viewHolder.iv_flow_icon = (ImageView) convertView.findViewById(R.id.iv_flow_icon);
            viewHolder.tv_flow_store = (TextView) convertView.findViewById(R.id.tv_flow_store);
            viewHolder.tv_flow_zhuangtai = (TextView) convertView.findViewById(R.id.tv_flow_zhuangtai);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final AuthorizeBillBean.DataBean dataBean = beanList.get(position);
        final String ways_source = dataBean.ways_source;
        // Only the exact lowercase values alipay, weixin and unionpay set an icon, because the
        // comparison is case-sensitive.
        if (ways_source.equals("alipay")) {
            viewHolder.iv_flow_icon.setImageResource(R.drawable.channel_zhifubao);
        } else if (ways_source.equals("weixin")) {
            viewHolder.iv_flow_icon.setImageResource(R.drawable.channel_weixin);
        } else if (ways_source.equals("unionpay")) {
            viewHolder.iv_flow_icon.setImageResource(R.drawable.channel_yinlian);
        }
        viewHolder.tv_flow_name.setText(dataBean.ways_source_desc);
        viewHolder.tv_flow_time.setText(dataBean.deposit_time);
        // The amount is a string from the response, shown as received after a yuan sign, so 12.50
        // displays as ￥12.50.
        viewHolder.tv_flow_money.setText("￥" + dataBean.amount);
        viewHolder.tv_flow_store.setText(dataBean.store_name);
        viewHolder.tv_flow_zhuangtai.setText(dataBean.deposit_status_desc);

        return convertView;
    }

    class ViewHolder {
        TextView tv_flow_name;
        TextView tv_flow_time;
        TextView tv_flow_money;
        ImageView iv_flow_icon;
        TextView tv_flow_store, tv_flow_zhuangtai;
    }

    public void setData(List<AuthorizeBillBean.DataBean> data) {
        // Clearing before adding means a first page or a refresh discards earlier rows, while
        // setLoadMoreData keeps them for paging.
        beanList.clear();
        beanList.addAll(data);
        notifyDataSetChanged();
    }

    public void setLoadMoreData(List<AuthorizeBillBean.DataBean> loadMoreData) {
        beanList.addAll(loadMoreData);
        notifyDataSetChanged();
    }

    public List<AuthorizeBillBean.DataBean> getCurrentData() {
        // Returns the adapter's own list, so a caller that changes it alters what is shown without
        // triggering a redraw.
        return beanList;
    }
}
