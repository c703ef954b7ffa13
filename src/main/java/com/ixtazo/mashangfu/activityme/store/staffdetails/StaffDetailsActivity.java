/*
 * Shows one staff member of a store, lets the user edit or delete that person, and returns to the
 * caller once the server accepts the change. initData fills the form from the DataBean and store
 * id in the launching intent. The edit button unlocks the fields and swaps itself for save, while
 * delete and save go through the presenter, whose answers return in onModifyStaffSuccess,
 * onDeteleStaffSuccess or onModifyStaffError. cashierType is shared state: set from the record,
 * replaced by the type picker's result, and sent with every save. Both successes finish the screen
 * with result code 6028.
 */
package com.ixtazo.mashangfu.activityme.store.staffdetails;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.PromptShuangDialog;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.store.addstaff.StaffTypeActivity;
import com.ixtazo.mashangfu.activityme.store.staff.bean.StoreStaffBean;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;

/**
 * 员工信息界面
 */

public class StaffDetailsActivity extends BaseAvtivity<StaffDetailsContract.IPresenter> implements StaffDetailsContract.IView {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_modify)
    TextView tvBaseModify;
    @BindView(R.id.tv_base_conserve)
    TextView tvBaseConserve;
    @BindView(R.id.et_st_type)
    EditText etStType;
    @BindView(R.id.et_st_name)
    EditText etStName;
    @BindView(R.id.et_st_phone)
    EditText etStPhone;
    @BindView(R.id.et_st_pwd)
    EditText etStPwd;
    @BindView(R.id.tv_st_detele)
    TextView tvStDetele;

    /**
     * Role code sent on save; the default is replaced in initData by the record's own type and
     * later by the picker.
     */
    private String cashierType = "2";//收银员身份 1.店长 2.收银员
    private String store_id;//门店id
    /**
     * Filled in initData and sent with both the modify and the delete request.
     */
    private String merchant_id;//收银员id

    @Override
    protected StaffDetailsContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new StaffDetailsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_staff_details;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);//设置状态栏黑色字体
        tvBaseTitle.setText(getString(R.string.store_staff_info_title));
        tvBaseModify.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        Intent intent = this.getIntent();
        // Both extras must be set by the starting activity; the store id is read under the key
        // store_staff_id and sent back unchanged with each request.
        store_id = (String) intent.getSerializableExtra("store_staff_id");
        StoreStaffBean.DataBean dataBean = (StoreStaffBean.DataBean) intent.getSerializableExtra("store_staff_details");
         cashierType = dataBean.type;
        // Only codes 1 and 2 set the role label; any other code leaves the field's text unchanged.
        if(cashierType.equals("1")){
            etStType.setText("店长");
        }else if(cashierType.equals("2")){
            etStType.setText("收银员");
        }
        etStName.setText(dataBean.name);
        etStPhone.setText(dataBean.phone);
        // Concatenating with an empty string turns the record's merchant_id into text, e.g. 37
        // becomes "37", because the request map holds only strings.
        merchant_id = dataBean.merchant_id +"";
    }


    @OnClick({R.id.ll_bass_back, R.id.tv_base_modify, R.id.tv_base_conserve, R.id.et_st_type, R.id.tv_st_detele})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.tv_base_modify:
                // Name, phone and password become focusable for both keys and touch so the user
                // can type into them; the type field is enabled instead, because its click opens
                // the picker rather than a keyboard.
                etStName.setFocusable(true);
                etStName.setFocusableInTouchMode(true);
                etStPhone.setFocusable(true);
                etStPhone.setFocusableInTouchMode(true);
                etStPwd.setFocusable(true);
                etStPwd.setFocusableInTouchMode(true);
                etStType.setEnabled(true);
                // Save replaces edit, and delete is hidden, so only save is offered while editing.
                tvBaseModify.setVisibility(View.GONE);
                tvBaseConserve.setVisibility(View.VISIBLE);
                tvStDetele.setVisibility(View.GONE);
                break;
            case R.id.tv_st_detele:
                   deteleStaff();
                break;
            case R.id.tv_base_conserve:
                conserveCashier();
                break;
            case R.id.et_st_type:
                //选择员工身份类型
                Intent intent = new Intent(this, StaffTypeActivity.class);
                // 6023 is the request code that onActivityResult checks before reading the chosen
                // type.
                startActivityForResult(intent, 6023);
                break;
        }
    }

    /**
     * 删除员工
     */
    private void deteleStaff() {
        // Asks for confirmation first: the left button only closes the dialog, and the right one
        // sends the delete request and closes it; the outcome arrives later through
        // onDeteleStaffSuccess or onModifyStaffError.
        new PromptShuangDialog.Builder(this)
                .setHeight(1.0f)
                .setWidth(1.0f)
                .setContentTitle("提示")
                .setContentText("您确定删除该员工吗？")
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<PromptShuangDialog>() {
                    @Override
                    public void clickLeftButton(PromptShuangDialog dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(PromptShuangDialog dialog, View view) {
                        //确定删除
                        mPresenter.requestDeteleStaff(store_id, merchant_id);
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    /**
     * 保存收银员
     */
    private void conserveCashier() {
        // Inputs are trimmed, so text made only of spaces counts as empty.
        String name = etStName.getText().toString().trim();
        String phone = etStPhone.getText().toString().trim();
        String ped = etStPwd.getText().toString().trim();
        // Checks run in the order name, phone, password; the first empty one shows its toast and
        // no request is sent, so a password must be typed for every save.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(this, "请输入姓名");
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(this, "请输入手机号码");
        } else if (TextUtils.isEmpty(ped)) {
            ToastUtil.showToast(this, "请输入登录密码");
        } else {
            // cashierType is whatever the record held or the picker last set.
            mPresenter.requestModifyStaff(store_id, merchant_id, cashierType, name, phone, ped);
        }
    }

    @Override
    public void onModifyStaffError(String message) {
        PublicDialog.getPublicDialog();
        // Shown for server and network errors of both modify and delete.
        PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onModifyStaffSuccess() {
        ToastUtil.showToast(this, "修改成功");
        // The launching intent is reused as the result data with one extra added; result code 6028
        // tells the starting activity that the staff data changed.
        Intent intent = getIntent();
        intent.putExtra("SGSF", "FDSGS");
        setResult(6028, intent);
        finish();
    }

    @Override
    public void onDeteleStaffSuccess() {
        ToastUtil.showToast(this, "删除成功");
        Intent intent = getIntent();
        intent.putExtra("SGSF", "FDSGS");
        setResult(6028, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and non-null data are checked; the result code is not.
        if (requestCode == 6023 && data != null) {
            String type = data.getStringExtra("add_staff_type_name");
            // Role 1 switches all three hints to the second set of strings and role 2 restores the
            // first set; any other value changes nothing and keeps the previous cashierType.
            if (type.equals("1")) {
                cashierType = "1";
                etStType.setText("店长");
                etStName.setHint(getString(R.string.add_store_staff_name2));
                etStPhone.setHint(getString(R.string.add_store_staff_phone2));
                etStPwd.setHint(getString(R.string.add_store_staff_pwd2));
            } else if (type.equals("2")) {
                cashierType = "2";
                etStType.setText("收银员");
                etStName.setHint(getString(R.string.add_store_staff_name));
                etStPhone.setHint(getString(R.string.add_store_staff_phone));
                etStPwd.setHint(getString(R.string.add_store_staff_pwd));
            }
        }

    }
}
