package com.ixtazo.mashangfu.activityme.realname.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

/**
 * Wires the views of SearchBranchActivity. The constructor finds each required view in source by
 * id, casts it into the target's fields, and sets a debounced click listener on the cancel text
 * that calls onViewClicked. unbind may run only once: it nulls those fields, removes the listener
 * and drops the target.
 */
public class SearchBranchActivity_ViewBinding<T extends SearchBranchActivity> implements Unbinder {
  protected T target;

  private View tvSearchCancelView;

  @UiThread
  public SearchBranchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivSearchHide = Utils.findRequiredViewAsType(source, R.id.iv_search_hide, "field 'ivSearchHide'", ImageView.class);
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
    // The cancel view is also kept in its own field, so unbind can still remove its listener after
    // the target's field is cleared.
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel' and method 'onViewClicked'");
    target.tvSearchCancel = Utils.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
    tvSearchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchListview = Utils.findRequiredViewAsType(source, R.id.search_listview, "field 'searchListview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivSearchHide = null;
    target.etSearchContent = null;
    target.tvSearchCancel = null;
    target.searchListview = null;

    tvSearchCancelView.setOnClickListener(null);
    tvSearchCancelView = null;

    this.target = null;
  }
}
