/*
 * Lets the user pick a three-level area from lists the server sends, shown in a full-screen popup,
 * and type a detail line. Both values are then kept in static fields of Constants for other
 * screens to read. Tapping the area field resets the selection and opens the popup, which asks the
 * presenter for the top-level list with code "1". Each onAddressSuccess fills the list, and a tap
 * on an item records its code and name and requests the next level by that code. After the third
 * tap the joined names go into the area field and the popup closes. Back and complete both save
 * the trimmed detail text before finishing.
 */
package com.ixtazo.mashangfu.activityme.realname.address;

import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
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

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.realname.address.adapter.StoreAddressAdapter;
import com.ixtazo.mashangfu.activityme.realname.address.bean.StoreAddressBean;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.Constants;
import com.ixtazo.mashangfu.utils.OnInputChangeListener;
import com.ixtazo.mashangfu.utils.PublicDialog;

import java.util.List;

public class StoreAddressActivity extends BaseAvtivity<StoreAddressContract.IPresenter> implements StoreAddressContract.IView {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_complete)
    TextView tvBaseComplete;
    @BindView(R.id.et_address_sheng)
    EditText etAddressSheng;
    @BindView(R.id.et_address_details)
    EditText etAddressDetails;
    /**
     * Recreated on every tap of the area field and dismissed only after a third-level pick.
     */
    private PopupWindow popWindow;
    /**
     * Views from the popup layout, looked up in showPopwindow. They stay null until the popup has
     * been shown once, and onAddressSuccess writes into them.
     */
    private TextView tv_choice_address,tv_choice_sheng,tv_choice_line1,tv_choice_shi,tv_choice_line2;
    private LinearLayout ll_choice_qu;
    private ListView choice_listview;
    /**
     * Level that the next list tap applies to: 1, 2 or 3. It starts at 1, advances on each tap,
     * and is reset to 1 whenever the popup is reopened.
     */
    private int addressType=1;
    /**
     * Space-joined names of the levels picked so far; picks A, B and C give "A", then "A B", then
     * "A B C".
     */
    private String address;
    /**
     * Codes of the first two picks, held until the third pick copies them, together with its own
     * code, into Constants.
     */
    private String shengCode,shiCode;

    @Override
    protected StoreAddressContract.IPresenter createPresenter(IBaseView view) {
        return new StoreAddressPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_address;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.real_name_address_title));
        tvBaseComplete.setVisibility(View.VISIBLE);

        // Prefills from values saved by an earlier visit, since the Constants fields outlive this
        // activity.
        if (!TextUtils.isEmpty(Constants.ADDRESS_CODE_NAME)){
            etAddressSheng.setText(Constants.ADDRESS_CODE_NAME);
        }

        if (!TextUtils.isEmpty(Constants.ADDRESS_DETAILS_NAME)){
            etAddressDetails.setText(Constants.ADDRESS_DETAILS_NAME);
        }
    }

    @Override
    public void initData() {
        // Re-checks the complete button on every edit of the detail text; the popup calls
        // judgeWancheng itself after filling the area field.
        etAddressDetails.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                judgeWancheng();
            }
        });
    }

    @OnClick({R.id.ll_bass_back, R.id.tv_base_complete, R.id.et_address_sheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                // Saves the detail text even when leaving by back, so a later visit reopens with
                // it; the area values are saved only on a third-level pick.
                Constants.ADDRESS_DETAILS_NAME=etAddressDetails.getText().toString().trim();
                finish();
                break;
            case R.id.et_address_sheng:
                // Restarts the selection from the top level each time, discarding any partial
                // picks.
                addressType=1;
                address="";
                showPopwindow();
                break;
            case R.id.tv_base_complete:
                Constants.ADDRESS_DETAILS_NAME=etAddressDetails.getText().toString().trim();
                finish();
                break;
            default:
                break;
        }
    }

    //显示弹框
    private void showPopwindow() {
        // The response lands in onAddressSuccess, which fills choice_listview, so the popup views
        // below must be assigned before a response is delivered.
        mPresenter.requestAddress("1");
        //加载弹出框的布局
        View parent = ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
        View popView = View.inflate(this, R.layout.store_address_popwindow, null);

        tv_choice_address=popView.findViewById(R.id.tv_choice_address);
        tv_choice_sheng=popView.findViewById(R.id.tv_choice_sheng);
        tv_choice_line1=popView.findViewById(R.id.tv_choice_line1);
        tv_choice_shi=popView.findViewById(R.id.tv_choice_shi);
        tv_choice_line2=popView.findViewById(R.id.tv_choice_line2);
        ll_choice_qu=popView.findViewById(R.id.ll_choice_qu);
        choice_listview=popView.findViewById(R.id.choice_listview);

        //获取屏幕的宽度和高度
        int width = this.getResources().getDisplayMetrics().widthPixels;
        int height = this.getResources().getDisplayMetrics().heightPixels;

        //创建popWindow
        popWindow = new PopupWindow(popView, width, height);
        popWindow.setAnimationStyle(R.style.AnimBottom);
        popWindow.setFocusable(true);// 取得焦点
        popWindow.setOutsideTouchable(false);
        //设置弹框的背景
        ColorDrawable dw = new ColorDrawable(0x30000000);
        popWindow.setBackgroundDrawable(dw);
        //设置弹出的位置  底部 并且沾满整个屏幕
        popWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onAddressError(String message) {
        // Shows the presenter's message, either the server's own or the generic app error text, in
        // the shared prompt dialog.
        PublicDialog.getPublicDialog().show4Toast(this,message,getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onAddressSuccess(List<StoreAddressBean.DataBean> dataBeen) {
        // Each response replaces the adapter and the item listener, so a tap always indexes the
        // list of the level currently shown.
        StoreAddressAdapter addressAdapter=new StoreAddressAdapter(this,dataBeen);
        choice_listview.setAdapter(addressAdapter);

        choice_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // First-level pick: remember its code and name, show the second-level slot, and
                // fetch the list under that code.
                if (addressType==1){
                    tv_choice_address.setText("选择市");
                    StoreAddressBean.DataBean dataBean=dataBeen.get(position);
                    String area_code = dataBean.area_code;
                    shengCode=area_code;
                    tv_choice_sheng.setText(dataBean.area_name);
                    address=dataBean.area_name;
                    tv_choice_sheng.setTextColor(getResources().getColor(R.color.login_name));
                    tv_choice_line1.setVisibility(View.GONE);
                    tv_choice_shi.setVisibility(View.VISIBLE);
                    tv_choice_line2.setVisibility(View.VISIBLE);
                    addressType=2;
                    mPresenter.requestAddress(area_code);
                } else if (addressType==2){
                    tv_choice_address.setText("选择区");
                    StoreAddressBean.DataBean dataBean=dataBeen.get(position);
                    String area_code = dataBean.area_code;
                    shiCode=area_code;
                    tv_choice_shi.setText(dataBean.area_name);
                    address=address+" "+dataBean.area_name;
                    tv_choice_shi.setTextColor(getResources().getColor(R.color.login_name));
                    tv_choice_line2.setVisibility(View.GONE);
                    ll_choice_qu.setVisibility(View.VISIBLE);
                    addressType=3;
                    mPresenter.requestAddress(area_code);
                } else if (addressType==3){
                    StoreAddressBean.DataBean dataBean=dataBeen.get(position);
                    String area_code = dataBean.area_code;
                    Constants.ADDRESS_SHENG_CODE=shengCode;
                    Constants.ADDRESS_SHI_CODE=shiCode;
                    Constants.ADDRESS_QU_CODE=area_code;
                    address=address+" "+dataBean.area_name;
                    etAddressSheng.setText(address);
                    Constants.ADDRESS_CODE_NAME=address;
                    judgeWancheng();
                    popWindow.dismiss();
                }
            }
        });
    }

    /**
     * Enables complete only when the area field and the trimmed detail text are both non-empty, so
     * a detail of only spaces counts as empty. The text colour follows the enabled state.
     */
    private void judgeWancheng() {
        String address = etAddressSheng.getText().toString();
        String details = etAddressDetails.getText().toString().trim();
        if (!TextUtils.isEmpty(address) && !TextUtils.isEmpty(details)) {
            tvBaseComplete.setEnabled(true);
            tvBaseComplete.setTextColor(getResources().getColor(R.color.common_APP_bottom));
        } else {
            tvBaseComplete.setEnabled(false);
            tvBaseComplete.setTextColor(getResources().getColor(R.color.real_complete));
        }
    }
}
