/*
 * Fills a ListView with one row per channel entry from the list given at construction. Each row
 * shows an icon chosen from the entry's company code, along with its description, count and status
 * text. Rows are inflated once and then reused: getView keeps the child views in a ViewHolder
 * stored as the row's tag, so a recycled row skips the view lookups. The list is held as given, so
 * later changes to it appear only when the list redraws.
 */
package com.ixtazo.mashangfu.activityme.channel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.channel.bean.ApplyChannelBean;

import java.util.List;

public class ApplyChannelAdapter extends BaseAdapter {
    private Context context;
    /**
     * Backing list read directly by getCount, getItem and getView. It must be non-null, and row
     * positions index straight into it.
     */
    private List<ApplyChannelBean.DataBean> beanList;

    public ApplyChannelAdapter(Context context, List<ApplyChannelBean.DataBean> beanList) {
        this.context=context;
        this.beanList=beanList;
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
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means there is no row to recycle, so a new one is inflated and its children
        // are cached in a ViewHolder set as its tag. Otherwise the holder from that earlier
        // inflation is taken back from the tag.
        if (view==null){
            viewHolder=new ViewHolder();
            view=View.inflate(context,R.layout.listview_apply_channel,null);
            viewHolder.tv_apply_name=(TextView)view.findViewById(R.id.tv_apply_name);
            viewHolder.tv_apply_number=(TextView)view.findViewById(R.id.tv_apply_number);
            viewHolder.tv_apply_type=(TextView)view.findViewById(R.id.tv_apply_type);
            viewHolder.iv_apply_icon=(ImageView)view.findViewById(R.id.iv_apply_icon);
            view.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)view.getTag();
        }
        ApplyChannelBean.DataBean dataBean=beanList.get(i);
        String ways_source=dataBean.company;
        // The icon is picked by an exact, case-sensitive match on the company code, and "jd" and
        // "jdjr" share one drawable. A code that matches no branch sets no image here.
        if (ways_source.equals("alipay")){
            viewHolder.iv_apply_icon.setImageResource(R.drawable.channel_zhifubao);
        }else if (ways_source.equals("weixin")){
            viewHolder.iv_apply_icon.setImageResource(R.drawable.channel_weixin);
        }else if (ways_source.equals("jd")){
            viewHolder.iv_apply_icon.setImageResource(R.drawable.channel_jingdong);
        }else if (ways_source.equals("unionpay")){
            viewHolder.iv_apply_icon.setImageResource(R.drawable.channel_yinlian);
        }else if(ways_source.equals("fuiou")){
            viewHolder.iv_apply_icon.setImageResource(R.drawable.channel_fuyou);
        }else if(ways_source.equals("vbill")){
            viewHolder.iv_apply_icon.setImageResource(R.drawable.channel_suixingfu);
        }else if(ways_source.equals("herongtong")){
            viewHolder.iv_apply_icon.setImageResource(R.drawable.channel_herongtong);
        }else if (ways_source.equals("mybank")){
            viewHolder.iv_apply_icon.setImageResource(R.drawable.channel_wangshang);
        }else if (ways_source.equals("newland")){
            viewHolder.iv_apply_icon.setImageResource(R.drawable.channel_xindalu);
        }else if (ways_source.equals("jdjr")){
            viewHolder.iv_apply_icon.setImageResource(R.drawable.channel_jingdong);
        }
        viewHolder.tv_apply_name.setText(dataBean.company_desc);
        // Concatenating with an empty string turns the int count into text. Passing the bare int
        // to setText would make it be read as a string resource id.
        viewHolder.tv_apply_number.setText(""+dataBean.ways_count);
        viewHolder.tv_apply_type.setText(dataBean.status_desc);
        return view;
    }

    /**
     * Holds the four child views of one row, so a recycled row can be refilled without looking
     * them up again.
     */
    class ViewHolder{
        ImageView iv_apply_icon;
        TextView tv_apply_name,tv_apply_number,tv_apply_type;
    }
}
