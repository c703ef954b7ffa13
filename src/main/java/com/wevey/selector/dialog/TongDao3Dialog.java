/*
 * List picker whose rows are the settle_mode_type_desc values parsed from the Builder's list JSON
 * as ModeTypeBean, in data order. The title and click handling come from BaseListDialog and
 * ListBuilder; this class only supplies the row labels.
 */
package com.wevey.selector.dialog;

import android.content.Context;

import com.google.gson.Gson;
import com.wevey.selector.dialog.adapter.DialogListAdapter;
import com.wevey.selector.dialog.bean.ModeTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 结算模式选择框 (json: ModeTypeBean)
 */
public class TongDao3Dialog extends BaseListDialog<TongDao3Dialog> {

    private TongDao3Dialog(Builder builder) {
        super(builder, R.string.dialog_title_settle_mode);
        // builder.list must be set before build(), because the JSON is parsed here in the
        // constructor.
        ModeTypeBean bean = new Gson().fromJson(builder.list, ModeTypeBean.class);
        List<String> names = new ArrayList<>();
        for (ModeTypeBean.DataBean dataBean : bean.data) {
            names.add(dataBean.settle_mode_type_desc);
        }
        // -1 passes no earlier choice, the same value the other list pickers use when setPosition
        // is not called.
        setAdapter(new DialogListAdapter(builder.mContext, names, -1));
    }

    public static class Builder extends ListBuilder<TongDao3Dialog, Builder> {

        public Builder(Context context) {
            super(context);
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.isTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public TongDao3Dialog build() {
            return new TongDao3Dialog(this);
        }
    }
}
