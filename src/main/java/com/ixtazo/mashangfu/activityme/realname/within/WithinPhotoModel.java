/*
 * Model for the WithinPhoto screen, adding nothing to BaseModel.
 */
package com.ixtazo.mashangfu.activityme.realname.within;

import com.ixtazo.mashangfu.base.BaseModel;

public class WithinPhotoModel extends BaseModel implements WithinPhotoContract.IModel {

}
