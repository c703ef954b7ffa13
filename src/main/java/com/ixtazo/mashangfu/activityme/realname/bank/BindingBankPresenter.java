/*
 * Connects the bank-card binding screen to its model. Each request method passes its arguments to
 * mModel together with a CallBack that turns the reply into view calls. A reply status of 1 means
 * success. Status 2 or -1, and also 3 for the code and binding requests, shows the server's
 * message. A null reply, a failure or a network error all show the generic app_error string. The
 * phone-code and binding requests open a loading dialog in onStart and close it in onFinish; the
 * address lookup shows none. Every error path reports through onAddressError.
 */
package com.ixtazo.mashangfu.activityme.realname.bank;

import android.app.Activity;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.realname.address.bean.StoreAddressBean;
import com.ixtazo.mashangfu.activityme.realname.bean.AttestationSuccessBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

/**
 * 绑定银行卡的Presenter层
 */

public class BindingBankPresenter extends BasePresenter<BindingBankContract.IModel, BindingBankContract.IView>
        implements BindingBankContract.IPresenter {

    /**
     * Returns a new BindingBankModel on each call; every request below sends its work through
     * mModel.
     */
    @Override
    protected BindingBankContract.IModel createModel() {
        return new BindingBankModel();
    }


    /**
     * The callbacks below report results through mView.
     */
    public BindingBankPresenter(BindingBankContract.IView iView) {
        super(iView);
    }

    /**
     * 获取开户行省市区
     */
    @Override
    public void requestAddress(String area_code) {
        // area_code is forwarded unchanged, and no loading dialog is shown for this lookup.
        mModel.requestAddress(area_code, new CallBack<StoreAddressBean>() {

            @Override
            public void onSuccess(StoreAddressBean storeAddressGetBean) {
                if(storeAddressGetBean != null){
                    int status = storeAddressGetBean.status;
                    // Status 1 hands the data to onAddressSuccess, and 2 or -1 show the server
                    // message. Any other status makes no view call, so the screen gets neither a
                    // success nor an error.
                    if(status == 1){
                        mView.onAddressSuccess(storeAddressGetBean.data);
                    }else if(status == 2 || status == -1){
                        mView.onAddressError(storeAddressGetBean.message);
                    }
                }else{
                    // A null reply is shown with the same generic error text as a failure or a
                    // network error.
                    mView.onAddressError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.onAddressError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onAddressError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    /**
     * 获取验证码
     */
    @Override
    public void requestPhoneCode(String phone, Activity activity) {
        // The Activity goes to the model along with the phone number.
        mModel.requestPhoneCode(phone, activity, new CallBack<InvitationCodeBean>() {

            @Override
            public void onStart(Disposable d) {
                // The dialog opened here stays up until onFinish closes it; the error handlers
                // below do not close it themselves.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.register_phone_code_loading));
            }

            @Override
            public void onSuccess(InvitationCodeBean invitationCodeBean) {
                if(invitationCodeBean != null){
                    int status = invitationCodeBean.status;
                    if(status == 1){
                        // On success the view receives the server's message, not a code value.
                        mView.onPhoneCodeSuccess(invitationCodeBean.message);
                    }else if(status == 2 || status == -1
                            || status == 3){
                        // Status 3 also counts as an error here, unlike in requestAddress, and it
                        // is reported through onAddressError like every other failure in this
                        // class.
                        mView.onAddressError(invitationCodeBean.message);
                    }
                }else{
                    mView.onAddressError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.onAddressError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onAddressError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    /**
     * 绑定银行卡
     */
    @Override
    public void requestBindingBank(String gongsi, String bankName, String kahao, String bankType,
                                   String shengCode, String shiCode, String quCode, String branchHao,
                                   String branchName, String phone, String phoneCode, String photoZheng,
                                   String photoFan, String bank_sfz_img_a, String bank_sfz_img_b,
                                   String bank_sfz_stime, String bank_sfz_time, String store_auth_bank_img,
                                   String bank_sc_img) {
        // All nineteen strings are forwarded in declaration order. Because every one is a String,
        // reordering either signature would swap fields with no compile error.
        mModel.requestBindingBank(gongsi, bankName, kahao, bankType, shengCode, shiCode, quCode, branchHao,
                branchName, phone, phoneCode, photoZheng, photoFan, bank_sfz_img_a, bank_sfz_img_b,
                bank_sfz_stime, bank_sfz_time, store_auth_bank_img, bank_sc_img, new CallBack<AttestationSuccessBean>() {
                    @Override
                    public void onStart(Disposable d) {
                        // The loading dialog uses its own text, binding_bank_loading, and onFinish
                        // below closes it.
                        mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.binding_bank_loading));
                    }

                    @Override
                    public void onSuccess(AttestationSuccessBean attestationSuccessBean) {
                        if(attestationSuccessBean != null){
                            int status = attestationSuccessBean.status;
                            if(status == 1){
                                // Success carries no payload; the view only learns that the
                                // binding went through.
                                mView.onBindingBankSuccess();
                            }else if(status == 2 || status == -1
                                    || status == 3){
                                // Status 2, -1 or 3 shows the server message; any other status
                                // makes no view call.
                                mView.onAddressError(attestationSuccessBean.message);
                            }
                        }else{
                            mView.onAddressError(MyApplication.getAppManager().getString(R.string.app_error));
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        mView.onAddressError(MyApplication.getAppManager().getString(R.string.app_error));
                    }

                    @Override
                    public void onFinish() {
                        mView.hideLoadingDialog();
                    }

                    @Override
                    public void onNetError() {
                        mView.onAddressError(MyApplication.getAppManager().getString(R.string.app_error));
                    }
                });
    }
}
