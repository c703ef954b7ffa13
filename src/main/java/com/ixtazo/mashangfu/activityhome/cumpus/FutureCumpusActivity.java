/*
 * Shows the campus home screen for a logged-in teacher. initData asks the presenter for teacher
 * info, and onTeacherInfoSuccess keeps the raw JSON, fills the header, selects the first class and
 * then asks for the latest notice. When the user switches class, the kept JSON is parsed again,
 * and the chosen class's grade and class numbers and names become the current selection. The click
 * handler opens the notice, payment, student and teacher screens and passes the school id and the
 * current selection as intent extras, so these extras carry values only after teacher info has
 * arrived.
 */
package com.ixtazo.mashangfu.activityhome.cumpus;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.wevey.selector.dialog.SwitchClassDialog;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.cumpus.bean.NoticeInfoBean;
import com.ixtazo.mashangfu.activityhome.cumpus.bean.TeacherInfoBean;
import com.ixtazo.mashangfu.activityhome.cumpus.notice.CumpusNoticeActivity;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.PaymentManageActivity;
import com.ixtazo.mashangfu.activityhome.cumpus.student.StudentInfoActivity;
import com.ixtazo.mashangfu.activityhome.cumpus.teacher.TeacherManageActivity;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.view.RoundImageView;

import java.util.List;

/**
 * Describe: 未来校园的界面
 */

public class FutureCumpusActivity extends BaseAvtivity<FutureCumpusContract.IPresenter> implements FutureCumpusContract.IView {

