/*
 * Collects a merchant's settlement bank account and sends it to the presenter for binding, in
 * either a private ("01") or corporate ("02") form. `initData` can prefill the form from a
 * serialized account extra, then attaches listeners that re-run `judgeOnclick` to enable or
 * disable the submit button. Bank type, branch and photos come back from child activities through
 * `onActivityResult`; the photos themselves are read from static fields on `Constants`. The region
 * comes from a popup that asks the presenter three times, province, city and district, through
 * `onAddressSuccess`. The account number is typed on an in-page digit pad that writes through the
 * `account` buffer.
 */
package com.ixtazo.mashangfu.activityme.realname.bank;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.realname.address.adapter.StoreAddressAdapter;
import com.ixtazo.mashangfu.activityme.realname.address.bean.StoreAddressBean;
import com.ixtazo.mashangfu.activityme.realname.bankphoto.BankPhotoActivity;
import com.ixtazo.mashangfu.activityme.realname.bankphoto.ChikarenPhotoActivity;
import com.ixtazo.mashangfu.activityme.realname.bankphoto.HandIdPhotoActivity;
import com.ixtazo.mashangfu.activityme.realname.bankphoto.JisuanshuPhotoActivity;
import com.ixtazo.mashangfu.activityme.realname.banktype.BankType2Activity;
import com.ixtazo.mashangfu.activityme.realname.bean.AttestationInfoBean;
import com.ixtazo.mashangfu.activityme.realname.branch.BankBranchActivity;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.CallKeyboardUtils;
import com.ixtazo.mashangfu.utils.Constants;
import com.ixtazo.mashangfu.utils.OnInputChangeListener;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;

import java.util.List;

/*
  绑定银行卡  页面
 */
