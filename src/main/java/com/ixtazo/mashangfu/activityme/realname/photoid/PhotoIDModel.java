/*
 * The model for this screen; it adds no members to BaseModel.
 */
package com.ixtazo.mashangfu.activityme.realname.photoid;

import com.ixtazo.mashangfu.base.BaseModel;

public class PhotoIDModel extends BaseModel implements PhotoIDContract.IModel {

}
