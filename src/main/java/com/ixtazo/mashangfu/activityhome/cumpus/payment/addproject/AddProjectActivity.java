/*
 * Builds a payment project through dependent choices: first a school, then a fee type and a grade
 * for that school, then the classes or students of that grade. A typed name and a deadline from a
 * date wheel complete the form. School and grade lists come from the presenter, while the fee type
 * and classes are picked in SelectTypeActivity and SelectClassActivity and come back through
 * onActivityResult. The ids and class JSON kept in fields are what gets submitted, and changing a
 * school or grade clears the choices that depended on it. After success, PaymentSuccessActivity
 * opens with request code 6055, and its return makes this screen finish with result 6058.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.addproject;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wevey.selector.dialog.SelectGradeDialog;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.PaymentSuccessActivity;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.SchoolListBean;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.selectclass.SelectClassActivity;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.selecttype.SelectTypeActivity;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.datatimedialog.data.Type;
import com.ixtazo.mashangfu.datatimedialog.listener.OnAddPayPrijectListener;
import com.ixtazo.mashangfu.datatimedialog.wheel.AddPayProjectDialog;
import com.ixtazo.mashangfu.utils.PublicDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * describe: 添加缴费项目
 */
public class AddProjectActivity extends BaseAvtivity<AddProjectContract.IPresenter> implements AddProjectContract.IView, OnAddPayPrijectListener {


    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.et_pro_school)
    EditText etProSchool;
    @BindView(R.id.et_pro_type)
    EditText etProType;
    @BindView(R.id.et_pro_grade)
    EditText etProGrade;
    @BindView(R.id.et_pro_object)
    EditText etProObject;
    @BindView(R.id.et_pro_name)
    EditText etProName;
    @BindView(R.id.et_pro_time)
    EditText etProTime;
    /**
     * Selection state sent on commit. school_id is set by onSelectSchoolSuccess and grades_id by
     * the grade dialog. stu_order_type_no comes from the type screen, and json holds the class and
     * student selection string from the class screen.
     */
    private String school_id;
    private String grades_id;
    private String stu_order_type_no;
    private String json;
    /**
     * Date wheel for the deadline. It is built once in initData and shown on every tap of the time
     * field.
     */
    private AddPayProjectDialog mDialogAll;

    @Override
    protected AddProjectContract.IPresenter createPresenter(IBaseView view) {
        return new AddProjectPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_project;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.add_payment_project_title));
    }

    @Override
    public void initData() {
        // The upper bound is now plus 3650 days. The (long) cast keeps 3650*24*60*60*1000 =
        // 315,360,000,000 ms in long arithmetic, since as an int product it would overflow past
        // 2,147,483,647.
        mDialogAll = new AddPayProjectDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择日期")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMaxMillseconds(System.currentTimeMillis() + ((long) 3650 * 24 * 60 * 60 * 1000L))
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.data_time_title_bg))
                .setType(Type.ALL)
                .setLineColor(getResources().getColor(R.color.real_et_hint))
                .setWheelItemTextNormalColor(getResources().getColor(R.color.common_nodata))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.login_name))
                .setWheelItemTextSize(14)
                .build();
        // The dismiss listener has an empty body.
        mDialogAll.setOnDialogDissmiss(new AddPayProjectDialog.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {
            }
        }, this);
    }

    /**
     * Taps on the picker fields open their selectors. The project name field is not in this list
     * and is typed in directly.
     */
    @OnClick(value = {R.id.ll_bass_back, R.id.et_pro_school, R.id.et_pro_type, R.id.et_pro_grade, R.id.et_pro_object, R.id.et_pro_time, R.id.but_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.et_pro_school:
                mPresenter.requestSchoolList();
                break;
            case R.id.et_pro_type:
                // The school check uses the displayed text, which onSelectSchoolSuccess sets
                // together with school_id.
                String s = etProSchool.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(this,
                            "请先选择学校",
                            getString(R.string.app_prompt_dialog_1));
                    return;
                }
                Intent intent = new Intent(this, SelectTypeActivity.class);
                // The type screen is told which school to list types for, and its result comes
                // back under request code 6049.
                intent.putExtra("add_project_school_id", school_id);
                startActivityForResult(intent, 6049);
                break;
            case R.id.et_pro_grade:
                String school = etProSchool.getText().toString();
                if (TextUtils.isEmpty(school)) {
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(this,
                            "请先选择学校",
                            getString(R.string.app_prompt_dialog_1));
                    return;
                }
                // The grade list arrives in onGradesListSuccess and is shown in a
                // SelectGradeDialog.
                mPresenter.requestGradesList(school_id);

                break;
            case R.id.et_pro_object:
                String grade = etProGrade.getText().toString();
                if (TextUtils.isEmpty(grade)) {
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(this,
                            "请先选择年级",
                            getString(R.string.app_prompt_dialog_1));
                    return;
                }
                // The class screen gets the grade name as its title and both ids, and its result
                // comes back under request code 6050.
                Intent intent1 = new Intent(this, SelectClassActivity.class);
                intent1.putExtra("select_payment_class_title", grade);
                intent1.putExtra("add_project_school_id", school_id);
                intent1.putExtra("add_project_grades_id", grades_id);
                startActivityForResult(intent1, 6050);

                break;
            case R.id.et_pro_time:
                mDialogAll.show(getSupportFragmentManager(), "all");
                break;
            case R.id.but_commit:

                // Only type, object, name and time are checked here. Type and object can only be
                // picked after a school and a grade, and changing either of those clears them, so
                // these checks also cover the school and grade.
                String leixing = etProType.getText().toString().trim();
                if (TextUtils.isEmpty(leixing)) {
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(this,
                            "请选择缴费类型",
                            getString(R.string.app_prompt_dialog_1));
                    return;
                }
                String object = etProObject.getText().toString().trim();
                if (TextUtils.isEmpty(object)) {
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(this,
                            "请选择缴费对象",
                            getString(R.string.app_prompt_dialog_1));
                    return;
                }
                String name = etProName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(this,
                            "请输入缴费项目名称",
                            getString(R.string.app_prompt_dialog_1));
                    return;
                }

                String time = etProTime.getText().toString().trim();
                if (TextUtils.isEmpty(time)) {
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(this,
                            "请选择时间",
                            getString(R.string.app_prompt_dialog_1));
                    return;
                }
                // json is passed as class_and_rmstu, and time is passed as gmt_end in the format
                // set by sf.
                mPresenter.requestAddProject(school_id, grades_id, stu_order_type_no, name, time, json);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (6049 == requestCode) {
            // When the type screen returns no data, the earlier type and its id stay as they were.
            if (data == null) {
                return;
            }
            String type = data.getStringExtra("select_payment_type_title");
            stu_order_type_no = data.getStringExtra("select_payment_type_id");
            etProType.setText(type);
        }
        if (6050 == requestCode) {
            if (data == null) {
                // Without data, the displayed object field is emptied.
                etProObject.getText().clear();
                return;
            }
            // The student selection is kept as the string the class screen produced. The field
            // shows only a fixed label once something is chosen.
            json = data.getStringExtra("select_class_student");
            etProObject.setText("已选择");
        }
        if (6055 == requestCode) {
            if (data == null) {
                return;
            }
            // Adds an extra to the intent that started this screen and hands it back with result
            // 6058.
            Intent intent = getIntent();
            intent.putExtra("fsdfsd", "sfsd");
            setResult(6058, intent);
            finish();
        }
    }

    @Override
    public void onAccountError(String error) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this,
                error,
                getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onAddProjectSuccess() {
        Intent intent = new Intent(this, PaymentSuccessActivity.class);
        intent.putExtra("add_payment_success", "缴费项目");
        startActivityForResult(intent, 6055);

    }

    /**
     * School names in the same order as dataBeans, so an index into this list also indexes the
     * bean list. It is cleared on each load so repeated taps don't pile up entries.
     */
    private ArrayList<String> optionsItems = new ArrayList<>();

    @Override
    public void onSchoolListSuccess(List<SchoolListBean.DataBean> dataBeans) {
        optionsItems.clear();
        for (int i = 0; i < dataBeans.size(); i++) {
            optionsItems.add(dataBeans.get(i).school_name);
        }
        // The presenter shows the picker. onSelectSchoolSuccess is the view callback that records
        // the chosen school name and its id.
        mPresenter.selectSchoolDialog(this, optionsItems, dataBeans);
    }

    /**
     * Index of the grade last picked, passed to the dialog so it opens on that grade. It is -1
     * until a grade is chosen and is reset to -1 when the school changes.
     */
    private int positions = -1;

    /**
     * The grade-list response string is handed to the dialog unparsed.
     */
    @Override
    public void onGradesListSuccess(String json) {
        SelectGradeDialog build = new SelectGradeDialog.Builder(this)
                .setHeight(1f)
                .setWidth(1f)
                .setbuttext(json)
                .setPosition(positions)
                .build();
        build.show();
        build.setOnDialogDissmiss(new SelectGradeDialog.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss(String info, String id, int position) {
                // A different grade id invalidates the class selection, so the stored JSON and the
                // object field are cleared. Picking the same grade again keeps them.
                if (!TextUtils.equals(id, grades_id)) {
                    AddProjectActivity.this.json = null;
                    etProObject.getText().clear();
                }
                etProGrade.setText(info);
                positions = position;
                grades_id = id;
            }
        });
    }

    @Override
    public void onSelectSchoolSuccess(String school, String school_id) {
        // Picking another school clears every choice that belonged to the old one, along with its
        // field: the grade, the grade's dialog position, the fee type and the class selection.
        // Picking the same school again keeps them.
        if (!TextUtils.equals(school_id, this.school_id)) {
            grades_id = null;
            positions = -1;
            stu_order_type_no = null;
            json = null;
            etProGrade.getText().clear();
            etProType.getText().clear();
            etProObject.getText().clear();
        }
        etProSchool.setText(school);
        this.school_id = school_id;
    }

    /**
     * Format of the deadline text sent as gmt_end: four-digit year, month and day, then 24-hour
     * time with seconds.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    public void onDateSet(AddPayProjectDialog timePickerView, long millseconds) {
        String endTime = getDateToString(millseconds);
        etProTime.setText(endTime);
    }

    /**
     * Formats milliseconds since the epoch through sf, in the device's default time zone.
     */
    public String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }
}
