/*
 * Lets the user add an employee as a teacher of a class by picking a class, a role and the
 * employee, then submitting. On start it asks the presenter for the current teacher info.
 * onTeacherInfoSuccess keeps that reply as a JSON string, shows the school and preselects the
 * first class. The class picker and setClass both re-parse that string, while the employee comes
 * back from SelectTeacherActivity through onActivityResult. Each change of class or employee
 * re-runs judgeButton, and a successful add hands a result back to the caller and closes the
 * screen.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.add;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.wevey.selector.dialog.SwitchClassDialog;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.cumpus.bean.TeacherInfoBean;
import com.ixtazo.mashangfu.activityhome.cumpus.select.SelectTeacherActivity;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.Constants;
import com.ixtazo.mashangfu.utils.PublicDialog;

import java.util.List;

/**
 * 添加老师: 选择班级、老师身份和员工
 */
public class AddTeacherActivity extends BaseAvtivity<AddTeacherContract.IPresenter> implements AddTeacherContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_add_school)
    TextView tvAddSchool;
    @BindView(R.id.tv_add_class)
    TextView tvAddClass;
    @BindView(R.id.tv_add_teacher)
    TextView tvAddTeacher;
    @BindView(R.id.tv_add_jiaoshi)
    TextView tvAddJiaoshi;
    @BindView(R.id.tv_add_banzhuren)
    TextView tvAddBanzhuren;
    @BindView(R.id.bt_add_teacher)
    Button btAddTeacher;

    /**
     * Empty until onTeacherInfoSuccess stores the serialized reply; while it is empty, tapping the
     * class row does nothing.
     */
    private String json;//老师信息
    private String school_id;//学校id
    private String stu_class_no;//班级
    /**
     * -1 means no class is chosen yet; it is handed to the class dialog together with the JSON.
     */
    private int class_position = -1;//选中的班级
    /**
     * Sent unchanged as the type field; setType keeps the two role labels' colours in step with
     * it.
     */
    private String type = "2";//2老师 3班主任
    private String merchant_id;//选中的员工
    /**
     * -1 until an employee is picked; it is passed to SelectTeacherActivity under
     * ADD_TEACHER_POSITION and replaced by the position that comes back.
     */
    private int teacher_position = -1;//选中的员工在列表中的位置

    @Override
    protected AddTeacherContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new AddTeacherPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_teacher;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.add_teacher_title));
        // Starts with the teacher role highlighted and, since no class or employee is set yet,
        // with submit disabled.
        setType("2");
        judgeButton();
    }

    @Override
    public void initData() {
        // The reply arrives later through onTeacherInfoSuccess or onInfoError.
        mPresenter.requestTeacherInfo();
    }

    @OnClick({R.id.ll_bass_back, R.id.ll_add_class, R.id.ll_add_teacher, R.id.tv_add_jiaoshi, R.id.tv_add_banzhuren, R.id.bt_add_teacher})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_add_class:
                //选择班级
                switchClass();
                break;
            case R.id.ll_add_teacher:
                //选择员工
                Intent intent = new Intent(this, SelectTeacherActivity.class);
                intent.putExtra(Constants.ADD_TEACHER_POSITION, teacher_position);
                startActivityForResult(intent, Constants.ADD_TEACHER);
                break;
            case R.id.tv_add_jiaoshi:
                setType("2");
                break;
            case R.id.tv_add_banzhuren:
                setType("3");
                break;
            case R.id.bt_add_teacher:
                // The button is enabled only after setClass has run, which needs the info reply,
                // so school_id has already been set from it here.
                mPresenter.requestAddTeacher(school_id, stu_class_no, type, merchant_id);
                break;
        }
    }

    //老师身份的选中状态
    private void setType(String type) {
        this.type = type;
        // The chosen label gets common_APP_bottom and the other gets login_other; any value other
        // than "2", such as "3", highlights the head-teacher label.
        if (type.equals("2")) {
            tvAddJiaoshi.setTextColor(getResources().getColor(R.color.common_APP_bottom));
            tvAddBanzhuren.setTextColor(getResources().getColor(R.color.login_other));
        } else {
            tvAddJiaoshi.setTextColor(getResources().getColor(R.color.login_other));
            tvAddBanzhuren.setTextColor(getResources().getColor(R.color.common_APP_bottom));
        }
    }

    private void switchClass() {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        TeacherInfoBean bean = new Gson().fromJson(json, TeacherInfoBean.class);
        List<TeacherInfoBean.DataBean.AllClassBean> all_class = bean.data.all_class;
        // An empty class list shows a prompt dialog instead of opening an empty picker.
        if (all_class == null || all_class.size() == 0) {
            PublicDialog.getPublicDialog().show4Toast(this, getString(R.string.add_teacher_no_class), getString(R.string.app_prompt_dialog_1));
            return;
        }
        // The dialog gets the whole JSON and the current class_position; its dismiss callback
        // passes the chosen index to setClass.
        SwitchClassDialog classDialog = new SwitchClassDialog.Builder(this)
                .setHeight(1.0f)
                .setWidth(1.0f)
                .setbuttext(json)
                .setPosition(class_position)
                .build();
        classDialog.show();
        classDialog.setOnDialogDissmiss(new SwitchClassDialog.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss(int positon) {
                setClass(positon);
            }
        });
    }

    private void setClass(int position) {
        TeacherInfoBean bean = new Gson().fromJson(json, TeacherInfoBean.class);
        // position must be a valid index into all_class; both callers take it from that list, and
        // index 0 is used only after a non-empty check.
        TeacherInfoBean.DataBean.AllClassBean classBean = bean.data.all_class.get(position);
        class_position = position;
        stu_class_no = classBean.stu_class_no;
        // Grade and class names are joined with no separator, e.g. "三年级" + "2班" gives "三年级2班".
        tvAddClass.setText(classBean.stu_grades_name + classBean.stu_class_name);
        judgeButton();
    }

    //班级和员工都选了才能提交
    private void judgeButton() {
        // Example: a class is set but merchant_id is still null, so the button gets button1 and is
        // disabled; after an employee returns, it gets button2 and is enabled.
        if (TextUtils.isEmpty(stu_class_no) || TextUtils.isEmpty(merchant_id)) {
            btAddTeacher.setBackgroundResource(R.drawable.button1);
            btAddTeacher.setEnabled(false);
        } else {
            btAddTeacher.setBackgroundResource(R.drawable.button2);
            btAddTeacher.setEnabled(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any return that carries data replaces the employee;
        // missing extras give position -1 and a null id, which disables submit again.
        if (Constants.ADD_TEACHER == requestCode && data != null) {
            //选择员工返回
            teacher_position = data.getIntExtra(Constants.ADD_TEACHER_POSITION_RETURN, -1);
            merchant_id = data.getStringExtra(Constants.ADD_TEACHER_ID_RETURN);
            tvAddTeacher.setText(data.getStringExtra(Constants.ADD_TEACHER_NAME_RETURN));
            judgeButton();
        }
    }

    @Override
    public void onInfoError(String message) {
        PublicDialog.getPublicDialog().show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onTeacherInfoSuccess(TeacherInfoBean.DataBean dataBean) {
        // Wraps the data back into a TeacherInfoBean so the string has the same shape that
        // switchClass and setClass parse.
        TeacherInfoBean bean = new TeacherInfoBean();
        bean.data = dataBean;
        json = new Gson().toJson(bean);
        school_id = dataBean.store_id;
        tvAddSchool.setText(dataBean.school_name);
        //默认第一个班级
        if (dataBean.all_class != null && dataBean.all_class.size() != 0) {
            setClass(0);
        }
    }

    @Override
    public void onAddTeacherSuccess() {
        //返回老师管理页刷新列表
        Intent intent = getIntent();
        // Reuses the launching intent, adding the add_teacher_success flag "1" before returning it
        // with PAY_ADD_TEACHER.
        intent.putExtra("add_teacher_success", "1");
        setResult(Constants.PAY_ADD_TEACHER, intent);
        finish();
    }
}
