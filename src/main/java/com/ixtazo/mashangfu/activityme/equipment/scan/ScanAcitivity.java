/*
 * Shows the current store's print devices of type "s" and lets the user add one or open one's
 * details. initData reads the saved store id and asks the presenter for the list. The presenter
 * answers through onPrintSuccess, which fills the list, or onPrintError, which shows a dialog.
 * Adding uses request code 6045 and a row tap uses 6046. When either screen returns with a
 * non-null intent, the list is requested again with the same type and store id.
 */
package com.ixtazo.mashangfu.activityme.equipment.scan;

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

public class ScanAcitivity extends BaseAvtivity<ScanContract.IPresenter> implements ScanContract.IView {
    @BindView(R.id.ll_scan_nodata)
    LinearLayout llScanNodata;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.scan_listview)
    ListView scanListview;
    /**
     * Set once in initData and reused by onActivityResult, so each refresh queries the same store
     * as the first load. It is an empty string when no store id was saved.
     */
    private String store_id;

    @Override
    protected ScanContract.IPresenter createPresenter(IBaseView view) {
        return new ScanPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_acitivity;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.equipment_scan_title));
        // The ListView shows this layout whenever its adapter has no rows, and also before any
        // adapter is set. So the "no data" view appears until the first successful response brings
        // items.
        scanListview.setEmptyView(llScanNodata);
    }

    @Override
    public void initData() {
        store_id = MyApplication.sp.getString("login_store_id", "");
        // "s" is the device type sent to the server. The same value is passed to the add and
        // details screens, so all three work on the same kind of device.
        mPresenter.requestPrint("s", store_id);
    }


    @OnClick({R.id.ll_bass_back, R.id.ll_scan_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                this.finish();
                break;
            case R.id.ll_scan_add:
                //扫描添加设备；
                Intent intent = new Intent(ScanAcitivity.this, AddEquipmentActivity.class);
                intent.putExtra("add_print_equ_type", "s");
                // 6045 is matched in onActivityResult to reload the list after adding.
                startActivityForResult(intent, 6045);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, only whether an intent came back. A screen closed with
        // back and no setResult yields null data, so the list is not reloaded.
        if (6045 == requestCode && null != data) {
            mPresenter.requestPrint("s", store_id);
        }
        if (6046 == requestCode && null != data) {
            mPresenter.requestPrint("s", store_id);
        }
    }

    @Override
    public void onPrintError(String message) {
        PublicDialog.getPublicDialog();
        // The server's or presenter's message is shown in a dialog whose button text comes from
        // app_prompt_dialog_1.
        PublicDialog.show4Toast(ScanAcitivity.this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onPrintSuccess(final List<PrintBean.DataBean> beanList) {
        // A new adapter is built on every success, so each refresh replaces the whole list.
        final PrintAdapter adapter = new PrintAdapter(ScanAcitivity.this, beanList);
        scanListview.setAdapter(adapter);
        scanListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //更新扫码打印设备
                PrintBean.DataBean dataBean = beanList.get(position);
                Intent intent = new Intent(ScanAcitivity.this, EquDetailsActivity.class);
                intent.putExtra("details_equ_list", dataBean);
                intent.putExtra("add_print_equ_type", "s");
                startActivityForResult(intent, 6046);
            }
        });

    }
}
