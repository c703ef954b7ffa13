/*
 * Shows a ListView of per-person payment entries, with a no-data layout for when the list is
 * empty. The adapter is created with the fragment's context and attached, and no items are given
 * to it here.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.personal;

import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.adapter.PayPersonalAdapter;
import com.ixtazo.mashangfu.base.BaseFragment;
import com.ixtazo.mashangfu.base.IBaseView;

/**
 * 缴费管理: 按个人的缴费列表
 */
public class PersonalFragment extends BaseFragment<PersonalContract.IPresenter> implements PersonalContract.IView {
    @BindView(R.id.per_listview)
    ListView perListview;
    @BindView(R.id.ll_per_nodata)
    LinearLayout llPerNodata;

    @Override
    protected PersonalContract.IPresenter createPresenter(IBaseView view) {
        return new PersonalPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    public void initView() {
        // Setting the empty view lets the ListView itself show llPerNodata whenever the adapter
        // has no items.
        perListview.setEmptyView(llPerNodata);
    }

    @Override
    public void initData() {
        PayPersonalAdapter personalAdapter = new PayPersonalAdapter(mContext);
        perListview.setAdapter(personalAdapter);
    }
}
