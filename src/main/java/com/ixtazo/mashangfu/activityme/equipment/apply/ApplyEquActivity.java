/*
 * Lets a user request a device. The user picks a device type in a dialog, enters a name and phone,
 * and chooses a province, city and district from a popup list that the presenter fills one level
 * at a time, then submits. Clicks go to onViewClicked, which opens the dialog or the popup, or
 * starts the commit. The popup asks the presenter for area lists, and the presenter answers
 * through onAddressSuccess or onAddressError. The popup and the commit step share addressType and
 * the code fields. The three codes take effect only once a district is picked, and only the dialog
 * sets equType.
 */
package com.ixtazo.mashangfu.activityme.equipment.apply;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wevey.selector.dialog.ApplyEquTypeDialog;
import com.wevey.selector.dialog.DialogInterface;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.realname.address.adapter.StoreAddressAdapter;
import com.ixtazo.mashangfu.activityme.realname.address.bean.StoreAddressBean;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;

import java.util.List;

public class ApplyEquActivity extends BaseAvtivity<ApplyEquContract.IPresenter> implements ApplyEquContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.et_app_type)
    EditText etAppType;
    @BindView(R.id.et_app_name)
    EditText etAppName;
    @BindView(R.id.et_app_phone)
    EditText etAppPhone;
    @BindView(R.id.et_app_address)
    EditText etAppAddress;
    @BindView(R.id.ed_app_details)
    EditText edAppDetails;

    /**
     * Views inside the address popup. They are reassigned each time showPopwindow inflates a new
     * popup layout, so they always point at the popup currently shown.
     */
    private TextView tv_choice_address, tv_choice_sheng, tv_choice_line1, tv_choice_shi, tv_choice_line2;
    private LinearLayout ll_choice_qu;
    private ListView choice_listview;
    private PopupWindow popWindow;
    /**
     * Current level of the area list: 1 is province, 2 is city, 3 is district. It decides how
     * onAddressSuccess reads a list click, and it goes back to 1 when a popup opens or a district
     * is picked.
     */
    private int addressType = 1;
    /**
     * The names are used to build the area text. The three codes are the ones sent on submit, and
     * they are written together only at the district step.
     */
    private String shengAddress, shengCode, shiAddress, shiCode, quAddress, quCode;
    /**
     * Province and city codes for the popup in progress. They are copied into shengCode and
     * shiCode only at the district step, so a popup left after the province or city step does not
     * change the codes sent on submit.
     */
    private String shengCodeNew, shiCodeNew;
    /**
     * Type code sent to the presenter. Only the type dialog sets it, while etAppType holds the
     * label the user sees.
     */
    private String equType;

    @Override
    protected ApplyEquContract.IPresenter createPresenter(IBaseView view) {
        return new ApplyEquPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_equ;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.apply_equipment_title));
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.ll_bass_back, R.id.et_app_type, R.id.et_app_address, R.id.but_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.et_app_type:
                dialogType();
                break;
            case R.id.et_app_address:
                showPopwindow();
                break;
            case R.id.but_commit:
                applyCommit();
                break;
        }
    }

    /**
     * Checks the fields in a fixed order (type, name, phone, area, details) and stops at the first
     * empty one with a prompt, so each tap shows at most one message. Input is trimmed, so a field
     * holding only spaces counts as empty.
     */
    private void applyCommit() {
        String type = etAppType.getText().toString().trim();
        if (TextUtils.isEmpty(type)) {
            PublicDialog.getPublicDialog();
            PublicDialog.show4Toast(this, "请选择设备", getString(R.string.app_prompt_dialog_1));
            return;
        }
        String name = etAppName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            PublicDialog.getPublicDialog();
            PublicDialog.show4Toast(this, "请输入收货人姓名", getString(R.string.app_prompt_dialog_1));
            return;
        }
        String phone = etAppPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            PublicDialog.getPublicDialog();
            PublicDialog.show4Toast(this, "请输入收货人电话", getString(R.string.app_prompt_dialog_1));
            return;
        }
        // The popup writes this field at the district step, at the same moment it sets the three
        // codes.
        String address = etAppAddress.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            PublicDialog.getPublicDialog();
            PublicDialog.show4Toast(this, "请选择地区", getString(R.string.app_prompt_dialog_1));
            return;
        }
        String details = edAppDetails.getText().toString().trim();
        if (TextUtils.isEmpty(details)) {
            PublicDialog.getPublicDialog();
            PublicDialog.show4Toast(this, "请补充详细收货地址", getString(R.string.app_prompt_dialog_1));
            return;
        }
        // The detail text goes into the presenter's address parameter. The area goes only as the
        // three codes, and the type goes as equType rather than the label shown.
        mPresenter.applyEquipment(equType, name, phone, details, shengCode, shiCode, quCode);
    }

    /**
     * Shows any error message the presenter reports, including failures of the submit request, not
     * only of address loading.
     */
    @Override
    public void onAddressError(String message) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    /**
     * Shows the server's message through showStartToast rather than the error prompt.
     */
    @Override
    public void onApplyEquipmentSuccess(String message) {
        PublicDialog.getPublicDialog();
        PublicDialog.showStartToast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    /**
     * Opens a full-screen popup for choosing the area and starts loading the top list with code
     * "1". Each opening inflates new views, so province and city labels from an earlier popup are
     * not carried over.
     */
    private void showPopwindow() {
        // the list restarts at province level
        addressType = 1;
        mPresenter.requestAddress("1");
        // The first child of the content frame is used as the parent view that showAtLocation
        // needs.
        View parent = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        View popView = View.inflate(this, R.layout.store_address_popwindow, null);
        tv_choice_address = (TextView) popView.findViewById(R.id.tv_choice_address);
        tv_choice_sheng = (TextView) popView.findViewById(R.id.tv_choice_sheng);
        tv_choice_line1 = (TextView) popView.findViewById(R.id.tv_choice_line1);
        tv_choice_shi = (TextView) popView.findViewById(R.id.tv_choice_shi);
        tv_choice_line2 = (TextView) popView.findViewById(R.id.tv_choice_line2);
        ll_choice_qu = (LinearLayout) popView.findViewById(R.id.ll_choice_qu);
        choice_listview = (ListView) popView.findViewById(R.id.choice_listview);
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        // The popup is as wide and as tall as the display, and it is anchored at the bottom
        // centre.
        popWindow = new PopupWindow(popView, width, height);
        popWindow.setAnimationStyle(R.style.AnimBottom);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(false);
        // Translucent black layer (alpha 0x30) drawn behind the popup content.
        ColorDrawable dw = new ColorDrawable(0x30000000);
        popWindow.setBackgroundDrawable(dw);
        popWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Called once for each level's list. It replaces the adapter and the click listener, and the
     * new listener indexes into this call's list, so a click maps to the rows just delivered.
     * Example: tapping a province at level 1 sets addressType to 2 and requests that province's
     * cities. When they arrive this method runs again, and the next tap is read as a city.
     */
    @Override
    public void onAddressSuccess(final List<StoreAddressBean.DataBean> dataBeen) {
        StoreAddressAdapter addressAdapter = new StoreAddressAdapter(this, dataBeen);
        choice_listview.setAdapter(addressAdapter);
        choice_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Level 1: records the province name and its code for this popup, changes the
                // header to the city step, and loads the cities for that code.
                if (addressType == 1) {
                    tv_choice_address.setText("选择市");
                    StoreAddressBean.DataBean bean = dataBeen.get(position);
                    String area_code = bean.area_code;
                    tv_choice_sheng.setText(bean.area_name);
                    shengAddress = bean.area_name;
                    shengCodeNew = area_code;
                    tv_choice_sheng.setTextColor(getResources().getColor(R.color.login_name));
                    tv_choice_line1.setVisibility(View.GONE);
                    tv_choice_shi.setVisibility(View.VISIBLE);
                    tv_choice_line2.setVisibility(View.VISIBLE);
                    // The level moves on before the request, so the rows of the next list are read
                    // as the next level.
                    addressType = 2;
                    mPresenter.requestAddress(area_code);
                } else if (addressType == 2) {
                    tv_choice_address.setText("选择区");
                    StoreAddressBean.DataBean bean = dataBeen.get(position);
                    String area_code = bean.area_code;
                    tv_choice_shi.setText(bean.area_name);
                    shiAddress = bean.area_name;
                    shiCodeNew = area_code;
                    tv_choice_shi.setTextColor(getResources().getColor(R.color.login_name));
                    tv_choice_line2.setVisibility(View.GONE);
                    ll_choice_qu.setVisibility(View.VISIBLE);
                    addressType = 3;
                    mPresenter.requestAddress(area_code);
                } else if (addressType == 3) {
                    StoreAddressBean.DataBean bean = dataBeen.get(position);
                    String area_code = bean.area_code;
                    quAddress = bean.area_name;
                    shengCode = shengCodeNew;
                    shiCode = shiCodeNew;
                    quCode = area_code;
                    etAppAddress.setText(shengAddress + " " + shiAddress + " " + quAddress);
                    addressType = 1;
                    popWindow.dismiss();
                }
            }
        });
    }

    /**
     * Full-size dialog that does not close on an outside touch. Each button stores a one-letter
     * code in equType and its label in etAppType, then closes the dialog: print sets "p", scan
     * sets "s", and the bobao button sets "v".
     */
    private void dialogType() {
        ApplyEquTypeDialog dialog = new ApplyEquTypeDialog
                .Builder(this)
                .setHeight(1f)
                .setWidth(1f)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnApplyEquTypeClickListener<ApplyEquTypeDialog>() {
                    @Override
                    public void clickPrintButton(ApplyEquTypeDialog dialog, View view) {
                        equType = "p";
                        etAppType.setText("打印设备");
                        dialog.dismiss();
                    }

                    @Override
                    public void clickScanButton(ApplyEquTypeDialog dialog, View view) {
                        equType = "s";
                        etAppType.setText("扫码设备");
                        dialog.dismiss();
                    }

                    @Override
                    public void clickBobaoButton(ApplyEquTypeDialog dialog, View view) {
                        equType = "v";
                        etAppType.setText("播报设备");
                        dialog.dismiss();
                    }
                }).build();
        dialog.show();
    }
}
