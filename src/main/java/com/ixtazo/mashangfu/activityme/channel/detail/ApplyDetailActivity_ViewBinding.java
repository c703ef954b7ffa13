/*
 * Binds ApplyDetailActivity's annotated fields to views in its layout and routes clicks on the
 * apply button and the back area to onViewClicked. The constructor looks up each view by id and
 * fails if a required view is absent or of the wrong type. It also keeps the two clickable views
 * so unbind can detach their listeners. unbind clears every bound field and listener, and may run
 * only once.
 */
package com.ixtazo.mashangfu.activityme.channel.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class ApplyDetailActivity_ViewBinding<T extends ApplyDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Apply button, kept so unbind can remove its click listener.
     */
    private View view2131624119;

    /**
     * Back area, kept for the same reason as the apply button.
     */
    private View view2131624407;

    @UiThread
    public ApplyDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
        target.tv_apply_detail_company = Utils.findRequiredViewAsType(source, R.id.tv_apply_detail_company, "field 'tv_apply_detail_company'", TextView.class);
        target.tv_apply_detail_content = Utils.findRequiredViewAsType(source, R.id.tv_apply_detail_content, "field 'tv_apply_detail_content'", TextView.class);
        target.tv_apply_error = Utils.findRequiredViewAsType(source, R.id.tv_apply_error, "field 'tv_apply_error'", TextView.class);
        target.lv_apply_detail = Utils.findRequiredViewAsType(source, R.id.lv_apply_detail, "field 'lv_apply_detail'", ListView.class);
        // The button is both a bound field and a click source, so it is found once as a plain
        // View, then cast to Button for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.bt_apply_shenqing, "field 'bt_apply_shenqing' and method 'onViewClicked'");
        target.bt_apply_shenqing = Utils.castView(view, R.id.bt_apply_shenqing, "field 'bt_apply_shenqing'", Button.class);
        view2131624119 = view;
        // A DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap
        // reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lt_apply_error = Utils.findRequiredViewAsType(source, R.id.lt_apply_error, "field 'lt_apply_error'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
        view2131624407 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run, so a second call throws rather than clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvBaseTitle = null;
        target.tv_apply_detail_company = null;
        target.tv_apply_detail_content = null;
        target.tv_apply_error = null;
        target.lv_apply_detail = null;
        target.bt_apply_shenqing = null;
        target.lt_apply_error = null;

        // Listeners are removed before the views are dropped, so the views stop referencing the
        // activity through the handlers.
        view2131624119.setOnClickListener(null);
        view2131624119 = null;
        view2131624407.setOnClickListener(null);
        view2131624407 = null;

        this.target = null;
    }
}
