/*
 * Collects a four-digit invitation code from an on-screen digit pad and hands it to the presenter
 * for checking. Each key press adds one digit to codeContent and fills the next of four slots, and
 * sunAccount counts the filled slots. One second after the fourth digit, a Handler message
 * triggers mPresenter.requestCode, and deleting a digit within that second cancels it. An error
 * callback wipes the entry. Success opens the phone screen with request code 6002, and a result
 * there carrying data ends this screen with result 6008.
 */
package com.ixtazo.mashangfu.login.register.invitation;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.login.register.phone.RegisterPhoneActivity;
import com.ixtazo.mashangfu.utils.PublicDialog;

/**
 * 功能:注册邀请码
 */
public class InvitationCodeActivity extends BaseAvtivity<InvitationCodeContract.IPresenter> implements InvitationCodeContract.IView {
    @BindView(R.id.iv_invitation_code1)
    ImageView ivInvitationCode1;
    @BindView(R.id.iv_invitation_code2)
    ImageView ivInvitationCode2;
    @BindView(R.id.iv_invitation_code3)
    ImageView ivInvitationCode3;
    @BindView(R.id.iv_invitation_code4)
    ImageView ivInvitationCode4;
    @BindView(R.id.tv_invitation_code1)
    TextView tvInvitationCode1;
    @BindView(R.id.tv_invitation_code2)
    TextView tvInvitationCode2;
    @BindView(R.id.tv_invitation_code3)
    TextView tvInvitationCode3;
    @BindView(R.id.tv_invitation_code4)
    TextView tvInvitationCode4;

    /**
     * Number of digits entered, from 0 to 4. It picks which slot showAccount fills and
     * deleteAccount empties, and it must equal codeContent's length.
     */
    private int sunAccount=0;
    /**
     * Digits typed so far, in order. The handler sends them to the presenter, and on success they
     * go on as the register_invitation extra.
     */
    private StringBuffer codeContent=new StringBuffer();

    @Override
    protected InvitationCodeContract.IPresenter createPresenter(IBaseView iBaseView) {
        return  new InvitationCodePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_invitation_code;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Digit keys add their digit through showAccount and the delete key removes the last one. Back
     * closes the screen without setting a result.
     */
    @OnClick({R.id.ll_bass_back, R.id.ll_forgot_shu1, R.id.ll_forgot_shu2, R.id.ll_forgot_shu3, R.id.ll_forgot_shu4, R.id.ll_forgot_shu5, R.id.ll_forgot_shu6, R.id.ll_forgot_shu7, R.id.ll_forgot_shu8, R.id.ll_forgot_shu9, R.id.ll_forgot_shu0, R.id.ll_forgot_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_forgot_shu1:
                showAccount("1");
                break;
            case R.id.ll_forgot_shu2:
                showAccount("2");

                break;
            case R.id.ll_forgot_shu3:
                showAccount("3");

                break;
            case R.id.ll_forgot_shu4:
                showAccount("4");

                break;
            case R.id.ll_forgot_shu5:
                showAccount("5");

                break;
            case R.id.ll_forgot_shu6:
                showAccount("6");

                break;
            case R.id.ll_forgot_shu7:
                showAccount("7");

                break;
            case R.id.ll_forgot_shu8:
                showAccount("8");

                break;
            case R.id.ll_forgot_shu9:
                showAccount("9");

                break;
            case R.id.ll_forgot_shu0:
                showAccount("0");

                break;
            case R.id.ll_forgot_delete:
                deleteAccount();
                break;
        }
    }

    /**
     * 邀请码错误
     * @param msg
     */
    @Override
    public void onInvitationCodeError(String msg) {

        // Resetting the counter, the buffer and the slots together keeps them in step, so the user
        // retypes all four digits after a rejected code.
        sunAccount=0;
        codeContent.delete(0,codeContent.length());
        clearContent();
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this,msg,getString(R.string.app_prompt_dialog_1));
    }

    /**
     * 邀请码正确，跳转输入手机界面
     */
    @Override
    public void onInvitationCodeSuccess() {

        Intent intent=new Intent(this,RegisterPhoneActivity.class);
        // The full code travels on as the register_invitation extra, which RegisterPhoneActivity
        // reads and forwards to the SMS code screen.
        intent.putExtra("register_invitation",codeContent.toString());
        startActivityForResult(intent,6002);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a non-null data Intent counts as completion. A plain finish() in
        // RegisterPhoneActivity returns no data and lands in the else branch, which clears the
        // code for a fresh try.
        if (6002==requestCode){
            if (data!=null){
                Intent intent=getIntent();
                intent.putExtra("GSS","FDSFDS");
                // Returning 6008 with an Intent passes the completed chain back to whatever
                // started this screen.
                setResult(6008,intent);
                finish();
            }else {
                sunAccount=0;
                codeContent.delete(0,codeContent.length());
                clearContent();
            }
        }
    }

