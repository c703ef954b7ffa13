/*
 * Searches opening banks in pages of 15 through the presenter, filtering by the typed name, and
 * returns the tapped bank's name to the caller with result code 6008. The state field records what
 * triggered each request (first load or typing, pull-to-refresh, or load-more). The success and
 * error callbacks read it to decide whether to replace or append rows and which refresh indicator
 * to close.
 */
package com.ixtazo.mashangfu.activityme.realname.banktype;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.realname.banktype.adapter.BankTypeAdapter;
import com.ixtazo.mashangfu.activityme.realname.banktype.bean.BankTypeBean;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.OnInputChangeListener;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 开户银行搜索
 */

public class BankType2Activity extends BaseAvtivity<BankType2Contract.IPresenter> implements BankType2Contract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.ll_store_add)
    LinearLayout llStoreAdd;
    @BindView(R.id.ll_store_jiaofei)
    LinearLayout llStoreJiaofei;
    @BindView(R.id.et_ty_content)
    EditText etTyContent;
    @BindView(R.id.ty_listview)
    ListView tyListview;
    @BindView(R.id.flow_refreshLayout)
    SmartRefreshLayout flowRefreshLayout;

    private BankTypeAdapter adapter;
    /**
     * The page number is 1-based and is sent as a string, together with a fixed page size of "15".
     */
    private int page = 1;
    //上拉加载 下拉刷新的标记
    private static final int STATE_NORMAL = 1;
    private static final int STATE_REFRESH = 2;
    private static final int STATE_MORE = 3;
    /**
     * The state is set just before every request and read in the callbacks. There is one field
     * only, so overlapping requests share it.
     */
    private int state = STATE_NORMAL;
    /**
     * Stays null until the first text change, so the first request carries no name filter because
     * the model skips empty names.
     */
    private String bankname;
    /**
     * Holds the latest page from the server; setNoData clears it in place.
     */
    private List<BankTypeBean.DataBean> userBeen = new ArrayList();


    @Override
    protected BankType2Contract.IPresenter createPresenter(IBaseView view) {
        return new BankType2Presenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_type2;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.real_name_binding_bank_type));
        // The keyboard is hidden on entry and the window resizes when it appears, so the list is
        // not covered.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        adapter = new BankTypeAdapter(this);
        tyListview.setAdapter(adapter);

        tyListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The position indexes the adapter's current list, which may include appended
                // pages. The launching Intent is reused as the result, carrying
                // "binding_bank_type_name".
                BankTypeBean.DataBean dataBean = (BankTypeBean.DataBean) adapter.getCurrentData().get(position);
                Intent intent = getIntent();
                intent.putExtra("binding_bank_type_name", dataBean.bankname);
                setResult(6008, intent);
                finish();
            }
        });

    }

    @Override
    public void initData() {

        // The first load runs in STATE_NORMAL with a null name.
        mPresenter.requestBankType(bankname, "" + page, "15");
        etTyContent.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every text change sends a new request, resetting to page 1 in STATE_NORMAL so
                // the results replace the list.
                bankname = etTyContent.getText().toString().trim();
                page = 1;
                state = STATE_NORMAL;
                mPresenter.requestBankType(bankname, "" + page, "15");
            }
        });

        flowRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                state = STATE_REFRESH;
                mPresenter.requestBankType(bankname, "" + page, "15");
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request and rolled back on error. For example,
                // page 3 becomes 4, and a failure returns it to 3.
                page++;
                state = STATE_MORE;
                mPresenter.requestBankType(bankname, "" + page, "15");
            }
        });
    }

    @OnClick(R.id.ll_bass_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onBankTypeError(String desc) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, desc, getString(R.string.app_prompt_dialog_1));
        // In STATE_NORMAL no indicator was started, so only the prompt is shown.
        switch (state) {
            case STATE_REFRESH:
                flowRefreshLayout.finishRefresh();
                break;
            case STATE_MORE:
                // Undoes the increment from onLoadmore, so the next pull asks for the same page
                // again.
                page--;
                flowRefreshLayout.finishLoadmore();
                break;
        }
    }

    @Override
    public void onBankTypeSuccess(List<BankTypeBean.DataBean> userBeen) {
        // The server list replaces the field, and null becomes an empty list so setNoData can
        // safely clear it.
        this.userBeen = userBeen != null ? userBeen : new ArrayList<BankTypeBean.DataBean>();
        // Both gestures are re-enabled on every success; setNoData may turn them off again for an
        // empty first page.
        flowRefreshLayout.setEnableRefresh(true);
        flowRefreshLayout.setEnableLoadmore(true);
        if (userBeen != null && userBeen.size() != 0) {
            //不为空
            setData();
        } else {
            //为空
            setNoData();
        }
    }

    //服务器有数据
    private void setData() {
        switch (state) {
            case STATE_NORMAL:
                adapter.setData(userBeen);
                break;
            //下拉刷新
            case STATE_REFRESH:
                adapter.setData(userBeen);
                flowRefreshLayout.finishRefresh(); //传入false表示刷新失败
                break;
            //上拉加载
            case STATE_MORE:
                // Load-more appends to the rows already shown, while the other two states replace
                // them.
                adapter.setLoadMoreData(userBeen);
                flowRefreshLayout.finishLoadmore();//传入false表示加载失败
                break;
        }
    }

    private void setNoData() {
        switch (state) {
            case STATE_NORMAL:
                // An empty first page or search result empties the list and turns off both
                // gestures until a later non-empty success.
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
            // An empty extra page keeps the rows, and page stays advanced. If page 4 is empty, the
            // next load-more asks for 5.
            case STATE_MORE:
                ToastUtil.showToast(this, getString(R.string.app_nodata));
                flowRefreshLayout.finishLoadmore();//传入false表示加载失败
                break;
        }
    }

}
