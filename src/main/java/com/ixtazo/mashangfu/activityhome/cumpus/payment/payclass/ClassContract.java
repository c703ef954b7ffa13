/*
 * Declares the view, presenter and model roles for the class screen; all three are empty and only
 * inherit their base interfaces.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.payclass;

import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;

public interface ClassContract {

    interface IView extends IFunction {

    }

    interface IPresenter extends IBasePresenter {

    }

    interface IModel extends IBaseModel {

    }
}