    //删除最后一位邀请码
    private void deleteAccount() {
        // Nothing happens at zero. Each branch blanks the slot numbered sunAccount, then lowers
        // the count and resets the underlines. For example, at 3 digits slot 3 is blanked, the
        // count drops to 2 and the second underline gets forgot_xiahuaxian2.
        if (sunAccount >= 1) {
            if (sunAccount==1){

                sunAccount--;
                tvInvitationCode1.setText("");
                hideLine();
                ivInvitationCode1.setImageResource(R.drawable.forgot_xiahuaxian2);
            }else if (sunAccount==2){

                sunAccount--;
                tvInvitationCode2.setText("");
                hideLine();
                ivInvitationCode1.setImageResource(R.drawable.forgot_xiahuaxian2);
            }else if (sunAccount==3){

                sunAccount--;
                tvInvitationCode3.setText("");
                hideLine();
                ivInvitationCode2.setImageResource(R.drawable.forgot_xiahuaxian2);
            }else if (sunAccount==4){

                sunAccount--;
                tvInvitationCode4.setText("");
                hideLine();
                ivInvitationCode3.setImageResource(R.drawable.forgot_xiahuaxian2);
            }
            // If four digits were entered less than a second ago, this removes the queued
            // verification, so the request waits until four digits are present again.
            handler.removeMessages(mess);
            codeContent.deleteCharAt(codeContent.length()-1);
        }
    }

    //显示账号
    private void showAccount(String shu) {
        // Input past four digits is ignored. The counter is raised before the branch, so the new
        // digit lands in the slot with that number, and only that slot's underline gets
        // forgot_xiahuaxian2.
        if (sunAccount < 4) {

            sunAccount++;
            codeContent.append(shu);

                if (sunAccount==1){
                    hideLine();
                    ivInvitationCode1.setImageResource(R.drawable.forgot_xiahuaxian2);
                    tvInvitationCode1.setText(shu);
                } else if (sunAccount==2){
                    hideLine();
                    ivInvitationCode2.setImageResource(R.drawable.forgot_xiahuaxian2);
                    tvInvitationCode2.setText(shu);
                }else if (sunAccount==3){
                    hideLine();
                    ivInvitationCode3.setImageResource(R.drawable.forgot_xiahuaxian2);
                    tvInvitationCode3.setText(shu);
                }else if (sunAccount==4){
                    hideLine();
                    ivInvitationCode4.setImageResource(R.drawable.forgot_xiahuaxian2);
                    tvInvitationCode4.setText(shu);
                    // Verification waits one second after the fourth digit, giving deleteAccount a
                    // window to cancel it.
                    Message message = handler.obtainMessage(mess);
                    handler.sendMessageDelayed(message,1000);
                }

        }
    }

    /**
     * 每位验证码显示线
     */
    private void hideLine(){
        // Puts the plain forgot_xiahuaxian image on all four underlines; callers then mark the one
        // slot that should stand out.
        ivInvitationCode1.setImageResource(R.drawable.forgot_xiahuaxian);
        ivInvitationCode2.setImageResource(R.drawable.forgot_xiahuaxian);
        ivInvitationCode3.setImageResource(R.drawable.forgot_xiahuaxian);
        ivInvitationCode4.setImageResource(R.drawable.forgot_xiahuaxian);
    }

    /**
     * 清空邀请码
     */
    private void clearContent(){
        // Empties every slot and marks only the first underline, matching a count of zero.
        tvInvitationCode1.setText("");
        tvInvitationCode2.setText("");
        tvInvitationCode3.setText("");
        tvInvitationCode4.setText("");
        ivInvitationCode1.setImageResource(R.drawable.forgot_xiahuaxian2);
        ivInvitationCode2.setImageResource(R.drawable.forgot_xiahuaxian);
        ivInvitationCode3.setImageResource(R.drawable.forgot_xiahuaxian);
        ivInvitationCode4.setImageResource(R.drawable.forgot_xiahuaxian);
    }

    /**
     * Built without a Looper argument on the thread creating the activity, so handleMessage runs
     * there.
     */
    final Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case mess:

                    mPresenter.requestCode(codeContent.toString());

                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private final int mess=1;

    @Override
    protected void onDestroy() {
        // Drops any queued verification so the handler does not call the presenter after the
        // screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
