/*
 * Connects a FlowerBillDetailsActivity to its layout. The constructor looks up each view by id in
 * the given root and stores it in the matching field of the target. For six views it also installs
 * a debounced click listener that forwards to target.onViewClicked. unbind undoes all of this: it
 * nulls the target's view fields, detaches those six listeners and drops the target, so it must
 * follow the constructor and can run only once.
 */
package com.ixtazo.mashangfu.activityhome.flower.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

/**
 * T lets a subclass of the activity use this binding; the target fields are assigned directly, so
 * they must not be private.
 */
public class FlowerBillDetailsActivity_ViewBinding<T extends FlowerBillDetailsActivity> implements Unbinder {
    /**
     * Set by the constructor and cleared at the end of unbind; a null value is how unbind detects
     * a second call.
     */
    protected T target;

    /**
     * These six views are held only so unbind can remove the click listeners attached to them.
     * Those listeners capture the target, so leaving them set would keep the activity reachable
     * from its views.
     */
    private View tvDetailsRefundView;
    private View llBassBackView;
    private View llDetailsBillView;
    private View llDetailsOtherView;
    private View tvDetailsPrintView;
    private View tvDeShuaxinView;

    /**
     * source is the root view that must contain every id used below; the annotation marks the
     * constructor for the main thread, where view lookups and listener changes belong.
     */
    @UiThread
    public FlowerBillDetailsActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from source or the view is not of the
        // requested class; the quoted text names the field in that error.
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
        target.ivDetailsBill = Utils.findRequiredViewAsType(source, R.id.iv_details_bill, "field 'ivDetailsBill'", ImageView.class);
        target.tvDetailsType = Utils.findRequiredViewAsType(source, R.id.tv_details_type, "field 'tvDetailsType'", TextView.class);
        target.tvDetailsMode = Utils.findRequiredViewAsType(source, R.id.tv_details_mode, "field 'tvDetailsMode'", TextView.class);
        target.tvDetailsMoney = Utils.findRequiredViewAsType(source, R.id.tv_details_money, "field 'tvDetailsMoney'", TextView.class);
        target.tvDetailsNumber = Utils.findRequiredViewAsType(source, R.id.tv_details_number, "field 'tvDetailsNumber'", TextView.class);
        target.tvDetailsCost = Utils.findRequiredViewAsType(source, R.id.tv_details_cost, "field 'tvDetailsCost'", TextView.class);
        target.tvDetailsBear = Utils.findRequiredViewAsType(source, R.id.tv_details_bear, "field 'tvDetailsBear'", TextView.class);
        target.tvDetailsJiesuan = Utils.findRequiredViewAsType(source, R.id.tv_details_jiesuan, "field 'tvDetailsJiesuan'", TextView.class);
        target.tvDetailsActual = Utils.findRequiredViewAsType(source, R.id.tv_details_actual, "field 'tvDetailsActual'", TextView.class);
        target.llDetailsHide = Utils.findRequiredViewAsType(source, R.id.ll_details_hide, "field 'llDetailsHide'", LinearLayout.class);
        target.ivDetailsOther = Utils.findRequiredViewAsType(source, R.id.iv_details_other, "field 'ivDetailsOther'", ImageView.class);
        target.tvOtherStore = Utils.findRequiredViewAsType(source, R.id.tv_other_store, "field 'tvOtherStore'", TextView.class);
        target.tvOtherStaff = Utils.findRequiredViewAsType(source, R.id.tv_other_staff, "field 'tvOtherStaff'", TextView.class);
        target.tvOtherTime = Utils.findRequiredViewAsType(source, R.id.tv_other_time, "field 'tvOtherTime'", TextView.class);
        target.tvOtherOrder = Utils.findRequiredViewAsType(source, R.id.tv_other_order, "field 'tvOtherOrder'", TextView.class);
        target.tvOtherType = Utils.findRequiredViewAsType(source, R.id.tv_other_type, "field 'tvOtherType'", TextView.class);
        target.tvOtherName = Utils.findRequiredViewAsType(source, R.id.tv_other_name, "field 'tvOtherName'", TextView.class);
        target.tvOtherPhone = Utils.findRequiredViewAsType(source, R.id.tv_other_phone, "field 'tvOtherPhone'", TextView.class);
        target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tv_other_info, "field 'tvOtherInfo'", TextView.class);
        // This id both fills a field and gets a click listener, so it is found untyped first and
        // then cast, and the same View object is kept for unbind.
        View view = Utils.findRequiredView(source, R.id.tv_details_refund, "field 'tvOtherRefund' and method 'onViewClicked'");
        target.tvOtherRefund = Utils.castView(view, R.id.tv_details_refund, "field 'tvOtherRefund'", TextView.class);
        tvDetailsRefundView = view;
        // Debouncing drops clicks that arrive in quick succession, so a double tap reaches
        // onViewClicked once. Every listener here calls the same method, which must tell the views
        // apart by the View passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvOtherRefund2 = Utils.findRequiredViewAsType(source, R.id.tv_details_refund2, "field 'tvOtherRefund2'", TextView.class);
        target.llOtherHide = Utils.findRequiredViewAsType(source, R.id.ll_other_hide, "field 'llOtherHide'", LinearLayout.class);
        // The local variable is reused. These ids get only a listener and no field on the target,
        // so the View stored here is the only reference kept.
        view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
        llBassBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_details_bill, "method 'onViewClicked'");
        llDetailsBillView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_details_other, "method 'onViewClicked'");
        llDetailsOtherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_details_print, "method 'onViewClicked'");
        tvDetailsPrintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_de_shuaxin, "method 'onViewClicked'");
        tvDeShuaxinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * A subclass that overrides this must call it, since this is what clears the activity's view
     * fields and listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind twice fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the fields lets the views be released while the activity object may still live;
        // any later use of these fields in the activity gets null.
        target.tvBaseTitle = null;
        target.tvTotalMoney = null;
        target.ivDetailsBill = null;
        target.tvDetailsType = null;
        target.tvDetailsMode = null;
        target.tvDetailsMoney = null;
        target.tvDetailsNumber = null;
        target.tvDetailsCost = null;
        target.tvDetailsBear = null;
        target.tvDetailsJiesuan = null;
        target.tvDetailsActual = null;
        target.llDetailsHide = null;
        target.ivDetailsOther = null;
        target.tvOtherStore = null;
        target.tvOtherStaff = null;
        target.tvOtherTime = null;
        target.tvOtherOrder = null;
        target.tvOtherType = null;
        target.tvOtherName = null;
        target.tvOtherPhone = null;
        target.tvOtherInfo = null;
        target.tvOtherRefund = null;
        target.tvOtherRefund2 = null;
        target.llOtherHide = null;

        // Listeners are cleared before the references are dropped, because once the fields are
        // null there is no way left to reach these views.
        tvDetailsRefundView.setOnClickListener(null);
        tvDetailsRefundView = null;
        llBassBackView.setOnClickListener(null);
        llBassBackView = null;
        llDetailsBillView.setOnClickListener(null);
        llDetailsBillView = null;
        llDetailsOtherView.setOnClickListener(null);
        llDetailsOtherView = null;
        tvDetailsPrintView.setOnClickListener(null);
        tvDetailsPrintView = null;
        tvDeShuaxinView.setOnClickListener(null);
        tvDeShuaxinView = null;

        // Cleared last, so the null check above marks the binding as cleared only after all
        // cleanup has run.
        this.target = null;
    }
}
