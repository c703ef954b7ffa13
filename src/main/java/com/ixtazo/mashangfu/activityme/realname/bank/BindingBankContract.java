/*
 * Declares the three roles of the bank-card binding screen. A view receives the results. A model
 * runs the address lookup, the phone-code request and the binding request, and answers each
 * through a CallBack. A presenter exposes the same three requests without the callback. A request
 * therefore enters at the presenter, is carried out by the model, and comes back to the screen
 * through the IView methods.
 */
package com.ixtazo.mashangfu.activityme.realname.bank;

import android.app.Activity;

import com.ixtazo.mashangfu.activityme.realname.address.bean.StoreAddressBean;
import com.ixtazo.mashangfu.activityme.realname.bean.AttestationSuccessBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

/**
 * 绑定银行卡的契约接口
 */
public interface BindingBankContract {

    interface IView extends IFunction {
        /**
         * Receives the failure text of the address lookup; this interface declares no matching
         * failure method for the phone-code or binding requests.
         */
        void onAddressError(String message);

        //开户行省市区
        void onAddressSuccess(List<StoreAddressBean.DataBean> dataBeen);

        void onPhoneCodeSuccess(String message);

        /**
         * Takes no argument, so the view learns only that binding succeeded and never sees the
         * AttestationSuccessBean that the model's callback receives.
         */
        void onBindingBankSuccess();
    }

    interface IModel extends IBaseModel {
        void requestAddress(String area_code, CallBack<StoreAddressBean> callBack);

        void requestPhoneCode(String phone, Activity activity, CallBack<InvitationCodeBean> callBack);

        /**
         * Takes nineteen Strings followed by the callback. Because every parameter is a String,
         * swapping two arguments still compiles, so callers must keep this exact order.
         */
        void requestBindingBank(String gongsi, String bankName, String kahao, String bankType,
                                String shengCode, String shiCode, String quCode, String branchHao,
                                String branchName, String phone, String phoneCode, String photoZheng,
                                String photoFan, String bank_sfz_img_a, String bank_sfz_img_b, String bank_sfz_stime,
                                String bank_sfz_time, String store_auth_bank_img, String bank_sc_img, CallBack<AttestationSuccessBean> callBack);
    }

    interface IPresenter extends IBasePresenter {
        void requestAddress(String area_code);

        void requestPhoneCode(String phone, Activity activity);

        /**
         * Repeats the model's nineteen Strings in the same order, without the callback.
         */
        void requestBindingBank(String gongsi, String bankName, String kahao, String bankType,
                                String shengCode, String shiCode, String quCode, String branchHao,
                                String branchName, String phone, String phoneCode, String photoZheng,
                                String photoFan, String bank_sfz_img_a, String bank_sfz_img_b,
                                String bank_sfz_stime, String bank_sfz_time, String store_auth_bank_img,
                                String bank_sc_img);
    }
}
