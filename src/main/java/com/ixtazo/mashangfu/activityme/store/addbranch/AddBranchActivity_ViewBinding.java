/*
 * Binds AddBranchActivity to its layout. The branch-name input and title text are stored in
 * fields, and the bt_manage_add button and the ll_bass_back row both send clicks, debounced, to
 * the activity's single onViewClicked(View). unbind() clears the three fields and both listeners,
 * and may run only once.
 */
package com.ixtazo.mashangfu.activityme.store.addbranch;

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

public class AddBranchActivity_ViewBinding<T extends AddBranchActivity> implements Unbinder {
  protected T target;

  private View view2131624738;

  private View view2131624407;

  @UiThread
  public AddBranchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etAddBranchName = Utils.findRequiredViewAsType(source, R.id.et_add_branch_name, "field 'etAddBranchName'", EditText.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // bt_manage_add is both a field and a click source, so the found view is cast into the field
    // and then reused for the listener. A missing id or a non-Button view throws
    // IllegalStateException.
    view = Utils.findRequiredView(source, R.id.bt_manage_add, "field 'bt_manage_add' and method 'onViewClicked'");
    target.bt_manage_add = Utils.castView(view, R.id.bt_manage_add, "field 'bt_manage_add'", Button.class);
    view2131624738 = view;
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
    // Throws on a second call, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etAddBranchName = null;
    target.tvBaseTitle = null;
    target.bt_manage_add = null;

    view2131624738.setOnClickListener(null);
    view2131624738 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;

    this.target = null;
  }
}
