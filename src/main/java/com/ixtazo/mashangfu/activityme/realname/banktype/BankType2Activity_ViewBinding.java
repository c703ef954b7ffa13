/*
 * Butter Knife binding for BankType2Activity. The constructor finds six required views, assigns
 * them to the activity's fields, and wires the back button to onViewClicked through a debouncing
 * listener. unbind nulls those fields and detaches the listener.
 */
package com.ixtazo.mashangfu.activityme.realname.banktype;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixtazo.mashangfu.R;

public class BankType2Activity_ViewBinding<T extends BankType2Activity> implements Unbinder {
  protected T target;

  /**
   * The back view is kept so unbind can remove its click listener.
   */
  private View view2131624407;

  @UiThread
  public BankType2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and the
    // quoted field name goes into the message.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.llStoreAdd = Utils.findRequiredViewAsType(source, R.id.ll_store_add, "field 'llStoreAdd'", LinearLayout.class);
    target.llStoreJiaofei = Utils.findRequiredViewAsType(source, R.id.ll_store_jiaofei, "field 'llStoreJiaofei'", LinearLayout.class);
    target.etTyContent = Utils.findRequiredViewAsType(source, R.id.et_ty_content, "field 'etTyContent'", EditText.class);
    target.tyListview = Utils.findRequiredViewAsType(source, R.id.ty_listview, "field 'tyListview'", ListView.class);
    target.flowRefreshLayout = Utils.findRequiredViewAsType(source, R.id.flow_refreshLayout, "field 'flowRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.llStoreAdd = null;
    target.llStoreJiaofei = null;
    target.etTyContent = null;
    target.tyListview = null;
    target.flowRefreshLayout = null;

    view2131624407.setOnClickListener(null);
    view2131624407 = null;

    this.target = null;
  }
}
