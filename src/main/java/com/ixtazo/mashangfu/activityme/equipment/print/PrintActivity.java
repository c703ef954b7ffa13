/*
 * Lists the store's printer equipment and opens the add or details screens for it. initData reads
 * the store id from shared preferences and asks the presenter for type p equipment. onPrintSuccess
 * fills the list and sends row taps to EquDetailsActivity, while the add button opens
 * AddEquipmentActivity. Both screens are started for a result, and when either returns with a
 * result Intent the list is requested again with the same store id.
 */
package com.ixtazo.mashangfu.activityme.equipment.print;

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

public class PrintActivity extends BaseAvtivity<PrintContract.IPresenter> implements PrintContract.IView {


    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.print_listview)
    ListView printListview;
    @BindView(R.id.ll_equ_nodata)
    LinearLayout llEquNodata;
    /**
     * Set by initData and reused by the reload in onActivityResult. It is an empty string when no
     * store id was saved.
     */
    private String store_id;

    @Override
    protected PrintContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new PrintPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_print;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.equipment_print_title));
        // The no-data layout appears whenever the list has no items, including before the first
        // reply sets an adapter.
        printListview.setEmptyView(llEquNodata);
    }

    @Override
    public void initData() {
        store_id = MyApplication.sp.getString("login_store_id", "");
        // The type p is also passed to the add and details screens, so all three screens work on
        // the same equipment type.
        mPresenter.requestPrint("p", store_id);
    }

    @OnClick({R.id.ll_bass_back, R.id.ll_print_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_print_add:
                Intent intent = new Intent(this, AddEquipmentActivity.class);
                intent.putExtra("add_print_equ_type", "p");
                // Request code 6045 marks the add screen for onActivityResult.
                startActivityForResult(intent, 6045);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. Any return that carries an Intent reloads the list, while a
        // return that set no result gives null data and no reload.
        if (6045 == requestCode && null != data) {
            mPresenter.requestPrint("p", store_id);
        }
        if (6046 == requestCode && null != data) {
            mPresenter.requestPrint("p", store_id);
        }
    }

    @Override
    public void onPrintError(String error) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, error, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onPrintSuccess(final List<PrintBean.DataBean> beanList) {
        // Each reply builds a new adapter that replaces the old list. The click listener captures
        // this beanList, so row indices match the items on screen.
        PrintAdapter adapter = new PrintAdapter(this, beanList);
        printListview.setAdapter(adapter);
        printListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                PrintBean.DataBean bean = beanList.get(i);
                Intent intent = new Intent(PrintActivity.this, EquDetailsActivity.class);
                // putExtra needs the bean to be Serializable or Parcelable so that it can travel
                // to EquDetailsActivity. Request code 6046 below triggers the reload when that
                // screen returns.
                intent.putExtra("details_equ_list", bean);
                intent.putExtra("add_print_equ_type", "p");
                startActivityForResult(intent, 6046);
            }
        });
    }
}
