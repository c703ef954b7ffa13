/*
 * Shows the details of one payment order. initView reads the order number and title from the
 * Intent extras and asks the presenter for the detail; the result arrives in
 * onProjectDetailSuccess. That method marks the order paid or unpaid, splits the items by their
 * "Y"/"N" mandatory flag into two lists, sums price times quantity into money, and fills two
 * ListViews, hiding any section whose list is empty. Errors arrive in onProjectDetailError and are
 * shown in a prompt dialog.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.projectdetail;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.adapter.ProjectBijiaoAdapter;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.adapter.ProjectFeibiAdapter;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.ProjectDetailBean;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ProjectDetailActivity extends BaseAvtivity<ProjectDetailContract.IPresenter>
        implements ProjectDetailContract.IView {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.biujiao_listview)
    ListView biujiaoListview;
    @BindView(R.id.ll_deta_bi)
    LinearLayout llDetaBi;
    @BindView(R.id.fei_listview)
    ListView feiListview;
    @BindView(R.id.ll_deta_fei)
    LinearLayout llDetaFei;
    @BindView(R.id.tv_deta_type)
    TextView tvDetaType;
    @BindView(R.id.tv_deta_money)
    TextView tvDetaMoney;

    /**
     * Running total shown in tvDetaMoney; it starts at 0 and is never reset, so each success
     * callback adds to whatever total is already there.
     */
    private double money;

    @Override
    protected ProjectDetailContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new ProjectDetailPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_project_detail;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        Intent intent = getIntent();
        // "project_detail_dingdan" carries the order number sent to the server and
        // "project_detail_name" the title; either is null if the caller did not put it in the
        // Intent.
        String out_trade_no = intent.getStringExtra("project_detail_dingdan");
        String name = intent.getStringExtra("project_detail_name");
        tvBaseTitle.setText(name);
        // The lists must exist before the request is sent, because onProjectDetailSuccess appends
        // to them.
        bijiaoList = new ArrayList<>();
        feiList = new ArrayList<>();
        mPresenter.requestProjectDetail(out_trade_no);
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.ll_bass_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Holds the items whose item_mandatory is "Y", while feiList holds the "N" items; items with
     * any other flag go in neither list but still count toward money.
     */
    private List<ProjectDetailBean.DataBean.AllItemBean> bijiaoList;
    private List<ProjectDetailBean.DataBean.AllItemBean> feiList;

    @Override
    public void onProjectDetailError(String message) {
        // The message comes from the presenter and is either the server's text or the generic
        // app_error string.
        PublicDialog.getPublicDialog().show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onProjectDetailSuccess(ProjectDetailBean.DataBean data) {
        String pay_status = data.pay_status;
        // pay_status and each item's item_mandatory and status must be non-null, since equals is
        // called directly on them.
        if(pay_status.equals("1")){
            tvDetaType.setText("已缴费");
            tvDetaType.setTextColor(getResources().getColor(R.color.real_agree));
        }else{
            tvDetaType.setText("待缴费");
            tvDetaType.setTextColor(getResources().getColor(R.color.setting_out));
        }

        List<ProjectDetailBean.DataBean.AllItemBean> all_item = data.all_item;
        for(int i =0; i<all_item.size();i++){
            ProjectDetailBean.DataBean.AllItemBean allItemBean = all_item.get(i);
            String item_mandatory = allItemBean.item_mandatory;
            if(item_mandatory.equals("Y")){
                bijiaoList.add(allItemBean);
            }else if(item_mandatory.equals("N")){
                feiList.add(allItemBean);
            }
            String status = allItemBean.status;
            //已缴费时只计 status 为 1 的子项，否则计全部子项
            if(pay_status.equals("1")){
                if(status.equals("1")){
                    double item_price = allItemBean.item_price;
                    int item_number = allItemBean.item_number;
                    // Each product and sum goes through BigDecimal.valueOf and back to double,
                    // which turns 0.1 + 0.2 into 0.3 rather than the raw double sum
                    // 0.30000000000000004.
                    double v = BigDecimal.valueOf(item_price).multiply(BigDecimal.valueOf(item_number)).doubleValue();
                    money = BigDecimal.valueOf(money).add(BigDecimal.valueOf(v)).doubleValue();
                }
            }else {
                double item_price = allItemBean.item_price;
                int item_number = allItemBean.item_number;
                double v = BigDecimal.valueOf(item_price).multiply(BigDecimal.valueOf(item_number)).doubleValue();
                money = BigDecimal.valueOf(money).add(BigDecimal.valueOf(v)).doubleValue();
            }
        }
        // Concatenation prints the double in Java's default format, for example 25.0 or 0.3, not
        // in a fixed two-decimal form.
        tvDetaMoney.setText(""+money);
        // An empty list hides its whole section instead of showing an empty ListView.
        if(bijiaoList.size() == 0){
            llDetaBi.setVisibility(View.GONE);
        }else{
            ProjectBijiaoAdapter adapter2 = new ProjectBijiaoAdapter(ProjectDetailActivity.this,bijiaoList,pay_status);
            biujiaoListview.setAdapter(adapter2);
            biujiaoListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A tap only passes its position to the adapter's setPositions.
                    adapter2.setPositions(position);
                }


            });
        }

        if(feiList.size()== 0){
            llDetaFei.setVisibility(View.GONE);
        }else{
            ProjectFeibiAdapter adapter1 = new ProjectFeibiAdapter(ProjectDetailActivity.this, feiList,pay_status);
            feiListview.setAdapter(adapter1);
            feiListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Same tap handling as the mandatory list, but applied to the optional-item
                    // adapter.
                    adapter1.setPositions(position);
                }
            });
        }


    }
}
