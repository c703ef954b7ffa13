/*
 * Passes its view to BasePresenter and supplies a PhotoIDModel through createModel; it adds no
 * behaviour of its own.
 */
package com.ixtazo.mashangfu.activityme.realname.photoid;

import com.ixtazo.mashangfu.base.BasePresenter;

public class PhotoIDPresenter extends BasePresenter<PhotoIDContract.IModel, PhotoIDContract.IView> implements
        PhotoIDContract.IPresenter {
    public PhotoIDPresenter(PhotoIDContract.IView iView) {
        super(iView);
    }

    @Override
    protected PhotoIDContract.IModel createModel() {
        return new PhotoIDModel();
    }

}
