/*
 * Form for adding a device. The caller passes a device kind code, and the store, staff and device
 * type are picked on child screens whose results return through onActivityResult. Chosen ids and
 * list indices are kept in fields, so each picker reopens with its previous choice marked. The
 * save button validates the text fields and hands everything to the presenter. The presenter then
 * calls onAddEquipmentError to show a dialog, or onAddEquipmentSuccess, which sets result 6045
 * before showing the message.
 */
package com.ixtazo.mashangfu.activityme.equipment.add;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.equipment.equtype.EquTypeActivity;
import com.ixtazo.mashangfu.activityme.equipment.staff.EquStaffActivity;
import com.ixtazo.mashangfu.activityme.equipment.store.EquStoreActivity;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.Constants;
import com.ixtazo.mashangfu.utils.PublicDialog;

public class AddEquipmentActivity extends BaseAvtivity<AddEquipmentContract.IPresenter> implements AddEquipmentContract.IView{

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.et_equ_type)
    EditText etEquType;
    @BindView(R.id.et_equ_xinghao)
    EditText etEquXinghao;
    @BindView(R.id.et_equ_miyao)
    EditText etEquMiyao;
    @BindView(R.id.et_equ_staff)
    EditText etEquStaff;
    @BindView(R.id.et_equ_store)
    EditText etEquStore;
    @BindView(R.id.tv_base_conserve)
    TextView tvBaseConserve;
    /**
     * Device kind code from the launching intent. Besides choosing the title, it is forwarded to
     * the type picker and sent as the request's type.
     */
    private String type_equ;
    /**
     * Starts as the store id saved at login and is replaced by each store pick.
     */
    private String store_id;
    private int store_positions = 0;
    private String merchant_id = "";
    /**
     * A value of -1 means no staff is chosen, so the staff list opens unmarked; merchant_id is
     * empty in the same state.
     */
    private int merchant_positions = -1;
    private int type_positions = -1;
    private String type_id = "";

    @Override
    protected AddEquipmentContract.IPresenter createPresenter(IBaseView view) {
        return new AddEquipmentPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_equipment;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.add_equipment_title));

        type_equ = getIntent().getStringExtra("add_print_equ_type");
        // Codes p, s and v select the add_equipment_title, add_scan_equ_title and
        // add_bobao_equ_title strings; any other code keeps the title already set above.
        if(type_equ.equals("p")) {
            tvBaseTitle.setText(getString(R.string.add_equipment_title));
        }else if(type_equ.equals("s")){
            tvBaseTitle.setText(getString(R.string.add_scan_equ_title));
        }else if(type_equ.equals("v")){
            tvBaseTitle.setText(getString(R.string.add_bobao_equ_title));
        }

        tvBaseConserve.setVisibility(View.VISIBLE);
        // The store field starts with the app's current store name and the id from login
        // preferences, so saving without picking a store uses those.
        etEquStore.setText(Constants.APP_STORE_NAME);
        store_id = MyApplication.sp.getString("login_store_id","");
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.ll_bass_back, R.id.et_equ_store, R.id.et_equ_staff, R.id.et_equ_type, R.id.tv_base_conserve})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.et_equ_store://点击门店
                Intent store = new Intent(AddEquipmentActivity.this, EquStoreActivity.class);
                store.putExtra("add_equ_Store_position",store_positions);
                startActivityForResult(store, 6042);
                break;
            case R.id.et_equ_staff://点击员工
                Intent staff = new Intent(AddEquipmentActivity.this, EquStaffActivity.class);
                staff.putExtra("add_equ_Staff_position",merchant_positions);
                // The staff picker receives the current store id, so it lists staff for whichever
                // store is chosen now. Request codes 6042, 6043 and 6044 tell the three picks
                // apart on return.
                staff.putExtra("add_equ_Staff_store_id",store_id);
                startActivityForResult(staff, 6043);
                break;
            case R.id.et_equ_type://点击设备类型
                Intent type = new Intent(AddEquipmentActivity.this, EquTypeActivity.class);
                type.putExtra("add_equ_type_position",type_positions);
                type.putExtra("add_type_equ_ment",type_equ);
                startActivityForResult(type, 6044);
                break;
            case R.id.tv_base_conserve:
                //设备类型
                String device_type = etEquType.getText().toString().trim();
                // The checks run in the order type, model, key. The first empty field shows a
                // dialog and breaks out, so no request is sent.
                if(TextUtils.isEmpty(device_type)){
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(AddEquipmentActivity.this,"请选择设备类型",
                            getString(R.string.app_prompt_dialog_1));
                    break;
                }

                //设备型号
                String device_name = etEquXinghao.getText().toString().trim();
                if(TextUtils.isEmpty(device_name)){
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(AddEquipmentActivity.this,"请输入设备型号",
                            getString(R.string.app_prompt_dialog_1));
                    break;
                }

                //设备秘钥
                String device_key = etEquMiyao.getText().toString().trim();
                if(TextUtils.isEmpty(device_key)){
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(AddEquipmentActivity.this,"请输入设备秘钥",
                            getString(R.string.app_prompt_dialog_1));
                    break;
                }
                //门店名称
                String store_name = etEquStore.getText().toString().trim();
                //员工名称
                String merchant_name = etEquStaff.getText().toString().trim();
                // Store and staff names are not validated; the model drops an empty staff choice
                // from the request.
                mPresenter.addEquipment(type_equ,type_id,device_type,store_id,merchant_id,device_name,device_key,
                        store_name,merchant_name);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result code is not checked: any pick that returns an intent is applied, while a
        // child that returns no data gives null and is skipped.
        if(6042 == requestCode && data != null){
            store_id = data.getStringExtra("add_equ_Store_id");
            String name = data.getStringExtra("add_equ_Store_name");
            store_positions = data.getIntExtra("add_equ_Store_position_return",0);
            etEquStore.setText(name);
            // Changing the store clears the staff choice, since staff were picked from the
            // previous store's list. For example, picking a new store resets merchant_positions to
            // -1 and empties the staff field.
            merchant_id = "";
            merchant_positions = -1;
            etEquStaff.setText("");
        }
        if(6043 == requestCode && data != null){
            merchant_id = data.getStringExtra("add_equ_Staff_id");
            String name = data.getStringExtra("add_equ_Staff_name");
            // A missing index falls back to -1 here, leaving the staff list unmarked next time,
            // while the store and type indices fall back to 0.
            merchant_positions = data.getIntExtra("add_equ_Staff_position_return",-1);
            etEquStaff.setText(name);
        }
        if(6044 == requestCode && data != null){
            type_id = data.getStringExtra("add_equ_type_id");
            String name = data.getStringExtra("add_equ_type_name");
            type_positions = data.getIntExtra("add_equ_type_position_return",0);
            etEquType.setText(name);
        }
    }

    @Override
    public void onAddEquipmentError(String errorMsg) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(AddEquipmentActivity.this,errorMsg,
                getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onAddEquipmentSuccess(String successMsg) {
        // The launching intent is reused as the result data, and code 6045 is set before the
        // success dialog appears.
        Intent intent = getIntent();
        intent.putExtra("sasd","FDsafa");
        setResult(6045,intent);

        PublicDialog.getPublicDialog();
        PublicDialog.show12Toast(AddEquipmentActivity.this,successMsg,
                getString(R.string.app_prompt_dialog_1));

    }


}
