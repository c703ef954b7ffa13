/*
 * Screen that shows one activity's details and links to its profit history. initData reads the
 * activity source from the launching intent and asks the presenter for details. The presenter
 * answers through onExerciseDetailsSuccess, which fills in the name, description and logo, or
 * through onExerciseDetailsError, which shows the message in a prompt. The source is kept in a
 * field so the history button can forward it.
 */
package com.ixtazo.mashangfu.activityme.exercise.jd;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.exercise.bean.ExerciseDetailsBean;
import com.ixtazo.mashangfu.activityme.exercise.profit.HistroyProfitActivty;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;

/**
 * 京东白条活动页
 */
public class JdWhiteActivity extends BaseAvtivity<JdWhiteContract.IPresenter> implements JdWhiteContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.iv_jd_logo)
    ImageView ivJdLogo;
    @BindView(R.id.tv_jd_name)
    TextView tvJdName;
    @BindView(R.id.tv_jd_desc)
    TextView tvJdDesc;

    /**
     * Set once in initData and reused when opening the history screen; it is null if the launching
     * intent lacked the extra.
     */
    private String source;//活动来源

    @Override
    protected JdWhiteContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new JdWhitePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jd_white;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.jd_white_title));
    }

    @Override
    public void initData() {
        // Read under the key exercise_center, the same key used below when forwarding the source
        // to the history screen.
        source = getIntent().getStringExtra("exercise_center");
        mPresenter.requestExerciseDetails(source);
    }

    @OnClick({R.id.ll_bass_back, R.id.ll_jd_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_jd_history:
                //历史收益
                Intent intent = new Intent(this, HistroyProfitActivty.class);
                intent.putExtra("exercise_center", source);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onExerciseDetailsSuccess(ExerciseDetailsBean.DataBean dataBean) {
        // A status-1 response may still carry no data; in that case the screen keeps its layout
        // defaults instead of dereferencing null.
        if (dataBean == null) {
            return;
        }
        tvJdName.setText(dataBean.name);
        tvJdDesc.setText(dataBean.desc);
        Glide.with(this).load(dataBean.logo).into(ivJdLogo);
    }

    @Override
    public void onExerciseDetailsError(String msg) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, msg, getString(R.string.app_prompt_dialog_1));
    }
}
