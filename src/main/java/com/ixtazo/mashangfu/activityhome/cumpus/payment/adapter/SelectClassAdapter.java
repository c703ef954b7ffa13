/*
 * Lists classes with a check image that follows each bean's select flag, and reports taps on a
 * row's state area to a listener by position. getView only reads the flag and nothing here writes
 * it, so a new selection shows once the beans from getCurrentData are changed and the adapter is
 * refreshed.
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
import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.ClassListBean;

import java.util.ArrayList;
import java.util.List;

public class SelectClassAdapter extends BaseAdapter {

    private Context context;
    private List<ClassListBean.DataBean> beanList;


    /**
     * Registers the listener for row taps. It must be set before any row is tapped, because the
     * click handler calls it without a check.
     */
    public void setOnDialogDissmiss(onClickSelect mOnClickSelect) {
        this.mOnClickSelect = mOnClickSelect;
    }

    private onClickSelect mOnClickSelect;

    public interface onClickSelect {
        void myOnClickSelect(int position);
    }

    public SelectClassAdapter(Context context) {
        this.context = context;
        // Starts empty, so getCount returns 0 until setData or setLoadMoreData fills it.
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

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_select_class, null);
            viewHolder.iv_class_state = (ImageView) convertView.findViewById(R.id.iv_class_state);
            viewHolder.tv_class_name = (TextView) convertView.findViewById(R.id.tv_class_name);
            viewHolder.ll_class_state = (LinearLayout) convertView.findViewById(R.id.ll_class_state);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ClassListBean.DataBean dataBean = beanList.get(position);
        viewHolder.tv_class_name.setText(dataBean.stu_class_name);
        boolean select = dataBean.select;
        if (select) {
            viewHolder.iv_class_state.setImageResource(R.drawable.bank_select2);
        } else {
            viewHolder.iv_class_state.setImageResource(R.drawable.bank_select1);
        }

        // A new listener is attached on every bind, so a recycled view reports the position it
        // shows now, not the one it was created for.
        viewHolder.ll_class_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnClickSelect.myOnClickSelect(position);
            }
        });

        return convertView;
    }


    /**
     * Replaces all rows. The elements are copied into the adapter's own list, so later changes to
     * the argument list itself don't show.
     */
    public void setData(List<ClassListBean.DataBean> data){
        beanList.clear();
        beanList.addAll(data);
        notifyDataSetChanged();
    }


    /**
     * Appends a further page after the current rows without clearing them.
     */
    public void setLoadMoreData(List<ClassListBean.DataBean> loadMoreData){
        beanList.addAll(loadMoreData);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy; changes made to it show after
     * notifyDataSetChanged.
     */
    public List<ClassListBean.DataBean> getCurrentData(){
        return beanList;
    }


    class ViewHolder {
        ImageView iv_class_state;
        TextView tv_class_name;
        LinearLayout ll_class_state;


    }
}
