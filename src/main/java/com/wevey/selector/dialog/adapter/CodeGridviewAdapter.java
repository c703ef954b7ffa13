/*
 * Backs the staff grid inside a store row, with one cell per staff member showing their name and
 * at most one cell highlighted. The owner calls setPositions with the tapped index and then
 * notifyDataSetChanged so every cell redraws with the right colours.
 */
package com.wevey.selector.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wevey.selector.dialog.R;
import com.wevey.selector.dialog.bean.CodeStoreStaffBean;

import java.util.List;

//门店员工选择网格 adapter
public class CodeGridviewAdapter extends BaseAdapter {
		private List<CodeStoreStaffBean.DataBean> staffList;
		private Context context;
		/**
		 * Index of the highlighted cell. The start value of -1 matches no cell, so nothing is
		 * highlighted at first.
		 */
		private int positions = -1;

		public CodeGridviewAdapter(Context context, List<CodeStoreStaffBean.DataBean> staffList) {
			this.context = context;
			this.staffList = staffList;
		}
		@Override
		public int getCount() {
			return staffList.size();
		}

		@Override
		public Object getItem(int position) {
			return staffList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			if (convertView==null){
				viewHolder = new ViewHolder();
				convertView= View.inflate(context, R.layout.listview_code_gridview,null);
				viewHolder.tv_grid_name = (TextView) convertView.findViewById(R.id.tv_grid_name);
				convertView.setTag(viewHolder);
			}else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			CodeStoreStaffBean.DataBean dataBean = staffList.get(position);
			viewHolder.tv_grid_name.setText(dataBean.name);
			// Both branches set the text colour and the background, so a recycled cell never keeps
			// the highlight of the staff member it showed before.
			if (positions==position){
				viewHolder.tv_grid_name.setTextColor(context.getResources().getColor(R.color.white));
				viewHolder.tv_grid_name.setBackgroundResource(R.color.sdad);
			}else {
				viewHolder.tv_grid_name.setTextColor(context.getResources().getColor(R.color.sss));
				viewHolder.tv_grid_name.setBackgroundResource(R.color.label_orange);
		}

			return convertView;
		}
		/**
		 * Only stores the index, with no range check. An index past the end of the list simply
		 * highlights no cell.
		 */
		public void setPositions(int positions){
			this.positions=positions;
		}
		class ViewHolder{
			TextView tv_grid_name;
		}
}
