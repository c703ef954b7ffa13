/*
 * Connects an EquDetailsActivity to its layout with ButterKnife. Seven views are both target
 * fields and click sources: five edit texts (store, staff, type, xinghao, miyao), tvBaseModify and
 * tvBaseConserve. ll_bass_back and tv_equ_det_detele are click-only. tvBaseTitle is a plain field.
 * All nine listeners send the clicked View to one onViewClicked, which must branch on its id. Each
 * click view is also kept in a private field so unbind can detach it. Unbind nulls the eight
 * target fields, then detaches the nine listeners, and throws if run a second time.
 */
package com.ixtazo.mashangfu.activityme.equipment.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class EquDetailsActivity_ViewBinding<T extends EquDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Nine private view fields follow, one per listener; seven point at the same objects as the
   * matching target fields, and the last two belong to the click-only views.
   */
  private View view2131625074;

  private View view2131625075;

  private View view2131625076;

  private View view2131625077;

  private View view2131625078;

  private View view2131625079;

  private View view2131624739;

  private View view2131624407;

  private View view2131625080;

  @UiThread
  public EquDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // Each edit text is found once and used twice: cast to EditText for the target and kept uncast
    // here. A tap on it therefore raises onViewClicked as well as any text entry.
    view = Utils.findRequiredView(source, R.id.et_equ_det_store, "field 'etEquDetStore' and method 'onViewClicked'");
    target.etEquDetStore = Utils.castView(view, R.id.et_equ_det_store, "field 'etEquDetStore'", EditText.class);
    view2131625074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_equ_det_staff, "field 'etEquDetStaff' and method 'onViewClicked'");
    target.etEquDetStaff = Utils.castView(view, R.id.et_equ_det_staff, "field 'etEquDetStaff'", EditText.class);
    view2131625075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_equ_det_type, "field 'etEquDetType' and method 'onViewClicked'");
    target.etEquDetType = Utils.castView(view, R.id.et_equ_det_type, "field 'etEquDetType'", EditText.class);
    view2131625076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the add-equipment form, xinghao and miyao are clickable here too, so every field of
    // this form goes through onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_equ_det_xinghao, "field 'etEquDetXinghao' and method 'onViewClicked'");
    target.etEquDetXinghao = Utils.castView(view, R.id.et_equ_det_xinghao, "field 'etEquDetXinghao'", EditText.class);
    view2131625077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_equ_det_miyao, "field 'etEquDetMiyao' and method 'onViewClicked'");
    target.etEquDetMiyao = Utils.castView(view, R.id.et_equ_det_miyao, "field 'etEquDetMiyao'", EditText.class);
    view2131625078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvBaseModify and tvBaseConserve both come through castView as TextView, so the layout must
    // declare them as TextView or a subclass, or the constructor throws.
    view = Utils.findRequiredView(source, R.id.tv_base_modify, "field 'tvBaseModify' and method 'onViewClicked'");
    target.tvBaseModify = Utils.castView(view, R.id.tv_base_modify, "field 'tvBaseModify'", TextView.class);
    view2131625079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // tv_equ_det_detele is wired as a click source only, with no target field, so the activity can
    // react to it but cannot change it through a field.
    view = Utils.findRequiredView(source, R.id.tv_equ_det_detele, "method 'onViewClicked'");
    view2131625080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Eight target fields are cleared but nine listeners are removed, because ll_bass_back and
   * tv_equ_det_detele exist only as private fields while tvBaseTitle has no listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.etEquDetStore = null;
    target.etEquDetStaff = null;
    target.etEquDetType = null;
    target.etEquDetXinghao = null;
    target.etEquDetMiyao = null;
    target.tvBaseModify = null;
    target.tvBaseConserve = null;

    // Listeners are removed in the same order the constructor attached them, and each field is
    // nulled straight after, so no view is referenced once unbind returns.
    view2131625074.setOnClickListener(null);
    view2131625074 = null;
    view2131625075.setOnClickListener(null);
    view2131625075 = null;
    view2131625076.setOnClickListener(null);
    view2131625076 = null;
    view2131625077.setOnClickListener(null);
    view2131625077 = null;
    view2131625078.setOnClickListener(null);
    view2131625078 = null;
    view2131625079.setOnClickListener(null);
    view2131625079 = null;
    view2131624739.setOnClickListener(null);
    view2131624739 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;
    view2131625080.setOnClickListener(null);
    view2131625080 = null;

    this.target = null;
  }
}
