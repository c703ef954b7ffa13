/*
 * Runs a merchant real-name certification form with four collapsible sections: legal person,
 * store, licences and payout accounts. Fields are filled by typing, by a custom ID keypad, by
 * presenter pickers, or by child screens opened with startActivityForResult; on return,
 * onActivityResult reads the shared static Constants fields to mark each row as uploaded or bound.
 * After each change a judge method checks one section, sets its completeness flag, refreshes the
 * submit button through judgeCommit and sends that section to the presenter. On start the query
 * result prefills every section and locks the fields until Modify is tapped, and attestationCommit
 * sends everything in one request.
 */
package com.ixtazo.mashangfu.activityme.realname;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtazo.mashangfu.MainActivity;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.realname.address.StoreAddressActivity;
import com.ixtazo.mashangfu.activityme.realname.ali.BindingAliActivity;
import com.ixtazo.mashangfu.activityme.realname.bank.BankInfoActivity;
import com.ixtazo.mashangfu.activityme.realname.bank.BindingBankActivity;
import com.ixtazo.mashangfu.activityme.realname.bean.AttestationInfoBean;
import com.ixtazo.mashangfu.activityme.realname.bean.StoreCategoryBean;
import com.ixtazo.mashangfu.activityme.realname.business.BusinessLicenceActivity;
import com.ixtazo.mashangfu.activityme.realname.other.MenkouPhotoActivity;
import com.ixtazo.mashangfu.activityme.realname.other.ShouchiPhotoActivity;
import com.ixtazo.mashangfu.activityme.realname.permit.PermitLicenceActivity;
import com.ixtazo.mashangfu.activityme.realname.photoid.PhotoIDActivity;
import com.ixtazo.mashangfu.activityme.realname.phototop.TopPhotoActivity;
import com.ixtazo.mashangfu.activityme.realname.weixin.BindWeixinActivity;
import com.ixtazo.mashangfu.activityme.realname.within.WithinPhotoActivity;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.CallKeyboardUtils;
import com.ixtazo.mashangfu.utils.Constants;
import com.ixtazo.mashangfu.utils.FullScreen;
import com.ixtazo.mashangfu.utils.OnInputChangeListener;
import com.ixtazo.mashangfu.utils.PublicDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of the contract: the presenter performs the requests and picker dialogs,
 * and the IView methods overridden below apply the results to the fields and to Constants.
 */
