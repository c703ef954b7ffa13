/*
 * Model for the QR code screen; it has no behavior beyond BaseModel.
 */
package com.ixtazo.mashangfu.activityhome.flower.code;

import com.ixtazo.mashangfu.base.BaseModel;

public class FlowerCodeModel extends BaseModel implements FlowerCodeContract.IModel {

}
