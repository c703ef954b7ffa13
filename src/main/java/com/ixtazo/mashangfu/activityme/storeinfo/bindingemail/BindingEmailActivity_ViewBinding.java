/*
 * Binds BindingEmailActivity to its layout. The title text and the email input are only stored;
 * the iv_email_empty image and the but_determine button are stored and made clickable, and
 * ll_bass_back is clickable only. All three listeners call the same onViewClicked(View), so the
 * activity decides by the view passed in. unbind() releases fields and listeners and must be
 * called once.
 */
package com.ixtazo.mashangfu.activityme.storeinfo.bindingemail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class BindingEmailActivity_ViewBinding<T extends BindingEmailActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind() can remove their listeners.
   */
  private View view2131624959;

  private View view2131624960;

  private View view2131624407;

  @UiThread
  public BindingEmailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.etEmailContent = Utils.findRequiredViewAsType(source, R.id.et_email_content, "field 'etEmailContent'", EditText.class);
    // The view is found untyped, cast to ImageView for the field, and then reused as the click
    // source. A missing or wrongly typed view throws IllegalStateException with the quoted
    // description.
    view = Utils.findRequiredView(source, R.id.iv_email_empty, "field 'ivEmailEmpty' and method 'onViewClicked'");
    target.ivEmailEmpty = Utils.castView(view, R.id.iv_email_empty, "field 'ivEmailEmpty'", ImageView.class);
    view2131624959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_determine, "field 'butDetermine' and method 'onViewClicked'");
    target.butDetermine = Utils.castView(view, R.id.but_determine, "field 'butDetermine'", Button.class);
    view2131624960 = view;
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
    // A second unbind() throws here, because target was nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.etEmailContent = null;
    target.ivEmailEmpty = null;
    target.butDetermine = null;

    // Listeners are removed before the references are dropped, so the layout no longer calls into
    // the activity after unbind.
    view2131624959.setOnClickListener(null);
    view2131624959 = null;
    view2131624960.setOnClickListener(null);
    view2131624960 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;

    this.target = null;
  }
}
