/*
 * ButterKnife binding for MemberListActivity. The constructor finds four views by id, stores them
 * in the activity's fields, and sends clicks on the back control to onViewClicked through a
 * DebouncingOnClickListener. unbind sets those fields to null and removes the click listener. It
 * may run once only, and a second call throws IllegalStateException.
 */
package com.ixtazo.mashangfu.activityhome.integral.member.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixtazo.mashangfu.R;

public class MemberListActivity_ViewBinding<T extends MemberListActivity> implements Unbinder {

    protected T target;
    private View llBassBack;

    @UiThread
    public MemberListActivity_ViewBinding(final T target, View view) {
        this.target = target;

        // Each lookup fails with an exception that names the field if the id is missing from the
        // layout or the view has a different type.
        target.tvBaseTitle = Utils.findRequiredViewAsType(view, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
        target.tongRecycleview = Utils.findRequiredViewAsType(view, R.id.tong_recycleview, "field 'tongRecycleview'", ListView.class);
        target.llTongNodata = Utils.findRequiredViewAsType(view, R.id.ll_tong_nodata, "field 'llTongNodata'", LinearLayout.class);
        target.flowRefreshLayout = Utils.findRequiredViewAsType(view, R.id.flow_refreshLayout, "field 'flowRefreshLayout'", SmartRefreshLayout.class);

        View view2 = Utils.findRequiredView(view, R.id.ll_bass_back, "method 'onViewClicked'");
        // The back view is kept here so that unbind can remove its listener later.
        llBassBack = view2;
        // The debouncing listener drops a click that arrives while an earlier one is still
        // pending.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, which is why this check catches a second
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvBaseTitle = null;
        target.tongRecycleview = null;
        target.llTongNodata = null;
        target.flowRefreshLayout = null;

        llBassBack.setOnClickListener(null);
        llBassBack = null;

        this.target = null;
    }
}
