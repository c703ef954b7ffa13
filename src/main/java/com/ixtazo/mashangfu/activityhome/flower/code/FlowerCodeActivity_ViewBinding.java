/*
 * Connects FlowerCodeActivity's annotated fields and click handler to views found under a given
 * root view. The constructor looks up each required view by id and assigns it to the target. Two
 * clickable views get debouncing listeners that forward to onViewClicked. unbind reverses all of
 * this: it nulls the fields, removes the listeners and drops the target, so a second call throws.
 */
package com.ixtazo.mashangfu.activityhome.flower.code;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class FlowerCodeActivity_ViewBinding<T extends FlowerCodeActivity> implements Unbinder {
    protected T target;

    /**
     * Both clickable views are kept only so that unbind can detach their listeners.
     */
    private View view2131624407;

    private View view2131624476;

    @UiThread
    public FlowerCodeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field name appears in the error message.
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
        target.tvCodeName = Utils.findRequiredViewAsType(source, R.id.tv_code_name, "field 'tvCodeName'", TextView.class);
        target.tvCodeMoney = Utils.findRequiredViewAsType(source, R.id.tv_code_money, "field 'tvCodeMoney'", TextView.class);
        target.tvCodeQishu = Utils.findRequiredViewAsType(source, R.id.tv_code_qishu, "field 'tvCodeQishu'", TextView.class);
        target.ivCodeIcon = Utils.findRequiredViewAsType(source, R.id.iv_code_icon, "field 'ivCodeIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
        view2131624407 = view;
        // The debouncing listener suppresses rapid repeated clicks before it calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_code_bill, "method 'onViewClicked'");
        view2131624476 = view;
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
        // After the first unbind the target is null, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvBaseTitle = null;
        target.tvCodeName = null;
        target.tvCodeMoney = null;
        target.tvCodeQishu = null;
        target.ivCodeIcon = null;

        view2131624407.setOnClickListener(null);
        view2131624407 = null;
        view2131624476.setOnClickListener(null);
        view2131624476 = null;

        // Clearing target last marks the binding as released.
        this.target = null;
    }
}
