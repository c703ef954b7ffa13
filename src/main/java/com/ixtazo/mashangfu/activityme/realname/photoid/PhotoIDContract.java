/*
 * Declares the view, presenter and model roles for this screen; each one only extends its base
 * interface and adds no methods.
 */
package com.ixtazo.mashangfu.activityme.realname.photoid;

import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;

public interface PhotoIDContract {

    interface IView extends IFunction{

    }

    interface IPresenter extends IBasePresenter {

    }

    interface IModel extends IBaseModel{

    }

}
