/*
 * Shows the equipment types for the type string the activity was started with, and returns the
 * chosen entry to the caller. initView reads that type and a position from the launching Intent,
 * and then initData asks the presenter for the list. The presenter answers with onTypeSuccess or
 * onTypeError. Tapping a row writes the row index, device_type and device_name onto the launching
 * Intent and finishes with result code 6044.
 */
package com.ixtazo.mashangfu.activityme.equipment.equtype;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.equipment.adapter.EquTypeAdapter;
import com.ixtazo.mashangfu.activityme.equipment.bean.EquTypeBean;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;

import java.util.List;

public class EquTypeActivity extends BaseAvtivity<EquTypeContract.IPresenter> implements EquTypeContract.IView {


    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.listview)
    ListView listview;
    /**
     * Index from the extra add_equ_type_position, or 0 when the caller did not set it. It is
     * passed to EquTypeAdapter unchanged.
     */
    private int positions;
    /**
     * Type string from add_type_equ_ment. It is null when the caller set no such extra, and it is
     * then sent as-is to the presenter.
     */
    private String type_equ;

    @Override
    protected EquTypeContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new EquTypePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_equ_type;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("选择类型");
        Intent intent = getIntent();
        positions = intent.getIntExtra("add_equ_type_position", 0);
        type_equ = intent.getStringExtra("add_type_equ_ment");
    }

    @Override
    public void initData() {
        // Relies on initView having already read type_equ, so initView must run before this.
        mPresenter.requestType(type_equ);
    }

    @OnClick(R.id.ll_bass_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onTypeError(String error) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, error, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onTypeSuccess(final List<EquTypeBean.DataBean> beanList) {
        EquTypeAdapter adapter = new EquTypeAdapter(this, beanList, positions);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The launching Intent is reused as the result, so the caller gets its own extras
                // back plus the three below. For example, tapping the third row returns
                // add_equ_type_position_return = 2.
                Intent intent = getIntent();
                intent.putExtra("add_equ_type_position_return", i);
                intent.putExtra("add_equ_type_id", beanList.get(i).device_type);
                intent.putExtra("add_equ_type_name", beanList.get(i).device_name);
                // The caller must match result code 6044 before it reads these extras.
                setResult(6044, intent);
                finish();
            }
        });
    }
}
