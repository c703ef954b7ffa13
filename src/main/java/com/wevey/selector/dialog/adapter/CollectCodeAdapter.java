/*
 * Lists the payment channels a collection code can use. Each row shows a provider icon,
 * description, fee rate and settlement speed. The row whose ways_type matches the type given to
 * the constructor gets a tick. The type cannot be changed afterwards, because no member other than
 * the constructor writes it.
 */
package com.wevey.selector.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.wevey.selector.dialog.R;
import com.wevey.selector.dialog.bean.ChoiceChannelBean;

import java.util.List;

//收款码 支付通道列表adapter
public class CollectCodeAdapter extends BaseAdapter {
	private String type;
	private Context context;
	private List<ChoiceChannelBean.DataBean> list;
	public CollectCodeAdapter(Context context, List<ChoiceChannelBean.DataBean> list, String type) {
		this.context = context;
		this.list = list;
		// type must not be null, because getView calls equals on it.
		this.type = type;
	}
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int i) {
		return list.get(i);
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup viewGroup) {
		final ViewHolder viewHolder ;
		if (convertView == null){
			viewHolder = new ViewHolder();
			convertView = View.inflate(context, R.layout.listview_collect_code, null);
			viewHolder.tv_apply_name = (TextView) convertView.findViewById(R.id.tv_apply_name);
			viewHolder.tv_apply_feilv = (TextView) convertView.findViewById(R.id.tv_apply_feilv);
			viewHolder.tv_apply_time = (TextView) convertView.findViewById(R.id.tv_apply_time);
			viewHolder.iv_apply_icon = (ImageView) convertView.findViewById(R.id.iv_apply_icon);
			viewHolder.tv_apply_select = (ImageView) convertView.findViewById(R.id.tv_apply_select);
			convertView.setTag(viewHolder);
		}else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		ChoiceChannelBean.DataBean dataBean = list.get(position);
		String ways_source = dataBean.ways_source;
		// ways_source must not be null. Only alipay, weixin, jd and unionpay set an icon. Any
		// other value leaves the image the view already had, which on a recycled row is the
		// previous channel's.
		if (ways_source.equals("alipay")){
			viewHolder.iv_apply_icon.setImageResource(R.drawable.channel_zhifubao);
		}else if (ways_source.equals("weixin")){
			viewHolder.iv_apply_icon.setImageResource(R.drawable.channel_weixin);
		}else if (ways_source.equals("jd")){
			viewHolder.iv_apply_icon.setImageResource(R.drawable.channel_jingdong);
		}else if (ways_source.equals("unionpay")){
			viewHolder.iv_apply_icon.setImageResource(R.drawable.channel_yinlian);
		}
		viewHolder.tv_apply_name.setText(dataBean.ways_desc);
		// The rate is shown as stored, with a percent sign added and no scaling. A rate of 0.38
		// shows as "0.38%".
		viewHolder.tv_apply_feilv.setText(""+dataBean.rate+"%");
		String settlement_type = dataBean.settlement_type;
		// T0 shows as instant arrival and T1 as next day. Any other value sets no text, so the
		// view keeps its earlier text.
		if (settlement_type.equals("T0")){
			viewHolder.tv_apply_time.setText("秒到");
		}else if (settlement_type.equals("T1")){
			viewHolder.tv_apply_time.setText("第二天");
		}
		// ways_type is turned into a String before comparing. A ways_type of 1000 ticks the row
		// only when type is "1000".
		String ways_type=""+dataBean.ways_type;
		if (type.equals(ways_type)){
			viewHolder.tv_apply_select.setVisibility(View.VISIBLE);
		}else {
			// GONE rather than INVISIBLE, so rows without the tick give up its space.
			viewHolder.tv_apply_select.setVisibility(View.GONE);
		}

		return convertView;
	}
	class ViewHolder{
		TextView tv_apply_name,tv_apply_feilv,tv_apply_time;
		ImageView iv_apply_icon,tv_apply_select;
	}
}
