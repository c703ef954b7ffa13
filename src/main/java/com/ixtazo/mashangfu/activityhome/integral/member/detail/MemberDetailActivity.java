/*
 * Screen that shows one member's header details and a paged list of that member's records,
 * switching between a jifen tab and a yue tab. initData reads the member from the intent, fills
 * the header and requests page 1 of the active tab. Pull-to-refresh, load-more and tab clicks then
 * go through the presenter, which answers through onMemberDetailJiFenSuccess or onServiceError.
 * The fields page, state and isyue are shared by all these paths. They decide which page and
 * endpoint to request, and whether a result replaces or extends the adapter's list.
 */
package com.ixtazo.mashangfu.activityhome.integral.member.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.integral.member.detail.adapter.MemberDetailAdapter;
import com.ixtazo.mashangfu.activityhome.integral.member.detail.bean.MemberDetailBean;
import com.ixtazo.mashangfu.activityhome.integral.member.list.bean.MemberListBean;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MemberDetailActivity extends BaseAvtivity<MemberDetailContract.IPresenter>
        implements MemberDetailContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.iv_detail_pic)
    ImageView iv_detail_pic;
    @BindView(R.id.tv_detail_id)
    TextView tv_detail_id;
    @BindView(R.id.tv_detail_time)
    TextView tv_detail_time;
    @BindView(R.id.tv_detail_jifen)
    TextView tv_detail_jifen;
    @BindView(R.id.tv_detail_yue)
    TextView tv_detail_yue;
    @BindView(R.id.tv_detail_cishu)
    TextView tv_detail_cishu;
    @BindView(R.id.tv_member_detail_jifen)
    TextView tv_member_detail_jifen;
    @BindView(R.id.tv_member_detail_yue)
    TextView tv_member_detail_yue;
    @BindView(R.id.v_detail_yue)
    View v_detail_yue;
    @BindView(R.id.v_detail_jifen)
    View v_detail_jifen;//下划线
    @BindView(R.id.tong_recycleview)
    ListView tongRecycleview;
    @BindView(R.id.ll_tong_nodata)
    LinearLayout llTongNodata;
    @BindView(R.id.flow_refreshLayout)
    SmartRefreshLayout flowRefreshLayout;

    /**
     * 1-based page number, sent to the server as a string with a fixed page size of "15".
     */
    private int page = 1;
    private static final int STATE_NORMAL = 1; //初次加载
    private static final int STATE_REFRESH = 2; //下拉刷新
    private static final int STATE_MORE = 3;    //加载更多
    /**
     * Records which kind of load started the pending request; setData, setNoData and
     * onServiceError read it to choose between replacing, appending or only finishing a refresh
     * indicator.
     */
    private int state = STATE_NORMAL;   //加载状态
    /**
     * Holds the most recently received page, never null after a success callback.
     */
    private List<MemberDetailBean.DataBean> userBeen = new ArrayList<>();
    private MemberListBean.DataBean dataBean;
    private String store_id,mb_id;
    private MemberDetailAdapter adapter;
    /**
     * Selects the endpoint: true requests yue records, false requests jifen records; also passed
     * to the adapter so it can render the matching tab.
     */
    private boolean isyue=false;

    @Override
    protected MemberDetailContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new MemberDetailPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_detail;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("会员详情");
        // With an empty adapter the ListView hides itself and shows llTongNodata instead.
        tongRecycleview.setEmptyView(llTongNodata);
        adapter = new MemberDetailAdapter(this);
        tongRecycleview.setAdapter(adapter);

    }

    @Override
    public void initData() {
        // The launching intent must carry a MemberListBean.DataBean under "member_bean"; it is
        // dereferenced here without a null check.
        dataBean= (MemberListBean.DataBean) getIntent().getSerializableExtra("member_bean");
        store_id=dataBean.store_id;
        mb_id=dataBean.mb_id;
        // An empty or null logo URL falls back to the bundled default avatar instead of asking
        // Glide to load nothing.
        if (TextUtils.isEmpty(dataBean.mb_logo)){
            iv_detail_pic.setImageResource(R.drawable.moren_touxiang);
        }else {
            Glide.with(this).load(dataBean.mb_logo).into(iv_detail_pic);
        }
        tv_detail_id.setText(dataBean.mb_name);
        tv_detail_time.setText(dataBean.mb_time+"加入会员");
        tv_detail_jifen.setText(dataBean.mb_jf+"分");
        tv_detail_yue.setText(dataBean.mb_money+"元");
        tv_detail_cishu.setText(dataBean.pay_counts+"次");


        // The first load runs with state still STATE_NORMAL and page 1, so its result replaces the
        // list.
        if (isyue){
            mPresenter.requestMemberDetailYuE(store_id,mb_id,""+page,"15");
        }else {
            mPresenter.requestMemberDetailJiFen(store_id,mb_id,""+page,"15");
        }

        flowRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always restarts from page 1, and the result replaces the list.
                page = 1;
                state = STATE_REFRESH;
                if (isyue){
                    mPresenter.requestMemberDetailYuE(store_id,mb_id,""+page,"15");
                }else {
                    mPresenter.requestMemberDetailJiFen(store_id,mb_id,""+page,"15");
                }
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more asks for the next page, whose result is appended; if the request
                // fails, onServiceError steps page back so a retry asks for the same page again.
                page = page + 1;
                state = STATE_MORE;
                if (isyue){
                    mPresenter.requestMemberDetailYuE(store_id,mb_id,""+page,"15");
                }else {
                    mPresenter.requestMemberDetailJiFen(store_id,mb_id,""+page,"15");
                }
            }
        });






    }

    /**
     * Each tab click recolours the two labels, moves the underline, empties the adapter and
     * requests page 1 of the chosen tab; clicking the tab already shown reloads it.
     */
    @OnClick({R.id.ll_bass_back, R.id.lt_member_detail_jifen,R.id.lt_member_detail_yue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.lt_member_detail_jifen:
                tv_member_detail_jifen.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                tv_member_detail_yue.setTextColor(getResources().getColor(R.color.login_name));

                v_detail_jifen.setVisibility(View.VISIBLE);
                v_detail_yue.setVisibility(View.GONE);

                isyue=false;
                adapter.clear();
                adapter.setyue(isyue);
                page = 1;
                mPresenter.requestMemberDetailJiFen(store_id,mb_id,""+page,"15");
                break;
            case R.id.lt_member_detail_yue:
                tv_member_detail_jifen.setTextColor(getResources().getColor(R.color.login_name));
                tv_member_detail_yue.setTextColor(getResources().getColor(R.color.common_APP_bottom));

                v_detail_jifen.setVisibility(View.GONE);
                v_detail_yue.setVisibility(View.VISIBLE);

                isyue=true;
                adapter.clear();
                adapter.setyue(isyue);
                page = 1;
                mPresenter.requestMemberDetailYuE(store_id,mb_id,""+page,"15");
                break;
        }
    }

    /**
     * Failures show a prompt dialog and close whichever refresh indicator is open. For load-more
     * the page counter is rolled back, for example page 3 failing leaves page at 2, so the next
     * load-more asks for 3 again. STATE_NORMAL has no indicator to finish.
     */
    @Override
    public void onServiceError(String message) {
        PublicDialog.getPublicDialog().show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
        if (state == STATE_REFRESH) {
            flowRefreshLayout.finishRefresh();
        } else if (state == STATE_MORE) {
            page = page - 1;
            flowRefreshLayout.finishLoadmore();
        }

    }

    /**
     * Receives the results of both tabs. A null list is treated like an empty one.
     */
    @Override
    public void onMemberDetailJiFenSuccess(List<MemberDetailBean.DataBean> beanList) {
        this.userBeen = beanList != null ? beanList : new ArrayList<MemberDetailBean.DataBean>();
        // Both gestures are re-enabled on every success, so a non-empty page after an earlier
        // empty one makes the list pullable again; setNoData disables them again when needed.
        flowRefreshLayout.setEnableRefresh(true);
        flowRefreshLayout.setEnableLoadmore(true);

        if (beanList == null || beanList.size() == 0) {
            setNoData();
        } else {
            setData();
        }
    }



    /**
     * Initial and refresh loads replace the adapter's contents, and load-more appends to them;
     * only the two gesture states have an indicator to finish.
     */
    private void setData() {
        switch (state) {
            case STATE_NORMAL://初始化加载
                adapter.setData(userBeen);
                break;
            case STATE_REFRESH://下拉刷新
                adapter.setData(userBeen);
                flowRefreshLayout.finishRefresh();
                break;
            case STATE_MORE://加载更多
                adapter.setLoadMoreData(userBeen);
                flowRefreshLayout.finishLoadmore();
                break;
        }
    }

    /**
     * An empty first page or refresh clears the list, which shows the empty view, and disables
     * both gestures. An empty load-more keeps the rows already shown and only shows a "no data"
     * toast.
     */
    private void setNoData() {
        switch (state) {
            case STATE_NORMAL://初始化加载
                userBeen.clear();
                adapter.setData(userBeen);
                flowRefreshLayout.setEnableRefresh(false);
                flowRefreshLayout.setEnableLoadmore(false);
                break;
            case STATE_REFRESH://下拉刷新
                userBeen.clear();
                adapter.setData(userBeen);
                flowRefreshLayout.setEnableRefresh(false);
                flowRefreshLayout.setEnableLoadmore(false);
                flowRefreshLayout.finishRefresh();
                break;
            case STATE_MORE://加载更多
                ToastUtil.showToast(this, getString(R.string.app_nodata));
                flowRefreshLayout.finishLoadmore();
                break;
        }
    }


}
