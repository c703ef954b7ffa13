/*
 * Looks up the list and its no-data layout in the source view and assigns them to
 * PersonalFragment's fields. unbind nulls them again and throws if called twice.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class PersonalFragment_ViewBinding<T extends PersonalFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PersonalFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.perListview = Utils.findRequiredViewAsType(source, R.id.per_listview, "field 'perListview'", ListView.class);
    target.llPerNodata = Utils.findRequiredViewAsType(source, R.id.ll_per_nodata, "field 'llPerNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, which is how a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.perListview = null;
    target.llPerNodata = null;

    this.target = null;
  }
}