public class RealnameAttestationActivity extends BaseAvtivity<RealnameAttestationContract.IPresenter> implements RealnameAttestationContract.IView {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.iv_real_legal)
    ImageView ivRealLegal;//法人信息箭头
    @BindView(R.id.ll_legal_show)
    LinearLayout llLegalShow;//法人信息显示布局
    @BindView(R.id.et_logal_name)
    EditText etLogalName;//姓名
    @BindView(R.id.et_logal_ID)
    EditText etLogalID;//身份证号
    @BindView(R.id.et_logal_photo)
    EditText etLogalPhoto;//身份证照片
    @BindView(R.id.iv_real_store)
    ImageView ivRealStore;
    @BindView(R.id.ll_store_show)
    LinearLayout llStoreShow;
    @BindView(R.id.et_store_name)
    EditText etStoreName;//门店名称
    @BindView(R.id.et_store_type)
    EditText etStoreType;//门店类型
    @BindView(R.id.et_store_category)
    EditText etStoreCategory;//类目
    @BindView(R.id.et_store_address)
    EditText etStoreAddress;//门店地址
    @BindView(R.id.et_store_top)
    EditText etStoreTop;//门店头图
    @BindView(R.id.et_store_within)
    EditText etStoreWithin;//门店内景
    @BindView(R.id.iv_real_licence)
    ImageView ivRealLicence;
    @BindView(R.id.ll_licence_show)
    LinearLayout llLicenceShow;
    @BindView(R.id.ll_licence_license)
    LinearLayout llLicenceLicense;
    @BindView(R.id.ll_licence_open)
    LinearLayout llLicenceOpen;
    @BindView(R.id.ll_licence_menkou)
    LinearLayout llLicenceMenkou;
    @BindView(R.id.ll_licence_shouchi)
    LinearLayout llLicenceShouchi;
    @BindView(R.id.iv_real_account)
    ImageView ivRealAccount;
    @BindView(R.id.ll_account_show)
    LinearLayout llAccountShow;
    @BindView(R.id.et_account_weixin)
    EditText etAccountWeixin;
    @BindView(R.id.et_account_ali)
    EditText etAccountAli;
    @BindView(R.id.et_account_bank)
    EditText etAccountBank;
    @BindView(R.id.but_submission)
    Button butSubmission;
    @BindView(R.id.et_licence_license)
    EditText etLicenceLicense;
    @BindView(R.id.et_licence_open)
    EditText etLicenceOpen;
    @BindView(R.id.tv_licence_line)
    TextView tvLicenceLine;
    @BindView(R.id.tv_licence_line2)
    TextView tvLicenceLine2;
    @BindView(R.id.app_id_keyboard)
    LinearLayout appIdKeyboard;
    @BindView(R.id.et_licence_shouchi)
    EditText etLicenceShouchi;
    @BindView(R.id.et_licence_menkou)
    EditText etLicenceMenkou;
    @BindView(R.id.tv_base_modify)
    TextView tvBaseModify;

    /**
     * Expanded state of each section, toggled only through showInfo; the legal section starts
     * expanded because initData toggles it once from false.
     */
    private boolean legalShow = false;
    private boolean storeShow = false;
    private boolean licenceShow = false;
    private boolean accountShow = false;
    /**
     * Numeric store type kept as a string; for example, type 3 becomes "3". It is sent next to the
     * display name taken from etStoreType.
     */
    private String storeType;

    /**
     * Category names, added in the same order as the server list so that a picker index maps
     * straight back to the matching bean.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    /**
     * Read from the launching intent; 1 makes leaving this screen open MainActivity, and any other
     * value just finishes or shows the prompt dialog.
     */
    private int returnType;
    /**
     * Server id of the chosen category, set by the category picker callback or by the query
     * result; it stays null until one of them runs.
     */
    private String storeCategoryId;
    //自定义键盘
    private StringBuffer account = new StringBuffer();

    /**
     * Completeness flags set by the judge methods and by the query result; judgeCommit reads the
     * legal, store and licence flags.
     */
    private boolean legalInfo = false;    //法人信息判断
    private boolean storeInfo = false;    //门店信息判断
    private boolean licenceInfo = false;    //证照信息判断
    private boolean accountInfo = false;    //收款账户信息判断
    /**
     * Starts as an empty bean so the WeChat and bank clicks can read its fields before the query
     * returns; onQueryAttestationInfoSuccess replaces it with the server's account info.
     */
    private AttestationInfoBean.DataBean.AccountInfoBean account_info = new AttestationInfoBean.DataBean.AccountInfoBean();

    @Override
    protected RealnameAttestationContract.IPresenter createPresenter(IBaseView view) {
        // The presenter is given this activity as its view and reports back through the IView
        // methods below.
        return new RealnameAttestationPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_realname_attestation;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.real_name_title));
        FullScreen.obtainCamera(this);
        FullScreen.verifyStoragePermissions(this);
        // The extra is unboxed from a Serializable Integer, so the launching intent must carry
        // "attestation_return"; the value decides where back navigation and success lead.
        returnType = (Integer) getIntent().getSerializableExtra("attestation_return");

        //判断身份证输入长度限制
        etLogalID.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        // Keeps the system keyboard hidden on entry and lets the window resize when a keyboard
        // does appear.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void initData() {
        // Toggles the legal section from collapsed to expanded so the form opens on it; the
        // returned true becomes the new legalShow.
        legalShow = showInfo(legalShow, llLegalShow, ivRealLegal);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        //请求查询认证信息
        mPresenter.requestQueryAttestationInfo();

        //输入框输入监听事件
        etLogalName.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every edit to the name re-runs the legal check, which sends the legal section
                // again each time all three legal fields are filled.
                judgeLogal();
            }
        });
        etLogalID.addTextChangedListener(new OnInputChangeListener() {

            @Override
            public void afterTextChanged(Editable s) {
                String id = etLogalID.getText().toString().trim();
                // The check runs only past 15 trimmed characters, for example at 16 or 18; shorter
                // partial IDs never change legalInfo or reach the presenter.
                if (id.length() > 15) {
                    judgeLogal();
                }
            }
        });
        // Only the store name is typed; the other store rows change through pickers and child
        // screens, whose handlers call judgeStore themselves.
        etStoreName.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                judgeStore();
            }
        });

    }

    /**
     * A single Butter Knife handler serves the section headers, every tappable row, the custom
     * keypad keys and the Modify button; the switch dispatches on the view id.
     */
    @OnClick({R.id.ll_bass_back, R.id.ll_real_legal, R.id.et_logal_photo, R.id.et_logal_ID,
            R.id.ll_real_store, R.id.et_store_address, R.id.et_store_type, R.id.et_store_category,
            R.id.et_store_top, R.id.et_store_within, R.id.ll_real_licence, R.id.et_licence_shouchi,
            R.id.et_licence_menkou, R.id.et_licence_license, R.id.et_licence_open, R.id.ll_real_account,
            R.id.et_account_weixin, R.id.et_account_ali, R.id.et_account_bank, R.id.but_submission,
            //自定义键盘
            R.id.tv_real_hide, R.id.ll_id_shu1, R.id.ll_id_shu2, R.id.ll_id_shu3, R.id.ll_id_shu4,
            R.id.ll_id_shu5, R.id.ll_id_shu6, R.id.ll_id_shu7, R.id.ll_id_shu8, R.id.ll_id_shu9,
            R.id.ll_id_x, R.id.ll_id_shu0, R.id.ll_id_delete,
            R.id.tv_base_modify
    })
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // The toolbar back always asks through the prompt dialog, whatever returnType is,
            // unlike the hardware back key in onKeyDown.
            case R.id.ll_bass_back:
                PublicDialog.getPublicDialog();
                PublicDialog.show9Toast(this,
                        getString(R.string.app_prompt_dialog_tishi),
                        getString(R.string.app_prompt_dialog_1));
                break;
            case R.id.ll_real_legal:    //法人信息
                legalShow = showInfo(legalShow, llLegalShow, ivRealLegal);
                break;
            case R.id.et_logal_photo:   //身份证照片
                // Each child screen uses its own request code, and onActivityResult matches that
                // code to decide which row to refresh and which judge method to run.
                intent = new Intent(this, PhotoIDActivity.class);
                startActivityForResult(intent, 6014);
                break;
            case R.id.et_logal_ID:      //身份证号
                // The ID field becomes focusable only when tapped; the system keyboard is hidden
                // and the custom keypad shown, so input flows through the account buffer.
                etLogalID.setFocusable(true);
                etLogalID.setFocusableInTouchMode(true);
                etLogalID.requestFocus();
                etLogalID.requestFocusFromTouch();
                //隐藏系统键盘
                CallKeyboardUtils.hideSoftKeyboard(etLogalID, this);
                //显示自定义键盘
                appIdKeyboard.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_real_store:    //门店信息
                // Section headers only expand or collapse their block; they never change the
                // completeness flags.
                storeShow = showInfo(storeShow, llStoreShow, ivRealStore);
                break;
            case R.id.et_store_address://门店地址
                intent = new Intent(this, StoreAddressActivity.class);
                startActivityForResult(intent, 6015);
                break;
            case R.id.et_store_type:    //门店类型
                // Type and category lists are requested on every tap; the presenter then shows a
                // picker, and the choice is applied by onStoreTypeSuccess or
                // onCategoryDialogSuccess.
                mPresenter.requestStoreType();
                break;
            case R.id.et_store_category:    //门店类目
                mPresenter.requestStoreCategory();
                break;
            case R.id.et_store_top:     //门店头图
                intent = new Intent(this, TopPhotoActivity.class);
                startActivityForResult(intent, 6016);
                break;
            case R.id.et_store_within:  //门店内景
                intent = new Intent(this, WithinPhotoActivity.class);
                startActivityForResult(intent, 6017);
                break;
            case R.id.ll_real_licence: //证照信息
                licenceShow = showInfo(licenceShow, llLicenceShow, ivRealLicence);
                break;
            case R.id.et_licence_shouchi: //手持身份证照片
                // The hand-held ID and storefront rows are only visible for store type 3.
                intent = new Intent(this, ShouchiPhotoActivity.class);
                startActivityForResult(intent, 6064);
                break;
            case R.id.et_licence_menkou: //门口照片
                intent = new Intent(this, MenkouPhotoActivity.class);
                startActivityForResult(intent, 6065);
                break;
            case R.id.et_licence_license://营业执照
                // The business licence and permit rows are visible for store types 1 and 2.
                intent = new Intent(this, BusinessLicenceActivity.class);
                startActivityForResult(intent, 6018);

                break;
            case R.id.et_licence_open://经营许可证
                intent = new Intent(this, PermitLicenceActivity.class);
                startActivityForResult(intent, 6019);
                break;
            case R.id.ll_real_account:  //收款账户信息
                accountShow = showInfo(accountShow, llAccountShow, ivRealAccount);
                break;
            case R.id.et_account_weixin:    //微信绑定
                intent = new Intent(this, BindWeixinActivity.class);
                // The current WeChat name and number are passed only when non-empty, under the
                // keys bind_weixin_name and bind_weixin_n0.
                String bind_weixin_name = account_info.weixin_name;
                String bind_weixin_no = account_info.weixin_no;
                if (!TextUtils.isEmpty(bind_weixin_name)) {
                    intent.putExtra("bind_weixin_name", bind_weixin_name);
                }
                if (!TextUtils.isEmpty(bind_weixin_no)) {
                    intent.putExtra("bind_weixin_n0", bind_weixin_no);
                }
                startActivityForResult(intent, 6066);
                break;
            case R.id.et_account_ali:       //支付宝绑定
                // The Alipay screen receives no current data; its return always re-queries the
                // account info.
                intent = new Intent(this, BindingAliActivity.class);
                startActivityForResult(intent, 6013);
                break;
            case R.id.et_account_bank:      //银行卡绑定
                // A non-empty bank field means a card is bound, so the info screen opens with the
                // current account bean; otherwise the bind screen opens. Each uses its own request
                // code, and only the info screen's code triggers a full re-query.
                String text = etAccountBank.getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    intent = new Intent(this, BankInfoActivity.class);
                    intent.putExtra("real_bank_info", account_info);
                    startActivityForResult(intent, 6029);
                } else {
                    intent = new Intent(this, BindingBankActivity.class);
                    startActivityForResult(intent, 6012);
                }
                break;
            case R.id.but_submission:       //点击申请
                // Reachable only while judgeCommit has enabled the button, because a disabled view
                // receives no clicks.
                attestationCommit();
                break;

            //隐藏键盘
            case R.id.tv_real_hide:

                // Hiding the keypad also removes focusability, so the next tap on the ID field
                // goes through the click handler again and shows the keypad once more.
                appIdKeyboard.setVisibility(View.GONE);
                etLogalID.setFocusable(false);
                etLogalID.setFocusableInTouchMode(false);
                break;
            case R.id.ll_id_shu1:
                // Each digit key appends one character to the buffer; showAccount then copies the
                // buffer into the field and trims the buffer to whatever the field kept.
                account.append("1");
                showAccount();
                break;
            case R.id.ll_id_shu2:
                account.append("2");
                showAccount();
                break;
            case R.id.ll_id_shu3:
                account.append("3");
                showAccount();
                break;
            case R.id.ll_id_shu4:
                account.append("4");
                showAccount();
                break;
            case R.id.ll_id_shu5:
                account.append("5");
                showAccount();
                break;
            case R.id.ll_id_shu6:
                account.append("6");
                showAccount();
                break;
            case R.id.ll_id_shu7:
                account.append("7");
                showAccount();
                break;
            case R.id.ll_id_shu8:
                account.append("8");
                showAccount();
                break;
            case R.id.ll_id_shu9:
                account.append("9");
                showAccount();
                break;
            case R.id.ll_id_x:
                // X has its own key because an ID number can end in X.
                account.append("X");
                showAccount();
                break;
            case R.id.ll_id_shu0:
                account.append("0");
                showAccount();
                break;
            case R.id.ll_id_delete:
                deleteAccount();
                break;
            // Modify unlocks the fields that the query result disabled.
            case R.id.tv_base_modify:
                //设置可编辑
                setOnclickModify();
                break;
        }
    }

    /**
     * Collects every section for the final request. Typed text comes from the fields, while
     * photos, address codes and licence data come from the static Constants, which the query
     * result also fills.
     */
    private void attestationCommit() {
        String loaglnName = etLogalName.getText().toString().trim();
        String loaglnId = etLogalID.getText().toString().trim();
        // The legal name is published to Constants.FAREN_NAME here as well, just as judgeLogal
        // does on every check.
        Constants.FAREN_NAME = loaglnName;

        String toreName = etStoreName.getText().toString().trim();
        String typeName = etStoreType.getText().toString().trim();
        // Category text is sent untrimmed next to storeCategoryId; storeType is the numeric code
        // and typeName the display text.
        String category = etStoreCategory.getText().toString();


        mPresenter.requestAttestation(loaglnName, loaglnId, Constants.LOGAL_PHOTO_ZHENG,
                Constants.LOGAL_PHOTO_FAN, Constants.LOGAL_PHOTO_FAN_STIME,
                Constants.LOGAL_PHOTO_FAN_ETIME, toreName, Constants.ADDRESS_SHENG_CODE,
                Constants.ADDRESS_SHI_CODE, Constants.ADDRESS_QU_CODE, Constants.ADDRESS_DETAILS_NAME,
                storeType, typeName, storeCategoryId, category, Constants.STORE_PHOTO_TOP,
                Constants.STORE_PHOTO_WITHIN1, Constants.STORE_PHOTO_WITHIN2,
                Constants.STORE_PHOTO_WITHIN3, Constants.LICENCE_ZHIZHAO_BIANHAO,
                Constants.LICENCE_ZHIZHAO_TIME, Constants.LICENCE_PHOTO_YINGYE,
                Constants.LICENCE_PHOTO_OPEN, Constants.STORE_PHOTO_SHOUCHI,
                Constants.STORE_PHOTO_MENKOU);
    }

    @Override
    public void onAttestationReturnDialog() {
        // Leaves the screen: with returnType 1 the main screen is started first, otherwise the
        // screen just finishes back to whatever launched it.
        if (returnType == 1) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onAttestationHeadSuccess() {
        // Each partial-success callback only stores login_store_id as "1", using a synchronous
        // commit.
        MyApplication.sp.edit().putString("login_store_id", "1").commit();
    }

    @Override
    public void onAttestationStoreSuccess() {
        MyApplication.sp.edit().putString("login_store_id", "1").commit();
    }

    @Override
    public void onAttestationLicenceSuccess() {
        MyApplication.sp.edit().putString("login_store_id", "1").commit();
    }

    @Override
    public void onAttestationSuccess() {
        // Full success also opens the success screen, forwarding returnType under the same
        // "attestation_return" key, then closes this form.
        MyApplication.sp.edit().putString("login_store_id", "1").commit();
        Intent intent = new Intent(this, AttestationSuccessActivity.class);
        intent.putExtra("attestation_return", returnType);
        startActivity(intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For the bank bind, any returned Intent counts as bound; a null one clears the field so
        // that the hint shows again.
        if (requestCode == 6012) {      //添加银行卡
            if (data != null) {
                etAccountBank.setText("已绑定");
            } else {
                etAccountBank.getText().clear();
                etAccountBank.setHint("请绑定");
            }
            judgeAli();
        } else if (requestCode == 6013) {//添加支付宝
            //请求获取绑定后信息
            mPresenter.requestAttestationInfo("account_info");
        } else if (requestCode == 6066) {//添加微信
            // WeChat re-queries the account info only when the bind screen returned data, whereas
            // Alipay re-queries every time.
            if (data != null) {
                mPresenter.requestAttestationInfo("account_info");
            }
        } else if (requestCode == 6014) {    //添加法人身份证照片
            // Both ID sides must be present for the photo to count as uploaded. Any recognized
            // name and number overwrite the typed ones, and the keypad buffer is reset to that
            // number so later key presses continue from it.
            if (!TextUtils.isEmpty(Constants.LOGAL_PHOTO_ZHENG) && !TextUtils.isEmpty(Constants.LOGAL_PHOTO_FAN)) {
                if (!TextUtils.isEmpty(Constants.LOGAL_PHOTO_NAME)) {
                    etLogalName.setText(Constants.LOGAL_PHOTO_NAME);
                }
                if (!TextUtils.isEmpty(Constants.LOGAL_PHOTO_HAO)) {
                    etLogalID.setText(Constants.LOGAL_PHOTO_HAO);
                    account.delete(0, account.length());
                    account.append(Constants.LOGAL_PHOTO_HAO);
                }
                etLogalPhoto.setText("已上传");
            } else {
                etLogalPhoto.getText().clear();
                etLogalPhoto.setHint("请上传");
            }
            judgeLogal();
        } else if (requestCode == 6015) {//添加门店地址
            // All four address parts must be non-empty; otherwise the field keeps its previous
            // text, unlike the photo rows, which are cleared.
            if (Constants.ADDRESS_SHENG_CODE != null && !TextUtils.isEmpty(Constants.ADDRESS_SHENG_CODE)
                    && Constants.ADDRESS_SHI_CODE != null && !TextUtils.isEmpty(Constants.ADDRESS_SHI_CODE)
                    && Constants.ADDRESS_QU_CODE != null && !TextUtils.isEmpty(Constants.ADDRESS_QU_CODE)
                    && Constants.ADDRESS_DETAILS_NAME != null && !TextUtils.isEmpty(Constants.ADDRESS_DETAILS_NAME)
                    ) {
                etStoreAddress.setText(Constants.ADDRESS_CODE_NAME + " " + Constants.ADDRESS_DETAILS_NAME);
            }
            judgeStore();
        } else if (requestCode == 6016) {      //门店头图
            if (Constants.STORE_PHOTO_TOP != null && !TextUtils.isEmpty(Constants.STORE_PHOTO_TOP)) {
                etStoreTop.setText("已上传");
            } else {
                etStoreTop.getText().clear();
                etStoreTop.setHint("请上传");
            }
            judgeStore();
        } else if (requestCode == 6017) {   //门店内景
            // The interior row needs all three images; with only two of three it is cleared back
            // to its hint.
            if (Constants.STORE_PHOTO_WITHIN1 != null && !TextUtils.isEmpty(Constants.STORE_PHOTO_WITHIN1)
                    && Constants.STORE_PHOTO_WITHIN2 != null && !TextUtils.isEmpty(Constants.STORE_PHOTO_WITHIN2)
                    && Constants.STORE_PHOTO_WITHIN3 != null && !TextUtils.isEmpty(Constants.STORE_PHOTO_WITHIN3)
                    ) {
                etStoreWithin.setText("已上传");
            } else {
                etStoreWithin.getText().clear();
                etStoreWithin.setHint("请上传");
            }
            judgeStore();
        } else if (requestCode == 6018) {        //营业执照
            // openTime decides whether the licence validity time is required. When true, the image
            // and number suffice; when false, the time must also be set. The query result sets
            // openTime to false whenever the server has a time.
            if (Constants.openTime) {
                if (Constants.LICENCE_PHOTO_YINGYE != null && !TextUtils.isEmpty(Constants.LICENCE_PHOTO_YINGYE)
                        && Constants.LICENCE_ZHIZHAO_BIANHAO != null && !TextUtils.isEmpty(Constants.LICENCE_ZHIZHAO_BIANHAO)
                        ) {
                    etLicenceLicense.setText("已上传");
                } else {
                    etLicenceLicense.getText().clear();
                    etLicenceLicense.setHint("请上传");
                }
                judgeLicence();
            } else {
                if (Constants.LICENCE_PHOTO_YINGYE != null && !TextUtils.isEmpty(Constants.LICENCE_PHOTO_YINGYE)
                        && Constants.LICENCE_ZHIZHAO_TIME != null && !TextUtils.isEmpty(Constants.LICENCE_ZHIZHAO_TIME)
                        && Constants.LICENCE_ZHIZHAO_BIANHAO != null && !TextUtils.isEmpty(Constants.LICENCE_ZHIZHAO_BIANHAO)
                        ) {
                    etLicenceLicense.setText("已上传");
                } else {
                    etLicenceLicense.getText().clear();
                    etLicenceLicense.setHint("请上传");
                }
                judgeLicence();
            }
        } else if (requestCode == 6019) {   //经营许可证
            if (Constants.LICENCE_PHOTO_OPEN != null && !TextUtils.isEmpty(Constants.LICENCE_PHOTO_OPEN)) {
                etLicenceOpen.setText("已上传");
            } else {
                etLicenceOpen.getText().clear();
                etLicenceOpen.setHint("请上传");
            }
            judgeLicence();
        } else if (requestCode == 6064) {        //手持身份证照片
            if (!TextUtils.isEmpty(Constants.STORE_PHOTO_SHOUCHI)) {
                etLicenceShouchi.setText("已上传");
            } else {
                etLicenceShouchi.getText().clear();
                etLicenceShouchi.setHint("请上传");
            }
            judgeLicence();

        } else if (requestCode == 6065) {         //门口照片
            if (!TextUtils.isEmpty(Constants.STORE_PHOTO_MENKOU)) {
                etLicenceMenkou.setText("已上传");
            } else {
                etLicenceMenkou.getText().clear();
                etLicenceMenkou.setHint("请上传");
            }
            judgeLicence();
        } else if (requestCode == 6029) {
            // Returning from the bank info screen reloads the whole record through the query,
            // which runs the full prefill again.
            mPresenter.requestQueryAttestationInfo();
        }
    }

    /**
     * Every error message except the literal 门店未认证 is shown in a dialog; that one message is
     * dropped silently.
     */
    @Override
    public void onStoreTypeError(String message) {
        //提示dialog
        if (!message.equals("门店未认证")) {
            PublicDialog.getPublicDialog();
            PublicDialog.show4Toast(this, message,
                    getString(R.string.app_prompt_dialog_1));
        }
    }

    @Override
    public void onStoreTypeSuccess(String dataBeen) {
        //门店类型选择
        mPresenter.typeDialog(this, dataBeen);
    }

    @Override
    public void onStoreTypeSuccess(String text, int store_type) {
        // The chosen type is stored globally because judgeLicence reads Constants.STORE_TYPE.
        // Types 1 and 2 show the licence and permit rows, type 3 shows the hand-held and
        // storefront rows, and any other value leaves visibility unchanged.
        Constants.STORE_TYPE = store_type;
        if (store_type == 2) {

            llLicenceLicense.setVisibility(View.VISIBLE);
            llLicenceOpen.setVisibility(View.VISIBLE);
            tvLicenceLine2.setVisibility(View.VISIBLE);
            llLicenceShouchi.setVisibility(View.GONE);
            llLicenceMenkou.setVisibility(View.GONE);
            tvLicenceLine.setVisibility(View.GONE);

        } else if (store_type == 1) {

            llLicenceLicense.setVisibility(View.VISIBLE);
            llLicenceOpen.setVisibility(View.VISIBLE);
            tvLicenceLine2.setVisibility(View.VISIBLE);
            llLicenceShouchi.setVisibility(View.GONE);
            llLicenceMenkou.setVisibility(View.GONE);
            tvLicenceLine.setVisibility(View.GONE);
            etLicenceOpen.setHint(getString(R.string.real_licence_open));
        } else if (store_type == 3) {

            llLicenceLicense.setVisibility(View.GONE);
            llLicenceOpen.setVisibility(View.GONE);
            tvLicenceLine2.setVisibility(View.GONE);
            llLicenceShouchi.setVisibility(View.VISIBLE);
            llLicenceMenkou.setVisibility(View.VISIBLE);
            tvLicenceLine.setVisibility(View.VISIBLE);
        }
        etStoreType.setText(text);
        // Kept as a string code for the store and final requests; for example, 2 becomes "2".
        storeType = store_type + "";
        // judgeStore runs after the text is set because it checks etStoreType for emptiness.
        judgeStore();
    }

    @Override
    public void onStoreCategorySuccess(List<StoreCategoryBean.DataBean> dataBeen) {
        //门店类目选择
        options1Items.clear();
        // Names are added in the server's order, so picker index options1 points at the same bean.
        for (int i = 0; i < dataBeen.size(); i++) {
            options1Items.add(dataBeen.get(i).category_name);
        }
        mPresenter.categoryDialog(this, options1Items, dataBeen);
    }

    @Override
    public void onCategoryDialogSuccess(List<StoreCategoryBean.DataBean> dataBeen, int options1) {
        // For example, options1 of 2 selects the third bean: its name is shown and its id becomes
        // storeCategoryId.
        etStoreCategory.setText(dataBeen.get(options1).category_name);
        storeCategoryId = dataBeen.get(options1).category_id;
        judgeStore();
    }

    //账户信息查询
    @Override
    public void onAttestationInfoSuccess(AttestationInfoBean.DataBean dataBean) {
        //支付宝
        String store_alipay_account = dataBean.account_info.store_alipay_account;
        // Applies the refresh after an Alipay or WeChat bind: only these two rows are updated,
        // then judgeAli checks them together with the bank row.
        etAccountAli.setText(store_alipay_account);
        //微信
        String weixin_no = dataBean.account_info.weixin_no;
        etAccountWeixin.setText(weixin_no);

        judgeAli();
    }

    private void deleteAccount() {
        // Removes the last buffered character, mirrors the buffer into the field and puts the
        // cursor at the end; an empty buffer is left alone.
        if (account.length() != 0) {
            account.deleteCharAt(account.length() - 1);
            etLogalID.setText(account.toString());
            etLogalID.setSelection(account.length());
        }
    }

    private void showAccount() {
        // The field's 20-character filter also applies to setText, so a 21st key press is dropped
        // by the field. The buffer is then cut back to the field's length, for example from 21 to
        // 20, which keeps the two in step.
        etLogalID.setText(account.toString());
        if (account.length() > etLogalID.getText().length()) {
            account.setLength(etLogalID.getText().length());
        }
        etLogalID.setSelection(account.length());
    }

    /**
     * Flips one section. Collapsed becomes visible with the real_xai arrow and returns true;
     * expanded becomes gone with real_you and returns false. Callers store the result as the new
     * state.
     */
    private boolean showInfo(boolean show, LinearLayout ll, ImageView iv) {
        boolean info;
        if (!show) {
            ll.setVisibility(View.VISIBLE);
            iv.setImageResource(R.drawable.real_xai);
            info = true;
        } else {
            ll.setVisibility(View.GONE);
            iv.setImageResource(R.drawable.real_you);
            info = false;
        }
        return info;
    }

    /**
     * 判断法人信息是否填写完整
     */
    private void judgeLogal() {
        // Name and ID are trimmed but the photo text is not; the photo row holds text only after
        // both ID sides were present.
        String name = etLogalName.getText().toString().trim();
        String id = etLogalID.getText().toString().trim();
        String photo = etLogalPhoto.getText().toString();
        Constants.FAREN_NAME = name;
        // When all three are filled, the flag is set, the button refreshed and the legal part sent
        // at once with the ID photos and validity dates from Constants, so each qualifying edit
        // sends another request.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(id) || TextUtils.isEmpty(photo)) {
            legalInfo = false;
        } else {
            legalInfo = true;
            judgeCommit();
            mPresenter.requestAttestationHead(name, id, Constants.LOGAL_PHOTO_ZHENG,
                    Constants.LOGAL_PHOTO_FAN, Constants.LOGAL_PHOTO_FAN_STIME,
                    Constants.LOGAL_PHOTO_FAN_ETIME);
        }
    }

    /**
     * 判断门店信息是否填写完整
     */
    private void judgeStore() {
        // Every store row must be non-empty; the address, type, category and photo rows are only
        // filled by pickers, child screens or the query.
        String name = etStoreName.getText().toString().trim();
        String address = etStoreAddress.getText().toString().trim();
        String type = etStoreType.getText().toString();
        String category = etStoreCategory.getText().toString();
        String top = etStoreTop.getText().toString();
        String within = etStoreWithin.getText().toString();

        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(address) || TextUtils.isEmpty(type)
                || TextUtils.isEmpty(category) || TextUtils.isEmpty(top) || TextUtils.isEmpty(within)) {
            storeInfo = false;
        } else {
            // The store part sends storeType as the numeric code and type as the display text,
            // along with the address codes and the three interior images from Constants.
            storeInfo = true;
            judgeCommit();
            mPresenter.requestAttestationStore(name, Constants.ADDRESS_SHENG_CODE,
                    Constants.ADDRESS_SHI_CODE, Constants.ADDRESS_QU_CODE, Constants.ADDRESS_DETAILS_NAME,
                    storeType, type, storeCategoryId, category, Constants.STORE_PHOTO_TOP,
                    Constants.STORE_PHOTO_WITHIN1, Constants.STORE_PHOTO_WITHIN2,
                    Constants.STORE_PHOTO_WITHIN3);
        }
    }

    /**
     * 判断证照信息是否填写完整
     */
    private void judgeLicence() {

        // The required rows depend on Constants.STORE_TYPE: type 2 needs licence and permit, type
        // 1 only the licence, and type 3 the hand-held and storefront photos. Any other value
        // leaves licenceInfo as it was.
        if (Constants.STORE_TYPE == 2) {
            String licence = etLicenceLicense.getText().toString().trim();
            String open = etLicenceOpen.getText().toString().trim();
            if (TextUtils.isEmpty(licence) || TextUtils.isEmpty(open)) {
                licenceInfo = false;
            } else {
                // All three types send the same six licence values; rows hidden for the current
                // type contribute whatever Constants holds.
                licenceInfo = true;
                judgeCommit();
                //请求认证证照信息接口
                mPresenter.requestAttestationLicence(Constants.LICENCE_ZHIZHAO_BIANHAO,
                        Constants.LICENCE_ZHIZHAO_TIME, Constants.LICENCE_PHOTO_YINGYE,
                        Constants.LICENCE_PHOTO_OPEN, Constants.STORE_PHOTO_SHOUCHI,
                        Constants.STORE_PHOTO_MENKOU);
            }

        } else if (Constants.STORE_TYPE == 1) {
            String licence = etLicenceLicense.getText().toString().trim();
            if (TextUtils.isEmpty(licence)) {
                licenceInfo = false;
            } else {
                licenceInfo = true;
                judgeCommit();
                //请求认证证照信息接口
                mPresenter.requestAttestationLicence(Constants.LICENCE_ZHIZHAO_BIANHAO,
                        Constants.LICENCE_ZHIZHAO_TIME, Constants.LICENCE_PHOTO_YINGYE,
                        Constants.LICENCE_PHOTO_OPEN, Constants.STORE_PHOTO_SHOUCHI,
                        Constants.STORE_PHOTO_MENKOU);
            }
        } else if (Constants.STORE_TYPE == 3) {

            String shouchi = etLicenceShouchi.getText().toString().trim();
            String menkou = etLicenceMenkou.getText().toString().trim();

            if (TextUtils.isEmpty(shouchi) || TextUtils.isEmpty(menkou)) {
                licenceInfo = false;
            } else {
                licenceInfo = true;
                judgeCommit();
                //请求认证证照信息接口
                mPresenter.requestAttestationLicence(Constants.LICENCE_ZHIZHAO_BIANHAO,
                        Constants.LICENCE_ZHIZHAO_TIME, Constants.LICENCE_PHOTO_YINGYE,
                        Constants.LICENCE_PHOTO_OPEN, Constants.STORE_PHOTO_SHOUCHI,
                        Constants.STORE_PHOTO_MENKOU);
            }
        }
    }


    /**
     * 判断账户信息是否填写完整
     */
    private void judgeAli() {
        // Alipay, WeChat and bank must all be non-empty; only then is accountInfo set and
        // login_store_id stored as "1".
        String ali = etAccountAli.getText().toString().trim();
        String weixin = etAccountWeixin.getText().toString().trim();
        String bank = etAccountBank.getText().toString().trim();
        if (TextUtils.isEmpty(ali) || TextUtils.isEmpty(bank) || TextUtils.isEmpty(weixin)) {
            accountInfo = false;
        } else {
            accountInfo = true;
            MyApplication.sp.edit().putString("login_store_id", "1").commit();
            judgeCommit();
        }
    }

    private void judgeCommit() {
        // Submit is enabled with the button2 background only when the legal, store and licence
        // flags are all true; otherwise it is disabled with button1. accountInfo takes no part in
        // this check.
        if (legalInfo && storeInfo && licenceInfo) {
            butSubmission.setBackgroundResource(R.drawable.button2);
            butSubmission.setEnabled(true);
        } else {
            butSubmission.setBackgroundResource(R.drawable.button1);
            butSubmission.setEnabled(false);
        }
    }

    /**
     * 查询认证信息成功回调
     *
     * @param dataBean
     */
    @Override
    public void onQueryAttestationInfoSuccess(AttestationInfoBean.DataBean dataBean) {
        //法人信息
        AttestationInfoBean.DataBean.HeadInfoBean head_info = dataBean.head_info;
        // Prefills the form from the stored record. Each section flag is set to true without
        // checking content, the fields are disabled, Modify is shown, and server values are copied
        // into the static Constants so later checks and the final request use them. judgeCommit is
        // not called here, so the button keeps its state until a judge method or Modify runs.
        legalInfo = true;
        tvBaseModify.setVisibility(View.VISIBLE);
        etLogalName.setEnabled(false);
        etLogalName.setFocusableInTouchMode(false);
        etLogalID.setEnabled(false);
        etLogalPhoto.setEnabled(false);
        Constants.LOGAL_PHOTO_FAN_STIME = head_info.head_sfz_stime;
        Constants.LOGAL_PHOTO_FAN_ETIME = head_info.head_sfz_time;

        Constants.FAREN_NAME = head_info.head_name;
        // IDs longer than 20 characters are cut to 20 to match the field filter and appended to
        // the keypad buffer; shorter ones replace the buffer, which stays empty when the number is
        // empty.
        if (head_info.head_sfz_no.length() > 20) {
            String substring = head_info.head_sfz_no.substring(0, 20);
            etLogalID.setText(substring);
            account.append(substring);
        } else {
            etLogalID.setText(head_info.head_sfz_no);
            account.delete(0, account.length());
            if (!TextUtils.isEmpty(head_info.head_sfz_no)) {
                account.append(head_info.head_sfz_no);
            }
        }

        Constants.LOGAL_PHOTO_ZHENG = head_info.head_sfz_img_a;
        Constants.LOGAL_PHOTO_FAN = head_info.head_sfz_img_b;
        if (!TextUtils.isEmpty(Constants.LOGAL_PHOTO_ZHENG) && !TextUtils.isEmpty(Constants.LOGAL_PHOTO_FAN)) {
            etLogalPhoto.setText("已上传");
        }
        // The name is set after the ID and photo rows, so if the text listeners are already
        // attached, the resulting judgeLogal sees all three legal fields filled.
        etLogalName.setText(head_info.head_name);
        //门店信息
        AttestationInfoBean.DataBean.StoreInfoBean store_info = dataBean.store_info;
        tvBaseModify.setVisibility(View.VISIBLE);
        storeInfo = true;
        etStoreName.setEnabled(false);
        etStoreName.setFocusableInTouchMode(false);
        etStoreType.setEnabled(false);
        etStoreCategory.setEnabled(false);
        etStoreAddress.setEnabled(false);
        etStoreTop.setEnabled(false);
        etStoreWithin.setEnabled(false);

        storeCategoryId = store_info.category_id;
        // The type code and Constants.STORE_TYPE are taken from the server so that judgeLicence
        // and the final request match the stored type; row visibility follows the same rules as
        // the picker callback.
        etStoreType.setText(store_info.store_type_name);
        int store_type = store_info.store_type;
        storeType = store_type + "";

        Constants.STORE_TYPE = store_type;

        if (store_type == 2) {

            llLicenceLicense.setVisibility(View.VISIBLE);
            llLicenceOpen.setVisibility(View.VISIBLE);
            tvLicenceLine2.setVisibility(View.VISIBLE);
            llLicenceShouchi.setVisibility(View.GONE);
            llLicenceMenkou.setVisibility(View.GONE);
            tvLicenceLine.setVisibility(View.GONE);

        } else if (store_type == 1) {

            llLicenceLicense.setVisibility(View.VISIBLE);
            llLicenceOpen.setVisibility(View.VISIBLE);
            tvLicenceLine2.setVisibility(View.VISIBLE);
            llLicenceShouchi.setVisibility(View.GONE);
            llLicenceMenkou.setVisibility(View.GONE);
            tvLicenceLine.setVisibility(View.GONE);
            etLicenceOpen.setHint(getString(R.string.real_licence_open));
        } else if (store_type == 3) {

            llLicenceLicense.setVisibility(View.GONE);
            llLicenceOpen.setVisibility(View.GONE);
            tvLicenceLine2.setVisibility(View.GONE);
            llLicenceShouchi.setVisibility(View.VISIBLE);
            llLicenceMenkou.setVisibility(View.VISIBLE);
            tvLicenceLine.setVisibility(View.VISIBLE);
        }
        etStoreCategory.setText(store_info.category_name);
        // The region names and the detail address are stored separately, the same way the address
        // check in onActivityResult reads them, and are shown joined by single spaces.
        Constants.ADDRESS_CODE_NAME = store_info.province_name + " " + store_info.city_name + " " + store_info.area_name;
        Constants.ADDRESS_DETAILS_NAME = store_info.store_address;
        etStoreAddress.setText(store_info.province_name + " " + store_info.city_name + " " + store_info.area_name + " " + store_info.store_address);
        Constants.ADDRESS_SHENG_CODE = store_info.province_code;
        Constants.ADDRESS_SHI_CODE = store_info.city_code;
        Constants.ADDRESS_QU_CODE = store_info.area_code;

        Constants.STORE_PHOTO_TOP = store_info.store_logo_img;
        if (!TextUtils.isEmpty(Constants.STORE_PHOTO_TOP)) {
            etStoreTop.setText("已上传");
        }
        Constants.STORE_PHOTO_WITHIN1 = store_info.store_img_a;
        Constants.STORE_PHOTO_WITHIN2 = store_info.store_img_b;
        Constants.STORE_PHOTO_WITHIN3 = store_info.store_img_c;

        if (!TextUtils.isEmpty(Constants.STORE_PHOTO_WITHIN1) && !TextUtils.isEmpty(Constants.STORE_PHOTO_WITHIN2)
                && !TextUtils.isEmpty(Constants.STORE_PHOTO_WITHIN3)
                ) {
            etStoreWithin.setText("已上传");
        }
        // The store name is set last in its block, so its listener's judgeStore sees the other
        // store rows already filled.
        etStoreName.setText(store_info.store_name);


        //证照信息
        AttestationInfoBean.DataBean.LicenseInfoBean license_info = dataBean.license_info;
        tvBaseModify.setVisibility(View.VISIBLE);
        licenceInfo = true;

        etLicenceLicense.setEnabled(false);
        etLicenceOpen.setEnabled(false);
        etLicenceShouchi.setEnabled(false);
        etLicenceMenkou.setEnabled(false);

        // The licence time is copied and openTime cleared only when the server has a time; an
        // empty time leaves both Constants as they were.
        Constants.LICENCE_ZHIZHAO_BIANHAO = license_info.store_license_no;
        String store_license_time = license_info.store_license_time;
        if (!TextUtils.isEmpty(store_license_time)) {
            Constants.LICENCE_ZHIZHAO_TIME = store_license_time;
            Constants.openTime = false;
        }

        Constants.LICENCE_PHOTO_YINGYE = license_info.store_license_img;

        if (!TextUtils.isEmpty(Constants.LICENCE_ZHIZHAO_BIANHAO) && !TextUtils.isEmpty(Constants.LICENCE_PHOTO_YINGYE)) {
            etLicenceLicense.setText("已上传");
        }
        Constants.LICENCE_PHOTO_OPEN = license_info.store_industrylicense_img;
        if (!TextUtils.isEmpty(Constants.LICENCE_PHOTO_OPEN)) {
            etLicenceOpen.setText("已上传");
        }
        Constants.STORE_PHOTO_SHOUCHI = license_info.head_sc_img;
        if (!TextUtils.isEmpty(Constants.STORE_PHOTO_SHOUCHI)) {
            etLicenceShouchi.setText("已上传");
        }
        Constants.STORE_PHOTO_MENKOU = license_info.head_store_img;
        if (!TextUtils.isEmpty(Constants.STORE_PHOTO_MENKOU)) {
            etLicenceMenkou.setText("已上传");
        }


        //收款账户信息
        account_info = dataBean.account_info;
        // The account bean is kept for the bank info and WeChat screens; a card counts as bound
        // only when both the card number and the bank name are present.
        String store_bank_no = account_info.store_bank_no;//银行卡
        String bank_name = account_info.bank_name;

        if (!TextUtils.isEmpty(store_bank_no) && !TextUtils.isEmpty(bank_name)) {
            etAccountBank.setEnabled(false);
            etAccountBank.setText("已绑定");
        }
        String store_alipay_account = account_info.store_alipay_account;
        // The Alipay and WeChat rows show the account itself and are locked only when that value
        // is present.
        if (!TextUtils.isEmpty(store_alipay_account)) {
            etAccountAli.setEnabled(false);
            etAccountAli.setText(store_alipay_account);
        }
        String weixin_no = account_info.weixin_no;
        if (!TextUtils.isEmpty(weixin_no)) {
            etAccountWeixin.setEnabled(false);
            etAccountWeixin.setText(weixin_no);
        }

    }

    /**
     * Reverses the lock set by the query: judgeCommit first sets the button from the current
     * flags, then Modify is hidden and every field is enabled again.
     */
    private void setOnclickModify() {
        //可编辑
        judgeCommit();
        //按钮
        tvBaseModify.setVisibility(View.GONE);
        //法人信息
        etLogalName.setEnabled(true);
        etLogalName.setFocusableInTouchMode(true);
        etLogalID.setEnabled(true);
        etLogalPhoto.setEnabled(true);
        //门店信息
        etStoreName.setEnabled(true);
        etStoreName.setFocusableInTouchMode(true);
        etStoreType.setEnabled(true);
        etStoreCategory.setEnabled(true);
        etStoreAddress.setEnabled(true);
        etStoreTop.setEnabled(true);
        etStoreWithin.setEnabled(true);
        //证照信息
        etLicenceLicense.setEnabled(true);
        etLicenceOpen.setEnabled(true);
        etLicenceShouchi.setEnabled(true);
        etLicenceMenkou.setEnabled(true);
        //收款账户信息
        etAccountAli.setEnabled(true);
        etAccountWeixin.setEnabled(true);
        etAccountBank.setEnabled(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is always consumed: with returnType 1 it goes straight to the main
        // screen, otherwise it asks through the same prompt dialog as the toolbar back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (returnType == 1) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                PublicDialog.getPublicDialog();
                PublicDialog.show9Toast(this,
                        getString(R.string.app_prompt_dialog_tishi),
                        getString(R.string.app_prompt_dialog_1));
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
