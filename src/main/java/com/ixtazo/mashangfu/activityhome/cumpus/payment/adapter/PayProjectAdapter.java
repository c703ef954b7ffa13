/*
 * Lists the students in a payment project. Each row shows a name, a payment-type text coloured by
 * paid status, and a reminder icon; when a reminder is allowed, tapping the icon passes the row's
 * trade number to a listener. The adapter owns its list from construction: setData replaces it,
 * setLoadMoreData appends to it, and getCurrentData returns it. The listener is supplied through
 * setOnCuijiaoOnclick and has to be set before an active icon can be tapped.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.PaymentProjectBean;

import java.util.ArrayList;
import java.util.List;

public class PayProjectAdapter extends BaseAdapter {
    private List<PaymentProjectBean.DataBean> beanList;
    private Context context;

    /**
     * Receives out_trade_no on a tap; it stays null until the setter runs.
     */
    private onCuijiaoOnclick onCuijiaoOnclick;

    public void setOnCuijiaoOnclick(PayProjectAdapter.onCuijiaoOnclick onCuijiaoOnclick) {
        this.onCuijiaoOnclick = onCuijiaoOnclick;
    }

    public PayProjectAdapter(Context context) {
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
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_pay_project, null);
            viewHolder.tv_pro_name = (TextView) convertView.findViewById(R.id.tv_pro_name);
            viewHolder.tv_pro_type = (TextView) convertView.findViewById(R.id.tv_pro_type);
            viewHolder.iv_pro_state = (ImageView) convertView.findViewById(R.id.iv_pro_state);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final PaymentProjectBean.DataBean dataBean = beanList.get(position);
        viewHolder.tv_pro_name.setText(dataBean.student_name);
        // pay_status must be non-null; "1" picks one colour, and every other value, including an
        // empty string, picks the other.
        if (dataBean.pay_status.equals("1")) {//已缴
            viewHolder.tv_pro_type.setTextColor(context.getResources().getColor(R.color.setting_out));
        } else {
            viewHolder.tv_pro_type.setTextColor(context.getResources().getColor(R.color.login_name));
        }
        viewHolder.tv_pro_type.setText(dataBean.pay_type_desc);
        // Copied into a final local so the click handler keeps this row's value, even if the view
        // is later rebound to another item.
        final int remind = dataBean.remind;
        if (remind > 0) {//>0就是可催缴
            viewHolder.iv_pro_state.setImageResource(R.drawable.pay_cuijiao1);
        } else {
            viewHolder.iv_pro_state.setImageResource(R.drawable.pay_cuijiao2);
        }

        // A new listener is attached on every bind and replaces the one a recycled view held, so a
        // tap always refers to the row now shown.
        viewHolder.iv_pro_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows with remind of 0 or below keep a clickable icon that does nothing; if the
                // listener is still null, a tap on an active row throws.
                if (remind > 0) {
                    onCuijiaoOnclick.myOnCuijiaoOnclick(dataBean.out_trade_no);
                }
            }
        });

        return convertView;
    }

    /**
     * Clears and refills the same list object, so references taken from getCurrentData see the new
     * rows.
     */
    public void setData(List<PaymentProjectBean.DataBean> data) {
        beanList.clear();
        beanList.addAll(data);
        notifyDataSetChanged();
    }

    public void setLoadMoreData(List<PaymentProjectBean.DataBean> loadMoreData) {
        beanList.addAll(loadMoreData);
        notifyDataSetChanged();
    }

    public List<PaymentProjectBean.DataBean> getCurrentData() {
        return beanList;
    }

    class ViewHolder {
        TextView tv_pro_name, tv_pro_type;
        ImageView iv_pro_state;
    }

    /**
     * Receives the trade number of the row whose active reminder icon was tapped.
     */
    public interface onCuijiaoOnclick {
        void myOnCuijiaoOnclick(String outTradeNo);
    }
}
