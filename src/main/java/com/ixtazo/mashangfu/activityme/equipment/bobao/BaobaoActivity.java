/*
 * Lists the store's devices of type "v" and lets the user open one or add a new one. initData
 * reads the logged-in store id from shared preferences and asks the presenter for the list, which
 * answers through onPrintSuccess or onPrintError. The add and details screens are started for a
 * result. When either returns with data, the list is requested again with the same type and store.
 */
package com.ixtazo.mashangfu.activityme.equipment.bobao;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.equipment.adapter.PrintAdapter;
import com.ixtazo.mashangfu.activityme.equipment.add.AddEquipmentActivity;
import com.ixtazo.mashangfu.activityme.equipment.bean.PrintBean;
import com.ixtazo.mashangfu.activityme.equipment.details.EquDetailsActivity;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;

import java.util.List;

public class BaobaoActivity extends BaseAvtivity<BaobaoContract.IPresenter> implements BaobaoContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.ll_bo_nodata)
    LinearLayout llBoNodata;
    @BindView(R.id.bo_listview)
    ListView boListview;

    /**
     * Store id saved in initData so that reloads after a returned screen use the same store; it is
     * an empty string if no login_store_id is saved.
     */
    private String store_id;

    @Override
    protected BaobaoContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new BaobaoPresenter( this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_baobao;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.equipment_bobao_title));

        // The no-data layout shows in place of the list whenever the adapter has no rows, and also
        // before the first response arrives.
        boListview.setEmptyView(llBoNodata);
    }

    @Override
    public void initData() {
        store_id = MyApplication.sp.getString("login_store_id","");
        mPresenter.requestPrint("v",store_id);
    }

    @OnClick({R.id.ll_bass_back, R.id.ll_bo_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bo_add:
                Intent intent = new Intent(this,AddEquipmentActivity.class);
                // The "v" type tells the add screen which kind of device to create, matching the
                // type this list requests.
                intent.putExtra("add_print_equ_type","v");
                startActivityForResult(intent,6045);
                break;
            case R.id.ll_bass_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the request code and the presence of result data are checked, not resultCode; a
        // screen closed with back and no setResult returns null data, so no reload happens.
        if (6045 == requestCode && data != null){
            mPresenter.requestPrint("v", store_id);
        }
        if (6046 == requestCode && data != null){
            mPresenter.requestPrint("v", store_id);
        }
    }

    @Override
    public void onPrintError(String msg) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this,msg, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onPrintSuccess(final List<PrintBean.DataBean> beanList) {

        // A new adapter is built for every response, so a reload replaces the whole list.
        PrintAdapter adapter = new PrintAdapter(this, beanList);
        boListview.setAdapter(adapter);
        // item监听
        boListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position indexes straight into beanList because the adapter was built from this
                // same list, and the chosen device is passed whole as a Serializable extra.
                PrintBean.DataBean dataBean = beanList.get(position);
                Intent intent = new Intent(BaobaoActivity.this,EquDetailsActivity.class);
                intent.putExtra("details_equ_list",dataBean);
                intent.putExtra("add_print_equ_type","v");
                // Request code 6046 makes onActivityResult reload the list after the details
                // screen saves or deletes.
                startActivityForResult(intent,6046);
            }
        });
    }
}
