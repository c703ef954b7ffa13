/*
 * Shows one teacher's details using only Intent extras sent by the list screen: the school, grade
 * and class names, the teacher's name, and a type code that is turned into a role label. The
 * activity registers with the app-wide activity manager when created and removes itself when
 * destroyed. Tapping the back area finishes it.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.teacher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.utils.FullScreen;

public class TeacherDetailActivity extends Activity {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_det_xuexiao)
    EditText tvDetXuexiao;
    @BindView(R.id.tv_det_nianji)
    EditText tvDetNianji;
    @BindView(R.id.tv_det_banji)
    EditText tvDetBanji;
    @BindView(R.id.tv_det_zhiwu)
    EditText tvDetZhiwu;
    @BindView(R.id.tv_det_jiaoshi)
    EditText tvDetJiaoshi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏标题栏
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_teacher_detail);
        // Binding must come after setContentView, because the generated binding looks up every
        // required view in the inflated layout and throws if one is missing.
        ButterKnife.bind(this);
        //设置标题
        tvBaseTitle.setText(getString(R.string.teacher_detail_title));
        MyApplication.getAppManager().addActivity(this);

        Intent intent = getIntent();
        String school_name = intent.getStringExtra("future_cumpus_school_name");
        String stu_grades_name = intent.getStringExtra("future_cumpus_grades_name");
        String stu_class_name = intent.getStringExtra("future_cumpus_class_name");

        String type = intent.getStringExtra("teacher_detail_type");
        String name = intent.getStringExtra("teacher_detail_name");
        tvDetXuexiao.setText(school_name);
        tvDetNianji.setText(stu_grades_name);
        tvDetBanji.setText(stu_class_name);
        tvDetJiaoshi.setText(name);
        // The caller must supply "teacher_detail_type", because it is dereferenced here. "2" sets
        // the role to the teacher label and "3" to the head-teacher label; any other value leaves
        // the field as the layout defines it.
        if (type.equals("2")) {
            tvDetZhiwu.setText("教师");
        } else if (type.equals("3")) {
            tvDetZhiwu.setText("班主任");
        }
    }

    @OnClick(R.id.ll_bass_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Undoes the addActivity call made in onCreate, so the manager stops tracking this screen
        // before the framework tears it down.
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
