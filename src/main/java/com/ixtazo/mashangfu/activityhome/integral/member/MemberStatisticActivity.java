/*
 * Shows member counts and the points rule for one store, starting from the logged-in store id and
 * name. From here the user can switch store, open the member list or the member code page, or edit
 * the rule. initData fires two presenter requests whose callbacks fill the count labels and the
 * rule text. The same pair runs again after a store is picked in the dialog, or after the edit
 * screen returns data under request code 1685. The fields coll_store, store_ns, isSet and bean
 * carry the current store and the last rule result between those callbacks and the click handler.
 */
package com.ixtazo.mashangfu.activityhome.integral.member;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.MemberCodeDialog;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.integral.member.bean.MemberCountBean;
import com.ixtazo.mashangfu.activityhome.integral.member.bean.StatisticBean;
import com.ixtazo.mashangfu.activityhome.integral.member.code.MemberCodeActivity;
import com.ixtazo.mashangfu.activityhome.integral.member.list.MemberListActivity;
import com.ixtazo.mashangfu.activityhome.integral.member.modify.AmendStatisticActivity;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.Constants;
import com.ixtazo.mashangfu.utils.PublicDialog;

/**
 *
 * 描述:成员统计页面
 */
public class MemberStatisticActivity extends BaseAvtivity<MemberStatisticContract.IPresenter> implements MemberStatisticContract.IView{

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.lt_member_storename)
    LinearLayout lt_member_storename;
    @BindView(R.id.tv_member_storename)
    TextView tv_member_storename;
    @BindView(R.id.tv_memeber_all)
    TextView tv_memeber_all;
    @BindView(R.id.tv_memeber_today)
    TextView tv_memeber_today;
    @BindView(R.id.tv_statistic_guize)
    TextView tv_statistic_guize;

    /**
     * Store id sent with every request and passed to child screens; replaced when the user picks
     * another store in the dialog.
     */
    private String coll_store = "";//点击门店后的设置id
    private String store_ns = "";//当前选中的门店名/默认选中门店名
    private String login_type;
    /**
     * Starts true, becomes false when the rule request reports status 2 through onStatisticError,
     * and becomes true again on success. It decides whether the editor receives an existing rule.
     */
    private boolean isSet = true;//判断规则是否设置
    private String guize;//保存统计规则信息
    /**
     * Last rule data from onStatisticSuccess, null until the first success. onStatisticError does
     * not clear it, but isSet is then false, so the editor is opened without it.
     */
    private StatisticBean.DataBean bean;
    @Override
    public int getLayoutId() {
        return R.layout.activity_member_statistic;
    }

    @Override
    protected MemberStatisticContract.IPresenter createPresenter(IBaseView view) {
        return new MemberStatisticPresenter(this);
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("会员");
    }

    @Override
    public void initData() {
        coll_store = MyApplication.sp.getString("login_store_id", "");
        login_type = MyApplication.sp.getString("login_login_type","");
        store_ns = Constants.APP_STORE_NAME;
        tv_member_storename.setText(store_ns);
        // The two requests are independent; each drives its own loading dialog start and finish
        // through the presenter.
        mPresenter.requestMemberCount(coll_store);
        mPresenter.requestStatistic(coll_store);
    }

    @OnClick({R.id.ll_bass_back, R.id.lt_member_storename, R.id.tv_statistic_guize, R.id.lt_member_list, R.id.ll_member_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.lt_member_storename:
                mPresenter.requestBankBranch();
                break;
            case R.id.tv_statistic_guize:
                // Users whose login type is not "1" get no response to tapping the rule text.
                if (login_type.equals("1")) {
                    if (isSet){
                        Intent intent=new Intent(this,AmendStatisticActivity.class);
                        intent.putExtra("store_ns",store_ns);
                        intent.putExtra("store_id",coll_store);
                        // Tells the editor whether it is changing an existing rule, in which case
                        // bean is attached, or creating a new one.
                        intent.putExtra("isset",isSet);
                        intent.putExtra("bean",bean);
                        startActivityForResult(intent,1685);
                    }else {
                        Intent intent=new Intent(this,AmendStatisticActivity.class);
                        intent.putExtra("store_ns",store_ns);
                        intent.putExtra("store_id",coll_store);
                        intent.putExtra("isset",isSet);
                        startActivityForResult(intent,1685);
                    } }

                break;
            case R.id.lt_member_list:
                Intent intent =new Intent(this, MemberListActivity.class);
                intent.putExtra("store_id",coll_store);
                startActivity(intent);
                break;
            case R.id.ll_member_code:
                Intent intent1=new Intent(this,MemberCodeActivity.class);
                intent1.putExtra("store_id",coll_store);
                intent1.putExtra("store_ns",store_ns);
                startActivity(intent1);
                break;
        }
    }

    @Override
    public void onServiceError(String message) {
        PublicDialog.getPublicDialog().show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onStatisticError(String message) {
        // Status 2 from the rule request means no rule exists for this store yet, so the next tap
        // opens the editor in create mode.
        isSet =false;
        if (login_type.equals("1")) {
            // Type "1" users get a blue "设置规则" link appended through Html.fromHtml, and type "2"
            // users get the plain message. Any other type leaves the previous text in place.
            message=message+",<font color=\"#108EE9\">设置规则</font>";
            tv_statistic_guize.setText(Html.fromHtml(message));
        } else if (login_type.equals("2")) {
            tv_statistic_guize.setText(message);
        }
    }

    @Override
    public void onBranchSearchSuccess(String bean) {
        // bean is the raw JSON text of the store list, handed to the dialog unparsed along with
        // the stored login token.
        new MemberCodeDialog.Builder(this)
                .setHeight(1)
                .setWidth(1)
                .setList(bean)
                .setActivity(this)
                .setToekn(MyApplication.sp.getString("login_token", null))
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnSingleClickListenerS<MemberCodeDialog>() {
                    @Override
                    public void clickSingleButton(MemberCodeDialog dialog, View view, String store_id, String merchant_id, String store_name, String merchant_name) {
                        // Switching store updates the id, the name label and then both requests,
                        // so counts and rule always match the store shown.
                        coll_store = store_id;
                        store_ns = store_name;
                        tv_member_storename.setText(store_ns);
                        dialog.dismiss();
                        //监听成功后进行刷新
                        mPresenter.requestMemberCount(coll_store);
                        mPresenter.requestStatistic(coll_store);
                    }
                }).build().show();
    }

    @Override
    public void onMemberCountSuccess(MemberCountBean memberCountBean) {
        // Each count is shown with the suffix "人"; both values come from the data object of the
        // reply.
        tv_memeber_all.setText(memberCountBean.data.all_count + "人");
        tv_memeber_today.setText(memberCountBean.data.day_count + "人");
    }

    @Override
    public void onStatisticSuccess(StatisticBean statisticBean) {
        isSet =true;
        bean=statisticBean.data;
        // For example, xf=100, xf_s_jf=10, dk_jf_m=100, dk_rmb=1 and new_mb_s_jf=50 give
        // "顾客每消费100元送10积分，到店消费付款时，可用100积分抵扣1元，新会员送50积分。"
        guize = "顾客每消费" + statisticBean.data.xf+"元送"+statisticBean.data.xf_s_jf+ "积分，到店消费付款时，可用" +statisticBean.data.dk_jf_m+ "积分抵扣" + statisticBean.data.dk_rmb+
                "元，新会员送" + statisticBean.data.new_mb_s_jf + "积分。";
        if (login_type.equals("1")) {
            // Editors see the rule followed by a blue "修改规则" link; type "2" users see only the
            // rule text.
            String content = guize + "<font color=\"#108EE9\">修改规则</font>";
            tv_statistic_guize.setText(Html.fromHtml(content));
        } else if (login_type.equals("2")) {
            tv_statistic_guize.setText(guize);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any data returned under 1685 refreshes both counts and rule; the result code itself is
        // not checked.
        if (requestCode==1685&&data!=null){
            mPresenter.requestMemberCount(coll_store);
            mPresenter.requestStatistic(coll_store);
        }
    }
}
