/*
 * Supplies the fields and clicks that YanJuanActivity declares with @BindView and @OnClick. It
 * fills tvBaseTitle, etYanCode and btYanCommit, and routes clicks on the submit button and the
 * back area to onViewClicked through debounced listeners. unbind releases them once.
 */
package com.ixtazo.mashangfu.activityhome.yanjuan;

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

public class YanJuanActivity_ViewBinding<T extends YanJuanActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the submit button as a click source, separately from the activity's btYanCommit field.
   */
  private View view2131625641;

  private View view2131624407;

  @UiThread
  public YanJuanActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.etYanCode = Utils.findRequiredViewAsType(source, R.id.et_yan_code, "field 'etYanCode'", EditText.class);
    // The submit button is found once and used both as the btYanCommit field and as a click
    // source. Because judgeButton calls setEnabled(false) on it, an empty code stops clicks from
    // reaching this listener.
    view = Utils.findRequiredView(source, R.id.bt_yan_commit, "field 'btYanCommit' and method 'onViewClicked'");
    // castView throws unless bt_yan_commit is a Button, matching the declared field type.
    target.btYanCommit = Utils.castView(view, R.id.bt_yan_commit, "field 'btYanCommit'", Button.class);
    view2131625641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back area is bound only for clicks and has no activity field.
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
    // A null target means unbind already ran, so the call is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.etYanCode = null;
    target.btYanCommit = null;

    // Each listener is removed before its field is nulled, so a late tap cannot call into the
    // finished activity.
    view2131625641.setOnClickListener(null);
    view2131625641 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;

    this.target = null;
  }
}
