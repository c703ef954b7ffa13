/*
 * Feeds a ListView with one row per DataBean, showing a description, a time and an amount with a
 * sign in front. The isyue flag decides which fields fill the row: cz_type_desc, pay_time and
 * cz_money, or jf_desc, created_at and jf. setData replaces the rows, setLoadMoreData appends to
 * them and clear empties them, and each of these then calls notifyDataSetChanged. setyue only
 * stores the flag, so call it before loading data, or it will not change rows that are already
 * drawn.
 */
package com.ixtazo.mashangfu.activityhome.integral.member.detail.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.integral.member.detail.bean.MemberDetailBean;

import java.util.ArrayList;
import java.util.List;

public class MemberDetailAdapter extends BaseAdapter {

    /**
     * The adapter owns this list. getCurrentData returns this same instance, so a caller that
     * changes it alters the rows without any notify.
     */
    private List<MemberDetailBean.DataBean> beanList;
    private Context context;
    private boolean isyue = false;

    public MemberDetailAdapter(Context context) {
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
        // Every row reports id 0, so click handlers must look rows up by position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row view is inflated only when there is none to recycle. The holder stored in the
        // tag saves repeated findViewById calls on reused views.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.member_detail_lv, null);

            viewHolder.tv_member_detail_desc = (TextView) convertView.findViewById(R.id.tv_member_detail_desc);
            viewHolder.tv_member_detail_time = (TextView) convertView.findViewById(R.id.tv_member_detail_time);
            viewHolder.tv_member_detail_money = (TextView) convertView.findViewById(R.id.tv_member_detail_money);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        MemberDetailBean.DataBean dataBean = beanList.get(position);
        if (isyue) {
            viewHolder.tv_member_detail_desc.setText(dataBean.cz_type_desc);
            viewHolder.tv_member_detail_time.setText(dataBean.pay_time);
            // A cz_type below 100 gives a credit. For example, cz_type 1 with cz_money "20" shows
            // "+20", while cz_type 100 shows "-20". The amount string is shown as received, with
            // only the sign added in front.
            if (dataBean.cz_type < 100) {
                viewHolder.tv_member_detail_money.setText("+" + dataBean.cz_money);
            } else {
                viewHolder.tv_member_detail_money.setText("-" + dataBean.cz_money);
            }

        } else {
            viewHolder.tv_member_detail_desc.setText(dataBean.jf_desc);
            viewHolder.tv_member_detail_time.setText(dataBean.created_at);
            // This uses the same threshold of 100 as the cz_type branch, applied to type and jf
            // for rows shown when isyue is false.
            if (dataBean.type < 100) {
                viewHolder.tv_member_detail_money.setText("+" + dataBean.jf);
            } else {
                viewHolder.tv_member_detail_money.setText("-" + dataBean.jf);
            }
        }

        return convertView;
    }

    public void setyue(boolean is) {
        isyue = is;
    }

    public void clear() {
        beanList.clear();

        notifyDataSetChanged();
    }

    public void setData(List<MemberDetailBean.DataBean> data) {
        // The list is cleared before the copy, so passing the list returned by getCurrentData
        // leaves it empty. A null argument makes addAll throw.
        beanList.clear();

        beanList.addAll(data);

        notifyDataSetChanged();
    }

    public void setLoadMoreData(List<MemberDetailBean.DataBean> loadMoreData) {
        // New rows go after the existing ones and no duplicates are removed, so each next page
        // must be appended exactly once.
        beanList.addAll(loadMoreData);

        notifyDataSetChanged();
    }

    public List<MemberDetailBean.DataBean> getCurrentData() {
        return beanList;
    }

    class ViewHolder {
        TextView tv_member_detail_desc;
        TextView tv_member_detail_time;
        TextView tv_member_detail_money;
    }
}
