/*
 * Links the licence view to a new BusinessLicenceModel through createModel and adds no logic; the
 * activity performs the upload itself.
 */
package com.ixtazo.mashangfu.activityme.realname.business;

import com.ixtazo.mashangfu.base.BasePresenter;

public class BusinessLicencePresenter extends BasePresenter<BusinessLicenceContract.IModel,BusinessLicenceContract.IView> implements BusinessLicenceContract.IPresenter {

  public BusinessLicencePresenter(BusinessLicenceContract.IView iView) {
    super(iView);
  }

  @Override
  protected BusinessLicenceContract.IModel createModel() {
    return new BusinessLicenceModel();
  }
}
