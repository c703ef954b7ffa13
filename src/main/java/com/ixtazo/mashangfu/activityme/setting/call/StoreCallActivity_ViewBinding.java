/*
 * Connects the store-call screen's views to a StoreCallActivity: a title, a name input, a clear
 * icon, conserve and modify texts, and a back row. The four clickable views all forward to
 * onViewClicked with the tapped view. Each of them is kept in a private field so unbind can detach
 * its listener. unbind clears the five target fields, removes the four listeners and throws if
 * called again.
 */
package com.ixtazo.mashangfu.activityme.setting.call;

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

public class StoreCallActivity_ViewBinding<T extends StoreCallActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  private View view2131624739;

  private View view2131625576;

  private View view2131625079;

  private View view2131624407;

  @UiThread
  public StoreCallActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // findRequiredView throws if the id is missing, and castView throws if the view is not a
    // TextView. Either way, a layout mismatch fails during binding.
    view = Utils.findRequiredView(source, R.id.tv_base_conserve, "field 'tvBaseConserve' and method 'onViewClicked'");
    target.tvBaseConserve = Utils.castView(view, R.id.tv_base_conserve, "field 'tvBaseConserve'", TextView.class);
    view2131624739 = view;
    // The same onViewClicked receives taps from all four views, so it must tell them apart from
    // the view argument. Quick repeated taps are merged by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name input is bound without any listener, so nothing here reacts to typing.
    target.etCallName = Utils.findRequiredViewAsType(source, R.id.et_call_name, "field 'etCallName'", EditText.class);
    // The clear icon is both a field and a click source, so it appears in unbind twice: once as a
    // field and once as a listener.
    view = Utils.findRequiredView(source, R.id.iv_call_empty, "field 'ivCallEmpty' and method 'onViewClicked'");
    target.ivCallEmpty = Utils.castView(view, R.id.iv_call_empty, "field 'ivCallEmpty'", ImageView.class);
    view2131625576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_base_modify, "field 'tvBaseModify' and method 'onViewClicked'");
    target.tvBaseModify = Utils.castView(view, R.id.tv_base_modify, "field 'tvBaseModify'", TextView.class);
    view2131625079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back row exists only as a click source, and view2131624407 is the only reference to it.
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
    // A second call throws here instead of reaching views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.tvBaseConserve = null;
    target.etCallName = null;
    target.ivCallEmpty = null;
    target.tvBaseModify = null;

    // Listeners are removed only after the target's fields are cleared, and before the view
    // references are dropped.
    view2131624739.setOnClickListener(null);
    view2131624739 = null;
    view2131625576.setOnClickListener(null);
    view2131625576 = null;
    view2131625079.setOnClickListener(null);
    view2131625079 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;

    this.target = null;
  }
}
