/*
 * Shows a paged list of service records and keeps it in sync with pull-to-refresh and load-more.
 * initView sets the empty view and asks the presenter for page 1, and initData sets up the adapter
 * and listeners. The presenter answers through onServiceSuccess or onServiceError. Before each
 * request, the state field records whether it is a first load, a refresh or a load more, so the
 * answer can replace or append rows and close the right indicator. Tapping a row opens its details
 * by out_trade_no, and coming back with a result reloads page 1.
 */
package com.ixtazo.mashangfu.activityhome.service;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityflowing.FlowingDetailsActivity;
import com.ixtazo.mashangfu.activityhome.service.adapter.ServiceAdapter;
import com.ixtazo.mashangfu.activityhome.service.bean.ServiceBean;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 相拥服务
 * */
public class ServiceActivity extends BaseAvtivity<ServiceContract.IPresenter> implements ServiceContract.IView {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.seivice_listview)
    ListView seiviceListview;
    @BindView(R.id.ll_seivice_nodata)
    LinearLayout llSeiviceNodata;
    @BindView(R.id.flow_refreshLayout)
    SmartRefreshLayout flowRefreshLayout;

    /**
     * 1-based page number, sent as a string with every request. Load more raises it and a failed
     * load more lowers it again, so a failure while asking for page 3 leaves it at 2.
     */
    private int page = 1;
    private final static int STATE_NORMAL = 1;
    private final static int STATE_REFRESH = 2;
    private final static int STATE_MORE = 3;
    /**
     * Set before each request so the response handlers know whether to replace or append rows, and
     * which SmartRefreshLayout indicator to finish.
     */
    private int state = STATE_NORMAL;

    /**
     * Holds the rows from the latest response and is never null after a success. The adapter
     * copies its items rather than keeping this list.
     */
    private List<ServiceBean.DataBean> userBeen = new ArrayList<ServiceBean.DataBean>();

    @Override
    protected ServiceContract.IPresenter createPresenter(IBaseView baseView) {
        return new ServicePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service;
    }

    @Override
    public void initView() {
        fullScreen();//全屏设置
        setStatusBarMode(this);//初始化状态栏
        tvBaseTitle.setText(getString(R.string.xiangyong_service_title));
        //设置空布局
        seiviceListview.setEmptyView(llSeiviceNodata);
        // First load uses 15 rows per page, and every later request uses the same size.
        mPresenter.requestService(""+page,"15");
    }

    /**
     * Created in initData, and the response handlers call into it, so initData must have run
     * before any response is handled.
     */
    private ServiceAdapter adapter;
    @Override
    public void initData() {
        adapter = new ServiceAdapter(this);
        seiviceListview.setAdapter(adapter);
        //ListView单击
        seiviceListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes straight into the adapter's live list, which the ListView draws
                // in the same order.
                ServiceBean.DataBean dataBean = adapter.getCurrentData().get(position);
                //跳转流水详情界面
                Intent intent = new Intent(ServiceActivity.this, FlowingDetailsActivity.class);
                intent.putExtra("flowing_water_details",dataBean.out_trade_no);
                // 6036 is the request code onActivityResult checks before reloading.
                startActivityForResult(intent,6036);
            }
        });
        //设置监听事件
        flowRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Move to the next page before asking; onServiceError steps it back if this
                // request fails.
                page++;
                state = STATE_MORE;
                mPresenter.requestService(""+page,"15");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 and replaces the shown rows.
                page=1;
                state=STATE_REFRESH;
                mPresenter.requestService(""+page,"15");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result that carries an Intent triggers a reload. It uses normal state, so the
        // rows are replaced without finishing any refresh indicator.
        if (requestCode == 6036 && data != null){
            page=1;
            state=STATE_NORMAL;
            mPresenter.requestService(""+page,"15");
        }
    }

    @OnClick(R.id.ll_bass_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onServiceError(String error) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this,error,getString(R.string.app_prompt_dialog_1));
        // Finishes only the indicator the failed request started. For load more, the page is
        // stepped back so the same page is asked for next time.
        if (state == STATE_REFRESH){
            flowRefreshLayout.finishRefresh();
        }else if (state == STATE_MORE){
            page--;
            flowRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void onServiceSuccess(List<ServiceBean.DataBean> serviceBeanList) {
        userBeen = serviceBeanList == null ? new ArrayList<ServiceBean.DataBean>() : serviceBeanList;
        // Both gestures are turned back on here because setNoData turns them off after an empty
        // first load or refresh.
        flowRefreshLayout.setEnableRefresh(true);
        flowRefreshLayout.setEnableLoadmore(true);
        // A null list was already swapped for an empty one above, so setNoData can clear userBeen
        // without a null check.
        if (serviceBeanList==null || serviceBeanList.size()==0){
            setNoData();
        }else {
            setData();
        }
    }
    private void setData() {
        // First load and refresh replace the adapter's rows, while load more appends to the rows
        // already shown.
        switch (state){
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
    private void setNoData() {
        // An empty first load or refresh clears the rows so the empty view appears and locks both
        // gestures. An empty load more keeps the shown rows and only tells the user there is no
        // more data.
        switch (state){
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
                ToastUtil.showToast(this,getString(R.string.app_nodata));
                flowRefreshLayout.finishLoadmore();
                break;
        }

    }

}
