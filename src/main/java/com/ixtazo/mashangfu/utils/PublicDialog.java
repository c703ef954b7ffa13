/*
 * Collects static helpers that show prompt dialogs over a given Activity. Most use a single-button
 * TishiDialog sized to the full screen. Its button closes the dialog and, depending on the helper,
 * does nothing more, finishes the activity, opens another screen, or calls a method on the
 * activity after casting it to one specific screen class. noPermissions and realOut both lead to
 * the real-name verification screen with the same return marker. Showing a dialog is UI work, so
 * every helper except showToast must be called on the UI thread; showToast posts itself there.
 */
package com.ixtazo.mashangfu.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.NoPermissionsDialog;
import com.wevey.selector.dialog.TishiDialog;
import com.wevey.selector.dialog.TuikuanDialog;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityflowing.FlowingDetailsActivity;
import com.ixtazo.mashangfu.activityhome.reward.turnout.provingcode.ProvingAliCodeActivity;
import com.ixtazo.mashangfu.activityme.equipment.ApplyEquSuccessActivity;
import com.ixtazo.mashangfu.activityme.realname.RealnameAttestationActivity;
import com.ixtazo.mashangfu.activityme.setting.paycode.PayPhoneCodeActivity;
import com.ixtazo.mashangfu.activityme.setting.phonethree.PhoneThreeActivity;
import com.ixtazo.mashangfu.activityme.store.addbranch.AddBranchActivity;
import com.ixtazo.mashangfu.activityme.store.addstaff.AddStaffActivity;
import com.ixtazo.mashangfu.login.forgotpwd.pwdtwo.ForgotPwdTwoActivity;
import com.ixtazo.mashangfu.login.register.code.ProvingCodeActivity;
import com.ixtazo.mashangfu.login.register.phone.RegisterPhoneActivity;
import com.ixtazo.mashangfu.login.register.pwd.RegisterPwdActivity;

/**
 * Dialog的工具类
 */
public class PublicDialog {

    /**
     * Created lazily by getPublicDialog. Every other member is static, so the instance carries no
     * state.
     */
    private static  PublicDialog instance;

    /**
     * 通过单例模式获取PublicDialog对象
     */
    public static PublicDialog getPublicDialog(){
        // The instance is created on the first request and the same object is returned on every
        // later call.
        if(instance == null){
            instance = new PublicDialog();
        }
        return instance;
    }

    /**
     * 没有权限时弹出Dialog
     */
    public static  void noPermissions(Activity activity){
        // Height and width factors of 1 make the dialog cover the screen. Its single button leads
        // to real-name verification.
        new NoPermissionsDialog.Builder(activity)
                .setHeight(1f)//屏幕高度*1
                .setWidth(1f)//屏幕宽度*1
                .setSingleListener(new DialogInterface.OnSingleClickListener<NoPermissionsDialog>() {
                    @Override
                    public void clickSingleButton(NoPermissionsDialog dialog, View view) {
                        // realOut starts the same screen with the same extra value 2, so both
                        // routes come back to the same place when that screen finishes.
                        Intent intent = new Intent(activity, RealnameAttestationActivity.class);
                        //用于记录实名认证页finish时返回页面
                        intent.putExtra("attestation_return",2);
                        // The verification screen is started before the dialog is dismissed. The
                        // calling activity is not finished and stays underneath.
                        activity.startActivity(intent);
                        dialog.dismiss();
                    }
                })
                .build()
                .show();

    }

