/*
 * Shows the students of one school, grade and class, which are passed in through the launching
 * Intent, as a paged list of 15 per request. initView reads those extras and sets up the list and
 * its empty view. initData sends the first request and hooks up pull-to-refresh and load-more.
 * Each of these requests first sets the shared page and state fields. The presenter answers
 * through onStudentListSuccess or onStudentListError, and state then decides whether rows replace
 * or extend the adapter's data and which refresh indicator to stop.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.student;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.cumpus.adapter.StudentInfoAdapter;
import com.ixtazo.mashangfu.activityhome.cumpus.bean.StudentInfoBean;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.selectstudent.SelectStudentContract;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.selectstudent.SelectStudentPresenter;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 学生信息: 当前班级的学生列表
 */
public class StudentInfoActivity extends BaseAvtivity<SelectStudentContract.IPresenter> implements SelectStudentContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_info_class)
    TextView tvInfoClass;
    @BindView(R.id.info_listview)
    ListView infoListview;
    @BindView(R.id.ll_info_nodata)
    LinearLayout llInfoNodata;
    @BindView(R.id.flow_refreshLayout)
    SmartRefreshLayout flowRefreshLayout;

    /**
     * Created once in initView; setData and setNoData only ever hand it data, never recreate it.
     */
    private StudentInfoAdapter adapter;
    /**
     * The three ids below are read once in initView and resent unchanged with every page request.
     */
    private String school_id;//学校id
    private String stu_grades_no;//年级
    private String stu_class_no;//班级
    /**
     * 1-based page number, sent as a string: refresh resets it to 1, load-more increments it
     * before asking, and a failed load-more steps it back.
     */
    private int page = 1;
    private static final int STATE_NORMAL = 1;
    private static final int STATE_REFRESH = 2;
    private static final int STATE_MORE = 3;
    /**
     * Which kind of request is in flight, so the callbacks know whether to replace or append and
     * which indicator to finish; after the first pull or load-more nothing sets it back to
     * STATE_NORMAL.
     */
    private int state = STATE_NORMAL;
    /**
     * Holds only the most recent page from the presenter, not every row shown; each success
     * replaces it.
     */
    private List<StudentInfoBean.DataBean> userBeen = new ArrayList<>();

    /**
     * The presenter is built with this activity as its view, which is how the onStudentList
     * callbacks below are reached.
     */
    @Override
    protected SelectStudentContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new SelectStudentPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_info;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.student_info_title));

        // Only the three ids take part in requests; the names are used just for the header text.
        Intent intent = getIntent();
        school_id = intent.getStringExtra("future_cumpus_school_id");
        stu_grades_no = intent.getStringExtra("future_cumpus_grades_id");
        stu_class_no = intent.getStringExtra("future_cumpus_class_id");
        String school_name = intent.getStringExtra("future_cumpus_school_name");
        String stu_grades_name = intent.getStringExtra("future_cumpus_grades_name");
        String stu_class_name = intent.getStringExtra("future_cumpus_class_name");
        // The header joins the three names with no separator; a missing extra concatenates as the
        // text "null".
        tvInfoClass.setText(school_name + stu_grades_name + stu_class_name);

        // The ListView shows llInfoNodata by itself whenever the adapter reports no rows, so an
        // empty result needs no extra visibility code.
        infoListview.setEmptyView(llInfoNodata);
        adapter = new StudentInfoAdapter(this);
        infoListview.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The first load goes out with page 1 and state still STATE_NORMAL, so its result replaces
        // the adapter contents without finishing any indicator.
        mPresenter.requestStudentList(school_id, stu_grades_no, stu_class_no, page + "", "15");
        flowRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always restarts from page 1 so the reply can replace the whole list.
                page = 1;
                state = STATE_REFRESH;
                mPresenter.requestStudentList(school_id, stu_grades_no, stu_class_no, page + "", "15");
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page moves before the request; if page 3 fails, onStudentListError takes it back
                // to 2, so the next load-more asks for 3 again.
                page++;
                state = STATE_MORE;
                mPresenter.requestStudentList(school_id, stu_grades_no, stu_class_no, page + "", "15");
            }
        });
    }

    @OnClick(R.id.ll_bass_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onStudentListError(String message) {
        // Only a failed load-more rolls page back; a failed refresh leaves page at 1.
        if (state == STATE_MORE) {
            page--;
            flowRefreshLayout.finishLoadmore();
        } else if (state == STATE_REFRESH) {
            flowRefreshLayout.finishRefresh();
        }
        // The error dialog is shown for every failure, including the first load.
        PublicDialog.getPublicDialog().show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onStudentListSuccess(List<StudentInfoBean.DataBean> beanList) {
        // A null reply is turned into an empty list, so setData and setNoData never see null.
        userBeen = beanList != null ? beanList : new ArrayList<StudentInfoBean.DataBean>();
        // Both gestures are turned back on for every success because an empty first load or
        // refresh in setNoData turns them off.
        flowRefreshLayout.setEnableRefresh(true);
        flowRefreshLayout.setEnableLoadmore(true);
        if (beanList == null || beanList.size() == 0) {
            setNoData();
        } else {
            setData();
        }
    }

    private void setData() {
        switch (state) {
            case STATE_NORMAL:
                // Replaces the adapter data; there is no indicator to stop on the first load.
                adapter.setData(userBeen);
                break;
            case STATE_REFRESH:
                adapter.setData(userBeen);
                flowRefreshLayout.finishRefresh();
                break;
            case STATE_MORE:
                // Appends the new page after the rows already shown instead of replacing them.
                adapter.setLoadMoreData(userBeen);
                flowRefreshLayout.finishLoadmore();
                break;
        }
    }

    private void setNoData() {
        switch (state) {
            case STATE_NORMAL:
                // Empty first load: clears the rows so the empty view appears and disables both
                // gestures.
                userBeen.clear();
                adapter.setData(userBeen);
                flowRefreshLayout.setEnableRefresh(false);
                flowRefreshLayout.setEnableLoadmore(false);
                break;
            case STATE_REFRESH:
                // Same as the empty first load, but also stops the pull-to-refresh indicator that
                // started this request.
                userBeen.clear();
                adapter.setData(userBeen);
                flowRefreshLayout.setEnableRefresh(false);
                flowRefreshLayout.setEnableLoadmore(false);
                flowRefreshLayout.finishRefresh();
                break;
            case STATE_MORE:
                // Empty load-more keeps the rows already shown and only shows a toast; page keeps
                // its incremented value here.
                ToastUtil.showToast(this, getString(R.string.app_nodata));
                flowRefreshLayout.finishLoadmore();
                break;
        }
    }
}
