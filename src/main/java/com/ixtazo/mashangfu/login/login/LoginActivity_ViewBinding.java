/*
 * Binds a login activity's layout. Twelve views go into the activity's fields, among them the name
 * and password EditTexts, the login Button, a ListView and a LoginPopwindow. Nineteen views get
 * debounced click listeners that all call onViewClicked: five of the stored views plus
 * ll_login_account, ll_key_delete, ten ll_key_shu keys, ll_login_eye and tv_login_forgot. Each
 * clickable view is kept here so unbind can remove its listener. unbind also clears the activity's
 * fields and drops the target, and may run only once.
 */
package com.ixtazo.mashangfu.login.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.view.LoginPopwindow;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Views held only for unbind; the first five are also the activity's tvLoginRegister,
   * llLoginMain, etLoginName, etLoginPwd and butLogin.
   */
  private View view2131625193;

  private View view2131625194;

  private View view2131625195;

  private View view2131625197;

  private View view2131625199;

  private View view2131625203;

  private View view2131625204;

  private View view2131625205;

  private View view2131625206;

  private View view2131625207;

  private View view2131625208;

  private View view2131625209;

  private View view2131625210;

  private View view2131625211;

  private View view2131625212;

  private View view2131625213;

  private View view2131625214;

  private View view2131625215;

  private View view2131625216;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws at once when the view is missing or of the wrong type, quoting
    // the field description, so a layout mismatch fails when the screen opens.
    target.ivLoginIcon = Utils.findRequiredViewAsType(source, R.id.iv_login_icon, "field 'ivLoginIcon'", ImageView.class);
    target.ivLoginIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_login_icon2, "field 'ivLoginIcon2'", ImageView.class);
    // Views that are both fields and click sources use one lookup: findRequiredView gets the view,
    // and castView checks its type before storing it.
    view = Utils.findRequiredView(source, R.id.tv_login_register, "field 'tvLoginRegister' and method 'onViewClicked'");
    target.tvLoginRegister = Utils.castView(view, R.id.tv_login_register, "field 'tvLoginRegister'", TextView.class);
    view2131625193 = view;
    // The library's debouncing listener shares one enabled flag across every such listener. A
    // second tap on any bound view, even another key, is dropped if it comes before clicks are
    // re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_main, "field 'llLoginMain' and method 'onViewClicked'");
    target.llLoginMain = Utils.castView(view, R.id.ll_login_main, "field 'llLoginMain'", LinearLayout.class);
    view2131625194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name and password fields also route their clicks to onViewClicked, which receives them
    // in the same way as the keys.
    view = Utils.findRequiredView(source, R.id.et_login_name, "field 'etLoginName' and method 'onViewClicked'");
    target.etLoginName = Utils.castView(view, R.id.et_login_name, "field 'etLoginName'", EditText.class);
    view2131625195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLoginAccount = Utils.findRequiredViewAsType(source, R.id.iv_login_account, "field 'ivLoginAccount'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.et_login_pwd, "field 'etLoginPwd' and method 'onViewClicked'");
    target.etLoginPwd = Utils.castView(view, R.id.et_login_pwd, "field 'etLoginPwd'", EditText.class);
    view2131625197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLoginEye = Utils.findRequiredViewAsType(source, R.id.iv_login_eye, "field 'ivLoginEye'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.but_login, "field 'butLogin' and method 'onViewClicked'");
    target.butLogin = Utils.castView(view, R.id.but_login, "field 'butLogin'", Button.class);
    view2131625199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appKeyboard = Utils.findRequiredViewAsType(source, R.id.app_keyboard, "field 'appKeyboard'", LinearLayout.class);
    target.accountListview = Utils.findRequiredViewAsType(source, R.id.account_listview, "field 'accountListview'", ListView.class);
    // The type check here requires the dropDownMenu view in the layout to be a LoginPopwindow.
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", LoginPopwindow.class);
    // Views from here on are bound only for clicks and get no field on the activity.
    view = Utils.findRequiredView(source, R.id.ll_login_account, "method 'onViewClicked'");
    view2131625203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_delete, "method 'onViewClicked'");
    view2131625204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The keys ll_key_shu0 to ll_key_shu9 and ll_key_delete share one handler, so onViewClicked
    // must tell them apart by the view passed in. Adding a key means a field, a lookup here and a
    // release in unbind.
    view = Utils.findRequiredView(source, R.id.ll_key_shu0, "method 'onViewClicked'");
    view2131625205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_shu1, "method 'onViewClicked'");
    view2131625206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_shu2, "method 'onViewClicked'");
    view2131625207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_shu3, "method 'onViewClicked'");
    view2131625208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_shu4, "method 'onViewClicked'");
    view2131625209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_shu5, "method 'onViewClicked'");
    view2131625210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_shu6, "method 'onViewClicked'");
    view2131625211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_shu7, "method 'onViewClicked'");
    view2131625212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_shu8, "method 'onViewClicked'");
    view2131625213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_shu9, "method 'onViewClicked'");
    view2131625214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_eye, "method 'onViewClicked'");
    view2131625215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the nineteen listeners; unbind must release exactly this set.
    view = Utils.findRequiredView(source, R.id.tv_login_forgot, "method 'onViewClicked'");
    view2131625216 = view;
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
    // A second unbind throws here instead of dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this block, all twelve activity fields are null, so code running after unbind must not
    // assume they are set.
    target.ivLoginIcon = null;
    target.ivLoginIcon2 = null;
    target.tvLoginRegister = null;
    target.llLoginMain = null;
    target.etLoginName = null;
    target.ivLoginAccount = null;
    target.etLoginPwd = null;
    target.ivLoginEye = null;
    target.butLogin = null;
    target.appKeyboard = null;
    target.accountListview = null;
    target.dropDownMenu = null;

    // Each stored view gives up its listener and is then dropped. A view left out would keep the
    // activity reachable through its listener.
    view2131625193.setOnClickListener(null);
    view2131625193 = null;
    view2131625194.setOnClickListener(null);
    view2131625194 = null;
    view2131625195.setOnClickListener(null);
    view2131625195 = null;
    view2131625197.setOnClickListener(null);
    view2131625197 = null;
    view2131625199.setOnClickListener(null);
    view2131625199 = null;
    view2131625203.setOnClickListener(null);
    view2131625203 = null;
    view2131625204.setOnClickListener(null);
    view2131625204 = null;
    view2131625205.setOnClickListener(null);
    view2131625205 = null;
    view2131625206.setOnClickListener(null);
    view2131625206 = null;
    view2131625207.setOnClickListener(null);
    view2131625207 = null;
    view2131625208.setOnClickListener(null);
    view2131625208 = null;
    view2131625209.setOnClickListener(null);
    view2131625209 = null;
    view2131625210.setOnClickListener(null);
    view2131625210 = null;
    view2131625211.setOnClickListener(null);
    view2131625211 = null;
    view2131625212.setOnClickListener(null);
    view2131625212 = null;
    view2131625213.setOnClickListener(null);
    view2131625213 = null;
    view2131625214.setOnClickListener(null);
    view2131625214 = null;
    view2131625215.setOnClickListener(null);
    view2131625215 = null;
    view2131625216.setOnClickListener(null);
    view2131625216 = null;

    // Nulling target last is what makes any later unbind fail the check above.
    this.target = null;
  }
}
