/*
 * Lists activity-center entries fetched through the presenter and opens a detail screen for the
 * one supported kind. initData starts the request. The presenter then calls onCenterSuccess with
 * the entries or onCenterError with a message shown in a dialog. Tapping an entry whose source is
 * "jdlx" starts JdWhiteActivity with that value in the "exercise_center" extra; taps on entries
 * with any other source do nothing.
 */
package com.ixtazo.mashangfu.activityme.exercise;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.exercise.adapter.ExerciseCenterAdapter;
import com.ixtazo.mashangfu.activityme.exercise.bean.ExerciseCenterBean;
import com.ixtazo.mashangfu.activityme.exercise.jd.JdWhiteActivity;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;

import java.util.List;

public class ExerciseCenterActivity extends BaseAvtivity<ExerciseCenterContrect.IPresenter> implements ExerciseCenterContrect.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.exer_listview)
    ListView exerListview;

    @Override
    protected ExerciseCenterContrect.IPresenter createPresenter(IBaseView iBaseView) {
        return new ExerciseCenterPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exercise_center;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);

        // The title comes from a string resource, so it follows the app's localized strings.
        tvBaseTitle.setText(getString(R.string.exercise_center_title));
    }

    @Override
    public void initData() {

        mPresenter.requestCenter();
    }

    @OnClick(R.id.ll_bass_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onCenterError(String msg) {
        PublicDialog.getPublicDialog().show4Toast(this, msg, getString(R.string.app_prompt_dialog_1));

    }

    @Override
    public void onCenterSuccess(final List<ExerciseCenterBean.DataBean> beanList) {

        // Each successful response replaces the adapter and listener, so the list matches the
        // latest data.
        ExerciseCenterAdapter adapter = new ExerciseCenterAdapter(this, beanList);
        exerListview.setAdapter(adapter);

        exerListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the "jdlx" source has a target screen, and the comparison is
                // case-sensitive, so "JDLX" would not match.
                if(beanList.get(position).source.equals("jdlx"))
                {
                    Intent intent=new Intent(ExerciseCenterActivity.this, JdWhiteActivity.class);
                    intent.putExtra("exercise_center","jdlx");

                    startActivity(intent);

                }

            }
        });
    }
}
