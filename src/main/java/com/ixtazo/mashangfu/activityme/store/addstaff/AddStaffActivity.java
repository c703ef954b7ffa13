/*
 * Form for adding a staff member to a store, with name, phone, password and a role chosen on a
 * separate screen. Clicking the type field opens StaffTypeActivity for a result under request code
 * 6023, and onActivityResult then updates the stored role, the type field's text and the input
 * hints. Saving checks the three text fields in order, reads the store id from the launching
 * Intent, and passes everything with the role to the presenter. The outcome is shown as a dialog,
 * and onAddressSuccessDialog returns result code 6022 to the caller.
 */
package com.ixtazo.mashangfu.activityme.store.addstaff;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;

public class AddStaffActivity extends BaseAvtivity<AddStaffContract.IPresenter> implements AddStaffContract.IView {
    @BindView(R.id.et_add_staff_name)
    EditText etAddStaffName;
    @BindView(R.id.et_add_staff_phone)
    EditText etAddStaffPhone;
    @BindView(R.id.et_add_staff_pwd)
    EditText etAddStaffPwd;
    @BindView(R.id.et_add_staff_type)
    EditText etAddStaffType;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_conserve)
    TextView tvBaseConserve;
    /**
     * Role code sent with the request. It starts as "2", so a save that never visits the type
     * picker uses that value; only onActivityResult changes it.
     */
    private String cashierType="2";


    @Override
    protected AddStaffContract.IPresenter createPresenter(IBaseView view) {
        return new AddStaffPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_staff;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.add_store_staff_title));
        // Makes the title-bar save action visible; its click is the one that triggers
        // conserveCashier.
        tvBaseConserve.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.ll_bass_back, R.id.tv_base_conserve,R.id.et_add_staff_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.tv_base_conserve:
                conserveCashier();
                break;
            // A click on the type field opens the picker, and the chosen value arrives in
            // onActivityResult under request code 6023.
            case R.id.et_add_staff_type:
                Intent payDetails=new Intent(AddStaffActivity.this, StaffTypeActivity.class);
                startActivityForResult(payDetails,6023);
                break;
        }
    }

    /**
     * Checks name, then phone, then password, and stops at the first empty one with a toast for
     * that field. A request is sent only when all three are present; phone and password get no
     * other format check.
     */
    private void conserveCashier() {
        String name = etAddStaffName.getText().toString().trim();
        String phone = etAddStaffPhone.getText().toString().trim();
        String ped= etAddStaffPwd.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(this, "请输入姓名");
        }else if(TextUtils.isEmpty(phone)){
            ToastUtil.showToast(this, "请输入手机号码");
        }else if(TextUtils.isEmpty(ped)){
            ToastUtil.showToast(this, "请输入登录密码");
        }else {
         // The store id is read from the launching Intent's extra at save time and cast to String.
         String store_id= (String) getIntent().getSerializableExtra("store_staff_id");
            mPresenter.requestAddStaff(store_id,cashierType, name, phone, ped);
        }
    }


    @Override
    public void onAddStaffError(String message) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(AddStaffActivity.this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onAddStaffSuccess() {
        PublicDialog.getPublicDialog();
        PublicDialog.show11Toast(AddStaffActivity.this, "添加成功", getString(R.string.app_prompt_dialog_1));
    }

    /**
     * Returns the launching Intent with an added extra and result code 6022, then finishes.
     */
    @Override
    public void onAddressSuccessDialog() {
        Intent intent = getIntent();
        intent.putExtra("ssd", "dddf");
        setResult(6022, intent);
        finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, or results without data, are ignored.
        if (requestCode == 6023 && data != null) {
            String type = data.getStringExtra("add_staff_type_name");
            // Only "1" and "2" are handled. Each sets the role code, the field text and all three
            // hints together so they stay in step; any other value leaves the current role
            // unchanged.
            if (type.equals("1")){
                cashierType="1";
                etAddStaffType.setText("店长");
                etAddStaffName.setHint(getString(R.string.add_store_staff_name2));
                etAddStaffPhone.setHint(getString(R.string.add_store_staff_phone2));
                etAddStaffPwd.setHint(getString(R.string.add_store_staff_pwd2));
            }else if(type.equals("2")){
                cashierType="2";
                etAddStaffType.setText("收银员");
                etAddStaffName.setHint(getString(R.string.add_store_staff_name));
                etAddStaffPhone.setHint(getString(R.string.add_store_staff_phone));
                etAddStaffPwd.setHint(getString(R.string.add_store_staff_pwd));
            }
        }
    }

}
