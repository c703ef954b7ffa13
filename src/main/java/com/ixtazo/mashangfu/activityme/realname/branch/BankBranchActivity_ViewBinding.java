/*
 * Binds BankBranchActivity's title, search bar, list and back view. Clicks on the search bar and
 * the back view go to onViewClicked. unbind releases everything and may run only once.
 */
package com.ixtazo.mashangfu.activityme.realname.branch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class BankBranchActivity_ViewBinding<T extends BankBranchActivity> implements Unbinder {
  protected T target;

  private View view2131624867;

  private View view2131624407;

  @UiThread
  public BankBranchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // The search layout is both stored on the target and made clickable through a debounced
    // listener that calls onViewClicked with this view.
    view = Utils.findRequiredView(source, R.id.ll_bass_search, "field 'llBassSearch' and method 'onViewClicked'");
    target.llBassSearch = Utils.castView(view, R.id.ll_bass_search, "field 'llBassSearch'", LinearLayout.class);
    view2131624867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list is only stored; this binding attaches no item listener to it.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    // The back view gets a click listener but no target field.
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
    // Throws on a second unbind, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.llBassSearch = null;
    target.listview = null;

    // Only the two views given listeners need detaching; the title and the list never had one.
    view2131624867.setOnClickListener(null);
    view2131624867 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;

    this.target = null;
  }
}
