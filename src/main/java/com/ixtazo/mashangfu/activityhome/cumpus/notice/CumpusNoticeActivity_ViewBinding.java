/*
 * Binds CumpusNoticeActivity's four @BindView fields to views found by id inside the source view.
 * It also wires the back view to onViewClicked through a DebouncingOnClickListener. unbind nulls
 * those fields, detaches the listener and clears target. A second call to unbind finds target null
 * and throws IllegalStateException.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.notice;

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

public class CumpusNoticeActivity_ViewBinding<T extends CumpusNoticeActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the click listener from the back view.
     */
    private View view2131624407;

    @UiThread
    public CumpusNoticeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the string names the field in that error.
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
        target.noticeListview = Utils.findRequiredViewAsType(source, R.id.notice_listview, "field 'noticeListview'", ListView.class);
        target.llNoticeNodata = Utils.findRequiredViewAsType(source, R.id.ll_notice_nodata, "field 'llNoticeNodata'", LinearLayout.class);
        target.flowRefreshLayout = Utils.findRequiredViewAsType(source, R.id.flow_refreshLayout, "field 'flowRefreshLayout'", SmartRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
        view2131624407 = view;
        // The debouncing listener ignores further clicks until the current one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvBaseTitle = null;
        target.noticeListview = null;
        target.llNoticeNodata = null;
        target.flowRefreshLayout = null;


        view2131624407.setOnClickListener(null);
        view2131624407 = null;

        // Clearing target last is what the null check at the start of unbind relies on to catch a
        // repeated call.
        this.target = null;
    }
}
