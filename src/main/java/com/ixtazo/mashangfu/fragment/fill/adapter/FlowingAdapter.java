/*
 * Feeds a ListView with payment flow records, one FlowingBean.DataBean per row. setData replaces
 * the whole list and setLoadMoreData appends more rows; both call notifyDataSetChanged so the list
 * redraws. getView reuses rows through a ViewHolder kept in each view's tag. It picks a channel
 * icon from ways_source and fills the name, time, amount, store and status texts from the record.
 */
package com.ixtazo.mashangfu.fragment.fill.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.fragment.fill.bean.FlowingBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 流水适配器
 */

public class FlowingAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Owned by the adapter and never replaced, only cleared and refilled. It starts empty, so
     * getCount is 0 until setData or setLoadMoreData runs.
     */
    private List<FlowingBean.DataBean> beanList;

    public FlowingAdapter(Context context) {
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
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflate and look up the six views only for a new row; a recycled row reuses the holder
        // already stored in its tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.listview_flowing, null);
            viewHolder.tv_flow_name = (TextView) convertView.findViewById(R.id.tv_flow_name);
            viewHolder.tv_flow_time = (TextView) convertView.findViewById(R.id.tv_flow_time);
            viewHolder.tv_flow_money = (TextView) convertView.findViewById(R.id.tv_flow_money);
            viewHolder.tv_flow_type = (TextView) convertView.findViewById(R.id.tv_flow_type);
            viewHolder.iv_flow_icon = (ImageView) convertView.findViewById(R.id.iv_flow_icon);
            viewHolder.tv_flow_store = (TextView) convertView.findViewById(R.id.tv_flow_store);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        FlowingBean.DataBean dataBean = beanList.get(position);
        String ways_source = dataBean.ways_source;
        // Matching is exact and case-sensitive. A ways_source outside these five values sets no
        // image in this call.
        if (ways_source.equals("alipay")) {        // 支付宝
            viewHolder.iv_flow_icon.setImageResource(R.drawable.channel_zhifubao);
        } else if (ways_source.equals("weixin")) {   // 微信
            viewHolder.iv_flow_icon.setImageResource(R.drawable.channel_weixin);
        }  else if (ways_source.equals("jd")) {   // 京东
            viewHolder.iv_flow_icon.setImageResource(R.drawable.channel_jingdong);
        }  else if (ways_source.equals("unionpay")) {   // 银联
            viewHolder.iv_flow_icon.setImageResource(R.drawable.channel_yinlian);
        } else if (ways_source.equals("member")) {          // 会员
            viewHolder.iv_flow_icon.setImageResource(R.drawable.vip_zhifu);
        }  // 支付渠道  alipay:支付宝   weixin:微信  jd:京东

        viewHolder.tv_flow_name.setText(dataBean.ways_source_desc);
        viewHolder.tv_flow_time.setText(dataBean.created_at);
        // total_amount is shown as received with a plus sign in front, so "12.50" becomes
        // "+12.50"; no number parsing or formatting happens here.
        viewHolder.tv_flow_money.setText("+"+dataBean.total_amount);
        viewHolder.tv_flow_store.setText(dataBean.store_name);

        int pay_status = dataBean.pay_status;  // 支付状态
        if (pay_status == 1) {
            viewHolder.tv_flow_type.setTextColor(mContext.getResources().getColor(R.color.common_nodata));
        }else {
            viewHolder.tv_flow_type.setTextColor(mContext.getResources().getColor(R.color.common_nodata));
        }

        viewHolder.tv_flow_type.setText(dataBean.pay_status_desc);      // 支付状态描述
        return convertView;
    }

    public void setData(List<FlowingBean.DataBean> data) {
        // Clearing first makes a refresh replace the rows instead of stacking a second copy under
        // the old ones.
        beanList.clear();
        beanList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Adds after the current rows, so the rows stay in the order that the batches were passed in.
     */
    public void setLoadMoreData(List<FlowingBean.DataBean> loadMoreData) {
        beanList.addAll(loadMoreData);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it show up once
     * notifyDataSetChanged is called.
     */
    public List<FlowingBean.DataBean> getCurrentData() {
        return beanList;
    }

    /**
     * Caches the row's views so findViewById runs once per inflated row rather than on every bind.
     */
    class ViewHolder {
        ImageView iv_flow_icon;
        TextView tv_flow_name;
        TextView tv_flow_time;
        TextView tv_flow_money;
        TextView tv_flow_type;
        TextView tv_flow_store;
    }
}
