/*
 * Connects BindWeixinActivity's annotated fields and click handler to the views under a given root
 * view, and undoes that in unbind. The constructor looks up each view by id and fails if one is
 * missing. It assigns the title, the submit label and the two input fields. Clicks on the submit
 * label and the back container are routed to onViewClicked through debouncing listeners. The two
 * clickable views are kept in fields so unbind can detach their listeners; unbind works only once.
 */
package com.ixtazo.mashangfu.activityme.realname.weixin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class BindWeixinActivity_ViewBinding<T extends BindWeixinActivity> implements Unbinder {
  protected T target;

  private View view2131625038;

  private View view2131624407;

  @UiThread
  public BindWeixinActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // The submit label is looked up once and serves both as a field and as a click source, so the
    // error description names both uses.
    view = Utils.findRequiredView(source, R.id.tv_base_complete, "field 'tvBaseComplete' and method 'onViewClicked'");
    target.tvBaseComplete = Utils.castView(view, R.id.tv_base_complete, "field 'tvBaseComplete'", TextView.class);
    view2131625038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etWeiNo = Utils.findRequiredViewAsType(source, R.id.et_wei_no, "field 'etWeiNo'", EditText.class);
    target.etWeiName = Utils.findRequiredViewAsType(source, R.id.et_wei_name, "field 'etWeiName'", EditText.class);
    // The back container is only a click source, so no activity field is set for it.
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
    target.tvBaseComplete = null;
    target.etWeiNo = null;
    target.etWeiName = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the activity after unbind.
    view2131625038.setOnClickListener(null);
    view2131625038 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;

    this.target = null;
  }
}