    @BindView(R.id.iv_future_icon)
    RoundImageView ivFutureIcon;
    @BindView(R.id.tv_future_name)
    TextView tvFutureName;
    @BindView(R.id.tv_future_xuexiao)
    TextView tvFutureXuexiao;
    @BindView(R.id.tv_future_banji)
    TextView tvFutureBanji;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.iv_future_zhicheng)
    ImageView ivFutureZhicheng;
    @BindView(R.id.tv_future_gonggao)
    TextView tvFutureGonggao;
    @BindView(R.id.tv_future_time)
    TextView tvFutureTime;

    /**
     * Raw teacher-info JSON from the last successful request. It stays null until that request
     * succeeds, and while it is null the class switch does nothing.
     */
    private String json;
    private String school_id;
    private String school_name;
    /**
     * Grade and class numbers of the selected class, sent as intent extras. They stay null when
     * the teacher has no class.
     */
    private String stu_grades_no;
    private String stu_class_no;

    /**
     * Index into all_class of the selected class. It is passed to the switch dialog so the dialog
     * opens on the current choice, and it starts at 0, which matches the first class picked on
     * load.
     */
    private int positions;
    private String stu_grades_name;
    private String stu_class_name;

    @Override
    protected FutureCumpusContract.IPresenter createPresenter(IBaseView mView) {
        return new FutureCumpusPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_future_cumpus;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);

        tvBaseTitle.setText(getString(R.string.future_cumpus_title));
    }

    @Override
    public void initData() {
        // Starts the load chain, since the teacher-info reply in turn sends the notice request
        // from onTeacherInfoSuccess.
        mPresenter.requestTeacherInfo();
    }

    @OnClick({R.id.ll_bass_back, R.id.iv_future_qiehuan, R.id.ll_future_gonggao, R.id.ll_future_jiaofu, R.id.ll_future_xuesheng, R.id.ll_future_jiaoshi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.iv_future_qiehuan:
               switchClass();
                break;
            case R.id.ll_future_gonggao:
                //通知公告
                Intent intent = new Intent(this, CumpusNoticeActivity.class);
                // The notice screen gets only the school id. The payment screen below also gets
                // the grade and class numbers, and the student and teacher screens get both the
                // numbers and the names.
                intent.putExtra("future_cumpus_school_id",school_id);
                startActivity(intent);
                break;
            case R.id.ll_future_jiaofu:
                Intent intent1 = new Intent(this, PaymentManageActivity.class);
                intent1.putExtra("future_cumpus_school_id",school_id);
                intent1.putExtra("future_cumpus_grades_id",stu_grades_no);
                intent1.putExtra("future_cumpus_class_id",stu_class_no);
                startActivity(intent1);
                break;
            case R.id.ll_future_xuesheng:
                Intent intent2 = new Intent(this, StudentInfoActivity.class);
                intent2.putExtra("future_cumpus_school_id",school_id);
                intent2.putExtra("future_cumpus_grades_id",stu_grades_no);
                intent2.putExtra("future_cumpus_class_id",stu_class_no);
                intent2.putExtra("future_cumpus_school_name",school_name);
                intent2.putExtra("future_cumpus_grades_name",stu_grades_name);
                intent2.putExtra("future_cumpus_class_name",stu_class_name);
                startActivity(intent2);
                break;
            case R.id.ll_future_jiaoshi:
                //老师管理
                Intent intent3= new Intent(this, TeacherManageActivity.class);
                intent3.putExtra("future_cumpus_school_id",school_id);
                intent3.putExtra("future_cumpus_grades_id",stu_grades_no);
                intent3.putExtra("future_cumpus_class_id",stu_class_no);
                intent3.putExtra("future_cumpus_school_name",school_name);
                intent3.putExtra("future_cumpus_grades_name",stu_grades_name);
                intent3.putExtra("future_cumpus_class_name",stu_class_name);
                startActivity(intent3);
                break;
        }
    }

    private void switchClass() {
        // There is nothing to switch between before teacher info has loaded.
        if (json == null) {
            return;
        }
        Gson gson = new Gson();
        TeacherInfoBean bean = gson.fromJson(json, TeacherInfoBean.class);
        TeacherInfoBean.DataBean dataBean = bean.data;
        List<TeacherInfoBean.DataBean.AllClassBean> all_class = dataBean.all_class;
        // An empty class list shows a prompt instead of the dialog.
        if(all_class.size()==0){
            PublicDialog.getPublicDialog().show4Toast(this,"没有更多班级了",getString(R.string.app_prompt_dialog_1));
        }else {
            // The dialog receives the whole JSON through setbuttext and the current index, with
            // width and height factors of 1.0.
            final SwitchClassDialog gradeDialog = new SwitchClassDialog.Builder(this)
                    .setHeight(1.0f)
                    .setWidth(1.0f)
                    .setbuttext(json)
                    .setPosition(positions)
                    .build();
            gradeDialog.show();
            // The listener is attached after show(). Its callback reports the chosen index, which
            // is read against a fresh parse of the same JSON.
            gradeDialog.setOnDialogDissmiss(new SwitchClassDialog.onDialogDissmiss() {
                @Override
                public void myOnDialogDissmiss(int positon) {
                    positions=positon;
                    Gson gson = new Gson();
                    TeacherInfoBean bean = gson.fromJson(json, TeacherInfoBean.class);
                    List<TeacherInfoBean.DataBean.AllClassBean> all_class = bean.data.all_class;
                    // The chosen entry replaces both names and both numbers, and the header shows
                    // the grade name followed by the class name.
                    stu_grades_name = all_class.get(positon).stu_grades_name;
                    stu_class_name = all_class.get(positon).stu_class_name;
                    tvFutureBanji.setText(stu_grades_name+stu_class_name);
                    stu_grades_no = all_class.get(positon).stu_grades_no;
                    stu_class_no = all_class.get(positon).stu_class_no;
                }
            });
        }
    }

    @Override
    public void onInfoError(String message) {
        PublicDialog.getPublicDialog().show4Toast(this,message,getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onTeacherInfoSuccess(String json) {
        // Stored before anything else so that switchClass can re-read the class list later.
        this.json=json;
        Gson gson = new Gson();
        TeacherInfoBean bean = gson.fromJson(json, TeacherInfoBean.class);
        TeacherInfoBean.DataBean dataBean = bean.data;
        school_id = dataBean.store_id;
        // Page "1" and limit "1" are sent as p and l, and only the first entry of the reply is
        // displayed.
        mPresenter.requestNoticeInfo(school_id,"1","1");
        Glide.with(this).load(dataBean.logo).into(ivFutureIcon);
        tvFutureName.setText(dataBean.name);

        String type = dataBean.type;//老师还是班主任设置不同的标志
        // Type 2 or 3 picks one of two title badges; any other value leaves the image unchanged.
        if (type.equals("2")){
            ivFutureZhicheng.setImageResource(R.drawable.school_jiaoshi);
        }else if (type.equals("3")){
            ivFutureZhicheng.setImageResource(R.drawable.school_banzhuren);
        }

        school_name = dataBean.school_name;//学校名称
        tvFutureXuexiao.setText(school_name);

        //已经没有班级的时候这里就不要在写班级名称了，否则会崩溃
        List<TeacherInfoBean.DataBean.AllClassBean> all_class = dataBean.all_class;
        // The first class becomes the selection, which matches positions starting at 0.
        if (all_class.size()!=0){
            stu_grades_name = all_class.get(0).stu_grades_name;//年级名称
            stu_class_name = all_class.get(0).stu_class_name;//班级名称
            tvFutureBanji.setText(stu_grades_name+stu_class_name);
            stu_grades_no = all_class.get(0).stu_grades_no;
            stu_class_no = all_class.get(0).stu_class_no;
        }

    }

    @Override
    public void onNoticeInfoSuccess(List<NoticeInfoBean.DataBean> beanList) {
        // An empty list leaves the notice title and time as they were.
        if (beanList.size()!=0){
            tvFutureGonggao.setText(beanList.get(0).title);
            String created_at = beanList.get(0).created_at;
            // created_at is read by position. For a value laid out as yyyy-MM-dd…, characters 5–6
            // give the month and 8–9 the day, which are shown as month 月 day 日; a string shorter
            // than 10 characters would throw.
            String month = created_at.substring(5, 7);
            String data = created_at.substring(8, 10);
            tvFutureTime.setText(month+"月"+data+"日");
        }

    }
}
