/*
 * Lists store short names and shows a check icon beside the single row whose index was passed in
 * as coll_position at construction. The selected index is fixed for the adapter's lifetime because
 * the class offers no way to change it. Rows are reused through a ViewHolder stored in the row
 * view's tag.
 */
package com.ixtazo.mashangfu.activityhome.collect.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;

import java.util.List;

public class CollectStoreAdapter extends BaseAdapter{

    private Context mContext;
    private List<StoreManageBean.DataBean> beanList;
    /**
     * Index of the store marked as chosen. A value outside 0..size-1 marks no row.
     */
    private int storePositon;

    public CollectStoreAdapter(Context context, List<StoreManageBean.DataBean> beanList,int coll_position) {
        this.mContext = context;
        this.beanList = beanList;
        storePositon = coll_position;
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
        // All rows return id 0, so items are identified by position only.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflates and caches the child views only for a new row and reuses the cached holder for
        // a recycled one.
        if (convertView==null){
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.listview_collect_store, null);
            viewHolder.tv_coll_name = (TextView) convertView.findViewById(R.id.tv_coll_name);
            viewHolder.iv_coll_select = (ImageView) convertView.findViewById(R.id.iv_coll_select);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //设置资源
        StoreManageBean.DataBean dataBean = beanList.get(position);
        // Visibility is set on both branches because a recycled row would otherwise keep the check
        // icon from the row it showed before.
        if (storePositon==position){
            viewHolder.iv_coll_select.setVisibility(View.VISIBLE);
        }else {
            viewHolder.iv_coll_select.setVisibility(View.GONE);
        }
        viewHolder.tv_coll_name.setText(dataBean.store_short_name);
        return convertView;
    }

    class ViewHolder{
        ImageView iv_coll_select;
        TextView tv_coll_name;
    }
}
