/*
 * Model for the class screen; it adds nothing to BaseModel and declares no requests.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.payclass;

import com.ixtazo.mashangfu.base.BaseModel;

public class ClassModel extends BaseModel implements ClassContract.IModel {
}
