/*
 * Declares the model, presenter and view roles for the member-code screen: the view asks the
 * presenter for a store's code, the presenter asks the model with a CallBack, and results reach
 * the view through its success or error method.
 */
package com.ixtazo.mashangfu.activityhome.integral.member.code;

import com.ixtazo.mashangfu.activityhome.integral.member.code.bean.MemberCodeBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

public interface MemberCodeContract {
    interface IModel extends IBaseModel{
        void requsetCollectCode(String storeId, CallBack<MemberCodeBean> callBack);
    }
    interface IPresenter extends IBasePresenter{
        void requsetCollectCode(String storeId);
    }
    interface IView extends IFunction{

        void onCollectCodeError(String msg);

        void onCollectCodeSuccess(MemberCodeBean.DataBean data);

    }
}
