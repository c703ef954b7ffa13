/*
 * Passes the view to BasePresenter and supplies a FlowerCodeModel from createModel; it issues no
 * requests of its own.
 */
package com.ixtazo.mashangfu.activityhome.flower.code;

import com.ixtazo.mashangfu.base.BasePresenter;

public class FlowerCodePresenter extends BasePresenter<FlowerCodeContract.IModel, FlowerCodeContract.IView> implements FlowerCodeContract.IPresenter {

    public FlowerCodePresenter(FlowerCodeContract.IView iView) {
        super(iView);
    }


    @Override
    protected FlowerCodeContract.IModel createModel() {
        return new FlowerCodeModel();
    }
}
