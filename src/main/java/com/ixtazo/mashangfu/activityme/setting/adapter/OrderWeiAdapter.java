/*
 * Lists WeixinBean entries in a RecyclerView, one row per entry labelled with its ways_desc text.
 * One row at a time, chosen through setPositions, shows its shang and xia controls. A click on the
 * row itself reaches onItemClick through the adapter's onClick, and clicks on the two controls
 * reach onItemShangClick or onItemXiaClick through the holder's onClick. Every handler finds its
 * row from the position saved as a view tag in onBindViewHolder, and nothing is reported until a
 * listener is set through setOnItemClickListener.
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

public class OrderWeiAdapter extends RecyclerView.Adapter<OrderWeiAdapter.MyViewHolder> implements View.OnClickListener {
    private List<OrderBean.DataBean.WeixinBean> list;
    /**
     * Index of the row whose controls are visible; -1, the start value, matches no row, so every
     * row starts with its controls hidden.
     */
    private int positions = -1;
    private OnItemClickListener mOnItemClickListener;

    public OrderWeiAdapter(List<OrderBean.DataBean.WeixinBean> list) {
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_order_weixin, parent, false);
        // The adapter itself listens for row clicks and reads the row index from the tag written
        // at bind time.
        view.setOnClickListener(this);
        return new MyViewHolder(view);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag holds an Integer boxed during binding; the cast unboxes it.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Tags must be rewritten on every bind because recycled holders keep the tags of their
        // previous row.
        holder.itemView.setTag(position);
        holder.ll_order_shang.setTag(position);
        holder.ll_order_xia.setTag(position);
        OrderBean.DataBean.WeixinBean bean = list.get(position);
        holder.tv_order_name.setText(bean.ways_desc);
        if (positions == position) {
            holder.ll_order_shang.setVisibility(View.VISIBLE);
            holder.ll_order_xia.setVisibility(View.VISIBLE);
            // The show icons and enabled state are restored first because a recycled holder may
            // still be disabled from an edge row.
            holder.iv_order_shang.setImageResource(R.drawable.order_shang_show);
            holder.iv_order_xia.setImageResource(R.drawable.order_xia_show);
            holder.ll_order_shang.setEnabled(true);
            holder.ll_order_xia.setEnabled(true);
            // Row 0 has no shang and the last row has no xia, and a disabled view fires no click.
            // For four rows with positions 3 only xia is disabled; for a single row with positions
            // 0 both are.
            if (position == 0) {
                holder.ll_order_shang.setEnabled(false);
                holder.iv_order_shang.setImageResource(R.drawable.order_shang_hide);
            }
            if (position == list.size() - 1) {
                holder.ll_order_xia.setEnabled(false);
                holder.iv_order_xia.setImageResource(R.drawable.order_xia_hide);
            }
        } else {
            // Gone controls cannot be clicked, so their enabled state is not touched here.
            holder.ll_order_shang.setVisibility(View.GONE);
            holder.ll_order_xia.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView tv_order_name;
        private LinearLayout ll_order_shang, ll_order_xia;
        private ImageView iv_order_shang, iv_order_xia;

        public MyViewHolder(View itemView) {
            super(itemView);

            tv_order_name = (TextView) itemView.findViewById(R.id.tv_order_name);
            ll_order_shang = (LinearLayout) itemView.findViewById(R.id.ll_order_shang);
            ll_order_xia = (LinearLayout) itemView.findViewById(R.id.ll_order_xia);
            iv_order_shang = (ImageView) itemView.findViewById(R.id.iv_order_shang);
            iv_order_xia = (ImageView) itemView.findViewById(R.id.iv_order_xia);

            ll_order_shang.setOnClickListener(this);
            ll_order_xia.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                // Both controls share this listener, so the click is dispatched by view id using
                // the tag written in onBindViewHolder.
                int position = (int) view.getTag();
                switch (view.getId()) {
                    case R.id.ll_order_xia:
                        mOnItemClickListener.onItemXiaClick(view, position);
                        break;
                    case R.id.ll_order_shang:
                        mOnItemClickListener.onItemShangClick(view, position);
                        break;
                }
            }
        }
    }

    public void setPositions(int positions) {
        // notifyDataSetChanged rebinds all rows so the old selection hides its controls and the
        // new one shows them; -1 hides every row's controls.
        this.positions = positions;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemShangClick(View view, int position);

        void onItemXiaClick(View view, int position);
    }
}
