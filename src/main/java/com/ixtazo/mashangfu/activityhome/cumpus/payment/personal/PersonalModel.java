/*
 * Model for the personal screen; it adds nothing to BaseModel and declares no requests.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.personal;

import com.ixtazo.mashangfu.base.BaseModel;

public class PersonalModel extends BaseModel implements PersonalContract.IModel {
}
