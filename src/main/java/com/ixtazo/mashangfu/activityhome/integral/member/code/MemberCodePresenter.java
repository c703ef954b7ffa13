/*
 * Runs the member-code request for the view and turns each callback into a view action. A loading
 * dialog appears at start and is hidden on finish. Status 1 passes the data on, while 2 and -1
 * pass the server message. A null response, a failure or a network error each pass the generic
 * app_error string.
 */
package com.ixtazo.mashangfu.activityhome.integral.member.code;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.integral.member.code.bean.MemberCodeBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class MemberCodePresenter extends BasePresenter<MemberCodeContract.IModel,MemberCodeContract.IView> implements MemberCodeContract.IPresenter{
    /**
     * mView and mModel used below come from BasePresenter, filled from this view and from
     * createModel.
     */
    public MemberCodePresenter(MemberCodeContract.IView iView) {
        super(iView);
    }

    @Override
    protected MemberCodeContract.IModel createModel() {
        return new MemberCodeModel();
    }

    @Override
    public void requsetCollectCode(String store_id) {
        mModel.requsetCollectCode(store_id, new CallBack<MemberCodeBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog (MyApplication.getAppManager().getString(R.string.app_loading));

            }

            @Override
            public void onSuccess(MemberCodeBean data) {
                if (data != null){
                    // Any other status value calls neither view method, so the view gets no
                    // success or error call for that response.
                    switch (data.status){
                        case 1:
                            mView.onCollectCodeSuccess(data.data);

                            break;
                        case 2:
                        case -1:
                            mView.onCollectCodeError(data.message);

                            break;
                    }
                }
                else {
                    // A null body is treated like a failure and shows the generic error instead of
                    // a server message.
                    mView.onCollectCodeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onCollectCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                 mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onCollectCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
