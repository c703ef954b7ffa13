/*
 * Screen for entering a store name and submitting it as a new store or branch. initView adds a
 * text watcher that restyles the add button as the name field becomes empty or filled. initData
 * reads the creation type from the launching Intent, and conserveBranch later passes it to the
 * presenter with the trimmed name. The presenter reports back through onBranchSearchSuccess or
 * onAddBranchError, each shown as a dialog. onAddressSuccessDialog closes the screen with result
 * code 6021 for the caller.
 */
package com.ixtazo.mashangfu.activityme.store.addbranch;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.realname.address.bean.StoreAddressBean;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.OnInputChangeListener;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;

import java.util.List;

public class AddBranchActivity extends BaseAvtivity<AddBranchContract.IPresenter> implements AddBranchContract.IView {
    @BindView(R.id.et_add_branch_name)
    EditText etAddBranchName;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.bt_manage_add)
    Button bt_manage_add;
    private int addressType = 1;
    private String shengCode, shiCode, quCode, address;
    private LinearLayout ll_choice_qu;
    private TextView tv_choice_sheng, tv_choice_shi, tv_choice_line1, tv_choice_line2, tv_choice_address;
    private String cerate_store_type;
    private PopupWindow popWindow;
    private ListView choice_listview;


    @Override
    protected AddBranchContract.IPresenter createPresenter(IBaseView view) {
        return new AddBranchPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_branch;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.add_store_branch_title));

        // The watcher only changes the button's background and text colour; it never disables the
        // button, so conserveBranch still has to check for an empty name. Because the text is
        // trimmed, a name of only spaces gets the empty style.
        etAddBranchName.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                String store_name = etAddBranchName.getText().toString().trim();
                if (TextUtils.isEmpty(store_name)) {
                    bt_manage_add.setBackgroundDrawable(getDrawable(R.drawable.store_manage_shapess));
                    bt_manage_add.setTextColor(Color.parseColor("#ffb2b2b2"));
                } else {
                    bt_manage_add.setBackgroundDrawable(getDrawable(R.drawable.store_manage_shapes));
                    bt_manage_add.setTextColor(Color.parseColor("#ff29a1f7"));
                }
            }
        });
    }

    @Override
    public void initData() {
        // Passed unchanged to the model, where the exact string "1" selects the main-store request
        // and any other value selects the branch request.
        cerate_store_type = getIntent().getStringExtra("cerate_store_type");
    }

    @OnClick({R.id.ll_bass_back, R.id.bt_manage_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.bt_manage_add:
                conserveBranch();
                break;
        }
    }


    /**
     * Trims the name and sends it only when it is non-empty; otherwise a toast asks for a name and
     * no request is made.
     */
    private void conserveBranch() {
        String name = etAddBranchName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(this, getString(R.string.add_store_branch_name));
        } else {
            mPresenter.requestAddBranch(name, cerate_store_type);
        }
    }

    @Override
    public void onAddBranchError(String message) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(AddBranchActivity.this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onBranchSearchSuccess() {
        PublicDialog.getPublicDialog();
        // Success is shown as a dialog with a fixed text; this method does not close the screen.
        PublicDialog.show10Toast(AddBranchActivity.this, "添加成功", getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onAddressSuccess(List<StoreAddressBean.DataBean> dataBeen) {
    }

    /**
     * Hands the launching Intent back with one added extra and result code 6021, then finishes, so
     * the caller must check for 6021 to react.
     */
    @Override
    public void onAddressSuccessDialog() {
        Intent intent = getIntent();
        intent.putExtra("sssfd", "gdfgd");
        setResult(6021, intent);
        finish();
    }


}
