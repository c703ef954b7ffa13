/*
 * Backs the service ListView with an in-memory row list. setData replaces the list and
 * setLoadMoreData appends to it; both then call notifyDataSetChanged so the list redraws.
 * getCurrentData returns the live list for the activity's click handler. getView reuses row views
 * through a ViewHolder and formats each row's amount, title, description and time.
 */
package com.ixtazo.mashangfu.activityhome.service.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.service.bean.ServiceBean;
import com.ixtazo.mashangfu.utils.OldTimeUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 相拥服务
 * */
public class ServiceAdapter extends BaseAdapter {
    private Context context;
    /**
     * Never null. It starts empty and is filled by setData and setLoadMoreData.
     */
    private List<ServiceBean.DataBean> beanList;

    public ServiceAdapter(Context context) {
        this.context = context;
        this.beanList = new ArrayList<ServiceBean.DataBean>();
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
        ViewHolder viewHolder = null;
        // A row view is inflated only when the ListView has none to recycle. Its child views are
        // cached in the tag so reuse skips findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_service, null);
            viewHolder.tv_ser_title = (TextView) convertView.findViewById(R.id.tv_ser_title);
            viewHolder.tv_ser_time = (TextView) convertView.findViewById(R.id.tv_ser_time);
            viewHolder.tv_ser_money = (TextView) convertView.findViewById(R.id.tv_ser_money);
            viewHolder.tv_ser_shouyi = (TextView) convertView.findViewById(R.id.tv_ser_shouyi);
            viewHolder.iv_ser_icon = (ImageView) convertView.findViewById(R.id.iv_ser_icon);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ServiceBean.DataBean serviceBean = beanList.get(position);

        String amounts = serviceBean.amount;
        // The amount arrives as text, and its sign picks the icon. For example, "-8.00" parses to
        // -8.0, gets the refund icon and is displayed as "-8.0".
        double am = Double.parseDouble(amounts);
        if (am>0){
            //收款(以+表示)
            viewHolder.iv_ser_icon.setImageResource(R.drawable.service_shoukuan);
        }else if (am<0){
            //退款(以-表示)
            viewHolder.iv_ser_icon.setImageResource(R.drawable.service_tuikuan);
        }
        //金额
        viewHolder.tv_ser_money.setText(""+am);
        //标题
        viewHolder.tv_ser_title.setText(serviceBean.title);
        //说明
        viewHolder.tv_ser_shouyi.setText(serviceBean.desc);

        //时间
        String time = "";
        String created_at = serviceBean.created_at;
        //时间转换
        try {
            // created_at is read as yyyy-MM-dd HH:mm:ss. If parsing fails, time stays empty, so
            // the full date-and-time branch below is taken.
            Date date = OldTimeUtils.stringToDate(created_at, "yyyy-MM-dd HH:mm:ss");
            time = OldTimeUtils.getTimeFormatText(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Recent times (just now, minutes or hours ago) show only HH:mm, which is characters 11 to
        // 15 of created_at. One day ago shows a yesterday prefix before HH:mm. Anything else shows
        // the date and time up to minutes.
        if (time.contains("刚刚") || time.contains("分钟前") || time.contains("个小时前")) {
            String time2 = created_at.substring(11, 16);
            viewHolder.tv_ser_time.setText(time2);
        } else {
            if (time.contains("1天前")) {
                String time2 = created_at.substring(11, 16);
                viewHolder.tv_ser_time.setText("昨天 " + time2);
            } else {
                String time2 = created_at.substring(0, 16);
                viewHolder.tv_ser_time.setText(time2);
            }
        }

        return convertView;
    }

    //设置数据
    public void setData(List<ServiceBean.DataBean> data){
        // Clearing first makes this a replace. The caller's items are copied in, so clearing the
        // caller's list afterwards does not change what is shown.
        beanList.clear();
        beanList.addAll(data);
        notifyDataSetChanged();
    }
    //设置加载更多的数据
    public void setLoadMoreData(List<ServiceBean.DataBean> loadMoreData) {
        beanList.addAll(loadMoreData);
        notifyDataSetChanged();
    }
    public List<ServiceBean.DataBean> getCurrentData() {
        // Returns the live list, not a copy, so a clicked position maps to the row as drawn.
        return beanList;
    }

    class ViewHolder {
        TextView tv_ser_title, tv_ser_time, tv_ser_money, tv_ser_shouyi;
        ImageView iv_ser_icon;
    }
}
