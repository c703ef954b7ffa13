/*
 * Shows the ailpay entries of an OrderBean as a list of named rows. At most one row, chosen
 * through setPositions, is expanded with move-up and move-down controls. Each bound row stores its
 * position as a tag on the row view and on both controls, and the click handlers read that tag
 * back to tell the single OnItemClickListener which row was tapped. Row taps go to onItemClick and
 * control taps to onItemShangClick or onItemXiaClick. The adapter never reorders the list itself,
 * so the listener must change the list and call setPositions, which rebinds every row.
 */
package com.ixtazo.mashangfu.activityme.setting.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.setting.bean.OrderBean;

import java.util.List;

public class OrderZhiAdapter extends RecyclerView.Adapter<OrderZhiAdapter.MyViewHolder> implements View.OnClickListener {


    /**
     * Index of the expanded row. It starts at -1, which matches no position, so every row starts
     * collapsed.
     */
    private int positions=-1;
    /**
     * Backing list, held by reference and not copied. Binding and getItemCount read it directly,
     * so changes the caller makes show after the next notify.
     */
    private List<OrderBean.DataBean.AilpayBean> list;

    public OrderZhiAdapter(List<OrderBean.DataBean.AilpayBean> list) {
        this.list = list;
    }

    /**
     * Only one listener is kept; while it is null, every click is ignored.
     */
    private OnItemClickListener mOnItemClickListener;


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_order_zhi, parent, false);
        // The adapter handles row taps itself; the position comes from the tag set in
        // onBindViewHolder.
        inflate.setOnClickListener(this);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //   注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Tags are set on every bind because holders are recycled, and both click handlers read
        // the position from these tags rather than from the holder.
        holder.itemView.setTag(position);
        holder.ll_order_shang.setTag(position);
        holder.ll_order_xia.setTag(position);

        OrderBean.DataBean.AilpayBean ailpayBean = list.get(position);

        holder.tv_order_name.setText(ailpayBean.ways_desc);

        // Example: with 3 rows and positions 2, row 2 shows both controls, but its down control is
        // disabled and shows the hide image; row 0 would instead lose its up control.
        if (positions == position){
            holder.ll_order_shang.setVisibility(View.VISIBLE);
            holder.ll_order_xia.setVisibility(View.VISIBLE);
            holder.iv_order_shang.setImageResource(R.drawable.order_shang_show);
            holder.iv_order_xia.setImageResource(R.drawable.order_xia_show);
            // Re-enable both controls first, because a recycled holder may still carry the
            // disabled state from an end row. The hide images are already replaced by the show
            // images set just above.
            holder.ll_order_shang.setEnabled(true);
            holder.ll_order_xia.setEnabled(true);
            if (position == 0) {  //第一个没有上移动
                holder.ll_order_shang.setEnabled(false);
                holder.iv_order_shang.setImageResource(R.drawable.order_shang_hide);
            }
            if (position == list.size() - 1) { //最后一个没有下移动
                holder.ll_order_xia.setEnabled(false);
                holder.iv_order_xia.setImageResource(R.drawable.order_xia_hide);
            }
        }else{
            // Collapsed rows only hide the controls and keep their enabled state and images; those
            // are reset the next time the row is expanded.
            holder.ll_order_shang.setVisibility(View.GONE);
            holder.ll_order_xia.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Sets which row is expanded; -1 or any index outside the list collapses all rows. Every row
     * is rebound so the previously expanded row collapses too.
     */
    public void setPositions(int position) {
        positions = position;
        notifyDataSetChanged();
    }

    //define interface
    public interface OnItemClickListener {
        /**
         * Receives row taps; the two methods below receive the down and up control taps, each with
         * the row's position.
         */
        void onItemClick(View view, int position);
        void onItemXiaClick(View view, int position);
        void onItemShangClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Looks up the row's views once and routes taps on the two control layouts, by view id, to the
     * matching listener method.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView iv_order_shang;
        private ImageView iv_order_xia;
        private TextView tv_order_name;
        private LinearLayout ll_order_shang;
        private LinearLayout ll_order_xia;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_order_name = (TextView) itemView.findViewById(R.id.tv_order_name);
            ll_order_shang = (LinearLayout) itemView.findViewById(R.id.ll_order_shang);
            ll_order_xia = (LinearLayout) itemView.findViewById(R.id.ll_order_xia);
            iv_order_shang = (ImageView) itemView.findViewById(R.id.iv_order_shang);
            iv_order_xia = (ImageView) itemView.findViewById(R.id.iv_order_xia);

            // Control taps are handled here, separately from the row tap handled by the adapter.
            ll_order_shang.setOnClickListener(this);
            ll_order_xia.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // Position read from the tag set during binding.
                int shang = (int) v.getTag();
                switch (v.getId()) {  //不同的id不同的位置
                    case R.id.ll_order_xia:
                        mOnItemClickListener.onItemXiaClick(v, shang);
                        break;
                    case R.id.ll_order_shang:
                        mOnItemClickListener.onItemShangClick(v, shang);
                        break;
                }
            }
        }
    }
}
