/*
 * Shows two contact numbers, the account manager's with a name and a customer-service line, loaded
 * once from the presenter when the screen starts; tapping either row opens the phone dialog for
 * that number. Both numbers are filled only by the success callback, and an error shows a prompt
 * dialog with the message.
 */
package com.ixtazo.mashangfu.activityme.phone;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.phone.bean.ContactCustomerBean;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PhoneUtils;
import com.ixtazo.mashangfu.utils.PublicDialog;

public class ContactCustomerActivity extends BaseAvtivity<ContactCustomerContract.IPresenter> implements ContactCustomerContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_con_manager)
    TextView tvConManager;
    @BindView(R.id.tv_con_customer)
    TextView tvConCustomer;
    /**
     * Both stay null until onContactSuccess runs, so a tap before the answer passes null to the
     * phone dialog.
     */
    private String pid_phone;
    private String sys_phone;

    @Override
    protected ContactCustomerContract.IPresenter createPresenter(IBaseView view) {
        return new ContactCustomerPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_customer;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.contact_customer_title));
    }

    @Override
    public void initData() {
        mPresenter.requestContact();
    }

    @OnClick({R.id.ll_bass_back, R.id.ll_con_manager, R.id.ll_con_customer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_con_manager:
                PhoneUtils.dialogPhone(this, pid_phone);
                break;
            case R.id.ll_con_customer:
                PhoneUtils.dialogPhone(this, sys_phone);
                break;
        }
    }

    @Override
    public void onContactError(String msg) {
        // getPublicDialog is called before the static show call and its result is not kept.
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(ContactCustomerActivity.this, msg, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onContactSuccess(ContactCustomerBean.DataBean bean) {
        pid_phone = bean.pid_phone;
        // The label joins number and name, e.g. number 123 and name A give "123 (A)".
        tvConManager.setText(pid_phone + " (" + bean.pid_name + ")");
        sys_phone = bean.sys_phone;
        tvConCustomer.setText(sys_phone);
    }
}
