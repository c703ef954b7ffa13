/*
 * Declares the model, view and presenter roles for the branch lookup: the view calls the presenter
 * with bank name and location, the presenter passes them with a callback to the model, and the
 * outcome comes back to the view as a branch list or an error message.
 */
package com.ixtazo.mashangfu.activityme.realname.branch;

import com.ixtazo.mashangfu.activityme.realname.branch.bean.BankBranchBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

public interface BankBranchContract {
    interface IModel extends IBaseModel{
        void requestBankBranch(String bank_name, String bank_province_name, String bank_city_name, String bank_area_name,CallBack<BankBranchBean> callBack);
    }


    interface IView extends IFunction {

        void onBankBranchError(String message);
        void onBankBranchSuccess(List<BankBranchBean.DataBean> beanList);

    }

    interface IPresenter extends IBasePresenter {
        void requestBankBranch(String bank_name, String bank_province_name, String bank_city_name, String bank_area_name);
    }
}
