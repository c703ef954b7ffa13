/*
 * Shows the stores from one server request in two lists and lets the user pick stores from one of
 * them, then returns the picks to the calling screen. initData starts the request through the
 * presenter, and the result arrives in onMarketManagerSuccess or onServiceError. Row clicks and
 * the select-all checkbox keep three things in step: the selection map shared through MyAdapters,
 * delete_lists, and the checkbox itself. The confirm button turns delete_lists into a comma-joined
 * id string.
 */
package com.ixtazo.mashangfu.activityhome.market.recharge.store;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.market.recharge.adapter.MyAdapters;
import com.ixtazo.mashangfu.activityhome.market.recharge.adapter.RechargeAdapter;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;

import java.util.ArrayList;
import java.util.List;

public class RechargeStoreActivity extends BaseAvtivity<RechargeStoreContract.IPresenter> implements RechargeStoreContract.IView {

    @BindView(R.id.lv_store_no_listview)
    ListView lv_store_no_listview;
    @BindView(R.id.lv_store_yes_listview)
    ListView lv_store_yes_listview;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.lt_recharge_yes)
    LinearLayout lt_recharge_yes;
    @BindView(R.id.lt_recharge_no)
    LinearLayout lt_recharge_no;
    @BindView(R.id.tv_recharge_store)
    TextView tv_recharge_store;
    @BindView(R.id.cx_recharge_store_selest)
    CheckBox cx_recharge_store_selest;

    /**
     * Stores from no_yx_stores; a row position in the selectable list indexes both this list and
     * the selection map.
     */
    private List<RechargeStoreBean.DataBean.NoYxStoresBean> noYxStoresBeanList;
    /**
     * Stores from is_yx_stores, shown only in the second list.
     */
    private List<RechargeStoreBean.DataBean.IsYxStoresBean> isYxStoresBeanList;

    /**
     * Stores currently ticked, in the order they were ticked, which becomes the order of ids in
     * store_ids. It holds the same objects as noYxStoresBeanList, so removing by object finds
     * them.
     */
    private List<RechargeStoreBean.DataBean.NoYxStoresBean> delete_lists;


    private MyAdapters mAdapter;//未开通充值权限

    @Override
    protected RechargeStoreContract.IPresenter createPresenter(IBaseView view) {
        return new RechargeStorePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_store;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("选择门店");
    }

    @Override
    public void initData() {
        noYxStoresBeanList=new ArrayList<>();
        isYxStoresBeanList=new ArrayList<>();
        delete_lists=new ArrayList<>();
        // The lists must exist before this call because the success callback appends to them.
        mPresenter.requestBankBranch();
    }

    @OnClick({R.id.ll_bass_back, R.id.cx_recharge_store_selest,R.id.rt_recharge_store_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.cx_recharge_store_selest:
                if (cx_recharge_store_selest.isChecked()) {
                    // Cleared first so stores already ticked one by one are not added a second
                    // time.
                    delete_lists.clear();
                    for (int i = 0; i < noYxStoresBeanList.size(); i++) {
                        // Selection is kept in a map reached statically through MyAdapters and
                        // keyed by row position; notifyDataSetChanged below makes the list redraw
                        // its rows.
                        MyAdapters.getIsSelected().put(i, true);
                        delete_lists.add(noYxStoresBeanList.get(i));
                    }
                    mAdapter.notifyDataSetChanged();
                    // The label colour shows whether anything is selected: common_APP_bottom for
                    // at least one store, bule_kong for none.
                    tv_recharge_store.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                } else {
                    // Only entries that are currently true are reset.
                    for (int i = 0; i < noYxStoresBeanList.size(); i++) {
                        if (MyAdapters.getIsSelected().get(i)) {
                            MyAdapters.getIsSelected().put(i, false);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    delete_lists.clear();
                    tv_recharge_store.setTextColor(getResources().getColor(R.color.bule_kong));
                }
                break;
            case R.id.rt_recharge_store_sure:
                // Confirming with nothing selected only shows a prompt, and the screen stays open.
                if (delete_lists.size()==0){
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(this,"你还没有选择门店" ,getString(R.string.app_prompt_dialog_1));
                }else {
                    String id="";
                    // Joins ids with commas and no trailing separator, so stores with ids 3, 7 and
                    // 9 give "3,7,9".
                    for (int i=0;i<delete_lists.size();i++){
                        if (TextUtils.isEmpty(id)){
                            id=delete_lists.get(i).store_id+"";
                        }else {
                            id+=","+delete_lists.get(i).store_id;
                        }
                    }
                    // Reuses the launching intent as the result data. number carries the count as
                    // a string, for example "3" in the case above, and the caller receives result
                    // code 1685.
                    Intent intent=this.getIntent();
                    intent.putExtra("number",delete_lists.size()+"");
                    intent.putExtra("store_ids",id);
                    this.setResult(1685, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onServiceError(String message) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this,message,getString(R.string.app_prompt_dialog_1));
    }

    /**
     * Each list is filled only when its part of the response is non-null and non-empty. Otherwise
     * its section's visibility is left as it is and no adapter is set. lt_recharge_yes wraps the
     * no_yx list and lt_recharge_no the is_yx list.
     */
    @Override
    public void onMarketManagerSuccess(RechargeStoreBean rechargeStoreBean) {
        //没有开通充值的权限给别人充值
        if (rechargeStoreBean.data.no_yx_stores!=null) {
            if (rechargeStoreBean.data.no_yx_stores.size() != 0) {
                lt_recharge_yes.setVisibility(View.VISIBLE);
                noYxStoresBeanList.addAll(rechargeStoreBean.data.no_yx_stores);
                mAdapter=new MyAdapters(noYxStoresBeanList,this);
                lv_store_no_listview.setAdapter(mAdapter);
                lv_store_no_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Takes the row's holder from the view tag, flips its checkbox, and
                        // records the new state in the shared map under this position.
                        MyAdapters.ViewHolder holder = (MyAdapters.ViewHolder) view.getTag();
                        holder.cb.toggle();
                        MyAdapters.getIsSelected().put(position, holder.cb.isChecked());
                        if (holder.cb.isChecked()) {
                            delete_lists.add(noYxStoresBeanList.get(position));
                        } else {
                            delete_lists.remove(noYxStoresBeanList.get(position));
                        }
                        if (delete_lists.size() == 0) {
                            tv_recharge_store.setTextColor(getResources().getColor(R.color.bule_kong));
                        } else {
                            tv_recharge_store.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                        }
                        // Keeps select-all in step: it is ticked only when every store is
                        // selected. setChecked does not fire the click handler, so the select-all
                        // loop does not run again.
                        if (delete_lists.size() == noYxStoresBeanList.size()) {
                            cx_recharge_store_selest.setChecked(true);
                        } else {
                            cx_recharge_store_selest.setChecked(false);
                        }
                    }
                });
            }

        }

        if (rechargeStoreBean.data.is_yx_stores!=null){
            if (rechargeStoreBean.data.is_yx_stores.size()!=0){
                lt_recharge_no.setVisibility(View.VISIBLE);
                isYxStoresBeanList.addAll(rechargeStoreBean.data.is_yx_stores);
                // This list gets no item listener, so these stores are for display only.
                RechargeAdapter rechargeAdapter=new RechargeAdapter(this,isYxStoresBeanList);
                lv_store_yes_listview.setAdapter(rechargeAdapter);
            }
        }
    }
}
