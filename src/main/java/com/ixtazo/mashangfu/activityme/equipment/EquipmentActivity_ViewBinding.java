/*
 * Connects an EquipmentActivity to its layout with ButterKnife. The constructor takes
 * tv_base_title into tvBaseTitle and sends clicks on five views to one shared onViewClicked(View):
 * ll_equ_print, ll_equ_scan, ll_equ_bobao, tv_equ_register and ll_bass_back. Each click view is
 * kept in its own private field, and unbind later reads these fields to detach the listeners.
 * Unbind can run only once, after the constructor.
 */
package com.ixtazo.mashangfu.activityme.equipment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class EquipmentActivity_ViewBinding<T extends EquipmentActivity> implements Unbinder {
  protected T target;

  /**
   * One private field per click view; none of them is exposed to the target, which sees only
   * tvBaseTitle and the View argument of onViewClicked.
   */
  private View view2131625083;

  private View view2131625084;

  private View view2131625085;

  private View view2131625086;

  private View view2131624407;

  @UiThread
  public EquipmentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts, so a missing id or a view that is not a
    // TextView throws here, before any listener is attached.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_equ_print, "method 'onViewClicked'");
    view2131625083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_equ_scan, "method 'onViewClicked'");
    view2131625084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_equ_bobao, "method 'onViewClicked'");
    view2131625085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_equ_register, "method 'onViewClicked'");
    view2131625086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_bass_back is wired last, yet it goes to the same handler as the four views above, so
    // onViewClicked must switch on the clicked view's id to tell them apart.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Detaches the listeners in the order they were attached, then nulls target so a second call
   * hits the IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;

    view2131625083.setOnClickListener(null);
    view2131625083 = null;
    view2131625084.setOnClickListener(null);
    view2131625084 = null;
    view2131625085.setOnClickListener(null);
    view2131625085 = null;
    view2131625086.setOnClickListener(null);
    view2131625086 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;

    this.target = null;
  }
}
