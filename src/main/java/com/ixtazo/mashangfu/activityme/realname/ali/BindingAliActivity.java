/*
 * Shows the Ali binding screen: on start it asks the presenter for binding data, draws the
 * returned QR content as a bitmap, and keeps the returned redirect link for the authorize button.
 * Data flows from this activity to the presenter, then the model and the server, and comes back
 * through onAliSuccess or onAliError. So redirect_url is only set after a successful reply. Errors
 * appear in a prompt dialog.
 */
package com.ixtazo.mashangfu.activityme.realname.ali;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.realname.ali.bean.BindingAliBean;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;
import com.ixtazo.mashangfu.zxings.encode.CodeCreator;

public class BindingAliActivity extends BaseAvtivity<BindingAliContract.IPresenter> implements BindingAliContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.iv_ali_code)
    ImageView ivAliCode;

    //存储ali跳转支付宝的地址
    private String redirect_url;

    /**
     * The presenter gets this activity as its view, so its results land on onAliSuccess and
     * onAliError below.
     */
    @Override
    protected BindingAliContract.IPresenter createPresenter(IBaseView view) {
        return new BindingAliPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_binding_ali;
    }

    @Override
    public void initView() {
        //实现全屏
        fullScreen();
        //自适应状态栏的背景色
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.real_name_binding_ali));
    }

    @Override
    public void initData() {
        mPresenter.requestAli();
    }

    @OnClick({R.id.but_ali_shouquan, R.id.ll_bass_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.but_ali_shouquan:
                // Opens the stored link with ACTION_VIEW. Any exception from parsing the link or
                // starting the activity, such as no app handling it, ends in the same install
                // prompt.
                try {
                    Uri uri = Uri.parse(redirect_url);
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(it);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast(this, "未检测到支付宝，请安装支付宝");
                }
                break;
            case R.id.ll_bass_back:
                finish();
                break;
        }
    }

    @Override
    public void onAliError(String message) {
        PublicDialog.getPublicDialog().show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onAliSuccess(BindingAliBean.DataBean data) {
        String qr_url = data.qr_url;
        redirect_url = data.redirect_url;
        // A failed QR encode is only logged, which leaves the image view unchanged while the
        // redirect link is still kept.
        try {
            Bitmap bitmap = CodeCreator.createQRCode(qr_url);
            ivAliCode.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }

    }
}
