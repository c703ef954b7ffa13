/*
 * Lists payment batches, each row showing a name, an amount and a status line whose text, colour
 * and icon depend on the batch status and on the time left before its end. The adapter starts with
 * an empty list it owns. setData replaces the contents and setLoadMoreData appends a page, both
 * redrawing the list, and getCurrentData hands out that same list. For a status "1" batch,
 * OldTimeUtils.getSurplusTime splits the time left into days, hours and minutes, and these decide
 * between a countdown and the closed look.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.PaymentManageBean;
import com.ixtazo.mashangfu.utils.OldTimeUtils;

import java.util.ArrayList;
import java.util.List;

public class PayClassAdapter extends BaseAdapter {
    private List<PaymentManageBean.DataBean> beanList;
    private Context context;

    /**
     * The list is created here and the field is never reassigned, so a reference taken from
     * getCurrentData stays valid across later setData calls.
     */
    public PayClassAdapter(Context context) {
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
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_pay_class, null);
            viewHolder.tv_class_title = (TextView) convertView.findViewById(R.id.tv_class_title);
            viewHolder.tv_class_money = (TextView) convertView.findViewById(R.id.tv_class_money);
            viewHolder.tv_class_time = (TextView) convertView.findViewById(R.id.tv_class_time);
            viewHolder.tv_class_type = (TextView) convertView.findViewById(R.id.tv_class_type);
            viewHolder.iv_class_type = (ImageView) convertView.findViewById(R.id.iv_class_type);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        PaymentManageBean.DataBean dataBean = beanList.get(position);
        viewHolder.tv_class_title.setText(dataBean.batch_name);

        // Concatenating an empty string turns the amount into text for setText.
        viewHolder.tv_class_money.setText(dataBean.amount + "");

        String gmt_end = dataBean.gmt_end;
        String status = dataBean.status;
        // status must not be null, since equals is called on it; any value other than "1" or "2"
        // leaves the status views as the layout or a recycled row left them.
        if (status.equals("1")) {
            //计算剩多长时间
            Long[] surplusTime = OldTimeUtils.getSurplusTime(gmt_end);
            Long days = surplusTime[0];
            Long hours = surplusTime[1];
            Long minutes = surplusTime[2];
            // Any positive part counts as time left; when all three parts are zero or below, the
            // batch is shown as closed.
            if (days > 0 || hours > 0 || minutes > 0) {
                viewHolder.tv_class_type.setText("收缴中");
                // Under a day, hours and minutes are shown, so 0, 3, 15 gives 剩余3小时15分; from one
                // day up only days are shown, so 2 days and 5 hours reads 剩余2天.
                if (days == 0) {
                    viewHolder.tv_class_time.setText("剩余" + hours + "小时" + minutes + "分");
                } else {
                    viewHolder.tv_class_time.setText("剩余" + days + "天");
                }
                // Colour and icon are set in every branch because a recycled row may still carry
                // the other state's look.
                viewHolder.tv_class_type.setTextColor(context.getResources().getColor(R.color.login_name));
                viewHolder.tv_class_time.setTextColor(context.getResources().getColor(R.color.login_name));
                viewHolder.iv_class_type.setImageResource(R.drawable.pay_shoujiao);
            } else {
                viewHolder.tv_class_type.setText("已截止");
                viewHolder.tv_class_time.setText("剩余00小时00分钟");
                viewHolder.tv_class_type.setTextColor(context.getResources().getColor(R.color.common_nodata));
                viewHolder.tv_class_time.setTextColor(context.getResources().getColor(R.color.common_nodata));
                viewHolder.iv_class_type.setImageResource(R.drawable.pay_yijiezhi);
            }
        } else if (status.equals("2")) {
            // Status "2" uses the same grey look, icon and zero countdown text as a closed batch.
            viewHolder.tv_class_type.setText("未审核");
            viewHolder.tv_class_time.setText("剩余00小时00分钟");
            viewHolder.tv_class_type.setTextColor(context.getResources().getColor(R.color.common_nodata));
            viewHolder.tv_class_time.setTextColor(context.getResources().getColor(R.color.common_nodata));
            viewHolder.iv_class_type.setImageResource(R.drawable.pay_yijiezhi);
        }
        return convertView;

    }

    public void setData(List<PaymentManageBean.DataBean> data) {
        // Clearing keeps the same list object. data must not be null, and passing getCurrentData()
        // itself would empty the list before anything could be copied back.
        beanList.clear();
        beanList.addAll(data);
        notifyDataSetChanged();
    }

    public void setLoadMoreData(List<PaymentManageBean.DataBean> loadMoreData) {
        // Appends a page after the current rows, so 20 rows plus 10 gives 30, and the list then
        // redraws.
        beanList.addAll(loadMoreData);
        notifyDataSetChanged();
    }

    public List<PaymentManageBean.DataBean> getCurrentData() {
        // Returns the live list, not a copy, so changes made through it appear only after the
        // adapter is told the data changed.
        return beanList;
    }

    class ViewHolder {
        TextView tv_class_title, tv_class_money, tv_class_time, tv_class_type;
        ImageView iv_class_type;
    }
}
