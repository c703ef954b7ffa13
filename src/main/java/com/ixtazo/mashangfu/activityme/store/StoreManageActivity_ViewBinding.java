/*
 * Connects StoreManageActivity's annotated fields and click handler to the views of its layout.
 * The constructor looks up each required view by id, casts it to the field's type and stores it on
 * the target. It then attaches click listeners to the add row, the store row and the back button,
 * and all three forward to onViewClicked. The three view fields keep those clickable views so that
 * unbind can detach their listeners later. unbind clears every injected field and listener and can
 * run only once.
 */
package com.ixtazo.mashangfu.activityme.store;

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

public class StoreManageActivity_ViewBinding<T extends StoreManageActivity> implements Unbinder {
    protected T target;

    private View view2131625046;
    private View view2131624902;
    private View view2131624407;

    @UiThread
    public StoreManageActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has a different type; the text names the field
        // for that error message.
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
        View view;
        // Looked up once and used twice: it is cast into the field and also kept to receive the
        // click listener.
        view = Utils.findRequiredView(source, R.id.ll_bass_add, "field 'llBassAdd' and method 'onViewClicked'");
        target.llBassAdd = Utils.castView(view, R.id.ll_bass_add, "field 'llBassAdd'", LinearLayout.class);
        view2131625046 = view;
        // DebouncingOnClickListener ignores a further click until the current one has been handled
        // on the main thread, so one quick double tap cannot start two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tongRecycleview = Utils.findRequiredViewAsType(source, R.id.tong_recycleview, "field 'tongRecycleview'", ListView.class);
        target.llTongNodata = Utils.findRequiredViewAsType(source, R.id.ll_tong_nodata, "field 'llTongNodata'", LinearLayout.class);
        target.flowRefreshLayout = Utils.findRequiredViewAsType(source, R.id.flow_refreshLayout, "field 'flowRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.lv_store_manage, "field 'lv_store_manage' and method 'onViewClicked'");
        target.lv_store_manage = Utils.castView(view, R.id.lv_store_manage, "field 'lv_store_manage'", LinearLayout.class);
        view2131624902 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back button is bound only for clicks and has no field on the activity.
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
        // A second unbind fails at once, because the first one set target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvBaseTitle = null;
        target.llBassAdd = null;
        target.tongRecycleview = null;
        target.llTongNodata = null;
        target.flowRefreshLayout = null;
        target.lv_store_manage = null;

        // Removing the listeners stops these views from keeping the activity reachable through the
        // anonymous classes that forward the clicks.
        view2131625046.setOnClickListener(null);
        view2131625046 = null;
        view2131624902.setOnClickListener(null);
        view2131624902 = null;
        view2131624407.setOnClickListener(null);
        view2131624407 = null;

        this.target = null;
    }
}
