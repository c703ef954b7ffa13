/*
 * Screen that lists marketing entries ("营销优惠"), filtered by store. It starts with an empty store
 * id under the "全部门店" (all stores) label. The presenter answers through the IView methods below.
 * Picking a store in the branch dialog stores its id and reloads the list. Returning from the add
 * screen (request 1686) or from the recharge detail screen (2458) with result data also reloads,
 * using the same store. Tapping an entry of yx_type "1" fetches its recharge detail and opens
 * RechargeDetailActivity with it.
 */
package com.ixtazo.mashangfu.activityhome.market;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.MemberCodeDialog;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.market.adapter.MarketManageAdapter;
import com.ixtazo.mashangfu.activityhome.market.bean.MarketManagerBean;
import com.ixtazo.mashangfu.activityhome.market.bean.RechargeDetailBean;
import com.ixtazo.mashangfu.activityhome.market.recharge.detail.RechargeDetailActivity;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;

import java.util.ArrayList;
import java.util.List;

public class MarketManagerActivity extends BaseAvtivity<MarketManagerContract.IPresenter> implements MarketManagerContract.IView{
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_manage_storename)
    TextView tv_manage_storename;
    @BindView(R.id.rt_manager_store)
    RelativeLayout rt_manager_store;
    @BindView(R.id.lv_manage_market)
    ListView lv_manage_market;
    @BindView(R.id.ll_manage_nodata)
    LinearLayout ll_manage_nodata;
    @BindView(R.id.lv_add_manage)
    LinearLayout lv_add_manage;
    /**
     * Store id sent with every list request. It stays empty until a store is chosen, so reloads
     * after returning from other screens keep the current filter.
     */
    private String coll_store = "";
    private String store_ns = "";
    /**
     * Read from shared preferences in initData. "1" shows the add button and "2" hides it, and any
     * other value leaves the layout's own visibility.
     */
    private String login_type;
    /**
     * The adapter is built with this same list, so the code changes it in place with clear and
     * addAll and then calls notifyDataSetChanged, instead of assigning a new list.
     */
    private  List<MarketManagerBean.DataBean> list=new ArrayList<>();
    private MarketManageAdapter marketManageAdapter;
    @Override
    protected MarketManagerContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new MarketManagerPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_market_manager;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("营销优惠");
    }

    @Override
    public void initData() {
         // The default of "" keeps login_type non-null when the key is absent, so the equals calls
         // below cannot throw.
         login_type= MyApplication.sp.getString("login_login_type","");
         if(login_type.equals("1")){
             lv_add_manage.setVisibility(View.VISIBLE);
         }else if(login_type.equals("2")){
             lv_add_manage.setVisibility(View.GONE);
         }
        tv_manage_storename.setText("全部门店");
        // The ListView shows ll_manage_nodata whenever the adapter reports no items, such as
        // before the first load or after onManagerError clears the list.
        lv_manage_market.setEmptyView(ll_manage_nodata);
        marketManageAdapter=new MarketManageAdapter(this,list);
        lv_manage_market.setAdapter(marketManageAdapter);
        lv_manage_market.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MarketManagerBean.DataBean dataBean=list.get(position);
                // Only entries of yx_type "1" react to a tap. The detail comes back through
                // onRechargeDetailSuccess.
                if(dataBean.yx_type.equals("1")){
                mPresenter.requestRechargeDetail(dataBean.yx_type,dataBean.yx_id);
                }
            }
        });
        // The first load uses the empty coll_store.
        mPresenter.requestMarketManager(coll_store);
    }
    @OnClick({R.id.ll_bass_back, R.id.lt_manage_storename,R.id.lv_add_manage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                MarketManagerActivity.this.finish();
                break;
            case R.id.lv_add_manage:
                Intent intent=new Intent(this,MarketTypeActivity.class);
                // 1686 is the request code that onActivityResult matches to reload after the add
                // screen.
                startActivityForResult(intent,1686);
                break;
            case R.id.lt_manage_storename:
                //点击门店
                mPresenter.requestBankBranch();
                break;
        }
    }

    @Override
    public void onServiceError(String message) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }
    /**
     * Besides showing the message, it empties the list so the stale entries disappear and the
     * empty view shows.
     */
    @Override
    public void onManagerError(String message) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
        list.clear();
        marketManageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBranchSearchSuccess(String bean) {
        // The dialog gets the raw branch JSON string from the presenter and the saved login token.
        // It fills the screen and ignores touches outside it.
        new MemberCodeDialog.Builder(this)
                .setHeight(1f)
                .setWidth(1f)
                .setList(bean)
                .setActivity(this)
                .setToekn(MyApplication.sp.getString("login_token", null))
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnSingleClickListenerS<MemberCodeDialog>() {
                    @Override
                    public void clickSingleButton(MemberCodeDialog dialog, View view, String store_id, String merchant_id, String store_name, String merchant_name) {
                        // The chosen id and name are kept so the label and later reloads stay on
                        // this store.
                        coll_store = store_id;
                        store_ns = store_name;
                        tv_manage_storename.setText(store_ns);
                        dialog.dismiss();
                        mPresenter.requestMarketManager(coll_store);
                    }
                }).build().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null Intent are checked, and resultCode is ignored. A
        // screen closed without result data causes no reload.
        if(requestCode==1686&&data!=null){
           mPresenter.requestMarketManager(coll_store);
        }
        if(requestCode==2458&&data!=null){
            mPresenter.requestMarketManager(coll_store);
        }
    }

    @Override
    public void onMarketManagerSuccess(List<MarketManagerBean.DataBean> beanList) {
        // A null or empty result leaves the previous entries on screen. Only onManagerError clears
        // them.
        if(beanList!=null&&beanList.size()!=0){
            list.clear();
            list.addAll(beanList);
            marketManageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRechargeDetailSuccess(RechargeDetailBean.MemberCzSetBean memberCzSetBean) {
        Intent intent=new Intent(this,RechargeDetailActivity.class);
        intent.putExtra("bean",memberCzSetBean);
        // 2458 is matched in onActivityResult to reload the list when the detail screen returns
        // data.
        startActivityForResult(intent,2458);
    }
}
