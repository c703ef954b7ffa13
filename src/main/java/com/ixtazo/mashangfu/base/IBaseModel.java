/*
 * Model contract: completion listener, cancelling, in-flight count, and teardown.
 */
package com.ixtazo.mashangfu.base;

public interface IBaseModel {

    void setAllCompleteListener(BaseModel.AllCompleteListener allCompleteListener);

    void cancel();

    int getNetWorkCount();

    void onDestroy();

}