public class BindingBankActivity extends BaseAvtivity<BindingBankContract.IPresenter> implements BindingBankContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.iv_bank_private)
    ImageView ivBankPrivate;
    @BindView(R.id.iv_bank_qiye)
    ImageView ivBankQiye;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.et_bank_name)
    EditText etBankName;
    @BindView(R.id.tv_bank_line)
    TextView tvBankLine;
    @BindView(R.id.tv_bind_line1)
    TextView tvBindLine1;
    @BindView(R.id.tv_bank_hide)
    TextView tvBankHide;
    @BindView(R.id.et_bank_account)
    EditText etBankAccount;
    /**
     * Row holding the private/corporate selectors; `initView` hides it when `Constants.STORE_TYPE`
     * is 3, and `bindingBank` then always submits type "01".
     */
    @BindView(R.id.ll_bind_type)
    LinearLayout llBindType;
    @BindView(R.id.et_bank_type)
    EditText etBankType;
    @BindView(R.id.et_bank_address)
    EditText etBankAddress;
    @BindView(R.id.et_bank_branch)
    EditText etBankBranch;
    @BindView(R.id.ll_bank_photo)
    LinearLayout llBankPhoto;
    @BindView(R.id.et_bank_photo)
    EditText etBankPhoto;
    @BindView(R.id.ll_bind_shenfen)
    LinearLayout llBindShenfen;              //身份证照片

    @BindView(R.id.ll_bind_shouchi)
    LinearLayout llBindShouchi;                //手持身份证照片
    @BindView(R.id.tv_bind_lines)
    TextView tvbindlines;
    @BindView(R.id.tv_bind_line2)
    TextView tvBindLine2;
    @BindView(R.id.ll_bind_jiesuanshu)
    LinearLayout llBindJiesuanshu;       //结算书照片
    @BindView(R.id.et_bank_shenfen_photo)
    EditText etBankShenfenPhoto;              //身份证照片
    @BindView(R.id.et_bank_shouchi_photo)
    EditText etBankShouchiPhoto;       //手持身份证照片
    @BindView(R.id.et_bank_jiesuanshu)
    EditText etBankJiesuanshu;              //结算书照片
    @BindView(R.id.et_bank_phone)
    EditText etBankPhone;
    @BindView(R.id.et_bank_code)
    EditText etBankCode;
    @BindView(R.id.tv_bank_code)
    TextView tvBankCode;
    @BindView(R.id.but_bank_binding)
    Button butBankBinding;
    /**
     * Digit pad used instead of the soft keyboard for the account field; shown by tapping the
     * account field and hidden by `tv_bank_hide_key`.
     */
    @BindView(R.id.app_bank_keyboard)
    LinearLayout appBankKeyboard;
    /**
     * 1 means private and 2 means corporate, as set by the two selectors and by `setBankData` from
     * "01"/"02"; `judgeOnclick` and `bindingBank` branch on it.
     */
    private int accountType = 1;                         //结算账户类型
    /**
     * Mirrors the text of `etBankAccount` so the digit pad can append and delete; `showAccount`
     * and `deleteAccount` keep the two equal, and `setBankData` seeds it with a prefilled number.
     */
    private StringBuffer account = new StringBuffer();   //账户的StringBuffer
    private PopupWindow popWindow;
    /**
     * Step of the region popup: 1 while a province list is shown, 2 for cities, 3 for districts;
     * `onAddressSuccess` advances it on each pick.
     */
    private int addressType = 1;                          //地址的类型
    private LinearLayout ll_choice_qu;
    private ListView choice_listview;
    private TextView tv_choice_address;
    private TextView tv_choice_sheng;
    private TextView tv_choice_shi;
    private TextView tv_choice_hide;
    private TextView tv_choice_line1;
    private TextView tv_choice_line2;
    /**
     * Branch code returned with request 6009 or prefilled from `bank_no`; sent with the binding
     * request.
     */
    private String branchCode;
    /**
     * Display names of the picked region; sent to `BankBranchActivity` and joined into
     * `etBankAddress`.
     */
    private String shengAddress;
    private String shiAddress;
    private String quAddress;
    /**
     * Region codes actually submitted by `bindingBank`; changed only when a district is picked or
     * from prefill data.
     */
    private String shengCode;
    private String shiCode;
    private String quCode;
    /**
     * Province and city codes picked so far in the popup; they are copied into
     * `shengCode`/`shiCode` only at the district step, so closing the popup early leaves the
     * submitted codes unchanged.
     */
    private String shengCodeNew;
    private String shiCodeNew;


    /**
     * Supplies the presenter that `BaseAvtivity` stores as `mPresenter`, which every request below
     * goes through.
     */
    @Override
    protected BindingBankContract.IPresenter createPresenter(IBaseView view) {
        return new BindingBankPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_binding_bank;
    }

    /**
     * Sets up the static parts of the screen; the 20-character length filter on the account field
     * is also what `showAccount` relies on to cap the digit buffer.
     */
    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.real_name_binding_bank));
        if (Constants.STORE_TYPE == 3) {
            llBindType.setVisibility(View.GONE);
        }
        //限制银行卡账号的长度
        etBankAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
    }

    @Override
    public void initData() {
        // Prefill runs before the text listeners are attached, so its `setText` calls do not
        // trigger `judgeOnclick`; the button keeps its layout state until the user changes a
        // watched field or returns from a child screen.
        AttestationInfoBean.DataBean.AccountInfoBean dataBean = (AttestationInfoBean.DataBean.AccountInfoBean) getIntent().getSerializableExtra("real_bank_info");
        if (dataBean != null) {
            setBankData(dataBean);
        }

        //监听输入框中的内容 实时更改按钮的背景图片
        etBankName.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                if (accountType == 1) {
                    tvbindlines.setVisibility(View.VISIBLE);
                    tvBindLine2.setVisibility(View.VISIBLE);
                    llBindShouchi.setVisibility(View.VISIBLE);
                    if (s.length() >= 2) {
                        if (Constants.FAREN_NAME.equals(s.toString())) {
                            llBindShenfen.setVisibility(View.GONE);
                            llBindJiesuanshu.setVisibility(View.GONE);
                            tvBindLine1.setVisibility(View.GONE);
                        } else {
                            llBindShenfen.setVisibility(View.VISIBLE);
                            llBindJiesuanshu.setVisibility(View.VISIBLE);
                            tvBindLine1.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // Runs for both account types, so corporate edits also refresh the button.
                judgeOnclick();
            }
        });

        // The digit pad's `setText` calls also land here, so every key press re-checks the button.
        etBankAccount.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                judgeOnclick();
            }
        });

        etBankPhone.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                judgeOnclick();
            }
        });

        etBankCode.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                judgeOnclick();
            }
        });

    }


    /**
     * Handles every clickable control of the page, including the twelve keys of the account digit
     * pad.
     */
    @OnClick({R.id.ll_bank_private, R.id.ll_bank_qiye, R.id.et_bank_shenfen_photo, R.id.et_bank_shouchi_photo, R.id.et_bank_jiesuanshu, R.id.et_bank_type, R.id.et_bank_account, R.id.et_bank_photo, R.id.but_bank_binding,
            R.id.et_bank_address, R.id.et_bank_branch, R.id.tv_bank_code, R.id.ll_bass_back, R.id.tv_bank_hide_key, R.id.ll_bank_shu1, R.id.ll_bank_shu2, R.id.ll_bank_shu3, R.id.ll_bank_shu4, R.id.ll_bank_shu5,
            R.id.ll_bank_shu6, R.id.ll_bank_shu7, R.id.ll_bank_shu8, R.id.ll_bank_shu9, R.id.ll_bank_shu0, R.id.ll_bank_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Restores the private layout; the ID and settlement rows then depend on the current
            // name, just as in the name listener.
            case R.id.ll_bank_private: // 对私账户
                accountType = 1;
                ivBankPrivate.setImageResource(R.drawable.bank_select2);
                ivBankQiye.setImageResource(R.drawable.bank_select1);
                tvBankName.setText("持  卡  人");
                etBankName.setHint(getString(R.string.binding_bank_name));
                tvBankHide.setVisibility(View.VISIBLE);
                llBankPhoto.setVisibility(View.VISIBLE);
                tvbindlines.setVisibility(View.VISIBLE);
                tvBindLine2.setVisibility(View.VISIBLE);
                llBindShouchi.setVisibility(View.VISIBLE);

                String name = etBankName.getText().toString().trim();       //银行卡  户主


                if (!TextUtils.isEmpty(name)) {
                    if (Constants.FAREN_NAME.equals(name)) {
                        llBindShenfen.setVisibility(View.GONE);
                        llBindJiesuanshu.setVisibility(View.GONE);
                        tvBindLine1.setVisibility(View.GONE);
                    } else {
                        llBindShenfen.setVisibility(View.VISIBLE);
                        llBindJiesuanshu.setVisibility(View.VISIBLE);
                        tvBindLine1.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An empty name hides the ID and settlement rows until a name is typed.
                    llBindShenfen.setVisibility(View.GONE);
                    llBindJiesuanshu.setVisibility(View.GONE);
                    tvBindLine1.setVisibility(View.GONE);
                }

                judgeOnclick();

                break;
            // Corporate hides every photo row, matching `judgeOnclick`, which asks for no photos
            // in this mode.
            case R.id.ll_bank_qiye:  //对公账户
                accountType = 2;
                ivBankPrivate.setImageResource(R.drawable.bank_select1);
                ivBankQiye.setImageResource(R.drawable.bank_select2);
                tvBankName.setText("企业名称");
                etBankName.setHint(getString(R.string.binding_bank_qiye_name));
                tvBankHide.setVisibility(View.GONE);
                llBankPhoto.setVisibility(View.GONE);
                llBindShouchi.setVisibility(View.GONE);
                llBindShenfen.setVisibility(View.GONE);
                llBindJiesuanshu.setVisibility(View.GONE);
                tvBindLine1.setVisibility(View.GONE);
                tvBindLine2.setVisibility(View.GONE);
                tvbindlines.setVisibility(View.GONE);

                judgeOnclick();
                break;
            case R.id.et_bank_shenfen_photo:  //身份证照片
                // Request codes 6066, 6068, 6067, 6008, 6011 and 6009 are matched in
                // `onActivityResult`; changing one here means changing it there too.
                startActivityForResult(new Intent(this, ChikarenPhotoActivity.class), 6066);
                break;
            case R.id.et_bank_shouchi_photo:  //手持身份证照片
                startActivityForResult(new Intent(this, HandIdPhotoActivity.class), 6068);
                break;
            case R.id.et_bank_jiesuanshu:  //结算书照片
                startActivityForResult(new Intent(this, JisuanshuPhotoActivity.class), 6067);
                break;
            case R.id.et_bank_type:   //银行类型
                startActivityForResult(new Intent(this, BankType2Activity.class), 6008);
                break;
            // Focuses the account field but hides the system keyboard, so input can only come from
            // the digit pad that is shown next.
            case R.id.et_bank_account:  //银行账户
                etBankAccount.setFocusable(true);
                etBankAccount.setFocusableInTouchMode(true);
                etBankAccount.requestFocus();
                etBankAccount.requestFocusFromTouch();
                CallKeyboardUtils.hideSoftKeyboard(etBankAccount, this);
                appBankKeyboard.setVisibility(View.VISIBLE);
                break;
            case R.id.et_bank_photo:  //银行卡  照片
                startActivityForResult(new Intent(this, BankPhotoActivity.class), 6011);
                break;
            case R.id.et_bank_address:
                // Restarts the picker at the province step and clears the picked names; the
                // submitted codes stay as they were until a new district is chosen.
                addressType = 1;
                shengAddress = "";
                shiAddress = "";
                quAddress = "";
                showPopwindow();     //展示 地址的popwindow
                break;
            case R.id.et_bank_branch:  //开户支行
                bankBranch();
                break;
            case R.id.tv_bank_code:   //获取验证码
                // An empty phone number shows a toast and returns without a request; on success
                // the presenter calls back `onPhoneCodeSuccess`, which starts the countdown.
                String trim = etBankPhone.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtil.showToast(this, getString(R.string.binding_bank_phone));
                    return;
                }
                mPresenter.requestPhoneCode(trim, this);
                break;
            case R.id.but_bank_binding:   //确定按钮
                bindingBank();
                break;
            case R.id.ll_bass_back:
                finish();
                break;
            // Hides the pad and makes the field non-focusable again, so a later tap goes through
            // `onViewClicked` instead of opening the system keyboard.
            case R.id.tv_bank_hide_key: //收起银行卡账户键盘
                appBankKeyboard.setVisibility(View.GONE);
                etBankAccount.setFocusable(false);
                etBankAccount.setFocusableInTouchMode(false);
                break;
            // Each digit key appends to `account` and then calls `showAccount`, which trims the
            // buffer back to what the field actually shows.
            case R.id.ll_bank_shu1: //1
                account.append("1");
                showAccount();
                break;
            case R.id.ll_bank_shu2: //2
                account.append("2");
                showAccount();
                break;
            case R.id.ll_bank_shu3: //3
                account.append("3");
                showAccount();
                break;
            case R.id.ll_bank_shu4: //4
                account.append("4");
                showAccount();
                break;
            case R.id.ll_bank_shu5: //5
                account.append("5");
                showAccount();
                break;
            case R.id.ll_bank_shu6: //6
                account.append("6");
                showAccount();
                break;
            case R.id.ll_bank_shu7: //7
                account.append("7");
                showAccount();
                break;
            case R.id.ll_bank_shu8: //8
                account.append("8");
                showAccount();
                break;
            case R.id.ll_bank_shu9: //9
                account.append("9");
                showAccount();
                break;
            case R.id.ll_bank_shu0: //0
                account.append("0");
                showAccount();
                break;
            case R.id.ll_bank_delete: //删除键
                deleteAccount();
                break;
            default:
                break;
        }

    }

    //绑定银行卡
    private void bindingBank() {
        // Reads the form at submit time; the photo values are not read from the form but from the
        // static `Constants` fields set by the photo screens or by `setBankData`.
        String bankName = etBankName.getText().toString().trim();       //银行卡  户主
        String bankAccount = etBankAccount.getText().toString().trim(); //银行卡  账户
        String bankBranch = etBankBranch.getText().toString().trim();   //银行卡  支行
        String bankPhone = etBankPhone.getText().toString().trim();    //银行卡  手机号
        String bankCode = etBankCode.getText().toString().trim();       //银行卡  验证码
        String bankType = etBankType.getText().toString();               //银行卡  银行类型

        // With `STORE_TYPE` 3 the request is always type "01" and carries the bank card photos,
        // with the six trailing photo arguments empty, whatever `accountType` holds.
        if (Constants.STORE_TYPE == 3) {
            mPresenter.requestBindingBank("01", bankName, bankAccount, bankType, shengCode, shiCode, quCode, branchCode, bankBranch, bankPhone, bankCode, Constants.BINDING_BANK_ZHENG, Constants.BINDING_BANK_FAN,
                    "", "", "", "", "", "");
        } else {
            if (accountType == 1) {   //对私绑定
                // A holder name equal to `FAREN_NAME` sends only the hand-held photo among the
                // trailing six arguments; any other name also sends the two ID photos, their two
                // time values and the settlement photo.
                if (Constants.FAREN_NAME.equals(bankName)) {
                    mPresenter.requestBindingBank("01", bankName, bankAccount, bankType, shengCode, shiCode, quCode, branchCode, bankBranch, bankPhone, bankCode, Constants.BINDING_BANK_ZHENG, Constants.BINDING_BANK_FAN,
                            "", "", "", "", "", Constants.STORE_PHOTO_HANDID);
                } else {
                    mPresenter.requestBindingBank("01", bankName, bankAccount, bankType, shengCode, shiCode, quCode, branchCode, bankBranch, bankPhone, bankCode, Constants.BINDING_BANK_ZHENG, Constants.BINDING_BANK_FAN,
                            Constants.CHIKAREN_PHOTO_ZHENG, Constants.CHIKAREN_PHOTO_FAN, Constants.CHIKAREN_PHOTO_FAN_STIME, Constants.CHIKAREN_PHOTO_FAN_ETIME, Constants.STORE_PHOTO_JIESUANSHU, Constants.STORE_PHOTO_HANDID);
                }

            } else if (accountType == 2) {     //对公绑定
                // Corporate binding sends type "02" with every photo argument empty.
                mPresenter.requestBindingBank("02", bankName, bankAccount, bankType, shengCode, shiCode, quCode, branchCode, bankBranch, bankPhone, bankCode, "", "", "", "", "", "", "", "");
            }
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // `resultCode` is never checked. The type and branch results need non-null `data`. The
        // photo results instead test whether the matching `Constants` fields are filled, so coming
        // back from a photo screen marks the row uploaded whenever those fields are already set.
        super.onActivityResult(requestCode, resultCode, data);
        // The bank type is not one of the fields `judgeOnclick` tests, so no re-check follows
        // here.
        if (requestCode == 6008 && data != null) {   //银行类型
            String name = data.getStringExtra("binding_bank_type_name");
            etBankType.setText(name);
        }
        if (requestCode == 6009 && data != null) { //银行支行
            String name = data.getStringExtra("bank_branck_success");
            // Stores the branch code alongside the displayed name; both are submitted together by
            // `bindingBank`.
            branchCode = data.getStringExtra("bank_branck_code");
            etBankBranch.setText(name);
            judgeOnclick();
        }
        // The card row needs both the front and the back image field set before it is marked
        // uploaded.
        if (requestCode == 6011 && !TextUtils.isEmpty(Constants.BINDING_BANK_ZHENG) && !TextUtils.isEmpty(Constants.BINDING_BANK_FAN)) { //银行卡  照片
            etBankPhoto.setText("已上传");
            judgeOnclick();
        }

        if (requestCode == 6066 && !TextUtils.isEmpty(Constants.CHIKAREN_PHOTO_ZHENG) && !TextUtils.isEmpty(Constants.CHIKAREN_PHOTO_FAN)) { //身份证照片
            etBankShenfenPhoto.setText("已上传");
            judgeOnclick();
        }

        if (requestCode == 6067 && !TextUtils.isEmpty(Constants.STORE_PHOTO_JIESUANSHU)) { //结算书照片
            etBankJiesuanshu.setText("已上传");
            judgeOnclick();
        }

        if (requestCode == 6068 && !TextUtils.isEmpty(Constants.STORE_PHOTO_HANDID)) { //手持身份证照片
            etBankShouchiPhoto.setText("已上传");
            judgeOnclick();
        }

    }

    /**
     * Shows a failed region request in a dialog; the popup stays open at its current step.
     */
    @Override
    public void onAddressError(String message) {
        PublicDialog.getPublicDialog().show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onAddressSuccess(final List<StoreAddressBean.DataBean> dataBeen) {
        final StoreAddressAdapter addressAdapter = new StoreAddressAdapter(this, dataBeen);
        choice_listview.setAdapter(addressAdapter);
        choice_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Province pick: stores its name and pending code, reveals the city tab, moves to
                // step 2 and requests that province's children.
                if (addressType == 1) {
                    tv_choice_address.setText("选择市");
                    StoreAddressBean.DataBean bean = dataBeen.get(position);
                    final String area_code = bean.area_code;
                    tv_choice_sheng.setText(bean.area_name);
                    shengAddress = bean.area_name;
                    shengCodeNew = bean.area_code;
                    tv_choice_sheng.setTextColor(getResources().getColor(R.color.login_name));
                    tv_choice_line1.setVisibility(View.GONE);
                    tv_choice_shi.setVisibility(View.VISIBLE);
                    tv_choice_line2.setVisibility(View.VISIBLE);
                    addressType = 2;
                    mPresenter.requestAddress(area_code);
                } else if (addressType == 2) {
                    tv_choice_address.setText("选择区");
                    StoreAddressBean.DataBean bean = dataBeen.get(position);
                    final String area_code = bean.area_code;
                    tv_choice_shi.setText(bean.area_name);
                    shiAddress = bean.area_name;
                    shiCodeNew = bean.area_code;
                    tv_choice_shi.setTextColor(getResources().getColor(R.color.login_name));
                    tv_choice_line2.setVisibility(View.GONE);
                    ll_choice_qu.setVisibility(View.VISIBLE);
                    addressType = 3;
                    mPresenter.requestAddress(area_code);
                } else if (addressType == 3) {
                    StoreAddressBean.DataBean bean = dataBeen.get(position);
                    final String area_code = bean.area_code;
                    quAddress = bean.area_name;
                    shengCode = shengCodeNew;
                    shiCode = shiCodeNew;
                    quCode = bean.area_code;
                    etBankAddress.setText(shengAddress + " " + shiAddress + " " + quAddress);
                    // `addressType` is not reset here; `et_bank_address` sets it back to 1 before
                    // the next popup is opened.
                    popWindow.dismiss();
                }
            }
        });
    }

    /**
     * Returns to the caller with result code 6012 on the launching intent, then closes.
     */
    @Override
    public void onBindingBankSuccess() {
        ToastUtil.showToast(this, "绑定成功");
        Intent intent = getIntent();
        intent.putExtra("dsfds", "dsfds");
        setResult(6012, intent);
        finish();
    }

    /**
     * Starts the 60-second lock on the code button only after the presenter reports the code was
     * sent.
     */
    @Override
    public void onPhoneCodeSuccess(String message) {
        ToastUtil.showToast(this, message);
        countDown();
    }

    /**
     * Seconds left before the code button re-enables; `countDown` resets it to 60.
     */
    private int recLen = 60;

    /**
     * Message 2 is one tick. After `countDown`, the first tick shows 59, and each tick posts the
     * next one a second later. When the count reaches 0 after 60 ticks, the button is restored and
     * re-enabled.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    recLen--;
                    tvBankCode.setText("剩余" + recLen + "秒");
                    if (recLen > 0) {
                        Message message = handler.obtainMessage(2);
                        handler.sendMessageDelayed(message, 1000);
                    } else {
                        tvBankCode.setText("获取验证码");
                        tvBankCode.setEnabled(true);
                        tvBankCode.setTextColor(getResources().getColor(R.color.real_complete_click));
                        tvBankLine.setTextColor(getResources().getColor(R.color.real_complete_click));
                    }
                    break;
            }
            // Other `what` values fall through to the base handler untouched.
            super.handleMessage(msg);
        }
    };

    /**
     * Resetting `recLen` after the post still comes before the first tick, because the message is
     * delayed one second on this same thread.
     */
    private void countDown() {
        Message message = handler.obtainMessage(2);
        handler.sendMessageDelayed(message, 1000);
        tvBankCode.setText("剩余60秒");
        tvBankCode.setEnabled(false);
        tvBankCode.setTextColor(getResources().getColor(R.color.real_et_hint));
        tvBankLine.setTextColor(getResources().getColor(R.color.real_et_hint));
        recLen = 60;
    }

    /**
     * Does nothing on an empty buffer. The `setText` call fires the account listener, which
     * re-checks the button.
     */
    private void deleteAccount() {
        if (account.length() != 0) {
            account.deleteCharAt(account.length() - 1);
            etBankAccount.setText(account.toString());
            etBankAccount.setSelection(account.length());     //将光标移至文字末尾
        }
    }

    /**
     * The field's 20-character filter may drop input, so the buffer is cut to the shown length
     * afterwards. With 20 digits already present, a 21st press gives a buffer of 21, the field
     * keeps 20, and `setLength(20)` drops the extra digit.
     */
    private void showAccount() {
        etBankAccount.setText(account.toString());
        //输入框有长度限制，保持与显示的内容一致
        account.setLength(etBankAccount.getText().length());
        etBankAccount.setSelection(account.length());     //将光标移至文字末尾
    }

    /**
     * The branch screen needs the bank type and the three region names, so both must be filled
     * before it opens; each gap gets its own dialog.
     */
    private void bankBranch() {
        if (TextUtils.isEmpty(etBankType.getText().toString())) {
            PublicDialog.getPublicDialog().show4Toast(this, getString(R.string.binding_bank_type), getString(R.string.app_prompt_dialog_1));
        } else if (TextUtils.isEmpty(etBankAddress.getText().toString())) {
            PublicDialog.getPublicDialog().show4Toast(this, "请选择所属地区", getString(R.string.app_prompt_dialog_1));
        } else {
            Intent intent = new Intent(this, BankBranchActivity.class);
            intent.putExtra("bank_branck_name", etBankType.getText().toString());
            intent.putExtra("bank_branck_sheng", shengAddress);
            intent.putExtra("bank_branck_shi", shiAddress);
            intent.putExtra("bank_branck_qu", quAddress);
            startActivityForResult(intent, 6009);
        }
    }

    private void showPopwindow() {
        // The request is sent before the popup views are found, but its answer arrives later
        // through `onAddressSuccess`, which fills `choice_listview` as assigned below, as the
        // province step.
        mPresenter.requestAddress("1");
        // Anchors the popup on the first child of the content view, that is, the activity's root
        // layout.
        View parent = ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
        View popView = View.inflate(this, R.layout.store_address_popwindow, null);
        tv_choice_address = popView.findViewById(R.id.tv_choice_address);
        tv_choice_sheng = popView.findViewById(R.id.tv_choice_sheng);
        tv_choice_line1 = popView.findViewById(R.id.tv_choice_line1);
        tv_choice_shi = popView.findViewById(R.id.tv_choice_shi);
        tv_choice_line2 = popView.findViewById(R.id.tv_choice_line2);
        ll_choice_qu = popView.findViewById(R.id.ll_choice_qu);
        choice_listview = popView.findViewById(R.id.choice_listview);
        tv_choice_hide = popView.findViewById(R.id.tv_choice_hide);

        //获取屏幕的宽度和高度
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        // The popup covers the whole screen, and outside touches do not close it. It closes only
        // through `tv_choice_hide` or when a district is picked.
        popWindow = new PopupWindow(popView, width, height);
        //设置动画
        popWindow.setAnimationStyle(R.style.AnimBottom);
        //设置popwindow具有获得焦点的权限
        popWindow.setFocusable(true);
        //设置popwindow在外部点击时不隐藏
        popWindow.setOutsideTouchable(false);
        // Background drawable handed to the popup window, passed as a fixed ARGB value.
        ColorDrawable dw = new ColorDrawable(0x30000000);
        popWindow.setBackgroundDrawable(dw);
        popWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        tv_choice_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
    }

    //对按钮点击事件的判断
    private void judgeOnclick() {
        //判断全部都输入完毕，按钮变色
        String bankName = etBankName.getText().toString().trim();              //银行户主名称
        // The button is enabled only when every required value is non-empty, and the set required
        // depends on `accountType` and the holder name. Bank type and region are not tested here,
        // but a branch can only be picked after both, since `bankBranch` demands them.
        String bankAccount = etBankAccount.getText().toString().trim();        //银行卡账号
        String bankBranch = etBankBranch.getText().toString().trim();          //银行支行
        String bankPhone = etBankPhone.getText().toString().trim();            //银行手机号
        String bankCode = etBankCode.getText().toString().trim();              //银行验证码
        if (accountType == 1) {  //对私
            // Holder equal to `FAREN_NAME`: the five text fields plus both card photos and the
            // hand-held photo.
            if (Constants.FAREN_NAME.equals(bankName)) {
                if (!TextUtils.isEmpty(bankName) && !TextUtils.isEmpty(bankAccount) && !TextUtils.isEmpty(bankBranch) && !TextUtils.isEmpty(bankPhone)
                        && !TextUtils.isEmpty(bankCode) && !TextUtils.isEmpty(Constants.BINDING_BANK_ZHENG) && !TextUtils.isEmpty(Constants.BINDING_BANK_FAN)
                        && !TextUtils.isEmpty(Constants.STORE_PHOTO_HANDID)) {
                    butBankBinding.setBackgroundResource(R.drawable.button2);
                    butBankBinding.setEnabled(true);
                } else {
                    butBankBinding.setBackgroundResource(R.drawable.button1);
                    butBankBinding.setEnabled(false);
                }
            } else {
                // Any other private holder also needs both ID photos and the settlement photo, the
                // same set `bindingBank` sends for this case.
                if (!TextUtils.isEmpty(bankName) && !TextUtils.isEmpty(bankAccount) && !TextUtils.isEmpty(bankBranch) && !TextUtils.isEmpty(bankPhone)
                        && !TextUtils.isEmpty(bankCode) && !TextUtils.isEmpty(Constants.BINDING_BANK_ZHENG) && !TextUtils.isEmpty(Constants.BINDING_BANK_FAN)
                        && !TextUtils.isEmpty(Constants.CHIKAREN_PHOTO_ZHENG) && !TextUtils.isEmpty(Constants.CHIKAREN_PHOTO_FAN)
                        && !TextUtils.isEmpty(Constants.STORE_PHOTO_JIESUANSHU) && !TextUtils.isEmpty(Constants.STORE_PHOTO_HANDID)) {
                    butBankBinding.setBackgroundResource(R.drawable.button2);
                    butBankBinding.setEnabled(true);
                } else {
                    butBankBinding.setBackgroundResource(R.drawable.button1);
                    butBankBinding.setEnabled(false);
                }
            }

        } else if (accountType == 2) {  //对公
            // Corporate needs only the five text fields.
            if (!TextUtils.isEmpty(bankName) && !TextUtils.isEmpty(bankAccount) && !TextUtils.isEmpty(bankBranch) && !TextUtils.isEmpty(bankPhone)
                    && !TextUtils.isEmpty(bankCode)) {
                butBankBinding.setBackgroundResource(R.drawable.button2);
                butBankBinding.setEnabled(true);
            } else {
                butBankBinding.setBackgroundResource(R.drawable.button1);
                butBankBinding.setEnabled(false);
            }
        }
    }

    // 将获取到的银行卡数据设置到值得控件上
    private void setBankData(AttestationInfoBean.DataBean.AccountInfoBean dataBean) {
        // Only "01" and "02" change the layout; any other value skips to the shared fields below
        // with the layout from the XML.
        String store_bank_type = dataBean.store_bank_type;  //结算类型
        if (store_bank_type.equals("01")) {  //对私
            accountType = 1;
            ivBankPrivate.setImageResource(R.drawable.bank_select2);
            ivBankQiye.setImageResource(R.drawable.bank_select1);
            tvBankName.setText("持  卡  人");
            etBankName.setHint(getString(R.string.binding_bank_name));
            tvBankHide.setVisibility(View.VISIBLE);
            llBankPhoto.setVisibility(View.VISIBLE);
            tvbindlines.setVisibility(View.VISIBLE);
            tvBindLine2.setVisibility(View.VISIBLE);
            llBindShouchi.setVisibility(View.VISIBLE);
            // The hand-held photo is copied into `Constants` even when empty, so a previous value
            // on that static field is replaced by the prefilled one.
            Constants.STORE_PHOTO_HANDID = dataBean.bank_sc_img;
            if (!TextUtils.isEmpty(Constants.STORE_PHOTO_HANDID)) {
                etBankShouchiPhoto.setText("已上传");
            }
            // ID and settlement photos are loaded only when the holder is not `FAREN_NAME` and
            // `STORE_TYPE` is not 3, matching the cases where `bindingBank` submits them.
            if (!Constants.FAREN_NAME.equals(dataBean.store_bank_name) && Constants.STORE_TYPE != 3) {    //户主不是法人
                llBindShenfen.setVisibility(View.VISIBLE);
                llBindJiesuanshu.setVisibility(View.VISIBLE);
                tvBindLine1.setVisibility(View.VISIBLE);
                tvBindLine2.setVisibility(View.VISIBLE);
                Constants.CHIKAREN_PHOTO_ZHENG = dataBean.bank_sfz_img_a;
                Constants.CHIKAREN_PHOTO_FAN = dataBean.bank_sfz_img_b;
                Constants.CHIKAREN_PHOTO_FAN_STIME = dataBean.bank_sfz_stime;
                Constants.CHIKAREN_PHOTO_FAN_ETIME = dataBean.bank_sfz_time;
                if (!TextUtils.isEmpty(Constants.CHIKAREN_PHOTO_ZHENG) && !TextUtils.isEmpty(Constants.CHIKAREN_PHOTO_FAN)) {
                    etBankShenfenPhoto.setText("已上传");
                }
                Constants.STORE_PHOTO_JIESUANSHU = dataBean.store_auth_bank_img;
                if (!TextUtils.isEmpty(Constants.STORE_PHOTO_JIESUANSHU)) {
                    etBankJiesuanshu.setText("已上传");
                }
            }
        } else if (store_bank_type.equals("02")) {     // 对公
            accountType = 2;
            ivBankPrivate.setImageResource(R.drawable.bank_select1);
            ivBankQiye.setImageResource(R.drawable.bank_select2);
            tvBankName.setText("企业名称");
            etBankName.setHint(getString(R.string.binding_bank_qiye_name));
            // For `STORE_TYPE` 3 the card photo row stays visible even on a corporate account,
            // because that store type always submits the card photos.
            if (Constants.STORE_TYPE == 3) {
                tvBankHide.setVisibility(View.VISIBLE);
                llBankPhoto.setVisibility(View.VISIBLE);
            } else {
                tvBankHide.setVisibility(View.GONE);
                llBankPhoto.setVisibility(View.GONE);
            }
            tvbindlines.setVisibility(View.GONE);
            tvBindLine2.setVisibility(View.GONE);
            llBindShouchi.setVisibility(View.GONE);
        }

        // These `setText` calls come before `initData` attaches its listeners, so none of them
        // runs the visibility or button logic.
        etBankName.setText(dataBean.store_bank_name);             //户主
        etBankType.setText(dataBean.bank_name);                   //银行类型
        etBankAccount.setText(dataBean.store_bank_no);            //银行账户
        if (!TextUtils.isEmpty(dataBean.store_bank_no)) {
            // Seeds the digit buffer with the stored number so that pad presses extend it instead
            // of replacing it.
            account.append(dataBean.store_bank_no);
        }
        // Card photos are always taken from the prefill data, so the upload check in
        // `onActivityResult` and `judgeOnclick` sees them without a new upload.
        Constants.BINDING_BANK_ZHENG = dataBean.bank_img_a;      //银行卡照片 正面
        Constants.BINDING_BANK_FAN = dataBean.bank_img_b;        //银行卡照片 反面
        if (!TextUtils.isEmpty(Constants.BINDING_BANK_ZHENG) && !TextUtils.isEmpty(Constants.BINDING_BANK_FAN)) {
            etBankPhoto.setText("已上传");
        }
        // Restores both the names and the submitted codes, so a prefilled account can be submitted
        // without reopening the region popup.
        shengAddress = dataBean.bank_province_name;  //省
        shiAddress = dataBean.bank_city_name;        //市
        quAddress = dataBean.bank_area_name;         //县
        etBankAddress.setText(shengAddress + " " + shiAddress + " " + quAddress);
        shengCode = dataBean.bank_province_code;     //省的编号
        shiCode = dataBean.bank_city_code;
        quCode = dataBean.bank_area_code;
        etBankBranch.setText(dataBean.sub_bank_name);//支行名字
        // The stored `bank_no` becomes the branch code sent by `bindingBank`.
        branchCode = dataBean.bank_no;
        etBankPhone.setText(dataBean.store_bank_phone);
    }
}
