/*
 * Declares the three roles of the reward list screen. The model sends the type and list requests
 * through a CallBack, and the presenter exposes the same two requests to the view. The view
 * receives the type list, a list page or an error message. The values p and l travel as strings.
 */
package com.ixtazo.mashangfu.activityhome.reward.obtain;

import com.ixtazo.mashangfu.activityhome.reward.bean.RewardListBean;
import com.ixtazo.mashangfu.activityhome.reward.bean.SelectTypeBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

public interface ObtainContract {
    interface IModel extends IBaseModel{
        void requestSelectType(CallBack<SelectTypeBean> callBack);
        void requestObtainList(String source_type,String p, String l,CallBack<RewardListBean> callBack);
    }

    interface IView extends IFunction{
        void onSelectTypeError(String msg);
        void onSelectTypeSuccess(List<SelectTypeBean.DataBean> dataBean);
        void onObtainListSuccess(RewardListBean.DataBean dataBean);

    }
    interface IPresenter extends IBasePresenter{
        void requestSelectType();
        void requestObtainList(String source_type,String p, String l);

    }
}
