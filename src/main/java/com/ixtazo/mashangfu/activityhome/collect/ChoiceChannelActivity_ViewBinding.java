/*
 * Wires ChoiceChannelActivity's annotated fields and click handler to views found under a root
 * view, and undoes that wiring on unbind. The constructor looks up each required view by id,
 * stores it in the target's field, and attaches debounced click listeners that forward to
 * target.onViewClicked. The two clickable views are also kept here so unbind can detach their
 * listeners, clear the target's fields and drop the target.
 */
package com.ixtazo.mashangfu.activityhome.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class ChoiceChannelActivity_ViewBinding<T extends ChoiceChannelActivity> implements Unbinder {

    protected T target;

    private View butChoiceView;

    private View llBassBackView;

    @UiThread
    public ChoiceChannelActivity_ViewBinding(final T target, View source) {

        this.target = target;

        // The quoted description names the field in the error thrown when the id is missing or the
        // view has the wrong type.
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);

        target.choiceListview = Utils.findRequiredViewAsType(source, R.id.choice_listview, "field 'choiceListview'", ListView.class);

        target.llChoiceNodata = Utils.findRequiredViewAsType(source, R.id.ll_choice_nodata, "field 'llChoiceNodata'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.but_choice, "field 'butChoice' and method 'onViewClicked'");

        target.butChoice = Utils.castView(view, R.id.but_choice, "field 'butChoice'", Button.class);

        // Kept so unbind can remove this listener later.
        butChoiceView = view;

        // The debouncing listener ignores a tap that lands before the previous tap's reset has
        // run, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");

        llBassBackView = view;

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

        // A second unbind finds target already null and throws, so each binding may be unbound
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvBaseTitle = null;

        target.choiceListview = null;

        target.llChoiceNodata = null;

        target.butChoice = null;

        // The anonymous listeners refer to target, so detaching them ends that link from the views
        // to the activity.
        butChoiceView.setOnClickListener(null);

        butChoiceView = null;

        llBassBackView.setOnClickListener(null);

        llBassBackView = null;

        this.target = null;
    }
}
