/*
 * Empty model for the licence screen; any behaviour comes from BaseModel.
 */
package com.ixtazo.mashangfu.activityme.realname.business;

import com.ixtazo.mashangfu.base.BaseModel;

public class BusinessLicenceModel extends BaseModel implements BusinessLicenceContract.IModel {

}
