/*
 * Declares the roles for the WithinPhoto screen. The model and the view add nothing to their base
 * interfaces, and the presenter adds only withinPhotoDialog, which takes an Activity.
 */
package com.ixtazo.mashangfu.activityme.realname.within;

import android.app.Activity;

import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;

public interface WithinPhotoContract {
    interface IModel extends IBaseModel {

    }

    interface IView extends IFunction {

    }

    interface IPresenter extends IBasePresenter {
        void withinPhotoDialog(Activity activity);
    }
}
