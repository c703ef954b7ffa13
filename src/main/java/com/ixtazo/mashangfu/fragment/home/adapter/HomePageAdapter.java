/*
 * Lays out the home page as exactly two rows, each holding a nested four-column grid. The first
 * row shows the data's one list through SKHomepageAdapter, and the second shows its two list
 * through MoreHomepageAdapter. A doIncrease call from the second grid's adapter is forwarded by
 * MoreViewHolder to the CommodityCountInterface set on this adapter. For that reason
 * setModifyCountInterface has to be called before that call arrives.
 */
package com.ixtazo.mashangfu.fragment.home.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.fragment.home.bean.HomePageBean;
import com.ixtazo.mashangfu.view.MyRecyclerView;
import com.ixtazo.mashangfu.view.NoScrollGridLayoutManager;

import java.util.List;

public class HomePageAdapter extends RecyclerView.Adapter {

    public static final int HOME_PAGE1 = 1;
    public static final int HOME_PAGE2 = 2;
    public int currentType = 1;

    public HomePageAdapter(Context context,HomePageBean.DataBean dataBean){
        this.context = context;
        this.dataBean = dataBean;
        mLayoutInflater = LayoutInflater.from(this.context);
    }

    private Context context;
    private HomePageBean.DataBean dataBean;

    private final LayoutInflater mLayoutInflater;

    private CommodityCountInterface modifyCountInterface;

    public void setModifyCountInterface(CommodityCountInterface modifyCountInterface){
        this.modifyCountInterface = modifyCountInterface;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // View types come from getItemViewType, so position 0 inflates the SK row and position 1
        // inflates the More row.
        if (viewType == HOME_PAGE1) {
            return new SKViewHolder(context, mLayoutInflater.inflate(R.layout.sk_homepage_item,null));
        }
        else if (viewType == HOME_PAGE2) {
            return new MoreViewHolder(context, mLayoutInflater.inflate(R.layout.more_homepage_item,null));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == HOME_PAGE1) {
            final SKViewHolder bbnViewHolder = (SKViewHolder) holder;
            List<HomePageBean.DataBean.OneBean> oneBeen = dataBean.one;
            bbnViewHolder.setData(oneBeen);
        }else if(getItemViewType(position) == HOME_PAGE2){
            final MoreViewHolder todayViewHolder = (MoreViewHolder) holder;
            List<HomePageBean.DataBean.TwoBean> twoBeen = dataBean.two;
            todayViewHolder.setData(twoBeen);
        }

    }

    @Override
    public int getItemCount() {
        // The row count is fixed at two whatever the list sizes are; the sizes of the one and two
        // lists only affect the nested grids.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Maps position to type by adding one: position 0 gives HOME_PAGE1 and position 1 gives
        // HOME_PAGE2, matching the two-row count.
        return position + 1;
    }

    class SKViewHolder extends RecyclerView.ViewHolder{

        private final Context mContext;
        private MyRecyclerView sk_recyleview;

        public SKViewHolder(Context mContext, View itemView){
            super(itemView);
            this.mContext = mContext;
            sk_recyleview = (MyRecyclerView) itemView.findViewById(R.id.sk_recyleview);
        }


        public void setData(List<HomePageBean.DataBean.OneBean> module1data){

                // Builds a new layout manager and child adapter on every bind, so rebinding this
                // row fully replaces the nested grid's state.
                NoScrollGridLayoutManager appLayoutManager = new NoScrollGridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
                sk_recyleview.setLayoutManager(appLayoutManager);

                SKHomepageAdapter adapter = new SKHomepageAdapter(mContext,module1data);
                sk_recyleview.setAdapter(adapter);

        }
    }

    class MoreViewHolder extends RecyclerView.ViewHolder implements MoreHomepageAdapter.CommodityCountInterface{

        private final Context mContext;
        private MyRecyclerView more_recyleview;

        public MoreViewHolder(Context mContext, View itemView){
            super(itemView);
            this.mContext = mContext;
            more_recyleview = (MyRecyclerView) itemView.findViewById(R.id.more_recyleview);
        }


        public void setData(List<HomePageBean.DataBean.TwoBean> module1data){
                NoScrollGridLayoutManager appLayoutManager = new NoScrollGridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
                more_recyleview.setLayoutManager(appLayoutManager);

                MoreHomepageAdapter adapter = new MoreHomepageAdapter(mContext,module1data);
                // Registers this holder as the child adapter's listener so that its doIncrease
                // calls can be relayed outward.
                adapter.setModifyCountInterface(this);
                more_recyleview.setAdapter(adapter);

        }

        @Override
        public void doIncrease() {
            // Relays the call to the outer listener. That listener stays null until
            // setModifyCountInterface is called, so this call depends on that setup.
            modifyCountInterface.doIncrease();
        }

    }

    /**
     * Callback the host implements to react when the second grid reports an increase through
     * doIncrease.
     */
    public interface CommodityCountInterface{
        void doIncrease();

    }

}
