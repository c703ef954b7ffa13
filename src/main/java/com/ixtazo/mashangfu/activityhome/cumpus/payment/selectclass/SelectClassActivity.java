/*
 * Lets the user page through the classes of one school grade, tick classes, and collect them into
 * the shared static beanList, which is returned as JSON when the screen closes. initView reads the
 * school and grade ids from the launching intent and asks the presenter for page 1. The presenter
 * answers through onClassListSuccess or onClassListError, and these use the state field to decide
 * whether to replace the list, append to it, or end a pull gesture. Tapping a row first merges the
 * ticked classes into beanList, then opens the student picker for that class.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.selectclass;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.adapter.SelectClassAdapter;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.ClassListBean;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.SelectClassBean;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.selectstudent.SelectStudentActivity;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectClassActivity extends BaseAvtivity<SelectClassContract.IPresenter> implements SelectClassContract.IView{

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.class_listview)
    ListView classListview;
    @BindView(R.id.flow_refreshLayout)
    SmartRefreshLayout flowRefreshLayout;
    private String title;
    /**
     * Public and static, so it outlives this instance; initView replaces it with a fresh list each
     * time the screen starts. It holds one entry per chosen class, matched by stu_class_no, and
     * each entry's remove_student_no starts empty.
     */
    public static List<SelectClassBean.DataBean> beanList;
    private SelectClassAdapter adapter;
    private String school_id;
    /**
     * Page number sent as the p argument. Load-more bumps it, refresh resets it to 1, and
     * onClassListError steps it back when a load-more fails.
     */
    private int page=1;
    private String stu_grades_no;
    /**
     * Holds one of the STATE_ constants below, which the listeners write as the literals 2 and 3.
     * It starts as STATE_NORMAL, so the first response replaces the adapter data.
     */
    private int state=1;
    private final static int STATE_NORMAL = 0x01;// 正常状态
    private final static int STATE_REFRESH = 0x02;// 下拉刷新
    private final static int STATE_MORE = 0x03;// 正在加载更多
    /**
     * Last page received; onClassListSuccess puts an empty list here when the server sends null.
     */
    private List<ClassListBean.DataBean> userBeen = new ArrayList<>();

    @Override
    protected SelectClassContract.IPresenter createPresenter(IBaseView IBaseView) {
        return new SelectClassPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_class;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);

        Intent intent = getIntent();
        title = intent.getStringExtra("select_payment_class_title");
        school_id=intent.getStringExtra("add_project_school_id");
        stu_grades_no=intent.getStringExtra("add_project_grades_id");
        tvBaseTitle.setText(title);
        beanList=new ArrayList<>();
        // The first request leaves state at STATE_NORMAL, so its result replaces the list and ends
        // no pull gesture. The fixed "15" is passed as l on every request.
        mPresenter.requestClassList(school_id,stu_grades_no,page+"","15");

    }


    @Override
    public void initData() {
        adapter=new SelectClassAdapter(this);
        classListview.setAdapter(adapter);
        classListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                List<ClassListBean.DataBean> beans = adapter.getCurrentData();
                // Each ticked row on screen is added to beanList unless a held entry already has
                // the same stu_class_no. For example, with class A held and rows A and B ticked,
                // only B is added.
                for (int i = 0; i <beans.size() ; i++) {
                    boolean select = beans.get(i).select;
                    //已在列表中的班级不再添加
                    for (SelectClassBean.DataBean held : beanList) {
                        if (held.stu_class_no.equals(beans.get(i).stu_class_no)) select = false;
                    }
                    if (select){
                        SelectClassBean.DataBean beanls=new SelectClassBean.DataBean();
                        beanls.stu_class_no=beans.get(i).stu_class_no;
                        beanls.remove_student_no="";
                        beanList.add(beanls);
                    }
                }

                Intent intent = new Intent(SelectClassActivity.this, SelectStudentActivity.class);
                intent.putExtra("select_payment_class_title",title);
                intent.putExtra("select_payment_student_title",beans.get(position).stu_class_name);
                intent.putExtra("add_project_school_id",school_id);
                intent.putExtra("add_project_grades_id",stu_grades_no);
                intent.putExtra("add_project_class_id",beans.get(position).stu_class_no);
                // Request code 6057 tags the result that comes back from the student picker.
                startActivityForResult(intent,6057);

            }
        });
        adapter.setOnDialogDissmiss(new SelectClassAdapter.onClickSelect() {
            @Override
            public void myOnClickSelect(int position) {
                ClassListBean.DataBean beans = adapter.getCurrentData().get(position);
                boolean select = beans.select;

                // Flips the tick on the row model itself, so it survives scrolling and is later
                // read by the row click and back handlers.
                if (select){beans.select=false;}else {beans.select=true;}
                adapter.notifyDataSetChanged();

            }
        });
        flowRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page=1;
                // STATE_REFRESH: a success replaces the list and ends the refresh animation.
                state=2;
                mPresenter.requestClassList(school_id,stu_grades_no,page+"","15");
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // STATE_MORE: a success appends rather than replaces. If this request fails,
                // onClassListError undoes the increment, so a failure on page 3 returns page to 2
                // and the next pull asks for 3 again.
                page++;
                state=3;
                mPresenter.requestClassList(school_id,stu_grades_no,page+"","15");

            }

        });

    }

    @OnClick({R.id.ll_bass_back})
    public void onViewClicked() {

        // Brings beanList in line with the ticks of the rows now in the adapter. An unticked row
        // whose class is held is removed, and a ticked row not yet held is added. Held classes
        // that are not among the rows are left alone.
        List<ClassListBean.DataBean> beans = adapter.getCurrentData();
        for (int i = 0; i <beans.size() ; i++) {
            boolean select = beans.get(i).select;
            SelectClassBean.DataBean found = null;
            for (SelectClassBean.DataBean held : beanList) {
                if (held.stu_class_no.equals(beans.get(i).stu_class_no)) found = held;
            }
            if (!select && found != null) {
                beanList.remove(found);
            }
            if (select && found == null){
                SelectClassBean.DataBean beanls=new SelectClassBean.DataBean();
                beanls.stu_class_no=beans.get(i).stu_class_no;
                beanls.remove_student_no="";
                beanList.add(beanls);
            }
        }

        // With nothing chosen, the screen closes without setting a result. Otherwise the list goes
        // back as JSON under "select_class_student" with result code 6050, on the same intent this
        // screen was started with.
        if (beanList.size()==0){
            finish();
        }else {
            String json = new Gson().toJson(beanList);
            Intent intent = getIntent();
            intent.putExtra("select_class_student", json);
            setResult(6050, intent);
            finish();
        }
    }

    @Override
    public void onClassListError(String message) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this,message,getString(R.string.app_prompt_dialog_1));
        // Only a failed pull gesture has an animation to end; a failed initial load in
        // STATE_NORMAL just shows the dialog.
        if (state == STATE_REFRESH) {
            flowRefreshLayout.finishRefresh();
        } else if (state == STATE_MORE) {
            page--;
            flowRefreshLayout.finishLoadmore();
        }

    }

    @Override
    public void onClassListSuccess(List<ClassListBean.DataBean> beanList) {
        // The beanList parameter is the page from the server and hides the static field of the
        // same name.
        userBeen = beanList != null ? beanList : new ArrayList<ClassListBean.DataBean>();
        //在网络请求成功之后将它设为可用
        flowRefreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        flowRefreshLayout.setEnableLoadmore(true);//是否启用上拉加载功能
        // A null or empty page goes to setNoData.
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
                adapter.setLoadMoreData(userBeen);
                flowRefreshLayout.finishLoadmore();
                break;
        }
    }
    private void setNoData() {
        switch (state) {
            case STATE_NORMAL:
                // When the first page or a refresh comes back empty, the list is emptied and both
                // gestures are switched off until a later success turns them on again. An empty
                // load-more instead keeps the rows, shows a toast and only ends the animation.
                userBeen.clear();
                adapter.setData(userBeen);
                flowRefreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
                flowRefreshLayout.setEnableLoadmore(false);//是否启用上拉加载功能
                break;
            case STATE_REFRESH:
                userBeen.clear();
                adapter.setData(userBeen);
                flowRefreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
                flowRefreshLayout.setEnableLoadmore(false);//是否启用上拉加载功能
                flowRefreshLayout.finishRefresh();
                break;
            case STATE_MORE:
                ToastUtil.showToast(this, getString(R.string.app_nodata));
                flowRefreshLayout.finishLoadmore();
                break;
        }
    }

}
