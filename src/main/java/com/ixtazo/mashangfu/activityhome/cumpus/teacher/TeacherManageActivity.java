/*
 * Lists a class's teachers in a paged, pull-to-refresh list. The school, grade and class come from
 * Intent extras, and every request goes through the presenter with the current page number and a
 * page size of 15. The state field records whether the pending request is a first load, a refresh
 * or a load-more, and the result callbacks read it to choose between replacing the adapter data,
 * appending to it or only stopping the matching refresh animation. Tapping a row opens the detail
 * screen, and returning from the add screen with data reloads from page one.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.teacher;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.cumpus.adapter.TeacherManageAdapter;
import com.ixtazo.mashangfu.activityhome.cumpus.add.AddTeacherActivity;
import com.ixtazo.mashangfu.activityhome.cumpus.bean.TeacherListBean;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TeacherManageActivity extends BaseAvtivity<TeacherManageContract.IPresenter> implements TeacherManageContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.ll_bass_add)
    LinearLayout llBassAdd;
    @BindView(R.id.teach_listview)
    ListView teachListview;
    @BindView(R.id.ll_teach_nodata)
    LinearLayout llTeachNodata;
    @BindView(R.id.flow_refreshLayout)
    SmartRefreshLayout flowRefreshLayout;

    private TeacherManageAdapter adapter;
    /**
     * One-based page number, sent as a string. Load-more raises it before requesting, and refresh
     * and reload reset it to 1.
     */
    private int page = 1;
    private String school_id;
    private String stu_grades_no;
    private String stu_class_no;
    private String school_name;
    private String stu_grades_name;
    private String stu_class_name;
    /**
     * Set before each request and read when the result arrives. Nothing resets it, so it keeps its
     * last value until the next request sets it.
     */
    private int state = STATE_NORMAL;
    private static final int STATE_NORMAL = 1;
    private static final int STATE_REFRESH = 2;//下拉刷新
    private static final int STATE_MORE = 3;//上拉加载更多

    /**
     * Holds the most recent page received, not the whole list. setNoData clears it in place.
     */
    private List<TeacherListBean.DataBean> userBeen = new ArrayList<>();

    @Override
    protected TeacherManageContract.IPresenter createPresenter(IBaseView iView) {
        return new TeacherManagePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_manage;
    }

    @Override
    public void initView() {
        //隐藏标题栏
        fullScreen();
        setStatusBarMode(this);
        //设置标题
        tvBaseTitle.setText(getString(R.string.teacher_manage_title));
        //显示添加按钮
        llBassAdd.setVisibility(View.VISIBLE);

        // The no-data layout is shown whenever the adapter reports no items, including after
        // setNoData empties it.
        teachListview.setEmptyView(llTeachNodata);
        Intent intent = getIntent();
        school_id = intent.getStringExtra("future_cumpus_school_id");
        stu_grades_no = intent.getStringExtra("future_cumpus_grades_id");
        stu_class_no = intent.getStringExtra("future_cumpus_class_id");
        school_name = intent.getStringExtra("future_cumpus_school_name");
        stu_grades_name = intent.getStringExtra("future_cumpus_grades_name");
        stu_class_name = intent.getStringExtra("future_cumpus_class_name");

        // The first load leaves state at STATE_NORMAL, so a successful result replaces the adapter
        // data. Only the school id and class number are sent as filters.
        mPresenter.requestTeacherList(school_id, stu_class_no, page + "", "15");
    }

    @Override
    public void initData() {
        adapter = new TeacherManageAdapter(this);
        teachListview.setAdapter(adapter);
        teachListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads from the adapter's own data, which includes appended pages, so the
                // position matches the row on screen.
                TeacherListBean.DataBean dataBean = adapter.getCurrentData().get(position);
                Intent intent = new Intent(TeacherManageActivity.this, TeacherDetailActivity.class);
                intent.putExtra("future_cumpus_school_name", school_name);
                intent.putExtra("future_cumpus_grades_name", stu_grades_name);
                intent.putExtra("future_cumpus_class_name", stu_class_name);

                intent.putExtra("teacher_detail_type", dataBean.type);
                intent.putExtra("teacher_detail_name", dataBean.name);
                startActivity(intent);
            }
        });

        flowRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh starts again at page 1 and later replaces the adapter's contents
                // instead of appending.
                page = 1;
                state = STATE_REFRESH;
                mPresenter.requestTeacherList(school_id, stu_class_no, page + "", "15");
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is raised before the request. If the request fails, onTeacherListError
                // lowers it again, so after a failed attempt at page 3 the next load-more asks for
                // page 3 once more.
                page++;
                state = STATE_MORE;
                mPresenter.requestTeacherList(school_id, stu_class_no, page + "", "15");
            }
        });
    }

    @OnClick({R.id.ll_bass_back, R.id.ll_bass_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_bass_add:
                // The request code 6059 is matched in onActivityResult to recognise a return from
                // the add screen.
                startActivityForResult(new Intent(this, AddTeacherActivity.class), 6059);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (6059 == requestCode) {
            // Reloads only when the add screen returned a data Intent; the result code itself is
            // not checked.
            if (data != null) {
                page = 1;
                state = STATE_NORMAL;
                mPresenter.requestTeacherList(school_id, stu_class_no, page + "", "15");
            }
        }
    }

    @Override
    public void onTeacherListError(String message) {
        // Stops only the animation belonging to the failed request. A first load has no animation
        // to stop, so it just shows the dialog.
        if (state == STATE_REFRESH) {
            flowRefreshLayout.finishRefresh();
        } else if (state == STATE_MORE) {
            page--;
            flowRefreshLayout.finishLoadmore();
        }
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onTeacherListSuccess(List<TeacherListBean.DataBean> beanList) {
        // A null list is replaced with an empty one, so setNoData can always call clear on it.
        this.userBeen = beanList != null ? beanList : new ArrayList<TeacherListBean.DataBean>();
        // Both gestures are turned back on here because setNoData may have turned them off after
        // an earlier empty result.
        flowRefreshLayout.setEnableRefresh(true);
        flowRefreshLayout.setEnableLoadmore(true);

        // A null or empty list goes to setNoData; any other list goes to setData.
        if (beanList != null && beanList.size() != 0) {
            setData();
        } else {
            setNoData();
        }

    }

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
                // Load-more appends the new page to what the adapter already shows instead of
                // replacing it.
                adapter.setLoadMoreData(userBeen);
                flowRefreshLayout.finishLoadmore();
                break;
        }
    }

    private void setNoData() {
        switch (state) {
            case STATE_NORMAL:
                // An empty first load clears the adapter so the no-data view appears, and turns
                // off both gestures. They come back only after a later successful request, for
                // example the reload that follows the add screen.
                userBeen.clear();
                adapter.setData(userBeen);
                //下拉刷新不可用
                flowRefreshLayout.setEnableRefresh(false);
                //上推加载不可用
                flowRefreshLayout.setEnableLoadmore(false);
                break;
            case STATE_REFRESH:
                userBeen.clear();
                adapter.setData(userBeen);
                flowRefreshLayout.setEnableRefresh(false);
                flowRefreshLayout.setEnableLoadmore(false);
                flowRefreshLayout.finishRefresh();
                break;
            // An empty extra page keeps the rows already shown and only shows a toast. The page is
            // not lowered here, so the next load-more asks for the page after it.
            case STATE_MORE:
                ToastUtil.showToast(this, getString(R.string.app_nodata));
                flowRefreshLayout.finishLoadmore();
                break;
        }
    }

}
