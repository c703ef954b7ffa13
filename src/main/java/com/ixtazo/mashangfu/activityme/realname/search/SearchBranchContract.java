package com.ixtazo.mashangfu.activityme.realname.search;

import com.ixtazo.mashangfu.activityme.realname.branch.bean.BankBranchBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

/**
 * Defines the three roles of the branch search. The view shows results or an error message. The
 * presenter takes bank, province, city, district and keyword, and the model takes the same five
 * values plus a CallBack that receives the BankBranchBean.
 */
public interface SearchBranchContract {
    interface IModel extends IBaseModel{
        void requestBankBranch(String bank_name,String bank_province_name,String bank_city_name,
                               String bank_area_name,String sub_bank_keyword,CallBack<BankBranchBean> callBack);
    }
    interface IView extends IFunction{
        void onBranchSearchError(String errorStr);
        void onBranchSearchSuccess(List<BankBranchBean.DataBean> beanList);

    }
    interface IPresenter extends IBasePresenter{
        void requestBankBranch(String bank_name,String bank_province_name,String bank_city_name,
                               String bank_area_name,String sub_bank_keyword);
    }
}
