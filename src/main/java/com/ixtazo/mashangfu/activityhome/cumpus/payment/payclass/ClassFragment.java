/*
 * Fragment that shows a list backed by PayClassAdapter, with a no-data layout as its empty view,
 * and opens PaymentProjectActivity when a row is tapped. The presenter it creates is a
 * ClassPresenter, which declares no requests.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.payclass;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.adapter.PayClassAdapter;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.project.PaymentProjectActivity;
import com.ixtazo.mashangfu.base.BaseFragment;
import com.ixtazo.mashangfu.base.IBaseView;

public class ClassFragment extends BaseFragment<ClassContract.IPresenter> implements ClassContract.IView {
    @BindView(R.id.class_listview)
    ListView classListview;
    @BindView(R.id.ll_class_nodata)
    LinearLayout llClassNodata;

    @Override
    protected ClassContract.IPresenter createPresenter(IBaseView view) {
        return new ClassPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_class;
    }

    @Override
    public void initView() {
        // The ListView shows llClassNodata in place of the list whenever the adapter reports zero
        // items, so no manual visibility switching is needed.
        classListview.setEmptyView(llClassNodata);
    }

    @Override
    public void initData() {
        PayClassAdapter classAdapter=new PayClassAdapter(mContext);
        classListview.setAdapter(classAdapter);
        classListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every row opens the same screen; position and id are not used and no extras are
                // attached to the intent.
                startActivity(new Intent(mContext,PaymentProjectActivity.class));
            }
        });
    }
}
