/*
 * Lists the home page's TwoBean entries as cells with an icon and a title, and routes each tap by
 * the entry's type code. Every tap first checks for a stored login store id; without one, a
 * no-permission dialog is shown on the context cast to Activity. Four known codes each open an
 * activity, the member code calls back through CommodityCountInterface, and any other code does
 * nothing.
 */
package com.ixtazo.mashangfu.fragment.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.authorize.AuthorizeActivity;
import com.ixtazo.mashangfu.activityhome.cumpus.FutureCumpusActivity;
import com.ixtazo.mashangfu.activityhome.flower.FlowerStagesActivity;
import com.ixtazo.mashangfu.activityhome.market.MarketManagerActivity;
import com.ixtazo.mashangfu.fragment.home.bean.HomePageBean;
import com.ixtazo.mashangfu.utils.PublicDialog;

import java.util.List;

public class MoreHomepageAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Set through setModifyCountInterface. It must be set before a member entry is tapped, because
     * doIncrease is called on it directly.
     */
    private CommodityCountInterface modifyCountInterface;
    /**
     * Held by reference and read directly by getItemCount and the click handler, so any change to
     * this list needs a matching RecyclerView notify call.
     */
    private List<HomePageBean.DataBean.TwoBean> twoBeen;
    private final LayoutInflater mLayoutInflater;


    public void setModifyCountInterface(CommodityCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    public MoreHomepageAdapter(Context context, List<HomePageBean.DataBean.TwoBean> twoBeen) {
        this.context = context;
        this.twoBeen = twoBeen;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MoreViewHolder(context, mLayoutInflater.inflate(R.layout.more_item_recyleview, null));
    }

    /**
     * The click handler looks up twoBeen at the position captured when the row was bound, at the
     * moment of the tap, rather than reusing the bound twoBean.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder bbnViewHolder = (MoreViewHolder) holder;
        HomePageBean.DataBean.TwoBean twoBean = twoBeen.get(position);
        bbnViewHolder.setData(twoBean);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String store_id = MyApplication.sp.getString("login_store_id", "");
                if(!TextUtils.isEmpty(store_id)){
                    // type is compared by calling equals on itself, so a null type throws
                    // NullPointerException. Codes other than the five checked below are ignored.
                    String type = twoBeen.get(position).type;
                    if(type.equals("hbfq")){
                        Intent intent = new Intent(context, FlowerStagesActivity.class);
                        context.startActivity(intent);
                    }else if(type.equals("wlxy")){
                        Intent intent = new Intent(context, FutureCumpusActivity.class);
                        context.startActivity(intent);
                    }else if(type.equals("jdys")){
                        Intent intent = new Intent(context, AuthorizeActivity.class);
                        context.startActivity(intent);
                    }else if(type.equals("member")){
                        // The member code opens nothing itself; the action is whatever the
                        // callback's doIncrease does.
                        modifyCountInterface.doIncrease();
                    }else if(type.equals("yxgl")){
                        Intent intent = new Intent(context, MarketManagerActivity.class);
                        context.startActivity(intent);
                    }
                }else{
                    PublicDialog.getPublicDialog();
                    PublicDialog.noPermissions((Activity) context);
                }

            }
        });

    }


    @Override
    public int getItemCount() {
        return twoBeen.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_more_icon;
        private TextView tv_more_name;

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            iv_more_icon = (ImageView) itemView.findViewById(R.id.iv_more_icon);
            tv_more_name = (TextView) itemView.findViewById(R.id.tv_more_name);

        }

        /**
         * Loads the icon URL with Glide against the adapter's context, then sets the title text.
         */
        public void setData(HomePageBean.DataBean.TwoBean module1data) {
            Glide.with(context).load(module1data.icon).into(iv_more_icon);
            tv_more_name.setText(module1data.title);
        }
    }

    /**
     * Callback for taps on member entries, supplied through setModifyCountInterface by whoever
     * creates the adapter.
     */
    public interface CommodityCountInterface {
        public void doIncrease();

    }

}
