/*
 * Shows a store's members in pages of 15, with pull-to-refresh and load-more. initData reads
 * store_id from the intent and requests page 1. The refresh listener resets page to 1, the
 * load-more listener moves it forward, and both record in state what kind of request is running.
 * The presenter answers through onMemberListSuccess or onServiceError, and these use state to
 * decide whether to replace or append rows and which refresh-layout animation to stop. Tapping a
 * row opens MemberDetailActivity with that row's bean in the "member_bean" extra.
 */
package com.ixtazo.mashangfu.activityhome.integral.member.list;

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
import com.ixtazo.mashangfu.activityhome.integral.member.detail.MemberDetailActivity;
import com.ixtazo.mashangfu.activityhome.integral.member.list.adapter.MemberListAdapter;
import com.ixtazo.mashangfu.activityhome.integral.member.list.bean.MemberListBean;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MemberListActivity extends BaseAvtivity<MemberListContract.IPresenter> implements MemberListContract.IView {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tong_recycleview)
    ListView tongRecycleview;
    @BindView(R.id.ll_tong_nodata)
    LinearLayout llTongNodata;
    @BindView(R.id.flow_refreshLayout)
    SmartRefreshLayout flowRefreshLayout;

    /**
     * Page numbers start at 1 and are sent as strings together with a fixed limit of "15".
     */
    private int page = 1;
    private static final int STATE_NORMAL = 1;
    private static final int STATE_REFRESH = 2;
    private static final int STATE_MORE = 3;
    /**
     * Only the listeners assign state, and nothing sets it back to STATE_NORMAL. After the first
     * gesture, every later reply is handled according to the last gesture made.
     */
    private int state = STATE_NORMAL;

    /**
     * This holds only the most recent page the presenter returned, not all the rows on screen.
     * Each successful reply replaces it.
     */
    private List<MemberListBean.DataBean> userBeen = new ArrayList<>();
    private MemberListAdapter adapter;

    private String store_id;


    @Override
    protected MemberListContract.IPresenter createPresenter(IBaseView mContext) {
        return new MemberListPresenter(MemberListActivity.this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_list;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);

        tvBaseTitle.setText("会员列表");

        // The no-data layout appears whenever the adapter reports zero rows.
        tongRecycleview.setEmptyView(llTongNodata);
        adapter = new MemberListAdapter(this);
        tongRecycleview.setAdapter(adapter);

        tongRecycleview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the adapter's current rows. putExtra compiles only if DataBean
                // is Serializable or Parcelable.
                MemberListBean.DataBean dataBean = adapter.getCurrentData().get(position);
                Intent intent = new Intent(MemberListActivity.this,MemberDetailActivity.class);
                intent.putExtra("member_bean",dataBean);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        store_id = getIntent().getStringExtra("store_id");

        // The first load is sent before the refresh listener exists and runs with state
        // STATE_NORMAL.
        mPresenter.requestMemberList(store_id,""+page,"15");

        flowRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                state = STATE_REFRESH;
                mPresenter.requestMemberList(store_id,""+page,"15");
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is moved forward before the request is sent. For example, after page 2,
                // load-more asks for page 3, and if that fails, onServiceError sets page back to 2
                // so the next try asks for page 3 again.
                page = page + 1;
                state = STATE_MORE;
                mPresenter.requestMemberList(store_id,""+page,"15");
            }
        });
    }

    @OnClick({R.id.ll_bass_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onServiceError(String message) {
        // An error on the first load stops no animation and only shows the dialog.
        if (state == STATE_REFRESH) {
            flowRefreshLayout.finishRefresh();
        } else if (state == STATE_MORE) {
            page = page - 1;
            flowRefreshLayout.finishLoadmore();
        }
        PublicDialog.getPublicDialog().show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onMemberListSuccess(List<MemberListBean.DataBean> beanList) {
        // A null list becomes an empty one, so that setNoData can call clear on userBeen.
        userBeen = beanList != null ? beanList : new ArrayList<MemberListBean.DataBean>();

        // Both gestures are switched back on because an earlier empty reply may have switched them
        // off.
        flowRefreshLayout.setEnableRefresh(true);
        flowRefreshLayout.setEnableLoadmore(true);

        if (beanList == null || beanList.size() == 0) {
            setNoData();

            return;
        }

        setData();
    }

    private void setData() {
        // The first load and refresh replace all rows, while load-more appends the new page to the
        // end.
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
            default:
                break;
        }
    }

    /**
     * When the first load or a refresh comes back empty, the rows are cleared and both gestures
     * are disabled, so the empty view stays and the user cannot pull again. When load-more comes
     * back empty, the current rows stay, a toast is shown, and page is not stepped back, so the
     * next load-more asks for the page after it.
     */
    private void setNoData() {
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
                ToastUtil.showToast(this,getString(R.string.app_nodata));
                flowRefreshLayout.finishLoadmore();
                break;
            default:
                break;
        }
    }
}
