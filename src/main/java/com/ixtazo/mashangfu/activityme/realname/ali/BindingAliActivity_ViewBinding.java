/*
 * Attaches BindingAliActivity's title text and code image fields to their views. Taps on
 * but_ali_shouquan and ll_bass_back are sent to the activity's single onViewClicked, and unbind
 * undoes all of this.
 */
package com.ixtazo.mashangfu.activityme.realname.ali;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class BindingAliActivity_ViewBinding<T extends BindingAliActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views are held here, not on the target, only so that unbind can detach their
   * listeners later.
   */
  private View view2131624917;

  private View view2131624407;

  @UiThread
  public BindingAliActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of a different class makes construction throw an exception that names
    // the field, so the layout must contain both views.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.ivAliCode = Utils.findRequiredViewAsType(source, R.id.iv_ali_code, "field 'ivAliCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.but_ali_shouquan, "method 'onViewClicked'");
    view2131624917 = view;
    // The listener captures target, which is why unbind has to clear it; both clickable views
    // share onViewClicked, so only the view argument tells them apart.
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
    // A second unbind fails fast here instead of running into fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.ivAliCode = null;

    view2131624917.setOnClickListener(null);
    view2131624917 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;

    this.target = null;
  }
}
