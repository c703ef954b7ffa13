/*
 * Connects StoreAddressActivity's annotated fields and click handler to its inflated layout. The
 * constructor looks up each view by id and stores it on the target. It routes clicks on the
 * complete button, the area field and the back row to onViewClicked through debouncing listeners.
 * The three clickable views are also kept here, so unbind can detach their listeners and clear
 * every reference.
 */
package com.ixtazo.mashangfu.activityme.realname.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class StoreAddressActivity_ViewBinding<T extends StoreAddressActivity> implements Unbinder {
  protected T target;

  private View tvBaseCompleteView;

  private View etAddressShengView;

  private View llBassBackView;

  @UiThread
  public StoreAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups raise an error naming the quoted field or method when the id is missing
    // from the layout.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_base_complete, "field 'tvBaseComplete' and method 'onViewClicked'");
    target.tvBaseComplete = Utils.castView(view, R.id.tv_base_complete, "field 'tvBaseComplete'", TextView.class);
    tvBaseCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_address_sheng, "field 'etAddressSheng' and method 'onViewClicked'");
    target.etAddressSheng = Utils.castView(view, R.id.et_address_sheng, "field 'etAddressSheng'", EditText.class);
    etAddressShengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddressDetails = Utils.findRequiredViewAsType(source, R.id.et_address_details, "field 'etAddressDetails'", EditText.class);
    // The back row has no field on the target; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so unbind must run once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.tvBaseComplete = null;
    target.etAddressSheng = null;
    target.etAddressDetails = null;

    tvBaseCompleteView.setOnClickListener(null);
    tvBaseCompleteView = null;
    etAddressShengView.setOnClickListener(null);
    etAddressShengView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;

    this.target = null;
  }
}
