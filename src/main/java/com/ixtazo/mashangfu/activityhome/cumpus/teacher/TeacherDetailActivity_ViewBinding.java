/*
 * Connects TeacherDetailActivity's view fields and its back-click handler to an inflated layout.
 * The constructor looks up each required view by id, checks its type and stores it in the
 * activity's package-visible fields. unbind reverses all of this. The back view is kept in a field
 * of its own so its listener can be detached later.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class TeacherDetailActivity_ViewBinding<T extends TeacherDetailActivity> implements Unbinder {
  protected T target;

  private View llBassBackView;

  @UiThread
  public TeacherDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvDetXuexiao = Utils.findRequiredViewAsType(source, R.id.tv_det_xuexiao, "field 'tvDetXuexiao'", EditText.class);
    target.tvDetNianji = Utils.findRequiredViewAsType(source, R.id.tv_det_nianji, "field 'tvDetNianji'", EditText.class);
    target.tvDetBanji = Utils.findRequiredViewAsType(source, R.id.tv_det_banji, "field 'tvDetBanji'", EditText.class);
    target.tvDetZhiwu = Utils.findRequiredViewAsType(source, R.id.tv_det_zhiwu, "field 'tvDetZhiwu'", EditText.class);
    target.tvDetJiaoshi = Utils.findRequiredViewAsType(source, R.id.tv_det_jiaoshi, "field 'tvDetJiaoshi'", EditText.class);
    // Only the click handler needs this view, so it is fetched untyped; the description string is
    // what appears in the error if the id is absent.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    // ButterKnife's debouncing listener collapses rapid repeated taps, so finish runs once per
    // gesture.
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
    // unbind can succeed only once: the target is cleared at the end, so a second call fails here
    // instead of touching stale fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.tvDetXuexiao = null;
    target.tvDetNianji = null;
    target.tvDetBanji = null;
    target.tvDetZhiwu = null;
    target.tvDetJiaoshi = null;

    llBassBackView.setOnClickListener(null);
    llBassBackView = null;

    this.target = null;
  }
}
