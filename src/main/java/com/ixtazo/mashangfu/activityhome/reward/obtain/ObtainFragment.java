/*
 * Shows the reward list with a type filter, pull-to-refresh and load-more. Every list request goes
 * through the presenter with the current source_type, the page counter as p and "15" as l. The
 * state field records whether that request was a plain load, a refresh or a load-more; the
 * callbacks read it to decide whether to replace or append rows and which animation to end.
 * Tapping the header opens a popup and asks for the type list, which fills the popup's grid when
 * it arrives; picking a type resets paging and reloads.
 */
package com.ixtazo.mashangfu.activityhome.reward.obtain;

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
import com.ixtazo.mashangfu.activityhome.reward.adapter.ObtainAdapter;
import com.ixtazo.mashangfu.activityhome.reward.adapter.RewardTypeAdapter;
import com.ixtazo.mashangfu.activityhome.reward.bean.RewardListBean;
import com.ixtazo.mashangfu.activityhome.reward.bean.SelectTypeBean;
import com.ixtazo.mashangfu.activityhome.reward.details.RewardDetailActivity;
import com.ixtazo.mashangfu.base.BaseFragment;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ObtainFragment extends BaseFragment<ObtainContract.IPresenter> implements ObtainContract.IView {


    @BindView(R.id.tv_ob_whole)
    TextView tvObWhole;
    @BindView(R.id.iv_ob_whole)
    ImageView ivObWhole;
    @BindView(R.id.ob_listview)
    ListView obListview;
    @BindView(R.id.ll_ob_nodata)
    LinearLayout llObNodata;
    @BindView(R.id.flow_refreshLayout)
    SmartRefreshLayout flowRefreshLayout;

    private PopWindow popWindow;
    private GridView gridview;
    private int page = 1;//分页参数
    private int state = STATE_NORMAL;//获取数据，刷新数据的状态
    private static final int STATE_NORMAL = 1;
    private static final int STATE_REFRESH = 2;
    private static final int STATE_MORE = 3;
    private ObtainAdapter adapter;
    /**
     * Null until a type is picked, and empty for the all-types entry. In both cases the model
     * leaves source_type out of the request.
     */
    private String source_type;

    /**
     * Replaced by each list response with that page's rows. For load-more it is handed to
     * setLoadMoreData rather than merged here.
     */
    private List<RewardListBean.DataBean.DetailBean> userBeen = new ArrayList<>();

    @Override
    protected ObtainContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new ObtainPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_obtain;
    }

    @Override
    public void initView() {
        // The ListView shows this view while the adapter has no rows, so setNoData only has to
        // empty the adapter.
        obListview.setEmptyView(llObNodata);
        //先请求全部数据
        mPresenter.requestObtainList(source_type, page + "", "15");

    }

    @Override
    public void initData() {
        adapter = new ObtainAdapter(mContext);
        obListview.setAdapter(adapter);
        obListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, RewardDetailActivity.class);
                // Passes the tapped row under the key RewardDetailActivity reads. DetailBean is
                // Serializable, so it goes as a Serializable extra.
                intent.putExtra("reward_list_detail", adapter.getCurrentData().get(position));
                startActivity(intent);
            }
        });
        //刷新加载
        flowRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is advanced before the request is sent. onSelectTypeError steps it back
                // when state is STATE_MORE, but an empty page in setNoData leaves it advanced.
                page++;
                state = STATE_MORE;
                mPresenter.requestObtainList(source_type, page + "", "15");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                state = STATE_REFRESH;
                mPresenter.requestObtainList(source_type, page + "", "15");
            }
        });
    }

    @OnClick(R.id.ll_ob_whole)
    public void onViewClicked(View view) {
        tvObWhole.setTextColor(mContext.getResources().getColor(R.color.common_APP_bottom));
        ivObWhole.setImageResource(R.drawable.reward_shang);
        View view1 = View.inflate(mContext, R.layout.reward_select_type, null);
        // gridview is assigned only here, and onSelectTypeSuccess writes to it, so the type
        // response is expected after the popup has been opened.
        gridview = (GridView) view1.findViewById(R.id.gridview);
        popWindow = new PopWindow.Builder(getActivity())
                .setStyle(PopWindow.PopWindowStyle.PopDown)
                .setView(view1) //设置View 布局
                .show(view);//设置显示的View
        state = STATE_NORMAL;
        mPresenter.requestSelectType();

        //设置消失监听
        popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
            @Override
            public void myOnClickDissmiss() {
                tvObWhole.setTextColor(mContext.getResources().getColor(R.color.login_other));
                ivObWhole.setImageResource(R.drawable.reward_xia);
            }
        });

    }

    @Override
    public void onSelectTypeError(String msg) {
        // Only STATE_REFRESH and STATE_MORE have a running animation to end. STATE_MORE also
        // undoes the increment from onLoadmore, so the next load-more asks for the same page
        // again.
        PublicDialog.getPublicDialog().show4Toast(getActivity(), msg, getString(R.string.app_prompt_dialog_1));
        if (state == STATE_REFRESH) {
            flowRefreshLayout.finishRefresh();
        } else if (state == STATE_MORE) {
            page--;
            flowRefreshLayout.finishLoadmore();
        }

    }

    @Override
    public void onSelectTypeSuccess(List<SelectTypeBean.DataBean> dataBean) {
        //需要设置一个默认选项全部赏金
        final List<SelectTypeBean.DataBean> beanList = dataBean;
        // The all-types entry goes at index 0 with an empty source_type, which the model treats as
        // no filter. The response list is changed in place, so it must be non-null and mutable.
        SelectTypeBean.DataBean bean = new SelectTypeBean.DataBean();
        bean.source_desc = "全部赏金";
        bean.source_type = "";
        beanList.add(0,bean);
        // type_position is the index chosen last; it starts at 0, which is the all-types entry.
        final RewardTypeAdapter typeAdapter = new RewardTypeAdapter(mContext, beanList,type_position);
        gridview.setAdapter(typeAdapter);
        //设置监听到的事件
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Choosing a type resets to page 1 in STATE_NORMAL, so the response replaces the
                // shown rows instead of appending to them.
                source_type = beanList.get(position).source_type;
                type_position = position;
                page = 1;
                state = STATE_NORMAL;
                mPresenter.requestObtainList(source_type, page + "", "15");
                //关闭
                popWindow.dismiss();
            }
        });

    }

    private int type_position = 0;

    @Override
    public void onObtainListSuccess(RewardListBean.DataBean dataBean) {
        userBeen = dataBean.detail != null ? dataBean.detail : new ArrayList<RewardListBean.DataBean.DetailBean>();
        // Re-enabled on every response because setNoData turns both gestures off after an empty
        // plain load or refresh.
        flowRefreshLayout.setEnableRefresh(true);
        flowRefreshLayout.setEnableLoadmore(true);
        if (dataBean.detail == null || dataBean.detail.size() == 0) {
            //还没有赏金
            setNoData();
        } else {
            setData();
        }
    }

    //获取数据
    private void setData() {
        // STATE_NORMAL and STATE_REFRESH replace the adapter rows, while STATE_MORE appends them;
        // each refresh or load-more also ends its own animation.
        switch (state) {
            case STATE_NORMAL:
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

    //没有数据
    private void setNoData() {
        // An empty plain load or refresh clears the list and disables both gestures until the next
        // list response, such as after picking another type. An empty load-more keeps the shown
        // rows and only shows a toast.
        switch (state) {
            case STATE_NORMAL:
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
                ToastUtil.showToast(mContext, getString(R.string.app_nodata));
                flowRefreshLayout.finishLoadmore();

                break;
        }
    }

}
