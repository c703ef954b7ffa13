/*
 * Shows one store's details and links to its QR code, its staff list and real-name verification,
 * and lets the user delete a branch. The store arrives as a serialized StoreManageBean.DataBean
 * under "store_staff_content"; its store_id is kept for the delete request. A pid of 0 shows the
 * verification icon and blocks deletion. Deletion goes through the presenter, and its success
 * callback closes this screen with result code 6027. The same code is forwarded when the staff
 * screen returns data.
 */
package com.ixtazo.mashangfu.activityme.store.details;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.PromptShuangDialog;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.realname.RealnameAttestationActivity;
import com.ixtazo.mashangfu.activityme.realname.address.bean.StoreAddressBean;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.activityme.store.staff.StoreStaffActivity;
import com.ixtazo.mashangfu.activityme.store.storecode.StoreCodeActivity;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;

import java.util.List;

public class StoreDetailsActivity extends BaseAvtivity<StoreDetailsContract.IPresenter> implements StoreDetailsContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_store_detail_name)
    TextView tv_store_detail_name;
    @BindView(R.id.iv_store_detail_renzheng)
    ImageView iv_store_detail_renzheng;
    @BindView(R.id.lt_store_detail_erweima)
    LinearLayout lt_store_detail_erweima;
    @BindView(R.id.lt_store_detail_yuangong)
    LinearLayout lt_store_detail_yuangong;
    @BindView(R.id.lt_store_detail_jifen)
    LinearLayout lt_store_detail_jifen;
    @BindView(R.id.tv_deta_detele)
    TextView tvDetaDetele;
    private String address;
    private LinearLayout ll_choice_qu;
    private PopupWindow popWindow;
    private TextView tv_choice_line1;
    private TextView tv_choice_sheng;
    private TextView tv_choice_line2;
    private TextView tv_choice_shi;
    private TextView tv_choice_address;
    private ListView choice_listview;
    private TextView tv_choice_hide;
    private int addressType = 1;
    /**
     * Copied from dataBean in initData and sent as the only store key in the delete request.
     */
    private String store_id;
    private StoreManageBean.DataBean dataBean;

    @Override
    protected StoreDetailsContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new StoreDetailsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_details;
    }

    @Override
    public void initView() {

        fullScreen();//状态栏

        tvBaseTitle.setText(getString(R.string.store_staff_details_title));
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // The caller must supply this extra; if it is absent, dataBean is null and the next line
        // throws.
        dataBean = (StoreManageBean.DataBean) intent.getSerializableExtra("store_staff_content");
        store_id = dataBean.store_id;

        // Only pid 0 changes the icon's visibility; for any other pid the icon keeps its layout
        // default.
        if (dataBean.pid == 0) {
            iv_store_detail_renzheng.setVisibility(View.VISIBLE);
        }
        tv_store_detail_name.setText(dataBean.store_short_name);
    }

    @OnClick({R.id.ll_bass_back, R.id.lt_store_detail_erweima, R.id.lt_store_detail_yuangong, R.id.lt_store_detail_jifen
            , R.id.tv_deta_detele, R.id.iv_store_detail_renzheng})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {

            case R.id.ll_bass_back: //返回
                finish();
                break;
            case R.id.iv_store_detail_renzheng: //实名认证

                intent = new Intent(this, RealnameAttestationActivity.class);
                intent.putExtra("attestation_return", 2);
                startActivity(intent);
                break;
            case R.id.lt_store_detail_erweima:  //门店二维码

                intent = new Intent(this, StoreCodeActivity.class);
                // Passes the same bean under the same key, so StoreCodeActivity reads the store
                // exactly as this screen did.
                intent.putExtra("store_staff_content", dataBean);
                startActivity(intent);
                break;
            case R.id.lt_store_detail_yuangong: //门店员工
                intent = new Intent(this, StoreStaffActivity.class);
                intent.putExtra("store_staff_content", dataBean);
                // Request code 6026 is what onActivityResult matches, so data coming back from the
                // staff screen can close this screen too.
                startActivityForResult(intent, 6026);
                break;
            case R.id.lt_store_detail_jifen:    //积分流水
                ToastUtil.showToast(this, "该功能暂未开通！");
                break;
            case R.id.tv_deta_detele:   //删除分店
                deteleStaff();
                break;
        }
    }

    /**
     * Chooses between two dialogs by pid. For pid 0, both buttons only dismiss, because that store
     * may not be deleted. For any other pid, the right button sends the delete request for
     * store_id and the left button cancels. The result comes later through onModifyBranchSuccess
     * or onStoreDetailsError, not from this method.
     */
    private void deteleStaff() {

        if (dataBean.pid == 0) {
            new PromptShuangDialog.Builder(this)
                    .setHeight(1f)
                    .setWidth(1f)
                    .setContentTitle("提示")
                    .setContentText("实名认证的总店不支持删除")
                    .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<PromptShuangDialog>() {
                        @Override
                        public void clickLeftButton(PromptShuangDialog dialog, View view) {
                            dialog.dismiss();
                        }

                        @Override
                        public void clickRightButton(PromptShuangDialog dialog, View view) {

                            dialog.dismiss();
                        }
                    })
                    .build()
                    .show();

        } else {

            new PromptShuangDialog.Builder(this)
                    .setHeight(1f)
                    .setWidth(1f)
                    .setContentTitle("提示")
                    .setContentText("确定要删除该分店，同时删除该门店下所有员工？")
                    .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<PromptShuangDialog>() {
                        @Override
                        public void clickLeftButton(PromptShuangDialog dialog, View view) {
                            dialog.dismiss();
                        }

                        @Override
                        public void clickRightButton(PromptShuangDialog dialog, View view) {

                            // The request starts before the dialog closes; the presenter's loading
                            // dialog covers the wait.
                            mPresenter.requestModifyBranch(store_id);

                            dialog.dismiss();
                        }
                    })
                    .build()
                    .show();
        }
    }

    private void conserveBranch() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 6026 && data != null) { // 门店员工里删除了门店
            setResult(6027, data);
            finish();
        }
    }

    @Override
    public void onStoreDetailsError(String s) {
        // All three presenter operations report errors here; each is shown in a dialog using the
        // app_prompt_dialog_1 string.
        PublicDialog.getPublicDialog().show4Toast(this, s, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onStoreDetailsSuccess() {
        // Returns the original intent with the "SGSF" extra and code 6027, the same shape as the
        // delete success, so the caller handles both outcomes the same way.
        ToastUtil.showToast(this, "修改成功");
        Intent intent = getIntent();
        intent.putExtra("SGSF", "FDSGS");
        setResult(6027, intent);
        finish();
    }

    @Override
    public void onModifyBranchSuccess() {
        ToastUtil.showToast(this,"删除成功");
        // Sends back the launching intent rather than a new one, so the extras the caller sent are
        // returned as well.
        Intent intent = getIntent();
        intent.putExtra("SGSF", "FDSGS");
        setResult(6027, intent);
        finish();
    }

    @Override
    public void onAddressSuccess(List<StoreAddressBean.DataBean> data) {

    }

    private void showPopwindow() {
    }


}
