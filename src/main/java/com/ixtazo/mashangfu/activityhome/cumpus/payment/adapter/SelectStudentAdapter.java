/*
 * Lists students by name with a check image drawn from each bean's select flag, and forwards taps
 * on a row's state area to a listener as a position. The flag is only read here, so a changed
 * selection appears once the beans from getCurrentData are updated and the adapter is refreshed.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.cumpus.bean.StudentInfoBean;

import java.util.ArrayList;
import java.util.List;

public class SelectStudentAdapter extends BaseAdapter {

    private Context context;
    private List<StudentInfoBean.DataBean> beanList;


    /**
     * Stores the tap listener. The click handler calls it without a guard, so it must be set
     * before the list can be tapped.
     */
    public void setOnDialogDissmiss(onClickSelect mOnClickSelect) {
        this.mOnClickSelect = mOnClickSelect;
    }

    private onClickSelect mOnClickSelect;

    public interface onClickSelect {
        void myOnClickSelect(int position);
    }

    public SelectStudentAdapter(Context context) {
        this.context = context;
        // An owned list that starts empty, so getCount is 0 before the first setData.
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

    private int positions = -1;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_select_student, null);
            viewHolder.iv_stu_state = (ImageView) convertView.findViewById(R.id.iv_stu_state);
            viewHolder.tv_stu_name = (TextView) convertView.findViewById(R.id.tv_stu_name);
            viewHolder.ll_class_state = (LinearLayout) convertView.findViewById(R.id.ll_class_state);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        StudentInfoBean.DataBean dataBean = beanList.get(position);
        viewHolder.tv_stu_name.setText(dataBean.student_name);
        boolean select = dataBean.select;
        if (select) {
            viewHolder.iv_stu_state.setImageResource(R.drawable.bank_select2);
        } else {
            viewHolder.iv_stu_state.setImageResource(R.drawable.bank_select1);
        }

        // Rebound on each getView call because rows are recycled; the captured position is the row
        // shown now.
        viewHolder.ll_class_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnClickSelect.myOnClickSelect(position);
            }
        });

        return convertView;
    }


    /**
     * Clears the list and then copies in the new data, so passing an empty list empties the view.
     */
    public void setData(List<StudentInfoBean.DataBean> data){
        beanList.clear();
        beanList.addAll(data);
        notifyDataSetChanged();
    }


    /**
     * Appends to the existing rows; for example, 20 rows loaded plus 20 more gives a getCount of
     * 40.
     */
    public void setLoadMoreData(List<StudentInfoBean.DataBean> loadMoreData){
        beanList.addAll(loadMoreData);
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, so edits to it take effect on the next refresh.
     */
    public List<StudentInfoBean.DataBean> getCurrentData(){
        return beanList;
    }


    class ViewHolder {
        ImageView iv_stu_state;
        TextView tv_stu_name;
        LinearLayout ll_class_state;


    }
}
