/*
 * Lists charge items using a row layout that holds two alternative blocks: a short one with name,
 * amount and status icon, and a longer one that also shows the description. Whether charge_desc is
 * empty decides, row by row, which block is shown, and the status number maps to the same icon in
 * either block. The adapter keeps its own list, which setData replaces, setLoadMoreData extends
 * and getCurrentData exposes live, and each change redraws the list.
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

public class PayTypeAdapter extends BaseAdapter {
    private List<PayTypeBean.DataBean> beanList;
    private Context context;

    public PayTypeAdapter(Context context) {
        this.context = context;
        this.beanList = new ArrayList<>();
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
        // All nine views from both blocks are looked up once per created row, so a recycled row
        // can switch blocks without searching for its views again.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_pay_type, null);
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
        // TextUtils.isEmpty treats null and "" alike, so both pick the short block, while a single
        // space counts as text and picks the long one.
        if (TextUtils.isEmpty(charge_desc)) {// 为空 显示第一种
            // Both visibilities are set every time because a recycled row may have shown the other
            // block.
            viewHolder.ll_type1.setVisibility(View.VISIBLE);
            viewHolder.ll_type2.setVisibility(View.GONE);
            viewHolder.tv_type_title.setText(dataBean.charge_name);
            // Concatenating an empty string turns the amount into text for setText.
            viewHolder.tv_type_money.setText(dataBean.amount + "");
            //1:通过 2:审核中 3:未通过
            int status = dataBean.status;
            // Status 1, 2 and 3 each map to an icon; any other value leaves whatever image the
            // recycled row or the layout already had.
            if (status == 1) {
                viewHolder.iv_type_state.setImageResource(R.drawable.pay_yitongguo);
            } else if (status == 2) {
                viewHolder.iv_type_state.setImageResource(R.drawable.pay_shenhezhong);
            } else if (status == 3) {
                viewHolder.iv_type_state.setImageResource(R.drawable.pay_weitongguo);
            }
        } else { // 显示第二种
            viewHolder.ll_type1.setVisibility(View.GONE);
            viewHolder.ll_type2.setVisibility(View.VISIBLE);
            viewHolder.tv_type_title2.setText(dataBean.charge_name);
            viewHolder.tv_type_money2.setText(dataBean.amount + "");
            // Shown only in this block, so the description is set only when it is non-empty.
            viewHolder.tv_type_content2.setText(charge_desc);
            //1:通过 2:审核中 3:未通过
            int status = dataBean.status;
            // Applies the same status-to-icon mapping to the second block's image view.
            if (status == 1) {
                viewHolder.iv_type_state2.setImageResource(R.drawable.pay_yitongguo);
            } else if (status == 2) {
                viewHolder.iv_type_state2.setImageResource(R.drawable.pay_shenhezhong);
            } else if (status == 3) {
                viewHolder.iv_type_state2.setImageResource(R.drawable.pay_weitongguo);
            }
        }
        return convertView;
    }

    public void setData(List<PayTypeBean.DataBean> data) {
        // data must not be null, and passing the list from getCurrentData would clear it first and
        // leave the adapter empty.
        beanList.clear();
        beanList.addAll(data);
        notifyDataSetChanged();
    }

    public void setLoadMoreData(List<PayTypeBean.DataBean> loadMoreData) {
        // Adds the new rows after the existing ones, so 10 rows plus a page of 10 gives 20.
        beanList.addAll(loadMoreData);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list rather than a copy, so edits made through it appear only after
     * notifyDataSetChanged.
     */
    public List<PayTypeBean.DataBean> getCurrentData() {
        return beanList;
    }

    class ViewHolder {
        TextView tv_type_title, tv_type_money, tv_type_title2, tv_type_money2, tv_type_content2;
        ImageView iv_type_state, iv_type_state2;
        LinearLayout ll_type1, ll_type2;
    }
}
