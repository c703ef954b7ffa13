/*
 * Groups the model, view and presenter roles for the QR code screen; all three are empty and add
 * nothing to their base interfaces.
 */
package com.ixtazo.mashangfu.activityhome.flower.code;

import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;

public interface FlowerCodeContract {
    interface IModel extends IBaseModel {

    }

    interface IView extends IFunction {

    }

    interface IPresenter extends IBasePresenter {

    }
}
