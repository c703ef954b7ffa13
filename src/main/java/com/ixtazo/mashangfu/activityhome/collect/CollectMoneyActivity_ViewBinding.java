/*
 * Binds a CollectMoneyActivity's remarks text, store icon, store label and money input to its
 * fields. It routes five click sources to onViewClicked: the remarks text, the back row, the store
 * row, the scan row and the code row. The store label found under tv_coll_store is stored in the
 * target's tvBaseTitle field. Each click source is held in a private field so unbind can detach
 * it. unbind clears the four target fields, then the five views, then the target, in that order.
 */
package com.ixtazo.mashangfu.activityhome.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class CollectMoneyActivity_ViewBinding<T extends CollectMoneyActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the remarks view, which is both a target field and a click source; the four fields after
   * it hold the remaining click sources.
   */
  private View view2131625048;

  private View view2131624407;

  private View view2131625051;

  private View view2131625052;

  private View view2131625053;

  @UiThread
  public CollectMoneyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are split because tv_base_remarks needs both a typed field and a
    // listener; castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_base_remarks, "field 'tvBaseRemarks' and method 'onViewClicked'");
    target.tvBaseRemarks = Utils.castView(view, R.id.tv_base_remarks, "field 'tvBaseRemarks'", TextView.class);
    view2131625048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCollStore = Utils.findRequiredViewAsType(source, R.id.iv_coll_store, "field 'ivCollStore'", ImageView.class);
    // tvBaseTitle is filled from tv_coll_store, so any text the target sets through tvBaseTitle
    // appears in the view under that id.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_coll_store, "field 'tvBaseTitle'", TextView.class);
    target.etCollMoney = Utils.findRequiredViewAsType(source, R.id.et_coll_money, "field 'etCollMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coll_store, "method 'onViewClicked'");
    view2131625051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coll_scan, "method 'onViewClicked'");
    view2131625052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coll_code, "method 'onViewClicked'");
    view2131625053 = view;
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
    // A second unbind throws here, because the first one nulls target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseRemarks = null;
    target.ivCollStore = null;
    target.tvBaseTitle = null;
    target.etCollMoney = null;

    view2131625048.setOnClickListener(null);
    view2131625048 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;
    view2131625051.setOnClickListener(null);
    view2131625051 = null;
    view2131625052.setOnClickListener(null);
    view2131625052 = null;
    view2131625053.setOnClickListener(null);
    view2131625053 = null;

    this.target = null;
  }
}
