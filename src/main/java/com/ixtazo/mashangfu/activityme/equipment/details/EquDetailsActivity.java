/*
 * Shows one device passed from the list screen and lets the user edit or delete it. initData reads
 * the device and its type from the launching intent and fills the fields, and the Modify button
 * unlocks them for editing. Store, staff and type are chosen on picker screens started for a
 * result, and each answer updates both the visible text and the id sent to the server. Save checks
 * the number and key before calling the presenter. After a successful save or delete, the launch
 * intent is returned as result data so the list screen reloads.
 */
package com.ixtazo.mashangfu.activityme.equipment.details;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.equipment.bean.PrintBean;
import com.ixtazo.mashangfu.activityme.equipment.equtype.EquTypeActivity;
import com.ixtazo.mashangfu.activityme.equipment.staff.EquStaffActivity;
import com.ixtazo.mashangfu.activityme.equipment.store.EquStoreActivity;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PhotoZoom;
import com.ixtazo.mashangfu.utils.PublicDialog;

public class EquDetailsActivity extends BaseAvtivity<EquDetailsContract.IPresenter> implements EquDetailsContract.IView {


    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.et_equ_det_store)
    EditText etEquDetStore;
    @BindView(R.id.et_equ_det_staff)
    EditText etEquDetStaff;
    @BindView(R.id.et_equ_det_type)
    EditText etEquDetType;
    @BindView(R.id.et_equ_det_xinghao)
    EditText etEquDetXinghao;
    @BindView(R.id.et_equ_det_miyao)
    EditText etEquDetMiyao;
    @BindView(R.id.tv_base_modify)
    TextView tvBaseModify;
    @BindView(R.id.tv_base_conserve)
    TextView tvBaseConserve;

    /**
     * Device id as text, set from the numeric id in setData and sent with both the modify and the
     * delete request.
     */
    private String equ_id;
    /**
     * Device category from the launching intent, such as "v" from the list screen; it is sent as
     * type on save and passed to the type picker.
     */
    private String type_equ;
    // 区分区分门店列表的位置
    private int store_positions = 0;
    /**
     * Store id of the device, set first from the bean and then from the store picker; it is also
     * passed to the staff picker.
     */
    private String store_id;

    /**
     * 如果merchant_id（员工id）不为空，使用merchant_name（员工名称）；如果merchant_id为空就显示“全部”
     */
    private String merchant_id = "";//员工id
    /**
     * -1 means no staff row is chosen, and it is reset to -1 whenever the store changes.
     */
    private int merchant_positions = -1;//员工列表位置
    private int type_positions = -1;//设备类型列表位置
    /**
     * Device type value sent as device_type, while the visible type text is sent as device_name.
     */
    private String type_id = "";


    @Override
    protected EquDetailsContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new EquDetailsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_equ_details;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.details_equipment_title));
        // At first only the Modify button is shown; Save appears only after Modify is tapped.
        tvBaseModify.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {

        Intent intent = getIntent();
        // The extra is the Serializable DataBean from the list screen, and setData reads its
        // fields directly.
        PrintBean.DataBean dataBean = (PrintBean.DataBean) intent.getSerializableExtra("details_equ_list");
        type_equ = intent.getStringExtra("add_print_equ_type");
        setData(dataBean);
    }

    @OnClick({R.id.ll_bass_back, R.id.et_equ_det_store, R.id.et_equ_det_staff, R.id.et_equ_det_type,
            R.id.et_equ_det_xinghao, R.id.et_equ_det_miyao,R.id.tv_equ_det_detele,
            R.id.tv_base_modify, R.id.tv_base_conserve})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.et_equ_det_store:
                Intent intent = new Intent(this, EquStoreActivity.class);
                intent.putExtra("add_equ_Store_position", store_positions);
                startActivityForResult(intent, 6042);
                break;
            case R.id.et_equ_det_staff:
                Intent intent1 = new Intent(this, EquStaffActivity.class);
                intent1.putExtra("add_equ_Staff_position", merchant_positions);
                // The current store id goes along with the request so that the staff choices
                // belong to that store.
                intent1.putExtra("add_equ_Staff_store_id", store_id);
                startActivityForResult(intent1, 6043);
                break;
            case R.id.et_equ_det_type:
                Intent intent2 = new Intent(this, EquTypeActivity.class);
                intent2.putExtra("add_equ_type_position", type_positions);
                intent2.putExtra("add_type_equ_ment", type_equ);
                startActivityForResult(intent2, 6044);
                break;
            case R.id.et_equ_det_xinghao:
                String trim = etEquDetXinghao.getText().toString().trim();
                // Offers, through a confirm dialog, to copy the trimmed number text.
                PhotoZoom.copyDialog("是否复制设备型号？",trim,this);
                break;
            case R.id.et_equ_det_miyao:
                String miyao2 = etEquDetMiyao.getText().toString().trim();
                PhotoZoom.copyDialog("是否复制设备秘钥？",miyao2,this);
                break;
            case R.id.tv_equ_det_detele:
                // 删除设备
                mPresenter.deleteEquipment(equ_id);
                break;
            case R.id.tv_base_modify:

                tvBaseModify.setVisibility(View.GONE);
                tvBaseConserve.setVisibility(View.VISIBLE);

                // Makes the number and key fields typeable and enables the three picker fields,
                // which happens only after Modify is tapped.
                etEquDetXinghao.setFocusableInTouchMode(true);
                etEquDetMiyao.setFocusableInTouchMode(true);
                etEquDetStore.setEnabled(true);
                etEquDetStaff.setEnabled(true);
                etEquDetType.setEnabled(true);

                break;
            case R.id.tv_base_conserve:
                // 修改设备

                String xinghao = etEquDetXinghao.getText().toString().trim();
                // The number and key must be non-empty after trimming; each empty case shows a
                // prompt and returns before any request is made.
                if (TextUtils.isEmpty(xinghao)) {
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(this, "请输入设备型号", getString(R.string.app_prompt_dialog_1));
                    return;
                }
                String miyao = etEquDetMiyao.getText().toString().trim();
                if (TextUtils.isEmpty(miyao)) {
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(this, "请输入设备秘钥", getString(R.string.app_prompt_dialog_1));
                    return;
                }

                String store_name = etEquDetStore.getText().toString().trim();
                String staff_name = etEquDetStaff.getText().toString().trim();
                String type = etEquDetType.getText().toString().trim();

                // Arguments map to the model in order as id, type, device_type, device_name,
                // store_id, merchant_id, device_no, device_key, store_name and staff name.
                mPresenter.modifyquipment(equ_id, type_equ, type_id, type, store_id,merchant_id,
                        xinghao, miyao, store_name, staff_name);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch checks only the request code and non-null data, so a picker closed without a
        // result leaves the fields unchanged.
        if (6042 == requestCode && data != null) {
            store_id = data.getStringExtra("add_equ_Store_id");
            String name = data.getStringExtra("add_equ_Store_name");
            store_positions = data.getIntExtra("add_equ_Store_position_return", 0);
            etEquDetStore.setText(name);
            // A new store makes the old staff choice invalid, so staff falls back to "全部" with an
            // empty id, which the model sends as no staff.
            merchant_id = "";
            merchant_positions = -1;
            etEquDetStaff.setText("全部");
        }
        if (6043 == requestCode && data != null) {
            merchant_id = data.getStringExtra("add_equ_Staff_id");
            String name = data.getStringExtra("add_equ_Staff_name");
            // The -1 default keeps the meaning "no staff chosen" when the picker leaves out the
            // position.
            merchant_positions = data.getIntExtra("add_equ_Staff_position_return", -1); // 用于取出当前位置
            etEquDetStaff.setText(name);
        }

        if (6044 == requestCode && data != null) {
            type_id = data.getStringExtra("add_equ_type_id");
            String name = data.getStringExtra("add_equ_type_name");
            // The returned position is handed back to the type picker the next time it is
            // launched.
            type_positions = data.getIntExtra("add_equ_type_position_return", 0);
            etEquDetType.setText(name);
        }
    }

    /**
     * 设置数据
     *
     * @param data
     */
    private void setData(PrintBean.DataBean data) {

        etEquDetStore.setText(data.store_name);
        etEquDetType.setText(data.device_name);
        etEquDetXinghao.setText(data.device_no);
        etEquDetMiyao.setText(data.device_key);

        store_id = data.store_id;

        // An empty merchant_id shows as "全部". Otherwise the saved id and name are kept, so a save
        // without changes sends them again.
        if (TextUtils.isEmpty(data.merchant_id)){
            merchant_id = "";
            etEquDetStaff.setText("全部");
        }else {
            merchant_id = data.merchant_id;
            etEquDetStaff.setText(data.merchant_name);
        }
        type_id = data.device_type;
        // The int id is turned into text, for example 42 becomes "42", to fit the string-based
        // request fields.
        equ_id = data.id + "";
    }


    @Override
    public void onModifyEquipmentError(String msg) {

        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, msg, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onModifyEquipmentSuccess(String msg) {

        // The launch intent is reused as result data so that it is non-null, which is what the
        // list screen checks before reloading; the list screen does not read the added extra.
        Intent intent = getIntent();
        intent.putExtra("sasd","FDsafa");
        // The list screen looks only at its own request code and at the data, not at this result
        // code.
        setResult(6046,intent);

        PublicDialog.getPublicDialog();
        PublicDialog.show12Toast(this, msg, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onDeleteEquipmentSuccess(String msg) {

        // Uses the same result path as a save, so the list screen requests fresh data after a
        // delete.
        Intent intent = getIntent();
        intent.putExtra("dsas","sadad");
        setResult(6046,intent);
        PublicDialog.getPublicDialog();
        PublicDialog.show12Toast(this, msg, getString(R.string.app_prompt_dialog_1));
    }

}
