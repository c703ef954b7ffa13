/*
 * Declares the three roles of the real-name verification screen. A presenter behind IPresenter
 * takes raw form values from the screen and passes them to an IModel request together with a
 * CallBack. It reports outcomes back through the IView callbacks. Verification can go out as one
 * combined request or in three parts (legal person, store, licence), and both the model and the
 * view mirror that split: each part has its own request and its own success callback.
 */
package com.ixtazo.mashangfu.activityme.realname;

import android.app.Activity;

import com.ixtazo.mashangfu.activityme.realname.bean.AttestationInfoBean;
import com.ixtazo.mashangfu.activityme.realname.bean.AttestationSuccessBean;
import com.ixtazo.mashangfu.activityme.realname.bean.StoreCategoryBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 实名认证的契约接口：法人信息、门店信息、执照信息、账户信息
 */
public interface RealnameAttestationContract {

    /**
     * Screen-side callbacks the presenter reports into. The two onStoreTypeSuccess overloads
     * differ only in their parameter lists, so an implementation must supply both.
     */
    interface IView extends IFunction {
        //所有请求的错误提示
        void onStoreTypeError(String message);

        //门店类型列表（json），弹框选择
        void onStoreTypeSuccess(String dataBeen);

        //选中的门店类型
        void onStoreTypeSuccess(String text, int store_type);

        //门店类目列表，弹框选择
        void onStoreCategorySuccess(List<StoreCategoryBean.DataBean> dataBeen);

        //选中的门店类目
        void onCategoryDialogSuccess(List<StoreCategoryBean.DataBean> dataBeen, int options1);

        //账户信息查询
        void onAttestationInfoSuccess(AttestationInfoBean.DataBean dataBean);

        //查询认证信息
        void onQueryAttestationInfoSuccess(AttestationInfoBean.DataBean dataBean);

        void onAttestationReturnDialog();

        /**
         * The head, store and licence callbacks carry no payload, one per partial request, so the
         * view learns only that that part went through.
         */
        void onAttestationHeadSuccess();

        void onAttestationStoreSuccess();

        void onAttestationLicenceSuccess();

        void onAttestationSuccess();
    }

    /**
     * Every request is asynchronous and answers through the CallBack passed last, typed to the
     * bean the response is parsed into; requestStoreType alone yields a plain String.
     */
    interface IModel extends IBaseModel {
        void requestStoreType(CallBack<String> callBack);

        void requestStoreCategory(CallBack<StoreCategoryBean> callBack);

        void requestAttestationHead(String head_name, String head_sfz_no, String head_sfz_img_a, String head_sfz_img_b,
                                    String head_sfz_stime, String head_sfz_time, CallBack<AttestationSuccessBean> callBack);

        /**
         * Values travel by position, not by name: the presenter's matching method calls the
         * seventh parameter store_type_desc where this one calls it storeName.
         */
        void requestAttestationStore(String store_name, String province_code, String city_code, String area_code,
                                     String store_address, String store_type, String storeName, String category_id,
                                     String category_name, String store_logo_img, String store_img_a, String store_img_b,
                                     String store_img_c, CallBack<AttestationSuccessBean> callBack);

        /**
         * The fifth and sixth parameters are named store_other_img_a and store_other_img_b on the
         * presenter side, so positions must stay aligned between the two interfaces.
         */
        void requestAttestationLicence(String store_license_no, String store_license_time, String store_license_img,
                                       String store_industrylicense_img, String store_other_shouchi, String store_other_menkou,
                                       CallBack<AttestationSuccessBean> callBack);

        /**
         * Takes one string, named type here and id on the presenter side; the result comes back as
         * the same AttestationInfoBean that requestQueryAttestationInfo produces without any
         * argument.
         */
        void requestAttestationInfo(String type, CallBack<AttestationInfoBean> callBack);

        void requestQueryAttestationInfo(CallBack<AttestationInfoBean> callBack);

        /**
         * Its 25 strings are the head (6), store (13) and licence (6) parameter lists concatenated
         * in that order, so editing a partial request's fields means editing this list too.
         */
        void requestAttestation(String head_name, String head_sfz_no, String head_sfz_img_a, String head_sfz_img_b,
                                String head_sfz_stime, String head_sfz_time, String store_name, String province_code,
                                String city_code, String area_code, String store_address, String store_type,
                                String storeName, String category_id, String category_name, String store_logo_img,
                                String store_img_a, String store_img_b, String store_img_c, String store_license_no,
                                String store_license_time, String store_license_img, String store_industrylicense_img,
                                String store_other_shouchi, String store_other_menkou, CallBack<AttestationSuccessBean> callBack);
    }

    /**
     * These methods return void and take no CallBack, so any result has to come back by another
     * route, such as the IView callbacks.
     */
    interface IPresenter extends IBasePresenter {
        void requestStoreType();

        void requestStoreCategory();

        /**
         * The view later receives dataBeen back together with an options1 index in
         * onCategoryDialogSuccess, so the label list and the bean list are handed over side by
         * side.
         */
        void categoryDialog(Activity activity, ArrayList<String> options1Items, List<StoreCategoryBean.DataBean> dataBeen);

        /**
         * Takes the same JSON string that onStoreTypeSuccess(String) delivers, plus an Activity
         * for the dialog.
         */
        void typeDialog(Activity activity, String dataBeen);

        void requestAttestationInfo(String id);

        void requestQueryAttestationInfo();

        void requestAttestation(String head_name, String head_sfz_no, String head_sfz_img_a, String head_sfz_img_b,
                                String head_sfz_stime, String head_sfz_time, String store_name, String province_code,
                                String city_code, String area_code, String store_address, String store_type,
                                String store_type_desc, String category_id, String category_name, String store_logo_img,
                                String store_img_a, String store_img_b, String store_img_c, String store_license_no,
                                String store_license_time, String store_license_img, String store_industrylicense_img,
                                String store_other_img_a, String store_other_img_b);

        void requestAttestationHead(String head_name, String head_sfz_no, String head_sfz_img_a, String head_sfz_img_b,
                                    String head_sfz_stime, String head_sfz_time);

        void requestAttestationStore(String store_name, String province_code, String city_code, String area_code,
                                     String store_address, String store_type, String store_type_desc, String category_id,
                                     String category_name, String store_logo_img, String store_img_a, String store_img_b,
                                     String store_img_c);

        void requestAttestationLicence(String store_license_no, String store_license_time, String store_license_img,
                                       String store_industrylicense_img, String store_other_img_a, String store_other_img_b);
    }
}
