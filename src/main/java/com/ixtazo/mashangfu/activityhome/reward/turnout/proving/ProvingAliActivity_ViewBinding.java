/*
 * Binds the activity's four view fields from the given source view and routes clicks on the bind
 * button and on the back container to onViewClicked. Lookups use the ButterKnife Utils helpers,
 * which treat each view as required. The two clickable views are kept so that unbind can detach
 * their listeners. unbind clears every bound field and listener, and it may run only once; a
 * second call throws IllegalStateException.
 */
package com.ixtazo.mashangfu.activityhome.reward.turnout.proving;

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

public class ProvingAliActivity_ViewBinding<T extends ProvingAliActivity> implements Unbinder {
  protected T target;

  private View view2131624407;

  private View view2131624724;

  @UiThread
  public ProvingAliActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.etProName = Utils.findRequiredViewAsType(source, R.id.et_pro_name, "field 'etProName'", EditText.class);
    target.etProAccount = Utils.findRequiredViewAsType(source, R.id.et_pro_account, "field 'etProAccount'", EditText.class);
    // proBind is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.pro_bind, "field 'proBind' and method 'onViewClicked'");
    target.proBind = Utils.castView(view, R.id.pro_bind, "field 'proBind'", Button.class);
    view2131624724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back container is only a click target, so no field is set for it.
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
    target.etProName = null;
    target.etProAccount = null;
    target.proBind = null;

    view2131624724.setOnClickListener(null);
    view2131624724 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;

    this.target = null;
  }
}
