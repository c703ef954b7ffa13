/*
 * Connects the member statistics view to MemberStatisticModel, turning each request callback into
 * view calls. Every request shows a loading dialog on start and hides it on finish, while failures
 * and network errors show the generic app error. Replies are routed by status, with 1 going to the
 * matching success callback. For the rule request, status 2 goes to onStatisticError as a no-rule
 * case, and other statuses go to onServiceError with the server message. The store list arrives as
 * a string, is parsed here only to read its status, and is forwarded unparsed.
 */
package com.ixtazo.mashangfu.activityhome.integral.member;

import com.google.gson.Gson;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.integral.member.bean.MemberCountBean;
import com.ixtazo.mashangfu.activityhome.integral.member.bean.StatisticBean;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class MemberStatisticPresenter extends BasePresenter<MemberStatisticContract.IModel, MemberStatisticContract.IView> implements MemberStatisticContract.IPresenter {

    public MemberStatisticPresenter(MemberStatisticContract.IView iView) {
        super(iView);
    }

    @Override
    protected MemberStatisticContract.IModel createModel() {
        return new MemberStatisticModel();
    }

    @Override
    public void requestBankBranch() {
        mModel.requestBankBranch(new CallBack<String>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(String storeManageBean) {
                //解析数据
                Gson gson = new Gson();
                // Parsed only to read status and message; the original string is passed on so the
                // dialog can read the full list itself.
                StoreManageBean info = gson.fromJson(storeManageBean, StoreManageBean.class);
                if (info != null) {
                    // Statuses 2 and -1 both show the server message. Any other status, such as 0,
                    // reaches no view callback, and only onFinish closes the loading dialog.
                    if (info.status == 1) {
                        mView.onBranchSearchSuccess(storeManageBean);
                    } else if (info.status == 2) {
                        mView.onServiceError(info.message);
                    } else if (info.status == -1) {
                        mView.onServiceError(info.message);
                    }
                } else {
                    // Reached when parsing yields null, as Gson returns for an empty body.
                    mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }


            @Override
            public void onFailure(Throwable e) {
                mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Runs after success or failure handling, so the loading dialog closes even when
                // an error dialog was shown.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });

    }

    @Override
    public void requestMemberCount(String store_id) {
        mModel.requestMemberCount(store_id, new CallBack<MemberCountBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(MemberCountBean memberCountBean) {
                if (memberCountBean != null) {
                    // Unlike the store list, any status other than 1 here shows the server's
                    // message.
                    if (memberCountBean.status == 1) {
                        mView.onMemberCountSuccess(memberCountBean);
                    } else {
                        mView.onServiceError(memberCountBean.message);
                    }
                } else {
                    mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }


            @Override
            public void onFailure(Throwable e) {
                mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });

    }

    @Override
    public void requestStatistic(String store_id) {
        mModel.requestStatistic(store_id, new CallBack<StatisticBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(StatisticBean statisticBean) {
                //解析数据
                if (statisticBean != null) {
                    // Status 2 is the no-rule reply; it goes to onStatisticError so the view marks
                    // the rule unset and offers creation instead of an error dialog.
                    if (statisticBean.status == 1) {
                        mView.onStatisticSuccess(statisticBean);
                    } else if (statisticBean.status == 2) {
                        mView.onStatisticError(statisticBean.message);
                    } else {
                        // Any other status, for example -1, is treated as a general error and
                        // shown in the prompt dialog.
                        mView.onServiceError(statisticBean.message);
                    }
                } else {
                    mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }


            @Override
            public void onFailure(Throwable e) {
                // A failed rule request does not call onStatisticError, so isSet in the view keeps
                // its previous value.
                mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
