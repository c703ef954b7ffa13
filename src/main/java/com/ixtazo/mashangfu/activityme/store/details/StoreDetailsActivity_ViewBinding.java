/*
 * Connects StoreDetailsActivity to its layout and later disconnects it. The constructor stores
 * seven views in the activity's fields. Five of them, the renzheng image, the erweima, yuangong
 * and jifen rows and tvDetaDetele, plus the ll_bass_back row, get a debouncing listener that calls
 * the one onViewClicked(View). unbind() mirrors this, clearing fields and listeners, and can be
 * called only once.
 */
package com.ixtazo.mashangfu.activityme.store.details;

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

public class StoreDetailsActivity_ViewBinding<T extends StoreDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * The six held views exist only so unbind() can reach them to remove their listeners.
   */
  private View view2131625578;

  private View view2131625579;

  private View view2131625580;

  private View view2131625581;

  private View view2131625582;

  private View view2131624407;

  /**
   * Every lookup is required. A view missing from source, or of a class other than the one named,
   * throws IllegalStateException quoting the description, so layout changes must keep these ids
   * and types.
   */
  @UiThread
  public StoreDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // tvBaseTitle and tv_store_detail_name are display-only and get no listener.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tv_store_detail_name = Utils.findRequiredViewAsType(source, R.id.tv_store_detail_name, "field 'tv_store_detail_name'", TextView.class);
    // For views that are both fields and click sources, the raw view is found once, cast into the
    // field, and reused for setOnClickListener, so the field and the click source are the same
    // object.
    view = Utils.findRequiredView(source, R.id.iv_store_detail_renzheng, "field 'iv_store_detail_renzheng' and method 'onViewClicked'");
    target.iv_store_detail_renzheng = Utils.castView(view, R.id.iv_store_detail_renzheng, "field 'iv_store_detail_renzheng'", ImageView.class);
    view2131625578 = view;
    // A second tap that lands before the shared debounce reset runs on the main thread is dropped,
    // so one tap cannot start two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lt_store_detail_erweima, "field 'lt_store_detail_erweima' and method 'onViewClicked'");
    target.lt_store_detail_erweima = Utils.castView(view, R.id.lt_store_detail_erweima, "field 'lt_store_detail_erweima'", LinearLayout.class);
    view2131625579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lt_store_detail_yuangong, "field 'lt_store_detail_yuangong' and method 'onViewClicked'");
    target.lt_store_detail_yuangong = Utils.castView(view, R.id.lt_store_detail_yuangong, "field 'lt_store_detail_yuangong'", LinearLayout.class);
    view2131625580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lt_store_detail_jifen, "field 'lt_store_detail_jifen' and method 'onViewClicked'");
    target.lt_store_detail_jifen = Utils.castView(view, R.id.lt_store_detail_jifen, "field 'lt_store_detail_jifen'", LinearLayout.class);
    view2131625581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvDetaDetele is a TextView, not a Button, yet it is clickable through the listener set
    // below.
    view = Utils.findRequiredView(source, R.id.tv_deta_detele, "field 'tvDetaDetele' and method 'onViewClicked'");
    target.tvDetaDetele = Utils.castView(view, R.id.tv_deta_detele, "field 'tvDetaDetele'", TextView.class);
    view2131625582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // target doubles as the bound flag, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.tv_store_detail_name = null;
    target.iv_store_detail_renzheng = null;
    target.lt_store_detail_erweima = null;
    target.lt_store_detail_yuangong = null;
    target.lt_store_detail_jifen = null;
    target.tvDetaDetele = null;

    // Listeners are detached in binding order before the held views are nulled, so the layout
    // stops calling into the activity.
    view2131625578.setOnClickListener(null);
    view2131625578 = null;
    view2131625579.setOnClickListener(null);
    view2131625579 = null;
    view2131625580.setOnClickListener(null);
    view2131625580 = null;
    view2131625581.setOnClickListener(null);
    view2131625581 = null;
    view2131625582.setOnClickListener(null);
    view2131625582 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;

    this.target = null;
  }
}
