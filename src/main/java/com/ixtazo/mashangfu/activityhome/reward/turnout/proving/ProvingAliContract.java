/*
 * Declares the roles for binding an account: the view hands the code, account and name to the
 * presenter, and the model sends them and answers through a CallBack with a ProvingCodeBean. The
 * view then gets either a success call or an error message.
 */
package com.ixtazo.mashangfu.activityhome.reward.turnout.proving;

import com.ixtazo.mashangfu.activityhome.reward.turnout.bean.ProvingCodeBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

public interface ProvingAliContract {
    interface IView extends IFunction {
        void onProvingCodeError(String message);
        void onProvingCodeSuccess();

    }

    interface IPresenter extends IBasePresenter {

        void requestProvingCode(String code, String alipayAccount, String alipayName );

    }

    interface  IModel extends IBaseModel{

        void requestProvingCode(String code,String alipayAccount,String alipayName, CallBack<ProvingCodeBean> callBack);

    }


}
