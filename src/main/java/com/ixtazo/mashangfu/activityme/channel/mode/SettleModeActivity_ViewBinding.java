/*
 * Binds the settle-mode screen's views to the activity's fields and sends clicks from five views
 * to its onViewClicked, then undoes it all on unbind. The constructor looks up each required view
 * in the source view, casts it to the field's type and keeps every clickable view so unbind can
 * clear its listener. Clicks go through ButterKnife's debouncing listener, which ignores rapid
 * repeat clicks. unbind may run once; a second call throws because target is already null.
 */
package com.ixtazo.mashangfu.activityme.channel.mode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class SettleModeActivity_ViewBinding<T extends SettleModeActivity> implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, and that null marks the binding as cleared.
     */
    protected T target;

    /**
     * Clickable views kept only so unbind can detach their listeners.
     */
    private View etSettleModeView;
    private View tvSettleCodeView;
    private View tvSetXieyiView;
    private View llBassBackView;
    private View butSettleView;

    @UiThread
    public SettleModeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Throws if the id is missing from the layout or the view has another type; the quoted
        // text names the field in that error.
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
        // The mode EditText is also clickable, and a click on it opens the mode picker in the
        // activity.
        View view = Utils.findRequiredView(source, R.id.et_settle_mode, "field 'etSettleMode' and method 'onViewClicked'");
        target.etSettleMode = Utils.castView(view, R.id.et_settle_mode, "field 'etSettleMode'", EditText.class);
        etSettleModeView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etSettlePhone = Utils.findRequiredViewAsType(source, R.id.et_settle_phone, "field 'etSettlePhone'", EditText.class);
        target.etSettleCode = Utils.findRequiredViewAsType(source, R.id.et_settle_code, "field 'etSettleCode'", EditText.class);
        target.tvSettleLine = Utils.findRequiredViewAsType(source, R.id.tv_settle_line, "field 'tvSettleLine'", TextView.class);

        // The local view is reused for each clickable lookup, and its value is copied into its own
        // field before the next lookup.
        view = Utils.findRequiredView(source, R.id.tv_settle_code, "field 'tvSettleCode' and method 'onViewClicked'");
        target.tvSettleCode = Utils.castView(view, R.id.tv_settle_code, "field 'tvSettleCode'", TextView.class);
        tvSettleCodeView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_set_xieyi, "field 'tvSetXieyi' and method 'onViewClicked'");
        target.tvSetXieyi = Utils.castView(view, R.id.tv_set_xieyi, "field 'tvSetXieyi'", TextView.class);
        tvSetXieyiView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The back layout and the submit button have no activity fields; they are looked up only
        // to attach a click listener.
        view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
        llBassBackView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.but_settle, "method 'onViewClicked'");
        butSettleView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, since every field below has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvBaseTitle = null;
        target.etSettleMode = null;
        target.etSettlePhone = null;
        target.etSettleCode = null;
        target.tvSettleLine = null;
        target.tvSettleCode = null;
        target.tvSetXieyi = null;
        // Listeners are removed before the references are dropped, so the views can no longer call
        // into the activity.
        etSettleModeView.setOnClickListener(null);
        etSettleModeView=null;
        tvSettleCodeView.setOnClickListener(null);
        tvSettleCodeView=null;
        tvSetXieyiView.setOnClickListener(null);
        tvSetXieyiView=null;
        llBassBackView.setOnClickListener(null);
        llBassBackView=null;
        butSettleView.setOnClickListener(null);
        butSettleView=null;

        this.target = null;
    }
}
