/*
 * Drives an installment-payment screen by sitting between the view and the model. Each request
 * method asks the model for data, checks the response status and passes either the result or a
 * message to the view. The dialog methods build pickers from earlier responses and call back into
 * the hosting FlowerStagesActivity. The mode list and the installment-count list travel as raw
 * JSON strings: the string handed to the view on success is the one later given to modeDialog or
 * flowerQishuDialog, which parse it again on each tap. Status 1 means success, while 2 and -1
 * carry a server message. Every request sends its error messages to onFlowerModeError.
 */
package com.ixtazo.mashangfu.activityhome.flower;

import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.FlowerModeDialog;
import com.wevey.selector.dialog.FlowerQishuDialog;
import com.wevey.selector.dialog.PhotoIDDialog;
import com.wevey.selector.dialog.bean.StoreManageBean;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.collect.bean.JudgeSuccessBean;
import com.ixtazo.mashangfu.activityhome.flower.bean.FlowerFeilvBean;
import com.ixtazo.mashangfu.activityhome.flower.bean.FlowerModeBean;
import com.ixtazo.mashangfu.activityhome.flower.bean.FlowerQishuBean;
import com.ixtazo.mashangfu.activityhome.flower.bean.FlowerStagesBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class FlowerStagesPresenter extends BasePresenter<FlowerStagesContract.IModel, FlowerStagesContract.IView> implements FlowerStagesContract.IPresenter {

    public FlowerStagesPresenter(FlowerStagesContract.IView mView) {
        super(mView);
    }

    @Override
    protected FlowerStagesContract.IModel createModel() {
        // Returns a new FlowerStagesModel as this presenter's model; the request methods below
        // reach it through mModel.
        return new FlowerStagesModel();
    }

    /**
     * 请求花呗分期支付方式
     */
    @Override
    public void requestFlowerMode() {
        // The model hands back the body as a plain String, so it can be parsed here for the status
        // and also forwarded unchanged for modeDialog.
        mModel.requestFlowerMode(new CallBack<String>() {
            @Override
            public void onSuccess(String stringFlowerModeBean) {
                Gson gson = new Gson();
                FlowerModeBean modeBean = gson.fromJson(stringFlowerModeBean, FlowerModeBean.class);
                if (modeBean != null) {
                    // A status other than 1, 2 or -1 falls through the switch, so the view gets no
                    // callback for that response.
                    switch (modeBean.status) {
                        case 1:
                            // Status 1 with a null or empty data list is reported as an error, so
                            // get(0) below only runs when there is at least one entry.
                            if (modeBean.data == null || modeBean.data.isEmpty()) {
                                mView.onFlowerModeError(MyApplication.getAppManager().getString(R.string.app_error));
                            } else {
                                // The view receives the whole JSON string, which it can later pass
                                // to modeDialog, and the first entry of data.
                                mView.onFlowerModeSuccess(stringFlowerModeBean,modeBean.data.get(0));
                            }
                            break;
                        case 2:
                        case -1:
                            mView.onFlowerModeError(modeBean.message);
                            break;
                    }
                } else {
                    // A null parse result is reported with the generic app_error text instead of a
                    // server message.
                    mView.onFlowerModeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A thrown failure and a network error both show the same generic app_error text.
                mView.onFlowerModeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onFlowerModeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void modeDialog(final Activity activity, final String bean) {
        new FlowerModeDialog.Builder(activity)
                .setHeight(1f)
                .setWidth(1f)
                .setList(bean)
                .setOnclickListener(new DialogInterface.OnSingleClickListener<FlowerModeDialog>() {
                    @Override
                    public void clickSingleButton(FlowerModeDialog baseDialog, View view) {
                        // The single button only closes the dialog and reports no choice to the
                        // activity.
                        baseDialog.dismiss();
                    }
                })
                .setOnitemclickListener(new DialogInterface.OnItemClickListener<FlowerModeDialog>() {
                    @Override
                    public void onItemClick(FlowerModeDialog baseDialog, View button, int position) {
                        Gson gson = new Gson();
                        // The JSON is parsed again on every tap, and position indexes data
                        // directly, so the rows must follow the order of data; for example,
                        // tapping the third row sends data.get(2).ways_source_desc and ways_source
                        // to the activity.
                        FlowerModeBean modeBean = gson.fromJson(bean, FlowerModeBean.class);
                        List<FlowerModeBean.DataBean> list = modeBean.data;
                        ((FlowerStagesActivity) activity).onModeAliSuccess(list.get(position).ways_source_desc, list.get(position).ways_source);
                        baseDialog.dismiss();
                    }
                })
                .build().show();
    }

    @Override
    public void bearDialog(final Activity activity) {
        // The dialog offers a two-way choice through PhotoIDDialog's three callbacks:
        // clickPaizhaoButton leads to onBearKehuSuccess, clickXiangceButton leads to
        // onBearShanghuSuccess, and clickQuxiaoButton only dismisses.
        new PhotoIDDialog.Builder(activity)
                .setHeight(1f)
                .setWidth(1f)
                .setTitleText("客户")
                .setTitleTextColor(R.color.login_name)
                .setContexttext("商户")
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnShangchuanZhaopianClickListener<PhotoIDDialog>() {
                    @Override
                    public void clickPaizhaoButton(PhotoIDDialog baseDialog, View view) {
                        ((FlowerStagesActivity) activity).onBearKehuSuccess();
                        baseDialog.dismiss();
                    }

                    @Override
                    public void clickXiangceButton(PhotoIDDialog baseDialog, View view) {
                        ((FlowerStagesActivity) activity).onBearShanghuSuccess();
                        baseDialog.dismiss();
                    }

                    @Override
                    public void clickQuxiaoButton(PhotoIDDialog baseDialog, View view) {
                        baseDialog.dismiss();
                    }
                })
                .build().show();
    }

    /**
     * 请求花呗分期期数
     */
    @Override
    public void requestFlowerQishu() {
        // Unlike requestFlowerMode, status 1 is forwarded without checking data, so an empty count
        // list reaches the view as it is.
        mModel.requestFlowerQishu(new CallBack<String>() {
            @Override
            public void onSuccess(String stringFlowerQishuBean) {
                Gson gson = new Gson();
                FlowerQishuBean modeBean = gson.fromJson(stringFlowerQishuBean, FlowerQishuBean.class);
                if (modeBean != null) {
                    switch (modeBean.status) {
                        case 1:
                            mView.onFlowerQishuSuccess(stringFlowerQishuBean);
                            break;
                        case 2:
                        case -1:
                            // Errors from the count request share the mode request's error
                            // callback.
                            mView.onFlowerModeError(modeBean.message);
                            break;
                    }
                } else {
                    mView.onFlowerModeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mView.onFlowerModeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onFlowerModeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void flowerQishuDialog(final Activity activity, final String bean) {
        new FlowerQishuDialog.Builder(activity)
                .setHeight(1f)
                .setWidth(1f)
                .setList(bean)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnSingleClickListener<FlowerQishuDialog>() {
                    @Override
                    public void clickSingleButton(FlowerQishuDialog baseDialog, View view) {
                        baseDialog.dismiss();
                    }
                })
                .setOnitemclickListener(new DialogInterface.OnItemClickListener<FlowerQishuDialog>() {
                    @Override
                    public void onItemClick(FlowerQishuDialog baseDialog, View button, int position) {
                        Gson gson = new Gson();
                        FlowerQishuBean modeBean = gson.fromJson(bean, FlowerQishuBean.class);
                        // position indexes the freshly parsed data list, and the chosen entry's
                        // hb_fq_num and hb_fq_num_desc go to the activity in that order.
                        FlowerQishuBean.DataBean dataBean = modeBean.data.get(position);
                        ((FlowerStagesActivity) activity).onFlowerQishuDialog(dataBean.hb_fq_num, dataBean.hb_fq_num_desc);
                        baseDialog.dismiss();
                    }
                })
                .build().show();
    }

    /**
     * 请求花呗费率
     * @param bear
     * @param num
     */
    @Override
    public void requestFlowerFeilv(String bear, String num) {
        // This callback already delivers a parsed FlowerFeilvBean, so no Gson step is needed; bear
        // and num are passed to the model unchanged.
        mModel.requestFlowerFeilv(bear, num, new CallBack<FlowerFeilvBean>() {
            @Override
            public void onSuccess(FlowerFeilvBean flowerFeilvBean) {
                if (flowerFeilvBean != null) {
                    switch (flowerFeilvBean.status) {
                        case 1:
                            // Only the rate field of data reaches the view.
                            mView.onFlowerFeilvSuccess(flowerFeilvBean.data.rate);
                            break;
                        case 2:
                        case -1:
                            mView.onFlowerModeError(flowerFeilvBean.message);
                            break;
                    }
                } else {
                    mView.onFlowerModeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mView.onFlowerModeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onFlowerModeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    /**
     * 请求花呗分期下单
     * @param store_id
     * @param modeCode
     * @param price
     * @param zong
     * @param qishuNum
     * @param bearCode
     * @param name
     * @param phone
     * @param shangname
     */
    @Override
    public void requestFlowerCode(String store_id, String modeCode, String price, String zong, String qishuNum, String bearCode, String name, String phone, String shangname) {
        // This is the only request here that shows a loading dialog: onStart shows it and onFinish
        // hides it.
        mModel.requestFlowerCode(store_id, modeCode, price, zong, qishuNum, bearCode, name, phone, shangname,
                new CallBack<FlowerStagesBean>() {
                    @Override
                    public void onStart(Disposable dis) {
                        mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
                    }

                    @Override
                    public void onSuccess(FlowerStagesBean flowerStagesBean) {
                        if (flowerStagesBean != null) {
                            switch (flowerStagesBean.status) {
                                case 1:
                                    // Only data is passed on, whereas requestFlowerScan hands the
                                    // view the whole bean.
                                    mView.onFlowerCodeSuccess(flowerStagesBean.data);
                                    break;
                                case 2:
                                case -1:
                                    mView.onFlowerModeError(flowerStagesBean.message);
                                    break;
                            }
                        } else {
                            mView.onFlowerModeError(MyApplication.getAppManager().getString(R.string.app_error));
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        mView.onFlowerModeError(MyApplication.getAppManager().getString(R.string.app_error));
                    }

                    @Override
                    public void onFinish() {
                        mView.hideLoadingDialog();
                    }

                    @Override
                    public void onNetError() {
                        mView.onFlowerModeError(MyApplication.getAppManager().getString(R.string.app_error));
                    }
                });
    }

    /**
     * 请求花呗扫码下单
     * @param store_id
     * @param scanCode
     * @param modeCode
     * @param price
     * @param zong
     * @param qishuNum
     * @param bearCode
     * @param name
     * @param phone
     * @param shangname
     */
    @Override
    public void requestFlowerScan(String store_id, String scanCode, String modeCode, String price, String zong, String qishuNum, String bearCode, String name, String phone, String shangname) {
        // onStart and onFinish are empty, so this order request shows no loading dialog; scanCode
        // is forwarded along with the same fields used by requestFlowerCode.
        mModel.requestFlowerScan(store_id, scanCode, modeCode, price, zong, qishuNum, bearCode, name, phone, shangname,
                new CallBack<FlowerStagesBean>() {
                    @Override
                    public void onStart(Disposable dis) {
                    }

                    @Override
                    public void onSuccess(FlowerStagesBean flowerStagesBean) {
                        if (flowerStagesBean != null) {
                            switch (flowerStagesBean.status) {
                                case 1:
                                    // The whole bean goes to the view, not just data.
                                    mView.onFlowerScanSuccess(flowerStagesBean);
                                    break;
                                case 2:
                                case -1:
                                    mView.onFlowerModeError(flowerStagesBean.message);
                                    break;
                            }
                        } else {
                            mView.onFlowerModeError(MyApplication.getAppManager().getString(R.string.app_error));
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        mView.onFlowerModeError(MyApplication.getAppManager().getString(R.string.app_error));
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onNetError() {
                        mView.onFlowerModeError(MyApplication.getAppManager().getString(R.string.app_error));
                    }
                });
    }

    /**
     * 判断花呗支付是否完成
     * @param store_id
     * @param out_trade_no
     * @param ways_type
     * @param config_id
     */
    @Override
    public void requestJudgeIfSuccess(String store_id, String out_trade_no, String ways_type, String config_id) {
        // Only a non-null bean with status 1, 2 or -1 produces a view callback; a null body,
        // onFailure and onNetError leave the view untouched.
        mModel.requestJudgeIfSuccess(store_id, out_trade_no, ways_type, config_id, new CallBack<JudgeSuccessBean>() {
            @Override
            public void onStart(Disposable dis) {

            }

            @Override
            public void onSuccess(JudgeSuccessBean judgeSuccessBean) {
                if (judgeSuccessBean != null) {
                    switch (judgeSuccessBean.status) {
                        case 1:
                            // The whole JudgeSuccessBean goes to the view on status 1.
                            mView.onJudgeIfSuccess(judgeSuccessBean);
                            break;
                        case 2:
                        case -1:
                            mView.onFlowerModeError(judgeSuccessBean.message);
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onNetError() {
            }
        });
    }

    /**
     * 请求分店信息
     */
    @Override
    public void requestBankBranch() {
        // The body is parsed as the dialog library's StoreManageBean only to read status and
        // message; the raw string is what the view receives.
        mModel.requestBankBranch(new CallBack<String>() {
            @Override
            public void onSuccess(String storeManageBean) {
                Gson gson = new Gson();
                StoreManageBean modeBean = gson.fromJson(storeManageBean, StoreManageBean.class);
                if (modeBean != null) {
                    switch (modeBean.status) {
                        case 1:
                            mView.onBranchSearchSuccess(storeManageBean);
                            break;
                        case 2:
                        case -1:
                            mView.onFlowerModeError(modeBean.message);
                            break;
                    }
                } else {
                    mView.onFlowerModeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mView.onFlowerModeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onFlowerModeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
