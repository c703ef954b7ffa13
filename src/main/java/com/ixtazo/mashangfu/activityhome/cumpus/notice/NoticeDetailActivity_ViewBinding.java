/*
 * Binds NoticeDetailActivity's base title and its title, time and content TextViews by id. It also
 * routes clicks on the back view to onViewClicked through a debouncing listener. unbind nulls
 * those fields, detaches the listener and clears target. A second call to unbind throws
 * IllegalStateException.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class NoticeDetailActivity_ViewBinding<T extends NoticeDetailActivity> implements Unbinder {
    protected T target;
    /**
     * Held so that unbind can detach the back view's click listener.
     */
    private View view2131624407;

    @UiThread
    public NoticeDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws at bind time if the id is absent from the layout or names a view of
        // another type.
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
        target.tvDeTitle = Utils.findRequiredViewAsType(source, R.id.tv_de_title, "field 'tvDeTitle'", TextView.class);
        target.tvDeTime = Utils.findRequiredViewAsType(source, R.id.tv_de_time, "field 'tvDeTime'", TextView.class);
        target.tvDeContent = Utils.findRequiredViewAsType(source, R.id.tv_de_content, "field 'tvDeContent'", TextView.class);
        View view  = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
        view2131624407 = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a burst of taps calls finish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvBaseTitle = null;
        target.tvDeTitle = null;
        target.tvDeTime = null;
        target.tvDeContent = null;


        view2131624407.setOnClickListener(null);
        view2131624407 = null;
        // The null target is what the check at the start of unbind uses to catch a repeated call.
        this.target = null;
    }
}
