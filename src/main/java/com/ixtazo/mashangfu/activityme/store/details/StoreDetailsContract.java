/*
 * Defines the MVP contract for the store details screen: the view receives outcomes, the presenter
 * takes requests from the view, and the model makes the network calls. There are three operations:
 * modify a store, fetch an address list and delete a branch. Each appears in the presenter and in
 * the model with the same parameters; the model version adds a CallBack typed by its response
 * bean. The view has one error method shared by all three operations and a separate success method
 * for each.
 */
package com.ixtazo.mashangfu.activityme.store.details;

import com.ixtazo.mashangfu.activityme.realname.address.bean.StoreAddressBean;
import com.ixtazo.mashangfu.activityme.store.details.bean.ModifyBranchBean;
import com.ixtazo.mashangfu.activityme.store.details.bean.StoreDetailsBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

public interface StoreDetailsContract {

    /**
     * Outcome side of the contract: the presenter calls onStoreDetailsError for failures of any of
     * the three operations, not only the modify operation.
     */
    interface IView extends IFunction {
        /**
         * 修改门店
         */
        void onStoreDetailsError(String message);

        void onStoreDetailsSuccess();

        /**
         * 获取地址列表
         */
        void onAddressSuccess(List<StoreAddressBean.DataBean> list);

        /**
         * 删除分店
         */
        void onModifyBranchSuccess();
    }

    /**
     * Called by the view; implementations report back only through IView methods.
     */
    interface IPresenter extends IBasePresenter {

        /**
         * 修改门店
         */
        void requestStoreDetails(String shopCode, String shopName, String province_code, String city_code, String area_code, String address);

        /**
         * 获取地址列表
         */
        void requestAddress(String areaCode);

        /**
         * 删除分店
         */
        void requestModifyBranch(String storeId);
    }

    /**
     * Each method takes the caller's CallBack, which receives the parsed bean or a failure.
     */
    interface IModel extends IBaseModel {

        /**
         * 修改门店
         */
        void requestStoreDetails(String shopCode, String shopName, String province_code, String city_code,
                                 String area_code, String address, CallBack<StoreDetailsBean> callBack);

        /**
         * 获取地址列表
         */
        void requestAddress(String areaCode, CallBack<StoreAddressBean> callBack);

        /**
         * 删除分店
         */
        void requestModifyBranch(String storeId, CallBack<ModifyBranchBean> callBack);
    }
}
