/*
 * Fragment that lists unsettled reward entries, with pull-to-refresh, load-more paging and a
 * drop-down grid for filtering by source type. page, state, source_type and type_position are
 * shared by the refresh listener, the filter popup and the presenter callbacks. Each request sets
 * page and state first, and the reply handlers read state to choose between replacing and
 * appending rows and to pick which animation to finish. The page size is always "15", and tapping
 * a row opens RewardDetailActivity with that row's bean.
 */
package com.ixtazo.mashangfu.activityhome.reward.unsettled;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hmy.popwindow.PopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.reward.adapter.UnsettledAdapter;
import com.ixtazo.mashangfu.activityhome.reward.adapter.UnsettledTypeAdapter;
import com.ixtazo.mashangfu.activityhome.reward.bean.RewardListBean;
import com.ixtazo.mashangfu.activityhome.reward.bean.SelectTypeBean;
import com.ixtazo.mashangfu.activityhome.reward.details.RewardDetailActivity;
import com.ixtazo.mashangfu.base.BaseFragment;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UnsettledFragment extends BaseFragment<UnsettledContract.IPresenter> implements UnsettledContract.IView{

    @BindView(R.id.tv_un_whole)
    TextView tvUnWhole;
    @BindView(R.id.iv_un_whole)
    ImageView ivUnWhole;
    @BindView(R.id.un_listview)
    ListView unListview;
    @BindView(R.id.ll_un_nodata)
    LinearLayout llUnNodata;
    @BindView(R.id.flow_refreshLayout)
    SmartRefreshLayout flowRefreshLayout;

    /**
     * Re-inflated each time the filter popup opens; onSelectTypeSuccess relies on onViewClicked
     * having set it first.
     */
    private GridView un_gridview;

    private PopWindow popWindow;

    private UnsettledAdapter adapter;

    /**
     * Starts as null, so the first load asks for every type, because the model leaves out an empty
     * filter.
     */
    private String source_type;

    private int page = 1;
    private static final int STATE_NORMAL = 1;// 正常状态
    private static final int STATE_REFRESH = 2;// 下拉刷新状态
    private static final int STATE_MORE = 3;// 加载更多状态
    /**
     * Tells the reply and error handlers which kind of request is in flight.
     */
    private int state = STATE_NORMAL;// 记录当前的状态

    private List<RewardListBean.DataBean.DetailBean> userBeen = new ArrayList<>();
    /**
     * Index of the chosen filter in the popup list, where 0 is the prepended "all" entry. It is
     * passed to the type adapter on each popup so the current choice shows.
     */
    private int type_position = 0;

    @Override
    protected UnsettledContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new UnsettledPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_unsettled;
    }

    @Override
    public void initView() {
        // llUnNodata appears whenever the adapter has no rows.
        unListview.setEmptyView(llUnNodata);
        // First page with state NORMAL, so the reply replaces the list instead of appending to it.
        mPresenter.requestObtainList(source_type,page+"","15");
    }


    @Override
    public void initData() {
        adapter = new UnsettledAdapter(mContext);
        unListview.setAdapter(adapter);
        unListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent detailsIntent = new Intent(mContext, RewardDetailActivity.class);
                // The row comes from the adapter's current data by position, and the cast requires
                // DetailBean to be Serializable for the extra.
                detailsIntent.putExtra("reward_list_detail",(Serializable) adapter.getCurrentData().get(position));
                startActivity(detailsIntent);
            }
        });

        flowRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always starts again from page 1.
                page = 1;
                state = STATE_REFRESH;
                mPresenter.requestObtainList(source_type,page+"","15");
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is advanced before the request. If the request fails, onSelectTypeError
                // takes it back; for example 2 becomes 3, then returns to 2.
                page = page + 1;
                state = STATE_MORE;
                mPresenter.requestObtainList(source_type,page+"","15");
            }
        });

    }

    @OnClick({R.id.ll_un_whole})
    public void onViewClicked(View view) {
        // The highlighted header colour and up arrow show while the popup is open; the dismiss
        // callback below restores them.
        tvUnWhole.setTextColor(mContext.getResources().getColor(R.color.common_APP_bottom));
        ivUnWhole.setImageResource(R.drawable.reward_shang);
        View staffView = View.inflate(mContext, R.layout.reward_unsettled_type, null);
        un_gridview = (GridView) staffView.findViewById(R.id.un_gridview);
        popWindow = new PopWindow.Builder(getActivity())
                .setStyle(PopWindow.PopWindowStyle.PopDown).setView(staffView).show(view);
        // Resetting state here means that if the type request fails, the error handler neither
        // finishes an animation nor rolls back page.
        state = STATE_NORMAL;
        mPresenter.requestSelectType();
        popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
            @Override
            public void myOnClickDissmiss() {
                tvUnWhole.setTextColor(mContext.getResources().getColor(R.color.login_other));
                ivUnWhole.setImageResource(R.drawable.reward_xia);
            }
        });
    }

    @Override
    public void onSelectTypeError(String msg) {
        // Shared by both requests, so the state check decides which refresh animation to end.
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(getActivity(),msg, getString(R.string.app_prompt_dialog_1));
        if (state == STATE_REFRESH) {
            flowRefreshLayout.finishRefresh();
        } else if (state == STATE_MORE) {
            // Undoes the increment from onLoadmore so the next load-more retries the same page.
            page = page - 1;
            flowRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void onSelectTypeSuccess(final List<SelectTypeBean.DataBean> beanList) {
        SelectTypeBean.DataBean dataBean = new SelectTypeBean.DataBean();
        // Prepends an "all" entry with an empty source_type; picking it clears the filter. This
        // changes the list the presenter handed in.
        dataBean.source_desc = "全部赏金";
        dataBean.source_type = "";
        beanList.add(0,dataBean);
        final UnsettledTypeAdapter adapter = new UnsettledTypeAdapter(mContext,beanList,type_position);
        un_gridview.setAdapter(adapter);
        un_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A new filter resets to page 1 with state NORMAL, so the reply replaces the old
                // rows.
                source_type = beanList.get(position).source_type;
                type_position = position;
                page = 1;
                state = STATE_NORMAL;
                mPresenter.requestObtainList(source_type,page+"","15");
                popWindow.dismiss();
            }
        });
    }

    @Override
    public void onObtainListSuccess(RewardListBean.DataBean dataBean) {
        // userBeen holds only this reply's rows. Appending across pages is done by the adapter in
        // the STATE_MORE branch.
        userBeen = dataBean.detail != null ? dataBean.detail : new ArrayList<RewardListBean.DataBean.DetailBean>();
        // Turns both gestures back on, because setNoData may have turned them off after an earlier
        // empty first page.
        flowRefreshLayout.setEnableRefresh(true);
        flowRefreshLayout.setEnableLoadmore(true);
        if (dataBean.detail == null || dataBean.detail.size() == 0){
            setNoData();
        }else{
            setData();
        }

    }

    private void setData() {
        switch (state) {
            case STATE_NORMAL:
                // NORMAL and REFRESH replace the rows; MORE appends them.
                adapter.setData(userBeen);
                break;
            case STATE_REFRESH:
                adapter.setData(userBeen);
                flowRefreshLayout.finishRefresh();
                break;
            case STATE_MORE:
                adapter.setLoadMoreData(userBeen);
                flowRefreshLayout.finishLoadmore();
                break;
        }
    }

    private void setNoData() {
        switch (state) {
            case STATE_NORMAL:
                // An empty first page empties the adapter so the empty view shows, and paging is
                // turned off until the next non-empty reply.
                userBeen.clear();
                adapter.setData(userBeen);
                flowRefreshLayout.setEnableRefresh(false);
                flowRefreshLayout.setEnableLoadmore(false);
                break;
            case STATE_REFRESH:
                userBeen.clear();
                adapter.setData(userBeen);
                flowRefreshLayout.setEnableRefresh(false);
                flowRefreshLayout.setEnableLoadmore(false);
                flowRefreshLayout.finishRefresh();
                break;
            case STATE_MORE:
                // An empty extra page keeps the rows already shown. page is not rolled back, so
                // after an empty page 3 the next load-more asks for page 4.
                ToastUtil.showToast(mContext,getString(R.string.app_nodata));
                flowRefreshLayout.finishLoadmore();
                break;
        }
    }


}
