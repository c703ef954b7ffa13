/*
 * Requests the equipment-type list through EquTypeModel and reports the result to the
 * type-selection view. The loading dialog opens in onStart and closes in onFinish. A reply with
 * status 1 passes its data list to onTypeSuccess, and status 2 or -1 passes the server message to
 * onTypeError. A null reply, a failure or a network error shows the generic app_error text.
 */
package com.ixtazo.mashangfu.activityme.equipment.equtype;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.equipment.bean.EquTypeBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class EquTypePresenter extends BasePresenter<EquTypeContract.IModel, EquTypeContract.IView> implements EquTypeContract.IPresenter {

    public EquTypePresenter(EquTypeContract.IView iView) {
        super(iView);
    }

    @Override
    protected EquTypeContract.IModel createModel() {
        return new EquTypeModel();
    }

    @Override
    public void requestType(String token) {
        mModel.requestType(token, new CallBack<EquTypeBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(EquTypeBean data) {
                if (data != null) {
                    // Any other status triggers neither callback, so the view receives no list and
                    // no error for that reply.
                    switch (data.status) {
                        case 1:
                            mView.onTypeSuccess(data.data);
                            break;
                        case 2:
                        case -1:
                            mView.onTypeError(data.message);
                            break;
                    }
                } else {
                    mView.onTypeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onTypeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onTypeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
