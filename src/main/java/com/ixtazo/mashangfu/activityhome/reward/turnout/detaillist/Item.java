/*
 * Wraps one DetailListBean.DataBean as a list row that is either a plain ITEM or a SECTION header,
 * with mutable position fields that link a section to its list data.
 */
package com.ixtazo.mashangfu.activityhome.reward.turnout.detaillist;

import com.ixtazo.mashangfu.activityhome.reward.turnout.bean.DetailListBean;

public class Item {
    public static final int ITEM = 0;
    public static final int SECTION = 1;

    public final int type;
    public final DetailListBean.DataBean cityBean;

    public int sectionPosition;//当前section绑定了一个list数据 并告诉这个list放在哪个位置
    public int listPosition;//当前section对应的listdata


    public Item(int type, DetailListBean.DataBean cityBean) {
        this.type = type;
        this.cityBean = cityBean;
    }

    public DetailListBean.DataBean getCityBean() {
        return cityBean;
    }
}
