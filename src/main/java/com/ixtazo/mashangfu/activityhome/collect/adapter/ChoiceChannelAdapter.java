/*
 * Binds payment-channel records from ChoiceChannelBean to list rows that show an icon, a name, a
 * rate and a settlement label, and marks at most one row as chosen. The chosen index is held in
 * positions. It starts at -1, so no row is marked, and changes only through setPosition, which
 * also redraws the list. Rows are reused through a ViewHolder kept in each row view's tag.
 */
package com.ixtazo.mashangfu.activityhome.collect.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.collect.bean.ChoiceChannelBean;

import java.util.List;

/**
 * 收款渠道 适配器
 */
public class ChoiceChannelAdapter extends BaseAdapter{

    private Context context;
    private List<ChoiceChannelBean.DataBean> data;
    /**
     * Index of the highlighted row. The value -1 matches no position, so no row shows the check
     * mark until setPosition is called.
     */
    private int positions =-1;

    public ChoiceChannelAdapter(Context context, List<ChoiceChannelBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart and callers must use the position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row inflates the layout and caches its child views in the tag, and a recycled row
        // reads them back, so findViewById runs once per row view rather than once per bind.
        if (convertView==null){
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_choice_channel, null);
            viewHolder.tv_apply_name = (TextView) convertView.findViewById(R.id.tv_apply_name);
            viewHolder.tv_apply_feilv = (TextView) convertView.findViewById(R.id.tv_apply_feilv);
            viewHolder.tv_apply_time = (TextView) convertView.findViewById(R.id.tv_apply_time);
            viewHolder.iv_apply_icon = (ImageView) convertView.findViewById(R.id.iv_apply_icon);
            viewHolder.tv_apply_select = (ImageView) convertView.findViewById(R.id.tv_apply_select);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //设置资源
        ChoiceChannelBean.DataBean dataBean = data.get(position);
        //设置图标
        String ways_source = dataBean.ways_source;
        // Only four ways_source values set an icon, and any other value leaves the image view as
        // it was. A null ways_source throws at this equals call.
        if (ways_source.equals("alipay")){
            viewHolder.iv_apply_icon.setImageResource(R.drawable.channel_zhifubao);
        }else if (ways_source.equals("weixin")){
            viewHolder.iv_apply_icon.setImageResource(R.drawable.channel_weixin);
        }else if (ways_source.equals("jd")){
            viewHolder.iv_apply_icon.setImageResource(R.drawable.channel_jingdong);
        }else if (ways_source.equals("unionpay")){
            viewHolder.iv_apply_icon.setImageResource(R.drawable.channel_yinlian);
        }
        //设置名字
        viewHolder.tv_apply_name.setText(dataBean.ways_desc);
        //设置费率
        viewHolder.tv_apply_feilv.setText(dataBean.rate+"%");
        //设置结算时间
        String settlement_type = dataBean.settlement_type;
        // Only T0 and T1 set the settlement text, and any other settlement_type leaves the text
        // view unchanged.
        if (settlement_type.equals("T0")){
            viewHolder.tv_apply_time.setText("秒到");
        }else if (settlement_type.equals("T1")){
            viewHolder.tv_apply_time.setText("第二天");
        }
        // Visibility is set on both branches because row views are reused, and a recycled row
        // would otherwise carry the check mark over from the item it showed before.
        if (positions==position){
            viewHolder.tv_apply_select.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tv_apply_select.setVisibility(View.GONE);
        }
        return convertView;
    }

    public void setPosition(int positions) {
        this.positions = positions;
        // notifyDataSetChanged makes the list rebind its visible rows, so the old mark is hidden
        // and the new one appears.
        notifyDataSetChanged();
    }

    class ViewHolder{
        TextView tv_apply_name, tv_apply_feilv, tv_apply_time;
        ImageView iv_apply_icon, tv_apply_select;
    }
}
