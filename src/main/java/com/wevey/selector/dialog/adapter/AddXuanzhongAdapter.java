package com.wevey.selector.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.wevey.selector.dialog.R;
import com.wevey.selector.dialog.bean.XuanzhongBean;

import java.util.List;

//多选员工列表 adapter, 选中的行打勾
public class AddXuanzhongAdapter extends BaseAdapter {
    private Context context;
    private List<XuanzhongBean.DataBean> list;

    public AddXuanzhongAdapter(Context context, List<XuanzhongBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_dialog_xuanzhong, null);
            viewHolder.tv_xuanzhong_name = (TextView) convertView.findViewById(R.id.item_xuanzhong_name);
            viewHolder.iv_xuanzhong_icon = (ImageView) convertView.findViewById(R.id.item_xuanzhong_icon);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        XuanzhongBean.DataBean dataBean = list.get(position);
        viewHolder.tv_xuanzhong_name.setText(dataBean.name);
        if (dataBean.isChoice) {
            viewHolder.iv_xuanzhong_icon.setImageResource(R.drawable.xuankuang2);
        } else {
            viewHolder.iv_xuanzhong_icon.setImageResource(R.drawable.xuankuang1);
        }
        return convertView;
    }

    class ViewHolder {
        TextView tv_xuanzhong_name;
        ImageView iv_xuanzhong_icon;
    }
}
