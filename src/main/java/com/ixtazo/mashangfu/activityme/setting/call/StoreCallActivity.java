/*
 * Screen for viewing and changing a store's short name. It starts from a name passed in the
 * Intent, lets the user switch to edit mode, and on save sends the trimmed text to the presenter.
 * The presenter answers through onSettingCallError or onSettingCallSuccess, and success stores the
 * new name in the shared Constants fields.
 */
package com.ixtazo.mashangfu.activityme.setting.call;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.Constants;
import com.ixtazo.mashangfu.utils.PublicDialog;

/**
 * 修改门店简称
 */

public class StoreCallActivity extends BaseAvtivity<StoreCallContract.IPresenter> implements StoreCallContract.IView {


    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_conserve)
    TextView tvBaseConserve;
    @BindView(R.id.et_call_name)
    EditText etCallName;
    @BindView(R.id.iv_call_empty)
    ImageView ivCallEmpty;
    @BindView(R.id.tv_base_modify)
    TextView tvBaseModify;

    @Override
    protected StoreCallContract.IPresenter createPresenter(IBaseView mView) {
        return new StoreCallPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_call;
    }

    @Override
    public void initView() {
        fullScreen();//沉浸式顶部栏
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.store_call_title));
    }

    @Override
    public void initData() {

        // With a name given, the field is filled and the modify button shown; without one, the
        // screen opens directly in edit mode with the save button shown.
        String store_call_name = getIntent().getStringExtra("store_call_name");
        if (!TextUtils.isEmpty(store_call_name)) {
            etCallName.setText(store_call_name);
            tvBaseModify.setVisibility(View.VISIBLE);
        } else {
            etCallName.setFocusable(true);
            etCallName.setFocusableInTouchMode(true);

            tvBaseModify.setVisibility(View.GONE);
            tvBaseConserve.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ll_bass_back, R.id.tv_base_conserve, R.id.iv_call_empty, R.id.tv_base_modify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.iv_call_empty:
                etCallName.getText().clear();
                break;
            case R.id.tv_base_modify://修改
                // Modify switches to edit mode: the field becomes focusable and the modify button
                // is swapped for save.
                etCallName.setFocusable(true);
                etCallName.setFocusableInTouchMode(true);

                tvBaseModify.setVisibility(View.GONE);
                tvBaseConserve.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_base_conserve://保存
                // Input is trimmed first, so a name of only spaces counts as empty; it shows a
                // prompt and sends no request.
                String id = etCallName.getText().toString().trim();
                if (TextUtils.isEmpty(id)) {
                    PublicDialog.getPublicDialog().show4Toast(this, "请输入门店简称", getString(R.string.app_prompt_dialog_1));
                    return;
                }

                mPresenter.requestSettingCall(id);

                break;
        }
    }

    @Override
    public void onSettingCallError(String message) {
        PublicDialog.getPublicDialog().show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onSettingCallSuccess(String store_short_name) {
        // Keep the saved name in the app-wide Constants fields so it outlives this screen;
        // APP_STORE_CALL is set to 2 alongside it.
        Constants.APP_STORE_NAME = store_short_name;
        Constants.APP_STORE_CALL = 2;
        PublicDialog.getPublicDialog().show12Toast(this, "保存成功", getString(R.string.app_prompt_dialog_1));
    }
}
