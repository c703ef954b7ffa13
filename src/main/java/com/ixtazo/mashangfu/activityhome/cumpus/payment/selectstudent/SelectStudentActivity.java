/*
 * Screen that lists the students of one class, fetched page by page, and lets the user tick or
 * untick them before confirming. initView reads the school, grade and class ids from the launching
 * intent and asks the presenter for page 1; the presenter answers through onStudentListSuccess or
 * onStudentListError. The state field records whether a reply belongs to the first load, a
 * pull-to-refresh or a load-more, and decides whether the rows replace or extend the adapter's
 * list. On confirm, the numbers of unticked students are written into the matching class entry of
 * SelectClassActivity's static beanList.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.selectstudent;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.cumpus.bean.StudentInfoBean;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.adapter.SelectStudentAdapter;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.selectclass.SelectClassActivity;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选中学生
 */
public class SelectStudentActivity extends BaseAvtivity<SelectStudentContract.IPresenter> implements SelectStudentContract.IView {
    @BindView(R.id.iv_stu_whole)
    ImageView ivStuWhole;
    @BindView(R.id.stu_listview)
    ListView stuListview;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.flow_refreshLayout)
    SmartRefreshLayout flowRefreshLayout;

    private SelectStudentAdapter adapter;
    private String school_id;//学校id
    private String stu_grades_no;//年级
    private String stu_class_no;//班级
    /**
     * Page number sent to the server; it starts at 1, is reset by refresh, raised by load-more and
     * lowered again if that load fails.
     */
    private int page = 1;
    /**
     * Which kind of request is in flight, one of the STATE_ constants; setData, setNoData and
     * onStudentListError branch on it.
     */
    private int state = 1;
    private List<StudentInfoBean.DataBean> userBeen = new ArrayList<>();
    private static final int STATE_NORMAL = 1;
    private static final int STATE_REFRESH = 2;
    private static final int STATE_MORE = 3;
    /**
     * 1 when every row of the current list is ticked, 2 once a scan finds an unticked row; it is
     * recomputed only when a row gets ticked.
     */
    private int selectType = 1;
    /**
     * Comma-joined numbers of unticked students, built when the user confirms.
     */
    private String student_id = "";
    /**
     * Mirrors the whole-list icon in ivStuWhole; clicking ll_stu_whole flips it and ticks or
     * unticks every row to match.
     */
    private boolean select_whole = true;

    @Override
    protected SelectStudentContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new SelectStudentPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_student;
    }

    @Override
    public void initView() {
        fullScreen();//设置全屏
        setStatusBarMode(this);
        //接收传过来的数据
        Intent intent = getIntent();
        String title = intent.getStringExtra("select_payment_class_title");
        String class_title = intent.getStringExtra("select_payment_student_title");
        school_id = intent.getStringExtra("add_project_school_id");
        stu_grades_no = intent.getStringExtra("add_project_grades_id");
        stu_class_no = intent.getStringExtra("add_project_class_id");

        // Both extras are joined with no separator, so a missing extra shows up as the text null.
        tvBaseTitle.setText(title + class_title);
        //请求数据
        mPresenter.requestStudentList(school_id, stu_grades_no, stu_class_no, page + "", "15");
    }

    @Override
    public void initData() {
        adapter = new SelectStudentAdapter(this);
        stuListview.setAdapter(adapter);
        adapter.setOnDialogDissmiss(new SelectStudentAdapter.onClickSelect() {
            @Override
            public void myOnClickSelect(int pos) {
                // Toggles one row. Ticking it rescans the whole list: with rows ticked, ticked,
                // unticked, the loop stops at the third and sets selectType to 2, so the
                // whole-list icon is left as it is; only when all rows are ticked does it switch
                // to bank_select2. Unticking any row always clears the whole-list tick.
                StudentInfoBean.DataBean myStudent = adapter.getCurrentData().get(pos);
                boolean select = myStudent.select;
                if (!select) {
                    myStudent.select = true;
                    List<StudentInfoBean.DataBean> currentData1 = adapter.getCurrentData();
                    for (int i = 0; i < currentData1.size(); i++) {
                        boolean select1 = currentData1.get(i).select;
                        if (!select1) {
                            selectType = 2;
                            break;
                        } else {
                            selectType = 1;
                        }
                    }
                    if (selectType == 1) {
                        ivStuWhole.setImageResource(R.drawable.bank_select2);
                        select_whole = true;
                    }


                } else {
                    myStudent.select = false;
                    //如果有一个不是选中状态，就是非全选状态
                    ivStuWhole.setImageResource(R.drawable.bank_select1);
                    select_whole = false;
                }
                // Redraws the rows so the changed tick marks appear.
                adapter.notifyDataSetChanged();
            }
        });
        //刷新，加载
        flowRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1, and its reply replaces the list.
                page = 1;
                state = STATE_REFRESH;
                mPresenter.requestStudentList(school_id, stu_grades_no, stu_class_no, page + "", "15");

            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more asks for the next page, and its rows are appended through
                // setLoadMoreData.
                page++;
                state = STATE_MORE;
                mPresenter.requestStudentList(school_id, stu_grades_no, stu_class_no, page + "", "15");
            }
        });
    }


    @OnClick({R.id.ll_bass_back, R.id.ll_stu_whole, R.id.tv_stu_queding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                //返回
                finish();
                break;
            // Flips the whole-list tick and copies the new value onto every row loaded so far,
            // then redraws the list once.
            case R.id.ll_stu_whole:
                //全选
                if (select_whole) {
                    select_whole = false;
                    ivStuWhole.setImageResource(R.drawable.bank_select1);
                    //改变列表数据为非选中状态
                    List<StudentInfoBean.DataBean> currentData = adapter.getCurrentData();
                    for (int i = 0; i < currentData.size(); i++) {
                        StudentInfoBean.DataBean dataBean = currentData.get(i);
                        dataBean.select = false;
                    }

                } else {
                    select_whole = true;
                    ivStuWhole.setImageResource(R.drawable.bank_select2);
                    //改变列表数据为选中状态
                    List<StudentInfoBean.DataBean> currentData = adapter.getCurrentData();
                    for (int i = 0; i < currentData.size(); i++) {
                        StudentInfoBean.DataBean dataBean = currentData.get(i);
                        dataBean.select = true;
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            // Confirm finds each class entry in SelectClassActivity.beanList whose stu_class_no
            // equals this screen's class. It collects the student_no of every unticked row into
            // student_id and stores the result as that entry's remove_student_no. For example,
            // unticked rows S01 and S03 give "S01,S03"; with no row unticked, the stored value is
            // whatever student_id already held.
            case R.id.tv_stu_queding:
                //确定
                for (int i = 0; i < SelectClassActivity.beanList.size(); i++) {
                    String class_and_rmstu = SelectClassActivity.beanList.get(i).stu_class_no;
                    if (class_and_rmstu.equals(stu_class_no)) {
                        for (int j = 0; j < adapter.getCurrentData().size(); j++) {
                            boolean select = adapter.getCurrentData().get(j).select;
                            if (!select) {
                                String student_no = adapter.getCurrentData().get(j).student_no;
                                if (TextUtils.isEmpty(student_id)) {
                                    student_id = student_no;
                                } else {
                                    student_id += ("," + student_no);
                                }
                            }
                        }
                        SelectClassActivity.beanList.get(i).remove_student_no = student_id;
                    }
                }
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onStudentListError(String message) {
        // Shows the message in a dialog, then closes whichever spinner the request opened. A
        // failed load-more also steps page back, so the next pull asks for the same page again:
        // page 3 fails, page returns to 2, and the next load-more requests 3.
        PublicDialog.getPublicDialog().show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
        if (state == STATE_MORE) {
            page--;
            flowRefreshLayout.finishLoadmore();
        } else if (state == STATE_REFRESH) {
            flowRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onStudentListSuccess(List<StudentInfoBean.DataBean> beanList) {
        // A null list is treated as empty. Refresh and load-more are turned back on here because
        // an empty first load or refresh turns them off.
        userBeen = beanList != null ? beanList : new ArrayList<StudentInfoBean.DataBean>();
        flowRefreshLayout.setEnableRefresh(true);
        flowRefreshLayout.setEnableLoadmore(true);
        if (userBeen.size() == 0 || userBeen == null) {
            setNoData();
        } else {
            setData();
        }
    }

    /**
     * Fills the list from the reply. The first load and refresh replace the adapter data,
     * load-more appends to it, and the matching spinner is closed.
     */
    private void setData() {
        switch (state) {
            case STATE_NORMAL:
                adapter.setData(userBeen);
                break;
            case STATE_REFRESH:
                adapter.setData(userBeen);
                flowRefreshLayout.finishRefresh();
                break;
            case STATE_MORE:
                adapter.setLoadMoreData(userBeen);
                flowRefreshLayout.finishLoadmore();
                break;
        }
    }

    /**
     * On an empty reply to the first load or a refresh, the list is emptied and both gestures are
     * turned off. On an empty load-more, the loaded rows stay and a no-data toast is shown.
     */
    private void setNoData() {
        switch (state) {
            case STATE_NORMAL:
                userBeen.clear();
                adapter.setData(userBeen);
                flowRefreshLayout.setEnableRefresh(false);
                flowRefreshLayout.setEnableLoadmore(false);
                break;
            case STATE_REFRESH:
                userBeen.clear();
                adapter.setData(userBeen);
                flowRefreshLayout.setEnableRefresh(false);
                flowRefreshLayout.setEnableLoadmore(false);
                flowRefreshLayout.finishRefresh();
                break;
            case STATE_MORE:
                ToastUtil.showToast(this, getString(R.string.app_nodata));
                flowRefreshLayout.finishLoadmore();
                break;
        }
    }
}
