/*
 * Takes a new six-digit payment password twice on an on-screen keypad and, when both entries
 * match, asks the server to replace the old one. The old password arrives as the "modify_pay_pwd"
 * extra from the verify screen. A type flag routes key presses: in phase 1 digits go to password,
 * and the sixth schedules a message that joins them into pass1 and switches to phase 2. In phase 2
 * digits go to password2, and the sixth schedules a comparison that either sends the encrypted old
 * and new passwords through the presenter or clears the confirmation. Both phases share the sun
 * counter and the six boxes.
 */
package com.ixtazo.mashangfu.activityme.setting.newpaypwd;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.RsaHelpers;
import com.ixtazo.mashangfu.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class NewsPayPwdActivity extends BaseAvtivity<NewsPayPwdContract.IPresenter> implements NewsPayPwdContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_new_pay_title)
    TextView tvNewPayTitle;
    @BindView(R.id.et_new_pay_pwd1)
    EditText etNewPayPwd1;
    @BindView(R.id.et_new_pay_pwd2)
    EditText etNewPayPwd2;
    @BindView(R.id.et_new_pay_pwd3)
    EditText etNewPayPwd3;
    @BindView(R.id.et_new_pay_pwd4)
    EditText etNewPayPwd4;
    @BindView(R.id.et_new_pay_pwd5)
    EditText etNewPayPwd5;
    @BindView(R.id.et_new_pay_pwd6)
    EditText etNewPayPwd6;

    @BindView(R.id.app_bank_keyboard)
    LinearLayout appBankKeyboard;

    /**
     * Digits entered in the current phase, from 0 to 6. It is reset to 0 when phase 2 starts, so
     * it matches password.size() in phase 1 and password2.size() in phase 2.
     */
    private int sun = 0;
    private List<Integer> password = new ArrayList<>();
    /**
     * Digits of the confirmation entry.
     */
    private List<Integer> password2 = new ArrayList<>();

    /**
     * The first entry joined into a string; once set, it is kept through mismatches and server
     * errors.
     */
    private String pass1 = "";
    /**
     * The confirmation joined into a string. It is reset after a mismatch or a server error so
     * that the next join starts empty.
     */
    private String pass2 = "";
    /**
     * Phase flag: 1 while entering the new password, 2 while confirming it. Only the phase-1
     * handler message changes it.
     */
    private int type = 1;

    /**
     * Current password as verified on the previous screen; getStringExtra gives null if the extra
     * is absent.
     */
    private String oldPwd;

    @Override
    protected NewsPayPwdContract.IPresenter createPresenter(IBaseView view) {
        return new NewsPayPwdPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_pay_pwd;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.news_payment_pwd_title));
        appBankKeyboard.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        oldPwd = getIntent().getStringExtra("modify_pay_pwd");
    }

    @Override
    public void onSettingNewPayError(String message) {
        // A server error keeps phase 2 and pass1, and clears only the confirmation so the user
        // retypes just that.
        pass2 = "";
        password2.clear();
        sun = 0;
        clearContent();
        PublicDialog.getPublicDialog().show4Toast(NewsPayPwdActivity.this, message, NewsPayPwdActivity.this.getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onSettingNewPaySuccess(String message) {
        // Success is reported only through PublicDialog's show12Toast; no entry state is reset
        // here.
        PublicDialog.getPublicDialog().show12Toast(NewsPayPwdActivity.this, message, NewsPayPwdActivity.this.getString(R.string.app_prompt_dialog_1));
    }

    @OnClick({R.id.ll_bass_back, R.id.ll_bank_shu1, R.id.ll_bank_shu2, R.id.ll_bank_shu3, R.id.ll_bank_shu4, R.id.ll_bank_shu5, R.id.ll_bank_shu6,
            R.id.ll_bank_shu7, R.id.ll_bank_shu8, R.id.ll_bank_shu9, R.id.ll_bank_shu0, R.id.ll_bank_delete})
    public void onViewClicked(View view) {
        // Each key is routed by type, so the same keypad feeds either the first entry or the
        // confirmation.
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_bank_shu1:
                if (type == 1) {
                    judgeOne(1);
                } else if (type == 2) {
                    judgeTwo(1);
                }
                break;
            case R.id.ll_bank_shu2:
                if (type == 1) {
                    judgeOne(2);
                } else if (type == 2) {
                    judgeTwo(2);
                }
                break;
            case R.id.ll_bank_shu3:
                if (type == 1) {
                    judgeOne(3);
                } else if (type == 2) {
                    judgeTwo(3);
                }
                break;
            case R.id.ll_bank_shu4:
                if (type == 1) {
                    judgeOne(4);
                } else if (type == 2) {
                    judgeTwo(4);
                }
                break;
            case R.id.ll_bank_shu5:
                if (type == 1) {
                    judgeOne(5);
                } else if (type == 2) {
                    judgeTwo(5);
                }
                break;
            case R.id.ll_bank_shu6:
                if (type == 1) {
                    judgeOne(6);
                } else if (type == 2) {
                    judgeTwo(6);
                }
                break;
            case R.id.ll_bank_shu7:
                if (type == 1) {
                    judgeOne(7);
                } else if (type == 2) {
                    judgeTwo(7);
                }
                break;
            case R.id.ll_bank_shu8:
                if (type == 1) {
                    judgeOne(8);
                } else if (type == 2) {
                    judgeTwo(8);
                }
                break;
            case R.id.ll_bank_shu9:
                if (type == 1) {
                    judgeOne(9);
                } else if (type == 2) {
                    judgeTwo(9);
                }
                break;
            case R.id.ll_bank_shu0:
                if (type == 1) {
                    judgeOne(0);
                } else if (type == 2) {
                    judgeTwo(0);
                }
                break;
            case R.id.ll_bank_delete:
                if (type == 1) {
                    deteleOne();
                } else if (type == 2) {
                    deteleTwo();
                }
                break;
        }
    }

    /**
     * Handles a phase-1 key press. Example: with sun at 5, pressing 4 makes sun 6, appends 4,
     * fills box 6 and schedules mess to end the first entry.
     */
    private void judgeOne(int i) {
        if (sun < 6) {
            sun++;
            password.add(i);
            if (sun == 1) {
                // Writes a placeholder "0" rather than the digit; the real value stays in
                // password.
                etNewPayPwd1.setText("0");
            } else if (sun == 2) {
                etNewPayPwd2.setText("0");
            } else if (sun == 3) {
                etNewPayPwd3.setText("0");
            } else if (sun == 4) {
                etNewPayPwd4.setText("0");
            } else if (sun == 5) {
                etNewPayPwd5.setText("0");
            } else if (sun == 6) {
                etNewPayPwd6.setText("0");
                Message message = handler.obtainMessage(mess);
                // The 700 ms delay shows the sixth box filled and gives deleteOne time to cancel
                // the phase switch.
                handler.sendMessageDelayed(message, 700);
            }
        }
    }

    /**
     * Handles a phase-2 key press, the same way as judgeOne but storing into password2. The sixth
     * digit schedules mess2 for the comparison.
     */
    private void judgeTwo(int i) {
        if (sun < 6) {
            sun++;
            password2.add(i);
            if (sun == 1) {
                etNewPayPwd1.setText("0");
            } else if (sun == 2) {
                etNewPayPwd2.setText("0");
            } else if (sun == 3) {
                etNewPayPwd3.setText("0");
            } else if (sun == 4) {
                etNewPayPwd4.setText("0");
            } else if (sun == 5) {
                etNewPayPwd5.setText("0");
            } else if (sun == 6) {
                etNewPayPwd6.setText("0");
                Message message = handler.obtainMessage(mess2);
                handler.sendMessageDelayed(message, 700);
            }
        }
    }

    /**
     * Phase-1 delete: clears the last box, cancels only mess, and drops the last digit of
     * password. Does nothing when no digit is entered.
     */
    private void deteleOne() {
        if (sun >= 1) {
            if (sun == 1) {
                etNewPayPwd1.getText().clear();
            } else if (sun == 2) {
                etNewPayPwd2.getText().clear();
            } else if (sun == 3) {
                etNewPayPwd3.getText().clear();
            } else if (sun == 4) {
                etNewPayPwd4.getText().clear();
            } else if (sun == 5) {
                etNewPayPwd5.getText().clear();
            } else if (sun == 6) {
                etNewPayPwd6.getText().clear();
            }
            handler.removeMessages(mess);
            sun--;
            password.remove(password.size() - 1);
        }
    }

    /**
     * Phase-2 delete: cancels mess2, so removing the sixth confirmation digit within 700 ms
     * prevents the comparison and request.
     */
    private void deteleTwo() {
        if (sun >= 1) {
            if (sun == 1) {
                etNewPayPwd1.getText().clear();
            } else if (sun == 2) {
                etNewPayPwd2.getText().clear();
            } else if (sun == 3) {
                etNewPayPwd3.getText().clear();
            } else if (sun == 4) {
                etNewPayPwd4.getText().clear();
            } else if (sun == 5) {
                etNewPayPwd5.getText().clear();
            } else if (sun == 6) {
                etNewPayPwd6.getText().clear();
            }
            handler.removeMessages(mess2);
            sun--;
            password2.remove(password2.size() - 1);
        }
    }

    /**
     * Both codes are constant variables, which lets them serve as case labels in handleMessage.
     */
    private final int mess = 1;
    private final int mess2 = 2;

    final Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case mess:
                    // Clearing the boxes and zeroing sun lets the same six boxes take the
                    // confirmation, while password keeps the first digits.
                    clearContent();
                    type = 2;
                    sun = 0;
                    for (int i = 0; i < password.size(); i++) {
                        // Example: password [2,5,8,0,1,3] gives pass1 "258013".
                        pass1 += String.valueOf(password.get(i));
                    }
                    // The title now asks the user to enter the password again to confirm it.
                    tvNewPayTitle.setText("请再次输入，以确认密码");
                    break;
                case mess2:
                    for (int i = 0; i < password2.size(); i++) {
                        pass2 += String.valueOf(password2.get(i));
                    }
                    // Compares the joined strings. Example: pass1 "258013" and pass2 "258013" send
                    // the encrypted "old_pay_password=<oldPwd>&new_pay_password=258013" as the
                    // sign.
                    if (pass1.equals(pass2)) {
                        String params = RsaHelpers.sPubEncrypt("old_pay_password=" + oldPwd + "&new_pay_password=" + pass2, NewsPayPwdActivity.this);
                        mPresenter.requestSettingNewPay(params);
                    }else {
                        // On a mismatch, shows a toast and resets only the confirmation. pass1 and
                        // type 2 stay, so the user retypes just the second entry.
                        ToastUtil.showToast(NewsPayPwdActivity.this, "密码输入错误，请重新输入密码");
                        pass2 = "";
                        password2.clear();
                        sun = 0;
                        clearContent();
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private void clearContent() {
        etNewPayPwd1.getText().clear();
        etNewPayPwd2.getText().clear();
        etNewPayPwd3.getText().clear();
        etNewPayPwd4.getText().clear();
        etNewPayPwd5.getText().clear();
        etNewPayPwd6.getText().clear();
    }

    @Override
    protected void onDestroy() {
        // Drops any pending phase or comparison message so none runs after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
