/*
 * Looks up the list and its no-data layout in the source view and assigns them to ClassFragment's
 * fields. unbind nulls them again and throws if it is called a second time.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.payclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class ClassFragment_ViewBinding<T extends ClassFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ClassFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.classListview = Utils.findRequiredViewAsType(source, R.id.class_listview, "field 'classListview'", ListView.class);
    target.llClassNodata = Utils.findRequiredViewAsType(source, R.id.ll_class_nodata, "field 'llClassNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, which is how a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.classListview = null;
    target.llClassNodata = null;

    this.target = null;
  }
}
