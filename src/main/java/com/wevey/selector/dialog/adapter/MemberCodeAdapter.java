/*
 * Shows one row per store, with a staff grid under the selected row from which one staff member
 * can be picked. The row at index xuanzhong gets an icon, and it gets a visible staff grid once
 * gridview is not -1. Picking a grid cell saves that staff member's merchant id and name, hides
 * the grid and shows a confirmation bar whose change button reopens the grid. Taps on a row or on
 * the staff text go to the two registered callbacks, so both must be set before the user can tap.
 * The getters return what getView last wrote while binding the selected row, so read them after
 * the list has redrawn.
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

public class MemberCodeAdapter extends BaseAdapter {
    private Context context;//上下文
    /**
     * Index into list of the selected row; 0 selects the first store until setXuanzhong changes
     * it.
     */
    private int xuanzhong =0;
    /**
     * -1 keeps the staff grid hidden on the selected row; any other value shows it.
     */
    private int gridview = -1;
    private List<StoreManageBean.DataBean> list;
    /**
     * Starts empty and is replaced by setGridview; every grid adapter built in getView reads this
     * same list.
     */
    private List<CodeStoreStaffBean.DataBean> staffList;
    /**
     * Staff picked in the grid; both are reset to "" whenever the selected row is bound again,
     * which drops an earlier pick.
     */
    private String merchant_id,merchant_name;
    private String store_id;
    private String store_name;
    /**
     * list must hold at least one store, since list.get(0) throws on an empty list; store_id
     * starts as the first store's id, while store_name stays null until the selected row is bound.
     */
    public MemberCodeAdapter(Context context, List<StoreManageBean.DataBean> list) {
        this.context = context;
        this.list = list;
        staffList = new ArrayList<>();
        store_id = list.get(0).getStore_id();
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
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Rows are recycled: a holder is built only for a freshly inflated view and is then reused
        // through the view's tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_bing_code, null);
            holder.tv_code_item_name = (TextView) convertView.findViewById(R.id.tv_code_item_name);
            holder.tv_code_item_yuangong = (TextView) convertView.findViewById(R.id.tv_code_item_yuangong);
            holder.iv_code_item_icon = (ImageView) convertView.findViewById(R.id.iv_code_item_icon);
            holder.code_gridview = (MyGridView) convertView.findViewById(R.id.code_gridview);
            holder.ll_code_item_genghuan = (LinearLayout) convertView.findViewById(R.id.ll_code_item_genghuan);
            holder.ll_code_item = (LinearLayout) convertView.findViewById(R.id.ll_code_item);
            holder.tv_code_item_select_name = (TextView) convertView.findViewById(R.id.tv_code_item_select_name);
            holder.tv_code_item_select_genghuan = (TextView) convertView.findViewById(R.id.tv_code_item_select_genghuan);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        StoreManageBean.DataBean dataBean = list.get(position);
        holder.tv_code_item_name.setText(dataBean.getStore_short_name());
        // Binding the selected row is what sets the values the getters return. For example,
        // setXuanzhong(2, -1) followed by notifyDataSetChanged makes row 2 show the icon with its
        // grid hidden, sets store_id to list.get(2)'s id and clears the merchant fields.
        if (xuanzhong == position){
            store_id = dataBean.getStore_id();
            store_name = dataBean.getStore_short_name();
            merchant_id = "";
            merchant_name = "";
            holder.iv_code_item_icon.setVisibility(View.VISIBLE);
            // In both branches the staff text stays hidden; only the grid's visibility depends on
            // gridview.
            if (gridview != -1){
                holder.code_gridview.setVisibility(View.VISIBLE);
                holder.tv_code_item_yuangong.setVisibility(View.GONE);
            }else{
                holder.code_gridview.setVisibility(View.GONE);
                holder.tv_code_item_yuangong.setVisibility(View.GONE);
            }
        }else{
            holder.iv_code_item_icon.setVisibility(View.INVISIBLE);
            holder.tv_code_item_yuangong.setVisibility(View.GONE);
            holder.code_gridview.setVisibility(View.GONE);
            holder.ll_code_item_genghuan.setVisibility(View.GONE);
        }
        // Listeners are attached again on every bind, so a recycled view reports the position it
        // now shows rather than an old one.
        holder.tv_code_item_yuangong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              mOnClickYuangong.myOnClickYuangong();
            }
        });
        holder.ll_code_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickItem.myOnClickYuangong(position);
            }
        });
        // A new grid adapter is made on each bind over the shared staffList, even for rows whose
        // grid is hidden.
        final CodeGridviewAdapter adapter = new CodeGridviewAdapter(context, staffList);
        holder.code_gridview.setAdapter(adapter);
        holder.code_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setPositions(position);
                // merchant_id is an int in the bean and is stored here as its decimal string.
                merchant_id = staffList.get(position).merchant_id+"";
                merchant_name = staffList.get(position).name;
                // Hide the grid and show the bar that names the chosen staff member, so only one
                // of the two is visible at a time.
                holder.code_gridview.setVisibility(View.GONE);
                holder.tv_code_item_select_name.setText("已选定“"+staffList.get(position).name + "”");
                holder.ll_code_item_genghuan.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
            }
        });
        holder.tv_code_item_select_genghuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reopening the grid does not clear merchant_id or merchant_name; they keep the
                // last pick until another cell is chosen or the row is bound again.
                holder.code_gridview.setVisibility(View.VISIBLE);
                holder.ll_code_item_genghuan.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }
        });
        return convertView;
    }

    /**
     * Only stores the indices; nothing changes on screen, and the getters keep their old values,
     * until the adapter is notified and getView rebinds the selected row.
     */
    public void setXuanzhong(int xuanzhong,int gridview){
        this.xuanzhong = xuanzhong;
        this.gridview = gridview;
    }

    private onClickYuangong mOnClickYuangong;
    public void setOnClickYuangong(onClickYuangong mOnClickYuangong){
      this.mOnClickYuangong = mOnClickYuangong;
    }

    public interface onClickYuangong{
        void myOnClickYuangong();
    }

    private onClickItem mOnClickItem;
    public void setOnClickItem(onClickItem mOnClickItem){
      this.mOnClickItem = mOnClickItem;
    }

    public interface onClickItem{
        /**
         * postion is the index in list of the tapped row.
         */
        void myOnClickYuangong(int postion);
    }
    /**
     * Swaps in a new staff list and grid flag; grids show it only after the next getView builds
     * new grid adapters.
     */
    public void setGridview(int gridview,List<CodeStoreStaffBean.DataBean> list){
        this.gridview = gridview;
        this.staffList = list;
    }

    /**
     * Caches each row's child views so that findViewById runs once per inflated view.
     */
    class ViewHolder {
        ImageView iv_code_item_icon;
        TextView tv_code_item_name;
        TextView tv_code_item_yuangong;
        TextView tv_code_item_select_name;
        TextView tv_code_item_select_genghuan;
        MyGridView code_gridview;
        LinearLayout ll_code_item_genghuan,ll_code_item;
    }

    /**
     * Returns the id of the selected store as of its last bind; before any bind it is the first
     * store's id.
     */
    public String getStore_id() {
        return store_id;
    }
    public String getStore_name() {
        return store_name;
    }
    public String getMerchant_name() {
        return merchant_name;
    }

    public String getMerchant_id() {
        return merchant_id;
    }
}
