/*
 * Shows home-page menu entries in a RecyclerView, each as an icon and a title, and opens one of
 * four screens when an entry is tapped, chosen by the entry's type code. Taps navigate only when a
 * login store id is saved in MyApplication.sp; otherwise a no-permission dialog is shown. The list
 * passed to the constructor is kept by reference, not copied.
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
import com.ixtazo.mashangfu.activityhome.account.BalanceAccountActivity;
import com.ixtazo.mashangfu.activityhome.collect.CollectMoneyActivity;
import com.ixtazo.mashangfu.activityhome.reward.RewardActivity;
import com.ixtazo.mashangfu.activityhome.yanjuan.YanJuanActivity;
import com.ixtazo.mashangfu.fragment.home.bean.HomePageBean;
import com.ixtazo.mashangfu.utils.PublicDialog;

import java.util.List;

/**
 * Extends the raw Adapter type, so each holder arrives as a plain ViewHolder and is cast to
 * SKViewHolder when bound.
 */
public class SKHomepageAdapter  extends RecyclerView.Adapter{

    private Context context;
    private  List<HomePageBean.DataBean.OneBean> dataBean;
    private final LayoutInflater mLayoutInflater;

    public SKHomepageAdapter(Context mContext, List<HomePageBean.DataBean.OneBean> dataBean) {
        this.context = mContext;
        this.dataBean = dataBean;
        // The inflater is built once from the constructor's context and reused for every row.
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is inflated from sk_item_recyleview, and the holder looks up its icon and title
        // views once, here.
        return new SKViewHolder(context,mLayoutInflater.inflate(R.layout.sk_item_recyleview,null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SKViewHolder bbnViewHolder = (SKViewHolder) holder;
        HomePageBean.DataBean.OneBean oneBean = dataBean.get(position);
        bbnViewHolder.setData(oneBean);
        // A new listener is set on every bind, replacing the one left on a recycled view; it reads
        // dataBean at the position captured when the row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty-string default means a missing key is handled the same as a logged-out
                // user.
                String store_id = MyApplication.sp.getString("login_store_id", "");
                if (!TextUtils.isEmpty(store_id)){
                    String type=dataBean.get(position).type;
                    // Type codes map as "sk" to CollectMoneyActivity, "dz" to
                    // BalanceAccountActivity, "sj" to RewardActivity and "yj" to YanJuanActivity;
                    // any other code does nothing on tap.
                    if(type.equals("sk")){
                        Intent intent = new Intent(context, CollectMoneyActivity.class);
                        context.startActivity(intent);
                    }else if(type.equals("dz")){
                        Intent intent=new Intent(context, BalanceAccountActivity.class);
                        context.startActivity(intent);
                    }else if (type.equals("sj")){
                        Intent intent = new Intent(context, RewardActivity.class);
                        context.startActivity(intent);
                    }else if(type.equals("yj")){
                        Intent intent = new Intent(context, YanJuanActivity.class);
                        context.startActivity(intent);
                    }
                }else {
                    PublicDialog.getPublicDialog();
                    // The adapter's context must be an Activity here, or this cast throws.
                    PublicDialog.noPermissions((Activity) context);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size, so the list must not be null.
        return dataBean.size();
    }

    class SKViewHolder extends RecyclerView.ViewHolder {
        private final Context mContext;
        private ImageView iv_sk_icon;
        private TextView tv_sk_name;
        public SKViewHolder(Context mcontext,View itemView) {
            super(itemView);
            this.mContext = mcontext;

            iv_sk_icon = (ImageView) itemView.findViewById(R.id.iv_sk_icon);
            tv_sk_name = (TextView) itemView.findViewById(R.id.tv_sk_name);
        }

        /**
         * Glide loads the icon URL asynchronously into the image view, while the title is set at
         * once.
         */
        public void setData(HomePageBean.DataBean.OneBean oneBean){
            Glide.with(context).load(oneBean.icon).into(iv_sk_icon);
            tv_sk_name.setText(oneBean.title);
        }
    }
}