    /**
     * 可以在任意线程弹出提示框
     */
    public static void showToast(final Activity activity, final String msg) {
        // runOnUiThread runs the block at once when called on the UI thread and queues it when
        // called from any other thread, so this helper is the one to use from background
        // callbacks.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                new TishiDialog.Builder(activity)
                        .setHeight(1f)//屏幕高度*1
                        .setWidth(1f)//屏幕宽度*1
                        .setContentText(msg)
                        .setSingleListener(new DialogInterface.OnSingleClickListener<TishiDialog>() {
                            @Override
                            public void clickSingleButton(TishiDialog dialog, View view) {
                                dialog.dismiss();
                            }
                        })
                        .build()
                        .show();
            }
        });
    }

    /**
     * 通用Toast
     */
    public static void show2Toast(final Activity activity, final String msg) {
        // Builds the same dialog as showToast but shows it directly on the calling thread.
        new TishiDialog.Builder(activity)
                .setHeight(1f)//屏幕高度*1
                .setWidth(1f)//屏幕宽度*1
                .setContentText(msg)
                .setSingleListener(new DialogInterface.OnSingleClickListener<TishiDialog>() {
                    @Override
                    public void clickSingleButton(TishiDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    /**
     * 通用Toast(这个返回finish)
     */
    public static void show3Toast(final Activity activity, final String msg) {
        new TishiDialog.Builder(activity)
                .setHeight(1f)//屏幕高度*1
                .setWidth(1f)//屏幕宽度*1
                .setContentText(msg)
                .setSingleListener(new DialogInterface.OnSingleClickListener<TishiDialog>() {
                    @Override
                    public void clickSingleButton(TishiDialog dialog, View view) {
                        dialog.dismiss();
                        // The dialog is dismissed while its activity is still alive; then finish
                        // closes the screen that raised it.
                        activity.finish();
                    }
                })
                .build()
                .show();
    }

    /**
     * 通用Toast(用的要提示的文字和按钮文字)
     */
    public static void show4Toast(final Activity activity, final String msg,final String prompt) {
        // prompt sets the button label through setbuttext. A click only closes the dialog.
        new TishiDialog.Builder(activity)
                .setHeight(1f)//屏幕高度*1
                .setWidth(1f)//屏幕宽度*1
                .setContentText(msg)
                .setbuttext(prompt)
                .setSingleListener(new DialogInterface.OnSingleClickListener<TishiDialog>() {
                    @Override
                    public void clickSingleButton(TishiDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    /**
     * 重新获取验证码Toast
     */
    public static void show5Toast(final Activity activity, final String msg,final String prompt) {
        // The cast runs before the dialog is built. Passing any activity other than
        // ProvingCodeActivity throws ClassCastException, and no dialog appears.
        ProvingCodeActivity activity1 = (ProvingCodeActivity)activity;
        new TishiDialog.Builder(activity)
                .setHeight(1f)//屏幕高度*1
                .setWidth(1f)//屏幕宽度*1
                .setContentText(msg)
                .setbuttext(prompt)
                .setSingleListener(new DialogInterface.OnSingleClickListener<TishiDialog>() {
                    @Override
                    public void clickSingleButton(TishiDialog dialog, View view) {
                        // The activity's resend handler runs first, then the dialog closes.
                        activity1.onAgainObtainDialog();
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    /**
     * 流水列表刷新列表的Toast
     */
    public static void show16Toast(final Activity activity, final String msg,final String prompt) {
        // Only FlowingDetailsActivity is accepted. The button asks it to reload its data through
        // onRefreshData before closing.
        FlowingDetailsActivity activity1 = (FlowingDetailsActivity)activity;
        new TishiDialog.Builder(activity)
                .setHeight(1f)//屏幕高度*1
                .setWidth(1f)//屏幕宽度*1
                .setContentText(msg)
                .setbuttext(prompt)
                .setSingleListener(new DialogInterface.OnSingleClickListener<TishiDialog>() {
                    @Override
                    public void clickSingleButton(TishiDialog dialog, View view) {
                        activity1.onRefreshData();
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    /**
     * 重新获取验证码Toast
     */
    public static void show15Toast(final Activity activity, final String msg,final String prompt) {
        // Follows the same resend pattern as show5Toast, bound to ProvingAliCodeActivity.
        ProvingAliCodeActivity activity1 = (ProvingAliCodeActivity)activity;
        new TishiDialog.Builder(activity)
                .setHeight(1f)//屏幕高度*1
                .setWidth(1f)//屏幕宽度*1
                .setContentText(msg)
                .setbuttext(prompt)
                .setSingleListener(new DialogInterface.OnSingleClickListener<TishiDialog>() {
                    @Override
                    public void clickSingleButton(TishiDialog dialog, View view) {
                        activity1.onAgainObtainDialog();
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    /**
     * 重新获取验证码Toast
     */
    public static void show13Toast(final Activity activity, final String msg,final String prompt) {
        // Follows the same resend pattern, bound to PhoneThreeActivity; any other activity type
        // fails the cast before the dialog is built.
        PhoneThreeActivity activity1 = (PhoneThreeActivity)activity;
        new TishiDialog.Builder(activity)
                .setHeight(1f)//屏幕高度*1
                .setWidth(1f)//屏幕宽度*1
                .setContentText(msg)
                .setbuttext(prompt)
                .setSingleListener(new DialogInterface.OnSingleClickListener<TishiDialog>() {
                    @Override
                    public void clickSingleButton(TishiDialog dialog, View view) {
                        activity1.onAgainObtainDialog();
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    /**
     * 重新获取验证码Toast
     */
    public static void show14Toast(final Activity activity, final String msg,final String prompt) {
        // Follows the same resend pattern, bound to PayPhoneCodeActivity.
        PayPhoneCodeActivity activity1 = (PayPhoneCodeActivity)activity;
        new TishiDialog.Builder(activity)
                .setHeight(1f)//屏幕高度*1
                .setWidth(1f)//屏幕宽度*1
                .setContentText(msg)
                .setbuttext(prompt)
                .setSingleListener(new DialogInterface.OnSingleClickListener<TishiDialog>() {
                    @Override
                    public void clickSingleButton(TishiDialog dialog, View view) {
                        activity1.onAgainObtainDialog();
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    /**
     * 忘记密码重新获取验证码Toast
     */
    public static void show6Toast(final Activity activity, final String msg,final String prompt) {
        // Bound to ForgotPwdTwoActivity. The handler called here is onFgAgainObtainDialog, not
        // onAgainObtainDialog.
        ForgotPwdTwoActivity activity1 = (ForgotPwdTwoActivity)activity;
        new TishiDialog.Builder(activity)
                .setHeight(1f)//屏幕高度*1
                .setWidth(1f)//屏幕宽度*1
                .setContentText(msg)
                .setbuttext(prompt)
                .setSingleListener(new DialogInterface.OnSingleClickListener<TishiDialog>() {
                    @Override
                    public void clickSingleButton(TishiDialog dialog, View view) {
                        activity1.onFgAgainObtainDialog();
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    /**
     * 注册密码页Toast
     */
    public static void show7Toast(final Activity activity, final String msg,final String prompt) {
        // Bound to RegisterPwdActivity. The button runs its onReturnLoginDialog before the dialog
        // closes.
        RegisterPwdActivity activity1 = (RegisterPwdActivity)activity;
        new TishiDialog.Builder(activity)
                .setHeight(1f)//屏幕高度*1
                .setWidth(1f)//屏幕宽度*1
                .setContentText(msg)
                .setbuttext(prompt)
                .setSingleListener(new DialogInterface.OnSingleClickListener<TishiDialog>() {
                    @Override
                    public void clickSingleButton(TishiDialog dialog, View view) {
                        activity1.onReturnLoginDialog();
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    /**
     * 注册输入手机号Toast
     */
    public static void show8Toast(final Activity activity, final String msg,final String prompt) {
        // Same as show7Toast, but bound to RegisterPhoneActivity.
        RegisterPhoneActivity activity1 = (RegisterPhoneActivity)activity;
        new TishiDialog.Builder(activity)
                .setHeight(1f)//屏幕高度*1
                .setWidth(1f)//屏幕宽度*1
                .setContentText(msg)
                .setbuttext(prompt)
                .setSingleListener(new DialogInterface.OnSingleClickListener<TishiDialog>() {
                    @Override
                    public void clickSingleButton(TishiDialog dialog, View view) {
                        activity1.onReturnLoginDialog();
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    /**
     * 点击返回实名认证时Toast
     */
    public static void show9Toast(final Activity activity, final String msg,final String prompt) {
        // Bound to RealnameAttestationActivity. The button runs its onAttestationReturnDialog
        // before closing.
        RealnameAttestationActivity activity1 = (RealnameAttestationActivity)activity;
        new TishiDialog.Builder(activity)
                .setHeight(1f)//屏幕高度*1
                .setWidth(1f)//屏幕宽度*1
                .setContentText(msg)
                .setbuttext(prompt)
                .setSingleListener(new DialogInterface.OnSingleClickListener<TishiDialog>() {
                    @Override
                    public void clickSingleButton(TishiDialog dialog, View view) {
                        activity1.onAttestationReturnDialog();
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    /**
     * 添加门店页Toast
     */
    public static void show10Toast(final Activity activity, final String msg,final String prompt) {
        // Bound to AddBranchActivity. The button runs its onAddressSuccessDialog before closing.
        AddBranchActivity activity1 = (AddBranchActivity)activity;
        new TishiDialog.Builder(activity)
                .setHeight(1f)//屏幕高度*1
                .setWidth(1f)//屏幕宽度*1
                .setContentText(msg)
                .setbuttext(prompt)
                .setSingleListener(new DialogInterface.OnSingleClickListener<TishiDialog>() {
                    @Override
                    public void clickSingleButton(TishiDialog dialog, View view) {
                        activity1.onAddressSuccessDialog();
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    /**
     * 添加员工页Toast
     */
    public static void show11Toast(final Activity activity, final String msg,final String prompt) {
        // Bound to AddStaffActivity, which also exposes onAddressSuccessDialog. That method is
        // called before the dialog closes.
        AddStaffActivity activity1 = (AddStaffActivity)activity;
        new TishiDialog.Builder(activity)
                .setHeight(1f)//屏幕高度*1
                .setWidth(1f)//屏幕宽度*1
                .setContentText(msg)
                .setbuttext(prompt)
                .setSingleListener(new DialogInterface.OnSingleClickListener<TishiDialog>() {
                    @Override
                    public void clickSingleButton(TishiDialog dialog, View view) {
                        activity1.onAddressSuccessDialog();
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }


    /**
     * 通用Toast(这个直接Finsh)
     */
    public static void show12Toast(final Activity activity, final String msg,final String prompt) {
        // Works like show3Toast but uses a custom button label: dismiss first, then finish the
        // caller.
        new TishiDialog.Builder(activity)
                .setHeight(1f)//屏幕高度*1
                .setWidth(1f)//屏幕宽度*1
                .setContentText(msg)
                .setbuttext(prompt)
                .setSingleListener(new DialogInterface.OnSingleClickListener<TishiDialog>() {
                    @Override
                    public void clickSingleButton(TishiDialog dialog, View view) {
                        dialog.dismiss();
                        activity.finish();
                    }
                })
                .build()
                .show();
    }

    /**
     * 未认证时提示去实名认证
     */
    public static void realOut(final Activity activity) {
        // A two-button prompt that spans the full width and one fifth of the screen height. Cancel
        // only closes it.
        new TuikuanDialog.Builder(activity)
                .setHeight(0.2f)//屏幕高度*0.2
                .setWidth(1f)//屏幕宽度*1
                .setTitle("提示")
                .setContentText("您还没有认证，请先填写认证信息")
                .setContentTextSize(14)
                .setContentTextColor(R.color.biaoti)
                .setLeftButtonText("取消")
                .setLeftButtonTextColor(R.color.bbbbb)
                .setRightButtonText("认证")
                .setRightButtonTextColor(R.color.bbbbb)
                .setButtonTextSize(17)
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<TuikuanDialog>() {
                    @Override
                    public void clickLeftButton(TuikuanDialog dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(TuikuanDialog dialog, View view) {
                        // Opens verification with attestation_return = 2, the same value
                        // noPermissions uses. The current activity stays open.
                        Intent intent = new Intent(activity, RealnameAttestationActivity.class);
                        intent.putExtra("attestation_return", 2);
                        activity.startActivity(intent);
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    /**
     * 通用Toast(点击后跳转申请成功页并finish)
     */
    public static void showStartToast(final Activity activity, final String msg,final String prompt) {
        // The button label comes from prompt. One click opens ApplyEquSuccessActivity, closes the
        // dialog and finishes the caller.
        new TishiDialog.Builder(activity)
                .setHeight(1f)//屏幕高度*1
                .setWidth(1f)//屏幕宽度*1
                .setContentText(msg)
                .setbuttext(prompt)
                .setSingleListener(new DialogInterface.OnSingleClickListener<TishiDialog>() {
                    @Override
                    public void clickSingleButton(TishiDialog dialog, View view) {
                        activity.startActivity(new Intent(activity,ApplyEquSuccessActivity.class));
                        dialog.dismiss();
                    // The success page is started before the caller finishes. Because the caller
                    // is finished, going back from the success page does not return to it.
                    activity.finish();
                    }
                })
                .build()
                .show();
    }

}
