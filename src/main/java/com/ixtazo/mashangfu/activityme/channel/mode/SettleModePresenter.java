/*
 * Runs the settle-mode requests for the view and turns each reply into one view call. Replies
 * carry a status: 1 is success, while 2 and -1 (and also 3 for the phone code and submit) send the
 * server message to onModeTypeError. Any other status makes no view call at all. A null reply, a
 * thrown error or a network error shows the generic app error text. The phone-code and submit
 * calls show a loading dialog on start and hide it on finish; the mode-type call shows none.
 */
package com.ixtazo.mashangfu.activityme.channel.mode;

import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.TongDao3Dialog;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.channel.mode.bean.ModeTypeBean;
import com.ixtazo.mashangfu.activityme.store.addbranch.bean.AddBranchBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SettleModePresenter extends BasePresenter<SettleModeContract.IModel, SettleModeContract.IView> implements SettleModeContract.IPresenter {

    public SettleModePresenter(SettleModeContract.IView iView) {
        super(iView);
    }

    @Override
    protected SettleModeContract.IModel createModel() {
        return new SettleModeModel();
    }

    @Override
    public void requestModeType(String ways_type) {
        // The body arrives as a String so it can be parsed here and also passed on unchanged for
        // the picker.
        mModel.requestModeType(ways_type, new CallBack<String>() {
            @Override
            public void onSuccess(String beanList) {
                Gson gson = new Gson();
                // Gson returns null for an empty body, which leads to the else branch below;
                // malformed JSON throws from fromJson inside this callback.
                ModeTypeBean modeTypeBean = gson.fromJson(beanList, ModeTypeBean.class);
                if (modeTypeBean != null) {
                    int status = modeTypeBean.status;
                    if (status == 1) {
                        // Success with an empty or missing list counts as an error, which is why
                        // the activity can take the first entry without a bounds check.
                        if (modeTypeBean.data == null || modeTypeBean.data.isEmpty()) {
                            mView.onModeTypeError(MyApplication.getAppManager().getString(R.string.app_error));
                        } else {
                            mView.onModeTypeSuccess(beanList, modeTypeBean.data);
                        }
                    } else if (status == 2 || status == -1) {
                        mView.onModeTypeError(modeTypeBean.message);
                    }
                } else {
                    mView.onModeTypeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onModeTypeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onModeTypeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestModeTypeDialog(final Activity activity,final String dataBean) {
        // Builds a full-size dialog from the raw JSON list; tapping outside does not close it,
        // only its button or an item pick does.
        new TongDao3Dialog.Builder(activity)
                .setHeight(1.0f)
                .setWidth(1.0f)
                .setList(dataBean)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnSingleClickListener<TongDao3Dialog>() {
                    @Override
                    public void clickSingleButton(TongDao3Dialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .setOnitemclickListener(new DialogInterface.OnItemClickListener<TongDao3Dialog>() {
                    @Override
                    public void onItemClick(TongDao3Dialog dialog, View button, int position) {
                        Gson gson = new Gson();
                        // The JSON is parsed again on each pick, and position indexes into this
                        // fresh data list.
                        ModeTypeBean modeTypeBean = gson.fromJson(dataBean, ModeTypeBean.class);
                        // The result goes to the activity cast from the argument, not through
                        // mView, so the activity passed in must be a SettleModeActivity.
                        List<ModeTypeBean.DataBean> data = modeTypeBean.data;
                        ((SettleModeActivity) activity).onModeTypeDialogSuccess(data.get(position));

                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    @Override
    public void requestPhoneCode(String ways_type, String phone, Activity activity) {
        mModel.requestPhoneCode(ways_type, phone, activity, new CallBack<InvitationCodeBean>() {
            @Override
            public void onStart(Disposable d) {
                // Shown before the request and hidden in onFinish, so the user cannot ask for a
                // second code while one is pending.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.register_phone_code_loading));
            }

            @Override
            public void onSuccess(InvitationCodeBean invitationCodeBean) {
                if (invitationCodeBean != null) {
                    int status = invitationCodeBean.status;
                    if (status == 1) {
                        mView.onPhoneCodeSuccess(invitationCodeBean.message);
                    } else if (status == 2 || status == -1 || status == 3) {
                        mView.onModeTypeError(invitationCodeBean.message);
                    }
                } else {
                    mView.onModeTypeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onModeTypeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Hides the loading dialog opened in onStart.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onModeTypeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestSettleMode(String store_id, String ways_type, String code, String mode_type) {
        // Same reply handling as the phone code: status 1 opens the success screen, while 2, -1
        // and 3 show the server message.
        mModel.requestSettleMode(store_id, ways_type, code, mode_type, new CallBack<AddBranchBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.apply_channel_loading));
            }

            @Override
            public void onSuccess(AddBranchBean addBranchBean) {
                if (addBranchBean != null) {
                    int status = addBranchBean.status;
                    if (status == 1) {
                        // The view opens ApplySuccess and closes the form, so a status of 1 is the
                        // only way off this screen besides back.
                        mView.onSettleModeSuccess();
                    } else if (status == 2 || status == -1 || status == 3) {
                        mView.onModeTypeError(addBranchBean.message);
                    }
                } else {
                    mView.onModeTypeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onModeTypeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onModeTypeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
