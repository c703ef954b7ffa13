/*
 * Ties the coupon check together: the view asks the presenter with a code, the presenter passes it
 * to the model with a callback, and the outcome returns to the view as the success bean or as
 * error text.
 */
package com.ixtazo.mashangfu.activityhome.yanjuan;

import com.ixtazo.mashangfu.activityhome.yanjuan.bean.YanJuanBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

public interface YanJuanContract {
    interface IModel extends IBaseModel {
        //  验券接口
        void requestYanJuan(String code, CallBack<YanJuanBean> callBack);
    }

    interface IPresenter extends IBasePresenter {
        //  验券接口
        void requestYanJuan(String code);
    }

    interface IView extends IFunction {
        //  验券成功
        void onYanJuanSuccess(YanJuanBean yanJuanBean);

        //  验券失败
        void onYanJuanError(String message);
    }
}
