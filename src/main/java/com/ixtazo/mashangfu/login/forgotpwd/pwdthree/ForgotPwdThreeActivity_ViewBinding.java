/*
 * Binds ForgotPwdThreeActivity's view fields and click handlers from a source View, and clears
 * them again in unbind. The constructor looks up each required view by id and stores it in the
 * target's field. For the confirm button, the back area and the eye area it attaches a
 * DebouncingOnClickListener that forwards to target.onViewClicked. Those three views are also kept
 * in fields so that unbind can detach their listeners. ButterKnife's required-view lookups throw
 * when an id is missing from the source, so the layout and these ids must stay in step.
 */
package com.ixtazo.mashangfu.login.forgotpwd.pwdthree;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class ForgotPwdThreeActivity_ViewBinding<T extends ForgotPwdThreeActivity> implements Unbinder {
    /**
     * Becomes null in unbind, so a second unbind finds it null and throws IllegalStateException.
     */
    protected T target;
    private View view2131624503;
    private View view2131624407;
    private View view2131624501;

    @UiThread
    public ForgotPwdThreeActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
        target.etNewsPwd = Utils.findRequiredViewAsType(source, R.id.et_news_pwd, "field 'etNewsPwd'", EditText.class);
        // The description names both the field and the method because this one view serves both.
        // ButterKnife uses the text in its error if the view is missing.
        View view = Utils.findRequiredView(source, R.id.bt_news_confirm, "field 'btNewsConfirm' and method 'onViewClicked'");
        target.btNewsConfirm = Utils.castView(view, R.id.bt_news_confirm, "field 'btNewsConfirm'", Button.class);
        view2131624503 = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
        // been dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivNewsEye = Utils.findRequiredViewAsType(source, R.id.iv_news_eye, "field 'ivNewsEye'", ImageView.class);

        // The back and eye areas have no field in the activity. Only their listeners are bound,
        // and they are kept in view2131624407 and view2131624501.
        view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
        view2131624407 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_news_eye, "method 'onViewClicked'");
        view2131624501 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvBaseTitle = null;
        target.etNewsPwd = null;
        target.btNewsConfirm = null;
        target.ivNewsEye = null;


        // Removing each listener drops the references the anonymous listeners hold to the target.
        view2131624503.setOnClickListener(null);
        view2131624503 = null;
        view2131624407.setOnClickListener(null);
        view2131624407 = null;
        view2131624501.setOnClickListener(null);
        view2131624501 = null;

        this.target = null;
    }
}
