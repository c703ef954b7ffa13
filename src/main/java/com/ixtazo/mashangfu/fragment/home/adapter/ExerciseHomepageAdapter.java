/*
 * Shows the items of the home data's FourthtgBean list as icon-and-name cells and routes taps on
 * them. Each cell's logo is loaded by Glide and its name is set from the matching list item. A tap
 * first checks that a store id is saved in shared preferences. It then opens the screen matching
 * the item's source, or shows the no-permissions dialog when no store id is stored.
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
import com.ixtazo.mashangfu.activityme.exercise.jd.JdWhiteActivity;
import com.ixtazo.mashangfu.fragment.home.bean.HomePageBean;
import com.ixtazo.mashangfu.utils.PublicDialog;

import java.util.List;

public class ExerciseHomepageAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Holds the caller's list by reference, so getItemCount and the click handler read that same
     * list object.
     */
    private List<HomePageBean.DataBean.FourthtgBean.ListBean> twoBeen;
    private final LayoutInflater mLayoutInflater;

    public ExerciseHomepageAdapter(Context mContext, List<HomePageBean.DataBean.FourthtgBean.ListBean> twobean) {
        this.context = mContext;
        this.twoBeen = twobean;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MoreViewHolder(context,mLayoutInflater.inflate(R.layout.exercise_item_recyleview,null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MoreViewHolder bbnViewHolder = (MoreViewHolder) holder;

        HomePageBean.DataBean.FourthtgBean.ListBean listBean = twoBeen.get(position);
        bbnViewHolder.setData(listBean);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The empty-string default sends a device without a saved store id down the else
                // branch below.
                String store_id = MyApplication.sp.getString("login_store_id","");

                if(!TextUtils.isEmpty(store_id)) {

                    // Only source jdlx opens a screen, and it passes jdlx as the exercise_center
                    // extra. A tap on an item with any other non-null source does nothing.
                    switch (twoBeen.get(position).source) {
                        case "jdlx":
                            Intent intent = new Intent(context, JdWhiteActivity.class);
                            intent.putExtra("exercise_center", "jdlx");
                            context.startActivity(intent);
                            break;
                    }
                }else {
                    PublicDialog.getPublicDialog();
                    // The cast requires the adapter to be built with an Activity context. With any
                    // other kind of context this line throws a ClassCastException.
                    PublicDialog.noPermissions((Activity) context);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return twoBeen.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder{

        private ImageView iv_exer_icon;
        private TextView tv_exer_name;

        public MoreViewHolder(Context mContext, View itemView) {
            super(itemView);
            iv_exer_icon = (ImageView)itemView.findViewById(R.id.iv_exer_icon);
            tv_exer_name = (TextView)itemView.findViewById(R.id.tv_exer_name);
        }

        public void setData(HomePageBean.DataBean.FourthtgBean.ListBean listBean) {
            // Glide loads through the adapter's context, because the holder's mContext constructor
            // parameter is never stored.
            Glide.with(context).load(listBean.logo).into(iv_exer_icon);
            tv_exer_name.setText(listBean.name);
        }
    }
}
