/*
 * Binds WelcomeGuideActivity to its layout. vpGuide is stored, and btGuideStart is stored and made
 * clickable. A click calls the no-argument onViewClicked, which is why the View given to doClick
 * is not forwarded. unbind() clears both fields and the listener, and throws if called a second
 * time.
 */
package com.ixtazo.mashangfu.activitywelcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class WelcomeGuideActivity_ViewBinding<T extends WelcomeGuideActivity> implements Unbinder {
  protected T target;

  private View view2131625618;

  @UiThread
  public WelcomeGuideActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.vpGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vpGuide'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.bt_guide_start, "field 'btGuideStart' and method 'onViewClicked'");
    target.btGuideStart = Utils.castView(view, R.id.bt_guide_start, "field 'btGuideStart'", Button.class);
    view2131625618 = view;
    // Debouncing drops a second tap made before the main-thread reset, so one quick double tap
    // does not start LoginActivity twice.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpGuide = null;
    target.btGuideStart = null;

    view2131625618.setOnClickListener(null);
    view2131625618 = null;

    this.target = null;
  }
}
