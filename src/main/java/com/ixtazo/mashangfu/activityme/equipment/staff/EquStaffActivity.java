/*
 * Picks a staff member of a store for an equipment screen and returns the choice to the caller.
 * initView reads the caller's previous selection index and the store id. initData requests that
 * store's staff list. A row tap or the "all" option puts position, staff id and name into the
 * result with code 6043 and closes the screen.
 */
package com.ixtazo.mashangfu.activityme.equipment.staff;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.equipment.adapter.EquStaffAdapter;
import com.ixtazo.mashangfu.activityme.store.staff.bean.StoreStaffBean;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;

import java.util.List;

public class EquStaffActivity extends BaseAvtivity<EquStaffContract.IPresenter> implements EquStaffContract.IView {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.iv_staff_select)
    ImageView ivStaffSelect;
    @BindView(R.id.listview)
    ListView listview;

    private String store_id;
    /**
     * Index of the caller's current selection, or -1 when "all" is selected or nothing was passed.
     * initView uses it to show or hide ivStaffSelect, and it is passed to the list adapter.
     */
    private int positions;

    @Override
    protected EquStaffContract.IPresenter createPresenter(IBaseView view) {
        return new EquStaffPresenter(EquStaffActivity.this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_equ_staff;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("选择员工");
        Intent intent = getIntent();
        positions = intent.getIntExtra("add_equ_Staff_position", -1);
        store_id = intent.getStringExtra("add_equ_Staff_store_id");
        if (positions == -1) {
            ivStaffSelect.setVisibility(View.VISIBLE);
        } else {
            ivStaffSelect.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // Uses the store id from the launching intent. If that extra is absent, store_id is null
        // and is sent as such.
        mPresenter.requestStoreStaff(store_id);
    }

    @OnClick({R.id.ll_bass_back, R.id.ll_staff_quanbu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                this.finish();
                break;
            case R.id.ll_staff_quanbu:
                // The launching intent is reused as the result, so its incoming extras go back to
                // the caller along with the new ones.
                Intent intent = getIntent();
                // Picking "all" returns -1, an empty id and the name "全部". This -1 is the same
                // value initView treats as "all" selected.
                intent.putExtra("add_equ_Staff_position_return", -1);
                intent.putExtra("add_equ_Staff_id", "");
                intent.putExtra("add_equ_Staff_name", "全部");
                // The caller must check for 6043 rather than RESULT_OK.
                setResult(6043, intent);
                this.finish();
                break;
        }
    }

    @Override
    public void onAccountError(String message) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));

    }

    @Override
    public void onStoreStaffSuccess(final List<StoreStaffBean.DataBean> beanList) {
        EquStaffAdapter adapter = new EquStaffAdapter(this, beanList, positions);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = getIntent();
                // Returns the tapped row's index in beanList.
                intent.putExtra("add_equ_Staff_position_return", position);
                // merchant_id is turned into text by concatenation, so 12 becomes "12".
                intent.putExtra("add_equ_Staff_id", beanList.get(position).merchant_id + "");
                intent.putExtra("add_equ_Staff_name", beanList.get(position).name);
                setResult(6043, intent);
                EquStaffActivity.this.finish();
            }
        });
    }
}
