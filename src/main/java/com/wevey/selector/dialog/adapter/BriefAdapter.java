/*
 * Shows a list of stores with one selected row marked by an icon that can expand into a staff
 * grid; a picked store and staff member are read back through getters. The host wires the row and
 * staff-link callbacks, selects a row with setXuanzhong, supplies staff through setGridview, and
 * refreshes the list. getView records the selected store's id and name as a side effect of drawing
 * it. The grid click handler records the chosen merchant and swaps the grid for a bar showing the
 * chosen name with a change link. Unlike the other list here, the first store never offers the
 * staff link.
 */
package com.wevey.selector.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wevey.selector.dialog.MyGridView;
import com.wevey.selector.dialog.R;
import com.wevey.selector.dialog.bean.CodeStoreStaffBean;
import com.wevey.selector.dialog.bean.StoreManageBean;

import java.util.ArrayList;
import java.util.List;

public class BriefAdapter extends BaseAdapter  {
    private Context context;
    private List<StoreManageBean.DataBean> list;
    private List<CodeStoreStaffBean.DataBean>  staffList;
    /**
     * Index of the selected store row. It starts at 0, so the first store is selected by default.
     */
    private int xuanzhong = 0;
    private  BriefAdapter.onClickItem mOnClickItem;
    /**
     * A value of -1 means the selected row offers the staff link rather than the grid. Any other
     * value shows the grid of staffList.
     */
    private int gridview = -1;
    private BriefAdapter.onClickYuangong mOnClickYuangong;
    /**
     * merchant_name starts as null, while merchant_id starts as "". Both become "" after
     * setXuanzhong.
     */
    private String store_id,store_name,merchant_id="",merchant_name;

    public BriefAdapter(Context context, List<StoreManageBean.DataBean> list) {
        this.context = context;
        this.list = list;
        staffList = new ArrayList<>();
        // Gives getStore_id a value before the first render. An empty list throws here.
        store_id=list.get(0).store_id;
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
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        final ViewHolder viewHolder ;
        if (convertView == null){
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_bing_code, null);
            viewHolder.tv_code_item_name = (TextView) convertView.findViewById(R.id.tv_code_item_name);
            viewHolder.tv_code_item_yuangong = (TextView) convertView.findViewById(R.id.tv_code_item_yuangong);
            viewHolder.iv_code_item_icon = (ImageView) convertView.findViewById(R.id.iv_code_item_icon);
            viewHolder.code_gridview = (MyGridView)convertView.findViewById(R.id.code_gridview);
            viewHolder.ll_code_item_genghuan = (LinearLayout) convertView.findViewById(R.id.ll_code_item_genghuan);
            viewHolder.ll_code_item = (LinearLayout) convertView.findViewById(R.id.ll_code_item);
            viewHolder.tv_code_item_select_name = (TextView) convertView.findViewById(R.id.tv_code_item_select_name);
            viewHolder.tv_code_item_select_genghuan = (TextView) convertView.findViewById(R.id.tv_code_item_select_genghuan);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        StoreManageBean.DataBean dataBean = list.get(position);
        viewHolder.tv_code_item_name.setText(dataBean.store_short_name);
        // store_id and store_name follow xuanzhong only once this selected row has actually been
        // drawn.
        if (xuanzhong==position){
            store_id=dataBean.store_id;
            store_name=dataBean.store_short_name;
            viewHolder.iv_code_item_icon.setVisibility(View.VISIBLE);
            if (gridview!=-1){
                viewHolder.code_gridview.setVisibility(View.VISIBLE);
                viewHolder.tv_code_item_yuangong.setVisibility(View.GONE);
            }else {
                viewHolder.code_gridview.setVisibility(View.GONE);
                viewHolder.tv_code_item_yuangong.setVisibility(View.VISIBLE);
            }
        }else {
            // Unselected rows collapse the link, grid and change bar, while the icon keeps its
            // space. On the selected row the change bar is left as it was.
            viewHolder.iv_code_item_icon.setVisibility(View.INVISIBLE);
            viewHolder.tv_code_item_yuangong.setVisibility(View.GONE);
            viewHolder.code_gridview.setVisibility(View.GONE);
            viewHolder.ll_code_item_genghuan.setVisibility(View.GONE);
        }
        viewHolder.tv_code_item_yuangong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mOnClickYuangong must be set before the link can be tapped.
                mOnClickYuangong.myOnClickYuangong();
            }
        });
        // Runs after the selection branch and overrides it. With xuanzhong 0 and gridview -1, the
        // link is first made VISIBLE and then hidden here, so row 0 shows neither link nor grid.
        if(position==0){
			viewHolder.tv_code_item_yuangong.setVisibility(View.GONE);
	    }
        viewHolder.ll_code_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the tapped row index to the host, which is expected to call setXuanzhong
                // and refresh.
                mOnClickItem.myOnClickYuangong(position);
            }
        });
        // A new grid adapter is created on every render over the current staffList. Its
        // highlighted cell therefore starts cleared whenever the outer list redraws.
        final CodeGridviewAdapter adapter = new CodeGridviewAdapter( context, staffList);
        viewHolder.code_gridview.setAdapter(adapter);
        final ViewHolder holder=viewHolder;
        viewHolder.code_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This position shadows the row index and is the grid cell. Tapping the first
                // staff member gives 0.
                adapter.setPositions(position);
                merchant_id=""+staffList.get(position).merchant_id;
                // The "" prefix turns a null name into the text "null", not null.
                merchant_name=""+staffList.get(position).name;
                // Hides the grid and shows the bar with the chosen name, so the pick is visible
                // without the grid.
                holder.code_gridview.setVisibility(View.GONE);
                holder.tv_code_item_select_name.setText("已选定“"+(staffList.get(position).name)+"”");
                holder.ll_code_item_genghuan.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
            }
        });
        viewHolder.tv_code_item_select_genghuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the grid again without clearing merchant_id or merchant_name. They change
                // only on a new tap or through setXuanzhong.
                holder.code_gridview.setVisibility(View.VISIBLE);
                holder.ll_code_item_genghuan.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }
        });
        return convertView;
    }
    public void setXuanzhong(int position,int gridview){
        this.xuanzhong=position;
        this.gridview = gridview;
        // Switching store clears the staff pick so it cannot carry over to another store.
        merchant_id="";
        merchant_name="";
    }

    public void setOnClickYuangong(BriefAdapter.onClickYuangong onClickYuangong){
        this.mOnClickYuangong = onClickYuangong;
    }
    public interface onClickYuangong{
        void myOnClickYuangong();
    }

    public void setOnClickItem(BriefAdapter.onClickItem onClickItem){
        this.mOnClickItem = onClickItem;
    }
    public interface onClickItem{
        void myOnClickYuangong(int position);
    }
    public void setGridview(int gridview, List<CodeStoreStaffBean.DataBean>  staffList) {
        // No refresh happens here. The caller must redraw the list for the new list or mode to
        // show.
        this.gridview = gridview;
        this.staffList = staffList;
    }
    class ViewHolder{
        TextView tv_code_item_name,tv_code_item_yuangong,tv_code_item_select_name,
                tv_code_item_select_genghuan;
        ImageView iv_code_item_icon;
        MyGridView code_gridview;
        LinearLayout ll_code_item_genghuan,ll_code_item;
    }

    public String getStore_id() {
        return store_id;
    }
    public String getMerchant_id() {
        return merchant_id;
    }
    public String getStore_name() {
        return store_name;
    }
    public String getMerchant_name() {
        return merchant_name;
    }
}
