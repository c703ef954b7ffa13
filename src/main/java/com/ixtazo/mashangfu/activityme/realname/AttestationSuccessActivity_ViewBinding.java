/*
 * Binds AttestationSuccessActivity's title text and sends clicks from the bt_refund_confirm view
 * and the back container to onViewClicked. Both clickable views are stored so unbind can remove
 * their listeners. unbind also clears tvBaseTitle and the target, and a second call throws.
 */
package com.ixtazo.mashangfu.activityme.realname;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class AttestationSuccessActivity_ViewBinding<T extends AttestationSuccessActivity> implements Unbinder {
  protected T target;

  private View view2131624788;

  private View view2131624407;

  @UiThread
  public AttestationSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // Only the method is bound for this id, not a field, so the activity has no direct reference
    // to the confirm view.
    view = Utils.findRequiredView(source, R.id.bt_refund_confirm, "method 'onViewClicked'");
    view2131624788 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;

    // Listener removal mirrors the binding order: the confirm view first, then the back container.
    view2131624788.setOnClickListener(null);
    view2131624788 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;

    this.target = null;
  }
}
