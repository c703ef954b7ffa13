package com.ixtazo.mashangfu.activityhome.cumpus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.cumpus.bean.StudentInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 学生信息列表
 */
public class StudentInfoAdapter extends BaseAdapter {

    private Context context;
    private List<StudentInfoBean.DataBean> beanList;

    public StudentInfoAdapter(Context context) {
        this.context = context;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_student_info, null);
            viewHolder.tv_info_name = (TextView) convertView.findViewById(R.id.tv_info_name);
            viewHolder.tv_info_no = (TextView) convertView.findViewById(R.id.tv_info_no);
            viewHolder.tv_info_parent = (TextView) convertView.findViewById(R.id.tv_info_parent);
            viewHolder.tv_info_status = (TextView) convertView.findViewById(R.id.tv_info_status);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        StudentInfoBean.DataBean dataBean = beanList.get(position);
        viewHolder.tv_info_name.setText(dataBean.student_name);
        viewHolder.tv_info_no.setText(dataBean.student_no);
        viewHolder.tv_info_parent.setText(dataBean.student_user_name + "  " + dataBean.student_user_mobile);
        viewHolder.tv_info_status.setText(dataBean.status_desc);
        return convertView;
    }

    public void setData(List<StudentInfoBean.DataBean> data) {
        beanList.clear();
        beanList.addAll(data);
        notifyDataSetChanged();
    }

    public void setLoadMoreData(List<StudentInfoBean.DataBean> loadMoreData) {
        beanList.addAll(loadMoreData);
        notifyDataSetChanged();
    }

    public List<StudentInfoBean.DataBean> getCurrentData() {
        return beanList;
    }

    class ViewHolder {
        TextView tv_info_name, tv_info_no, tv_info_parent, tv_info_status;
    }
}
