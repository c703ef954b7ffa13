/*
 * Wires the balance account screen's views into a BalanceAccountActivity and routes their clicks
 * back to it. The constructor looks up each view by resource id inside the source view and stores
 * it in the activity's fields. It also attaches a debouncing click listener to eight row layouts,
 * and every one of them calls the same onViewClicked method. The views that carry listeners are
 * also kept in this object's own fields so that unbind can detach them. unbind clears the
 * activity's fields, removes the listeners and then drops the target, so a second call throws.
 */
package com.ixtazo.mashangfu.activityhome.account;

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
 * T lets this binding serve BalanceAccountActivity or a subclass of it. The fields it writes are
 * assigned directly, so they must be visible to this package.
 */
public class BalanceAccountActivity_ViewBinding<T extends BalanceAccountActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind finishes, so unbind uses it to detect whether it has
     * already run.
     */
    protected T target;

    /**
     * These views are held here only so unbind can remove their listeners. llAccStore is the only
     * one of them that is also exposed as an activity field.
     */
    private View viewLlAccStore;
    private View viewLlAccTime;
    private View viewLlAccStaff;
    private View viewLlAccShishou;
    private View viewLlAccTuikuan;
    private View viewLlAccDingdan;
    private View viewLlBassBack;
    private View viewLlAccJinge;

    /**
     * Must run on the UI thread. Each findRequired call throws if the id is absent from source,
     * and the typed forms and castView also throw if the view has another class. The quoted string
     * names the field or method in that error.
     */
    @UiThread
    public BalanceAccountActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
        target.tvAccStore = Utils.findRequiredViewAsType(source, R.id.tv_acc_store, "field 'tvAccStore'", TextView.class);
        target.tvAccStoreHide = Utils.findRequiredViewAsType(source, R.id.tv_acc_store_hide, "field 'tvAccStoreHide'", TextView.class);
        // ll_acc_store is looked up once and used twice: it is cast into the llAccStore field and
        // it is given a click listener, which is why the description names both.
        View view = Utils.findRequiredView(source, R.id.ll_acc_store, "field 'llAccStore' and method 'onViewClicked'");
        target.llAccStore = Utils.castView(view, R.id.ll_acc_store, "field 'llAccStore'", LinearLayout.class);
        viewLlAccStore = view;
        // DebouncingOnClickListener ignores further clicks until a posted reset runs, so a fast
        // double tap reaches onViewClicked once. p0 is the clicked view, which the activity must
        // use to tell the rows apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining text and image views, including the llHideTime layout, are plain lookups
        // and get no listener here.
        target.tvAccStaff = Utils.findRequiredViewAsType(source, R.id.tv_acc_staff, "field 'tvAccStaff'", TextView.class);
        target.tvAccTime = Utils.findRequiredViewAsType(source, R.id.tv_acc_time, "field 'tvAccTime'", TextView.class);
        target.tvHideStartTime = Utils.findRequiredViewAsType(source, R.id.tv_hide_start_time, "field 'tvHideStartTime'", TextView.class);
        target.tvHideEndTime = Utils.findRequiredViewAsType(source, R.id.tv_hide_end_time, "field 'tvHideEndTime'", TextView.class);
        target.llHideTime = Utils.findRequiredViewAsType(source, R.id.ll_hide_time, "field 'llHideTime'", LinearLayout.class);
        target.ivHideTime = Utils.findRequiredViewAsType(source, R.id.iv_hide_time, "field 'ivHideTime'", ImageView.class);
        target.tvAccShiMoney = Utils.findRequiredViewAsType(source, R.id.tv_acc_shi_money, "field 'tvAccShiMoney'", TextView.class);
        target.tvAccJiaoyi = Utils.findRequiredViewAsType(source, R.id.tv_acc_jiaoyi, "field 'tvAccJiaoyi'", TextView.class);
        target.tvAccYouhui = Utils.findRequiredViewAsType(source, R.id.tv_acc_youhui, "field 'tvAccYouhui'", TextView.class);
        target.tvAccTui = Utils.findRequiredViewAsType(source, R.id.tv_acc_tui, "field 'tvAccTui'", TextView.class);
        target.tvAccDingdan = Utils.findRequiredViewAsType(source, R.id.tv_acc_dingdan, "field 'tvAccDingdan'", TextView.class);
        target.tvAccTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_acc_tuikuan, "field 'tvAccTuikuan'", TextView.class);
        target.tvAccJingMoney = Utils.findRequiredViewAsType(source, R.id.tv_acc_jing_money, "field 'tvAccJingMoney'", TextView.class);
        target.tvAccService = Utils.findRequiredViewAsType(source, R.id.tv_acc_service, "field 'tvAccService'", TextView.class);
        target.ivAccStore = Utils.findRequiredViewAsType(source, R.id.iv_acc_store, "field 'ivAccStore'", ImageView.class);
        target.ivAccStaff = Utils.findRequiredViewAsType(source, R.id.iv_acc_staff, "field 'ivAccStaff'", ImageView.class);
        target.ivAccTime = Utils.findRequiredViewAsType(source, R.id.iv_acc_time, "field 'ivAccTime'", ImageView.class);

        // From here on the row layouts are bound only for clicks. No activity field receives them,
        // so the activity can reach them only through the view passed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
        viewLlBassBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_acc_staff, "method 'onViewClicked'");
        viewLlAccStaff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_acc_time, "method 'onViewClicked'");
        viewLlAccTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_acc_shishou, "method 'onViewClicked'");
        viewLlAccShishou = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_acc_jinge, "method 'onViewClicked'");
        viewLlAccJinge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_acc_dingdan, "method 'onViewClicked'");
        viewLlAccDingdan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_acc_tuikuan, "method 'onViewClicked'");
        viewLlAccTuikuan = view;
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
        // A null target means unbind already ran, because the target is the last thing cleared
        // below. A repeated call therefore throws before it touches the already-nulled listener
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.tvBaseTitle = null;
        target.tvAccStore = null;
        target.tvAccStoreHide = null;
        target.llAccStore = null;
        target.tvAccStaff = null;
        target.tvAccTime = null;
        target.tvHideStartTime = null;
        target.tvHideEndTime = null;
        target.llHideTime = null;
        target.ivHideTime = null;
        target.tvAccShiMoney = null;
        target.tvAccJiaoyi = null;
        target.tvAccYouhui = null;
        target.tvAccTui = null;
        target.tvAccDingdan = null;
        target.tvAccTuikuan = null;
        target.tvAccJingMoney = null;
        target.tvAccService = null;
        target.ivAccStore = null;
        target.ivAccStaff = null;
        target.ivAccTime = null;

        // Each listener is removed before its field is dropped, so the view no longer calls into
        // the activity. These fields are all non-null here because the constructor either assigned
        // every one of them or threw.
        viewLlAccStore.setOnClickListener(null);
        viewLlAccStore = null;
        viewLlBassBack.setOnClickListener(null);
        viewLlBassBack = null;
        viewLlAccStaff.setOnClickListener(null);
        viewLlAccStaff = null;
        viewLlAccTime.setOnClickListener(null);
        viewLlAccTime = null;
        viewLlAccShishou.setOnClickListener(null);
        viewLlAccShishou = null;
        viewLlAccJinge.setOnClickListener(null);
        viewLlAccJinge = null;
        viewLlAccDingdan.setOnClickListener(null);
        viewLlAccDingdan = null;
        viewLlAccTuikuan.setOnClickListener(null);
        viewLlAccTuikuan = null;

        this.target = null;
    }
}
