/*
 * Sits between the activity and ApplyEquModel. It forwards address and device requests with
 * callbacks that turn server replies into view calls. Status 1 means success, and status 2 or -1
 * passes the server message to onAddressError. A null reply, a failure or a network error shows
 * the generic app_error text, and any other status shows nothing. Only the device request shows a
 * loading dialog, opened in onStart and closed in onFinish.
 */
package com.ixtazo.mashangfu.activityme.equipment.apply;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.realname.address.bean.StoreAddressBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class ApplyEquPresenter extends BasePresenter<ApplyEquContract.IModel, ApplyEquContract.IView> implements ApplyEquContract.IPresenter{

    public ApplyEquPresenter(ApplyEquContract.IView iView) {
        super(iView);
    }

    @Override
    protected ApplyEquContract.IModel createModel() {
        return new ApplyEquModel();
    }

    @Override
    public void requestAddress(String area_code) {
        // No loading dialog here. Each reply reaches the popup through onAddressSuccess, and the
        // view's addressType decides which level the list is.
        mModel.requestAddress(area_code, new CallBack<StoreAddressBean>() {
            @Override
            public void onSuccess(StoreAddressBean storeAddressBean) {
                if (storeAddressBean!=null){
                    int status = storeAddressBean.status;
                    // For example, status 3 matches neither branch, so the view gets no call.
                    if (status==1){
                        mView.onAddressSuccess(storeAddressBean.data);
                    }else if (status==2||status==-1){
                        mView.onAddressError(storeAddressBean.message);
                    }
                }else {
                    mView.onAddressError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                mView.onAddressError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onAddressError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void applyEquipment(String type, String name, String phone, String address, String province_code, String city_code, String area_code) {
        // The address parameter carries the detail text that the activity passes in.
        mModel.applyEquipment(type, name, phone, address, province_code,
                city_code, area_code, new CallBack<InvitationCodeBean>() {
                    @Override
                    public void onStart(Disposable disposable) {
                        mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.apply_channel_loading));
                    }

                    @Override
                    public void onSuccess(InvitationCodeBean invitationCodeBean) {
                        if (invitationCodeBean!=null){
                            int status = invitationCodeBean.status;
                            if (status==1){
                                // The server's message is shown to the user as the success text.
                                mView.onApplyEquipmentSuccess(invitationCodeBean.message);
                            }else if (status==2||status==-1){
                                mView.onAddressError(invitationCodeBean.message);
                            }
                        }else {
                            mView.onAddressError(MyApplication.getAppManager().getString(R.string.app_error));
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        mView.onAddressError(MyApplication.getAppManager().getString(R.string.app_error));
                    }

                    @Override
                    public void onFinish() {
                        // Closes the dialog opened in onStart.
                        mView.hideLoadingDialog();
                    }

                    @Override
                    public void onNetError() {
                        mView.onAddressError(MyApplication.getAppManager().getString(R.string.app_error));
                    }
                });
    }
}
