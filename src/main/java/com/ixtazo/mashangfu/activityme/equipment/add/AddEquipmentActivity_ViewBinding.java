/*
 * Connects an AddEquipmentActivity form to its layout with ButterKnife. Four views are both target
 * fields and click sources: the edit texts et_equ_type, et_equ_staff and et_equ_store, plus the
 * text view tv_base_conserve. The edit texts et_equ_xinghao and et_equ_miyao are fields only.
 * ll_bass_back and tvBaseTitle complete the bindings. Every click, whichever view it comes from,
 * reaches the target's onViewClicked(View). Unbind nulls all seven target fields, then detaches
 * the five listeners, and can run only once.
 */
package com.ixtazo.mashangfu.activityme.equipment.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class AddEquipmentActivity_ViewBinding<T extends AddEquipmentActivity> implements Unbinder {
  protected T target;

  private View view2131624749;

  private View view2131624752;

  private View view2131624753;

  private View view2131624739;

  private View view2131624407;

  @UiThread
  public AddEquipmentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // One lookup serves both the field and the listener: the view is found once, cast to EditText
    // for etEquType, and also kept in view2131624749 for unbind.
    view = Utils.findRequiredView(source, R.id.et_equ_type, "field 'etEquType' and method 'onViewClicked'");
    // castView throws if the found view is not an EditText, so the layout type must match the
    // field type.
    target.etEquType = Utils.castView(view, R.id.et_equ_type, "field 'etEquType'", EditText.class);
    view2131624749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two edit texts get no click listener, so tapping them goes to normal text entry, while
    // type, staff and store only react through onViewClicked.
    target.etEquXinghao = Utils.findRequiredViewAsType(source, R.id.et_equ_xinghao, "field 'etEquXinghao'", EditText.class);
    target.etEquMiyao = Utils.findRequiredViewAsType(source, R.id.et_equ_miyao, "field 'etEquMiyao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_equ_staff, "field 'etEquStaff' and method 'onViewClicked'");
    target.etEquStaff = Utils.castView(view, R.id.et_equ_staff, "field 'etEquStaff'", EditText.class);
    view2131624752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_equ_store, "field 'etEquStore' and method 'onViewClicked'");
    target.etEquStore = Utils.castView(view, R.id.et_equ_store, "field 'etEquStore'", EditText.class);
    view2131624753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_base_conserve is both the tvBaseConserve field and a click source routed to the same
    // handler as the form fields.
    view = Utils.findRequiredView(source, R.id.tv_base_conserve, "field 'tvBaseConserve' and method 'onViewClicked'");
    target.tvBaseConserve = Utils.castView(view, R.id.tv_base_conserve, "field 'tvBaseConserve'", TextView.class);
    view2131624739 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Target fields are nulled before the listeners are removed; after this the activity must not
    // touch any of these seven views.
    target.tvBaseTitle = null;
    target.etEquType = null;
    target.etEquXinghao = null;
    target.etEquMiyao = null;
    target.etEquStaff = null;
    target.etEquStore = null;
    target.tvBaseConserve = null;

    // Five listeners are detached here, one fewer than the target fields cleared above plus the
    // back view, because etEquXinghao and etEquMiyao never had one.
    view2131624749.setOnClickListener(null);
    view2131624749 = null;
    view2131624752.setOnClickListener(null);
    view2131624752 = null;
    view2131624753.setOnClickListener(null);
    view2131624753 = null;
    view2131624739.setOnClickListener(null);
    view2131624739 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;

    this.target = null;
  }
}
