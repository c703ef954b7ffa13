/*
 * Bank search contract: the view receives either a list of banks or error text, the presenter
 * takes a name plus page and size strings, and the model runs the same query, reporting a
 * BankTypeBean to a callback.
 */
package com.ixtazo.mashangfu.activityme.realname.banktype;

import com.ixtazo.mashangfu.activityme.realname.banktype.bean.BankTypeBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

public interface BankType2Contract {

    interface IView extends IFunction {

        void onBankTypeError(String desc);

        void onBankTypeSuccess(List<BankTypeBean.DataBean> userBeen);

    }

    interface IPresenter extends IBasePresenter {

        /**
         * p is the page number and l the page size, both as strings; the activity passes "1" and
         * "15" for its first load.
         */
        void requestBankType(String bankname, String p, String l);

    }

    interface IModel extends IBaseModel {

        void requestBankType(String bankname, String p, String l, CallBack<BankTypeBean> callBack);

    }
}
