/*
 * Connects MemberCodeActivity's annotated fields to views found under a source view and sends
 * clicks on the save button and the back area to onViewClicked. The constructor looks up each view
 * by id and throws if one is missing or has the wrong type. unbind clears every field and listener
 * and may run only once.
 */
package com.ixtazo.mashangfu.activityhome.integral.member.code;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class MemberCodeActivity_ViewBinding<T extends MemberCodeActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null marks the bindings as already cleared.
     */
    protected T target;

    /**
     * Kept so unbind can remove the click listeners from the same views they were set on.
     */
    private View view2131624401;
    private View view2131624407;

    @UiThread
    public MemberCodeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
        target.tvCodeName = Utils.findRequiredViewAsType(source, R.id.tv_code_name, "field 'tvCodeName'", TextView.class);
        target.ivCodeIcon = Utils.findRequiredViewAsType(source, R.id.iv_code_icon, "field 'ivCodeIcon'", ImageView.class);
        target.tv_code_desc = Utils.findRequiredViewAsType ( source, R.id.tv_code_desc, "field 'tv_code_desc'", TextView.class );
        // tv_code_photo is both a field and a click source, so it is found once and then cast,
        // rather than looked up by type.
        view = Utils.findRequiredView(source, R.id.tv_code_photo, "field 'tv_code_photo' and method 'onViewClicked'");
        target.tv_code_photo = Utils.castView(view, R.id.tv_code_photo, "field 'tv_code_photo'", Button.class);
        view2131624401 = view;
        // DebouncingOnClickListener ignores repeat clicks delivered before its posted reset runs,
        // so a rapid double tap starts one save.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
        target.llCodeBack = Utils.findRequiredViewAsType(source, R.id.ll_code_back, "field 'llCodeBack'", LinearLayout.class);
        target.tvCodeFail = Utils.findRequiredViewAsType(source, R.id.tv_code_fail, "field 'tvCodeFail'", TextView.class);
        target.ivCodeSuccess = Utils.findRequiredViewAsType(source, R.id.iv_code_success, "field 'ivCodeSuccess'", ImageView.class);
        // ll_bass_back gets only a click handler and no field.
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
        // A second unbind call throws instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvBaseTitle = null;
        target.tvCodeName = null;
        target.ivCodeIcon = null;
        target.tv_code_desc = null;
        target.tv_code_photo = null;
        target.llCode = null;
        target.llCodeBack = null;
        target.tvCodeFail = null;
        target.ivCodeSuccess = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // listener classes.
        view2131624401.setOnClickListener(null);
        view2131624401 = null;
        view2131624407.setOnClickListener(null);
        view2131624407 = null;

        this.target = null;
    }
}
