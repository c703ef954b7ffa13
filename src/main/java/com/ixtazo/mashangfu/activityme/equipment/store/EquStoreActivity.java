/*
 * Shows a list of stores fetched through the presenter and returns the tapped one to the screen
 * that started it. initView reads an incoming position, and initData starts the request. The
 * presenter then calls either onBranchSearchSuccess, which builds the adapter and click handling,
 * or onAccountError, which shows a dialog. The chosen store's position, id and short name go back
 * as extras with result code 6042, so the caller must check for that code when the result arrives.
 */
package com.ixtazo.mashangfu.activityme.equipment.store;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.equipment.adapter.EquStoreAdapter;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;

import java.util.List;

public class EquStoreActivity extends BaseAvtivity<EquStoreContract.IPresenter> implements EquStoreContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.ll_flow_nodata)
    LinearLayout llFlowNodata;

    /**
     * Position sent by the caller under "add_equ_Store_position", or 0 when the extra is absent;
     * it is only forwarded to the adapter.
     */
    private int positions;

    @Override
    protected EquStoreContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new EquStorePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_equ_store;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);

        tvBaseTitle.setText("选择门店");


        // Until an adapter with items is set, the no-data layout is displayed in place of the
        // list.
        listview.setEmptyView(llFlowNodata);

        positions=getIntent().getIntExtra("add_equ_Store_position",0);


    }

    @Override
    public void initData() {

        mPresenter.requestBankBranch();
    }

    @OnClick(R.id.ll_bass_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onAccountError(String msg) {
        PublicDialog.getPublicDialog().show4Toast(this, msg, getString(R.string.app_prompt_dialog_1));

    }

    @Override
    public void onBranchSearchSuccess(final List<StoreManageBean.DataBean> beanList) {
        // Each successful response replaces the adapter and listener, so the list matches the
        // latest data.
        EquStoreAdapter adapter=new EquStoreAdapter(this,beanList,positions);
        listview.setAdapter(adapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Reusing the launching intent means the result also carries every extra the
                // caller sent, plus the three added here.
                Intent intent=getIntent();
                intent.putExtra("add_equ_Store_position_return",position);

                // The position indexes the same beanList given to the adapter, so it picks the
                // tapped store.
                intent.putExtra("add_equ_Store_id",beanList.get(position).store_id);

                intent.putExtra("add_equ_Store_name",beanList.get(position).store_short_name);

                setResult(6042,intent);
                finish();
            }
        });
    }
}
