/*
 * Presenter for the class screen that passes its view to BasePresenter and supplies a ClassModel
 * through createModel; it declares no calls of its own.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.payclass;

import com.ixtazo.mashangfu.base.BasePresenter;

public class ClassPresenter extends BasePresenter<ClassContract.IModel, ClassContract.IView>
        implements ClassContract.IPresenter {

    public ClassPresenter(ClassContract.IView iView) {
        super(iView);
    }

    @Override
    protected ClassContract.IModel createModel() {
        return new ClassModel();
    }
}
