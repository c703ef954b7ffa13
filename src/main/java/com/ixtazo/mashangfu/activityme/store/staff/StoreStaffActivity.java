/*
 * Loads the staff of one store, which the launching Intent supplies, and shows them in two
 * ListViews split by each entry's type. initData reads the store and then asks the presenter for
 * its staff, and the presenter answers through onStoreStaffSuccess or onStoreStaffError. Clicks
 * open screens for adding staff, for the store's details or for one staff entry, each started for
 * a result. The request codes 6022, 6027 and 6028 tie those launches to onActivityResult, which
 * either reloads the list or, after a store edit, passes result 6026 back and closes.
 */
package com.ixtazo.mashangfu.activityme.store.staff;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.store.addstaff.AddStaffActivity;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.activityme.store.details.StoreDetailsActivity;
import com.ixtazo.mashangfu.activityme.store.staff.adapter.StoreStaffAdapter;
import com.ixtazo.mashangfu.activityme.store.staff.bean.StoreStaffBean;
import com.ixtazo.mashangfu.activityme.store.staffcode.StaffCodeActivity;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;

import java.util.ArrayList;
import java.util.List;

public class StoreStaffActivity extends BaseAvtivity<StoreStaffContract.IPresenter> implements StoreStaffContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.ll_store_details)
    LinearLayout llStoreDetails;
    @BindView(R.id.ll_store_add)
    LinearLayout llStoreAdd;
    @BindView(R.id.lt_staff_add)
    LinearLayout lt_staff_add;
    @BindView(R.id.staff_listview)
    ListView staffListview;
    @BindView(R.id.staffs_listview)
    ListView staffs_listview;

    private String store_id;

    private String store_name;

    /**
     * Store record from the Intent, kept whole so it can be forwarded to the details screen.
     */
    private StoreManageBean.DataBean dataBean;
    /**
     * Entries whose type is "1", backing staffListview, replaced on every successful load.
     */
    private List<StoreStaffBean.DataBean> guanli_list;
    /**
     * All other entries, backing staffs_listview.
     */
    private List<StoreStaffBean.DataBean> dianyuan_list;


    @Override
    public int getLayoutId() {
        return R.layout.activity_store_staff;
    }

    @Override
    protected StoreStaffContract.IPresenter createPresenter(IBaseView mIBaseView) {
        return new StoreStaffPresenter(this);
    }

    @Override
    public void initView() {

        fullScreen();
        setStatusBarMode(this);

        tvBaseTitle.setText(getString(R.string.store_staff_title));
    }

    @Override
    public void initData() {

        // The extra must be present: a missing one leaves dataBean null and the next line throws.
        dataBean = (StoreManageBean.DataBean) getIntent().getSerializableExtra("store_staff_content");

        store_id = dataBean.store_id;
        store_name = dataBean.store_short_name;

        // Initial load, whose answer comes back through the IView callbacks below.
        mPresenter.requestStoreStaff(store_id);
    }

    @OnClick({R.id.ll_bass_back, R.id.lt_staff_add, R.id.ll_store_details})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            // 添加员工
            case R.id.lt_staff_add:

                Intent intent0 = new Intent(StoreStaffActivity.this, AddStaffActivity.class);
                intent0.putExtra("store_staff_id", store_id);
                // Request code 6022 makes onActivityResult reload the staff list.
                startActivityForResult(intent0, 6022);

                break;

            case R.id.ll_store_details:

                Intent intent1 = new Intent(StoreStaffActivity.this, StoreDetailsActivity.class);
                intent1.putExtra("store_staff_content", dataBean);
                // Code 6027 is matched in onActivityResult, which then closes this screen too.
                startActivityForResult(intent1, 6027);

                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reacts only when the child returned an Intent; resultCode is not checked, so any
        // returned Intent counts.
        if (requestCode == 6022 && data != null) { // 添加员工
            mPresenter.requestStoreStaff(store_id);
        }

        if (requestCode == 6027 && data != null) { // 编辑门店
            // Reuses this activity's own launching Intent as the result and reports code 6026, so
            // a store edit reaches this screen's caller before this one finishes.
            Intent intent = getIntent();
            intent.putExtra("SAFSADFS", "FDSAFSDF");
            setResult(6026, intent);
            finish();
        }

        if (requestCode == 6028 && data != null) { // 设置员工编码
            mPresenter.requestStoreStaff(store_id);

        }

    }


    @Override
    public void onStoreStaffError(String error) {

        // The lists keep whatever they showed before the error.
        PublicDialog.getPublicDialog().show4Toast(this, error, getString(R.string.app_prompt_dialog_1));

    }

    @Override
    public void onStoreStaffSuccess(List<StoreStaffBean.DataBean> beanList) {

        // New lists on each load, so the click listeners below, which read these fields, index the
        // same lists the new adapters show.
        guanli_list = new ArrayList<>();
        dianyuan_list = new ArrayList<>();

        // A null or empty response leaves both lists empty, which clears both ListViews.
        if (beanList != null && beanList.size() != 0) {
            for (int i = 0; i < beanList.size(); i++) {

                StoreStaffBean.DataBean dataBean = beanList.get(i);

                // Only the exact string "1" goes to guanli_list; every other type value lands in
                // dianyuan_list.
                if (beanList.get(i).type.equals("1")) {
                    guanli_list.add(dataBean);
                } else {
                    dianyuan_list.add(dataBean);
                }

            }
        }

        // 管理
        StoreStaffAdapter guanli_adapter = new StoreStaffAdapter(this, guanli_list);
        staffListview.setAdapter(guanli_adapter);

        // 店员
        StoreStaffAdapter dianyuan_adapter = new StoreStaffAdapter(this, dianyuan_list);
        staffs_listview.setAdapter(dianyuan_adapter);

        // 管理
        staffListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The clicked position indexes guanli_list, the list handed to guanli_adapter.
                StoreStaffBean.DataBean dataBean = guanli_list.get(i);

                Intent intent = new Intent(StoreStaffActivity.this, StaffCodeActivity.class);

                intent.putExtra("store_staff_id", store_id);
                intent.putExtra("store_name", store_name);
                intent.putExtra("store_staff_details", dataBean);
                // Code 6028 triggers a reload when the staff screen returns an Intent.
                startActivityForResult(intent, 6028);

            }
        });

        // 店员
        staffs_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Same flow as above, indexed into dianyuan_list.
                StoreStaffBean.DataBean dataBean = dianyuan_list.get(i);

                Intent intent = new Intent(StoreStaffActivity.this, StaffCodeActivity.class);

                intent.putExtra("store_staff_id", store_id);
                intent.putExtra("store_name", store_name);
                intent.putExtra("store_staff_details", dataBean);
                startActivityForResult(intent, 6028);

            }
        });

    }
}
