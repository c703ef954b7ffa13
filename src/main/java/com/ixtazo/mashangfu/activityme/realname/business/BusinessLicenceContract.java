/*
 * Groups the licence screen's view, model and presenter interfaces; each adds nothing to the base
 * interface it extends.
 */
package com.ixtazo.mashangfu.activityme.realname.business;

import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;

public interface BusinessLicenceContract {

  interface IView extends IFunction {

  }

  interface IModel extends IBaseModel {
  }

  interface IPresenter extends IBasePresenter {
  }
}
