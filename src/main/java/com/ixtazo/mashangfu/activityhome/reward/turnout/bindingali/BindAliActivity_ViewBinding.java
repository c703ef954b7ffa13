/*
 * Wires BindAliActivity to its layout. The constructor looks up the title, both input fields and
 * the bind button into the activity's fields, and routes clicks on the bind button and the back
 * row to onViewClicked. unbind reverses this by clearing the fields and the listeners. It must be
 * called at most once, because a second call finds target null and throws.
 */
package com.ixtazo.mashangfu.activityhome.reward.turnout.bindingali;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class BindAliActivity_ViewBinding<T extends BindAliActivity> implements Unbinder {
  protected T target;

  private View butBindView;

  private View llBassBackView;

  @UiThread
  public BindAliActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvAliName = Utils.findRequiredViewAsType(source, R.id.tv_ali_name, "field 'tvAliName'", EditText.class);
    target.tvAliAccount = Utils.findRequiredViewAsType(source, R.id.tv_ali_account, "field 'tvAliAccount'", EditText.class);
    // The bind button is both a field and a click source, so it is looked up once, cast for the
    // field, and kept in butBindView for unbind.
    view = Utils.findRequiredView(source, R.id.but_bind, "field 'butBind' and method 'onViewClicked'");
    target.butBind = Utils.castView(view, R.id.but_bind, "field 'butBind'", Button.class);
    butBindView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so a quick double tap sends a
    // single bind request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back row only needs a click listener, so it gets no field on the activity.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.tvAliName = null;
    target.tvAliAccount = null;
    target.butBind = null;

    butBindView.setOnClickListener(null);
    butBindView = null;

    llBassBackView.setOnClickListener(null);
    llBassBackView = null;

    this.target = null;
  }
}
