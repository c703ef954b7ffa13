/*
 * Presenter for the personal screen that hands its view to BasePresenter and supplies a
 * PersonalModel through createModel; it declares no calls of its own.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.personal;

import com.ixtazo.mashangfu.base.BasePresenter;

public class PersonalPresenter extends BasePresenter<PersonalContract.IModel, PersonalContract.IView>
        implements PersonalContract.IPresenter {

    public PersonalPresenter(PersonalContract.IView iView) {
        super(iView);
    }

    @Override
    protected PersonalContract.IModel createModel() {
        return new PersonalModel();
    }
}
