/*
 * Holds the view, its model and an optional context for a presenter; the model comes from the
 * subclass.
 */
package com.ixtazo.mashangfu.base;

import android.content.Context;

public abstract class BasePresenter<M extends IBaseModel,V extends IBaseView> implements IBasePresenter {

    protected V mView;

    protected M mModel;

    protected Context mContext;

    public BasePresenter(V view) {
        this(view, null);
    }

    public BasePresenter(V view, Context context) {
        mView = view;
        // Called from the constructor, so subclass fields and mContext are still unset while
        // createModel runs.
        mModel = createModel();
        mContext = context;
    }

    /**
     * 创建Model
     *
     * @return M
     */
    protected abstract M createModel();

    @Override
    public void onDestroy() {

    }
}
