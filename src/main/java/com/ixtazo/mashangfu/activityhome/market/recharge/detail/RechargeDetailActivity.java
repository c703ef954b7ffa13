/*
 * Shows one recharge activity passed in the launching Intent under "bean": its date range, the
 * names of its stores and its rules. It also lets the user delete that activity. initData fills
 * the three text views from the bean. The delete button opens a confirm dialog whose confirm side
 * asks the presenter to delete by yx_type and yx_id. The presenter answers through onServiceError,
 * which shows a prompt dialog, or through onRechargeDeleteSuccess, which hands a flag back to the
 * caller and closes the page.
 */
package com.ixtazo.mashangfu.activityhome.market.recharge.detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.PromptShuangDialog;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.market.bean.RechargeDetailBean;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值活动详情: 活动时间、门店、充值规则, 可以删除活动
 */
public class RechargeDetailActivity extends BaseAvtivity<RechargeDetailContract.IPresenter> implements RechargeDetailContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_recharge_detail_time)
    TextView tvRechargeDetailTime;//活动时间
    @BindView(R.id.tv_recharge_detail_store)
    TextView tvRechargeDetailStore;//门店
    @BindView(R.id.tv_recharge_detail_rule)
    TextView tvRechargeDetailRule;//充值规则

    /**
     * Null when the Intent carried no bean; both initData and the delete confirm check for that.
     */
    private RechargeDetailBean.MemberCzSetBean bean;

    @Override
    protected RechargeDetailContract.IPresenter createPresenter(IBaseView view) {
        return new RechargeDetailPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_detail;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("充值活动");
    }

    @Override
    public void initData() {
        bean = (RechargeDetailBean.MemberCzSetBean) getIntent().getSerializableExtra("bean");
        // Returns before touching any view, so the three fields keep whatever the layout shows,
        // and a later delete confirm does nothing.
        if (bean == null) {
            return;
        }
        tvRechargeDetailTime.setText(bean.b_time + " 至 " + bean.e_time);
        //门店名称
        StringBuilder stores = new StringBuilder();
        // Names are joined with 、, and the separator is added only before the second and later
        // names. Stores A and B give A、B; a null list gives an empty line.
        if (bean.store_info != null) {
            for (RechargeDetailBean.MemberCzSetBean.StoreInfoBean storeInfo : bean.store_info) {
                if (stores.length() != 0) {
                    stores.append("、");
                }
                stores.append(storeInfo.store_name);
            }
        }
        tvRechargeDetailStore.setText(stores.toString());
        tvRechargeDetailRule.setText(getRules(bean.cz_list));
    }

    //充值规则 cz_list: [{"cz":"充值金额","cz_s":"赠送金额"}]
    private String getRules(String cz_list) {
        StringBuilder rules = new StringBuilder();
        if (TextUtils.isEmpty(cz_list)) {
            return "";
        }
        try {
            // Each element becomes one line. [{"cz":"100","cz_s":"10"},{"cz":"200","cz_s":"30"}]
            // gives 充值100元，赠送10元 and 充值200元，赠送30元 on two lines. A missing key reads as an empty
            // amount through optString.
            JSONArray jsonArray = new JSONArray(cz_list);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (rules.length() != 0) {
                    rules.append("\n");
                }
                rules.append("充值").append(jsonObject.optString("cz")).append("元，赠送")
                        .append(jsonObject.optString("cz_s")).append("元");
            }
        } catch (JSONException e) {
            // On malformed JSON, the lines built before the error are still returned, so the view
            // may show a partial list.
            e.printStackTrace();
        }
        return rules.toString();
    }

    @OnClick({R.id.ll_bass_back, R.id.bt_recharge_detail_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.bt_recharge_detail_delete:
                deleteDialog();
                break;
        }
    }

    //删除确认
    private void deleteDialog() {
        // The left button only closes the dialog. The right one closes it and, when a bean exists,
        // starts the delete request.
        new PromptShuangDialog.Builder(this)
                .setHeight(1f)
                .setWidth(1f)
                .setContentTitle("提示")
                .setContentText("确定要删除该充值活动？")
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<PromptShuangDialog>() {
                    @Override
                    public void clickLeftButton(PromptShuangDialog dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(PromptShuangDialog dialog, View view) {
                        dialog.dismiss();
                        if (bean != null) {
                            mPresenter.requestRechargeDelete(bean.yx_type, bean.yx_id);
                        }
                    }
                })
                .build()
                .show();
    }

    /**
     * Shows the server message, or the generic error text, in the shared prompt dialog; the page
     * stays open.
     */
    @Override
    public void onServiceError(String message) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onRechargeDeleteSuccess(String message) {
        // An empty server message skips the toast, but the page still closes.
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showToast(this, message);
        }
        //返回营销管理页刷新列表
        Intent intent = getIntent();
        // The launching Intent itself is returned, so the caller gets recharge_delete="1"
        // alongside the original extras.
        intent.putExtra("recharge_delete", "1");
        setResult(2458, intent);
        finish();
    }
}
