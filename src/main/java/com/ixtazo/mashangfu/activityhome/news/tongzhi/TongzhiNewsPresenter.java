/*
 * Keeps all XitongNewsPresenter behaviour and only swaps in TongzhiNewsModel.
 */
package com.ixtazo.mashangfu.activityhome.news.tongzhi;

import com.ixtazo.mashangfu.activityhome.news.xitong.XitongNewsContract;
import com.ixtazo.mashangfu.activityhome.news.xitong.XitongNewsPresenter;

/**
 * 通知消息的Presenter, 请求 news 类型的列表
 */
public class TongzhiNewsPresenter extends XitongNewsPresenter {

    public TongzhiNewsPresenter(XitongNewsContract.IView iView) {
        super(iView);
    }

    /**
     * This override is what makes each list request carry type news.
     */
    @Override
    protected XitongNewsContract.IModel createModel() {
        return new TongzhiNewsModel();
    }
}
