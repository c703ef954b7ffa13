/*
 * Butter Knife binding for StoreInfoActivity. The constructor looks up the five TextViews in
 * source and assigns them to the activity's fields. It also attaches debounced click listeners to
 * the two action labels and the back row, and all three call onViewClicked. unbind undoes this: it
 * nulls the fields, detaches the listeners and drops the target, so a second call throws.
 */
package com.ixtazo.mashangfu.activityme.storeinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class StoreInfoActivity_ViewBinding<T extends StoreInfoActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses it to tell whether the bindings were
     * already cleared.
     */
    protected T target;

    /**
     * The clickable views are kept only so that unbind can remove their listeners.
     */
    private View view2131624899;

    private View view2131624407;

    private View view2131624901;

    @UiThread
    public StoreInfoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Butter Knife throws IllegalStateException here if the layout lacks the id, so the layout
        // must contain every bound view.
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
        target.tvRealContent = Utils.findRequiredViewAsType(source, R.id.tv_real_content, "field 'tvRealContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_real_click, "field 'tvRealClick' and method 'onViewClicked'");
        target.tvRealClick = Utils.castView(view, R.id.tv_real_click, "field 'tvRealClick'", TextView.class);
        view2131624899 = view;
        // DebouncingOnClickListener drops a click that comes before its posted reset runs, so a
        // rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMailboxContent = Utils.findRequiredViewAsType(source, R.id.tv_mailbox_content, "field 'tvMailboxContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_mailbox_click, "field 'tvMailboxClick' and method 'onViewClicked'");
        target.tvMailboxClick = Utils.castView(view, R.id.tv_mailbox_click, "field 'tvMailboxClick'", TextView.class);
        view2131624901 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back row gets a listener but no field.
        view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
        view2131624407 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvBaseTitle = null;
        target.tvRealContent = null;
        target.tvRealClick = null;
        target.tvMailboxContent = null;
        target.tvMailboxClick = null;

        // Detaching the listeners releases the anonymous classes that hold the target.
        view2131624899.setOnClickListener(null);
        view2131624899 = null;
        view2131624901.setOnClickListener(null);
        view2131624901 = null;
        view2131624407.setOnClickListener(null);
        view2131624407 = null;

        this.target = null;
    }
}
