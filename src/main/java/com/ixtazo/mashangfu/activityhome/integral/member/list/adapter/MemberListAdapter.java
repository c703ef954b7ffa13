/*
 * Backs a ListView of member rows. It keeps its own list of DataBean entries: setData replaces the
 * list and setLoadMoreData appends to it, and both then call notifyDataSetChanged so the list
 * redraws. getView inflates a new row or reuses a recycled one, keeps the row's four views in a
 * ViewHolder stored as the view's tag, and fills them from the entry at that position. The logo
 * loads through Glide, or the default drawable is used when no logo is given.
 */
package com.ixtazo.mashangfu.activityhome.integral.member.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.integral.member.list.bean.MemberListBean;

import java.util.ArrayList;
import java.util.List;

public class MemberListAdapter extends BaseAdapter {
    private Context context;
    /**
     * The adapter owns this list and creates it empty, so getCount is 0 until setData or
     * setLoadMoreData fills it.
     */
    private List<MemberListBean.DataBean> beanList;

    public MemberListAdapter(Context context) {
        this.context = context;
        beanList = new ArrayList<>();
    }


    @Override
    public int getCount() {
        return beanList.size();
    }

    @Override
    public Object getItem(int i) {
        return beanList.get(i);
    }

    /**
     * Every row reports id 0, whatever its data.
     */
    @Override
    public long getItemId(int i) {
        return 0;
    }

    class ViewHolder{
        TextView tv_member_name;
        TextView tv_member_jifen;
        TextView tv_member_money;
        ImageView iv_member_pic;
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder vh;
        // A null view means there is no recycled row to reuse, so one is inflated and its
        // looked-up views are stored in the tag; later recycled rows then skip findViewById.
        if (view == null) {
            vh = new ViewHolder();
            view = View.inflate(context, R.layout.member_list_lv, null);
            vh.tv_member_name = (TextView) view.findViewById(R.id.tv_member_name);
            vh.tv_member_jifen = (TextView) view.findViewById(R.id.tv_member_jifen);
            vh.tv_member_money = (TextView) view.findViewById(R.id.tv_member_money);
            vh.iv_member_pic = (ImageView) view.findViewById(R.id.iv_member_pic);
            view.setTag(vh);
        }else {
            vh = (ViewHolder) view.getTag();
        }
        MemberListBean.DataBean dataBean = beanList.get(i);
        vh.tv_member_name.setText(dataBean.mb_name);
        // mb_jf and mb_money are strings and are joined as they are, e.g. an mb_money of "12.50"
        // shows as 余额：12.50元.
        vh.tv_member_jifen.setText(dataBean.mb_jf+"积分");
        vh.tv_member_money.setText("余额："+dataBean.mb_money+"元");
        // An empty or null logo falls back to the default avatar resource, so a recycled row is
        // given an image in both branches.
        if(TextUtils.isEmpty(dataBean.mb_logo)){
            vh.iv_member_pic.setImageResource(R.drawable.moren_touxiang);
        }else {
            Glide.with(context).load(dataBean.mb_logo).into(vh.iv_member_pic);
        }
        return view;
    }

    /**
     * 设置数据，此为首次获取数据
     *
     * @param data 新的数据
     */
    public void setData(List<MemberListBean.DataBean> data) {
        beanList.clear();
        beanList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 追加加载而来的更多数据
     *
     * @param data 新的数据
     */
    public void setLoadMoreData(List<MemberListBean.DataBean> data) {
        // Appends without clearing, so existing rows keep their positions, and an entry that
        // repeats one already held shows as a second row.
        beanList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * @return 获取当前所持有的数据
     */
    public List<MemberListBean.DataBean> getCurrentData() {
        return beanList;
    }



}
