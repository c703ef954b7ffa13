/*
 * List picker whose rows are the store_type_desc values parsed from the Builder's list JSON as
 * StoreTypeBean, in data order. The title and click handling come from BaseListDialog and
 * ListBuilder; this class only supplies the row labels.
 */
package com.wevey.selector.dialog;

import android.content.Context;

import com.google.gson.Gson;
import com.wevey.selector.dialog.adapter.DialogListAdapter;
import com.wevey.selector.dialog.bean.StoreTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店类型选择框 (json: StoreTypeBean)
 */
public class TongDao2Dialog extends BaseListDialog<TongDao2Dialog> {

    private TongDao2Dialog(Builder builder) {
        super(builder, R.string.dialog_title_store_type);
        // builder.list must be set before build(), because the JSON is parsed here in the
        // constructor.
        StoreTypeBean bean = new Gson().fromJson(builder.list, StoreTypeBean.class);
        List<String> names = new ArrayList<>();
        for (StoreTypeBean.DataBean dataBean : bean.data) {
            names.add(dataBean.store_type_desc);
        }
        // -1 passes no earlier choice, the same value the other list pickers use when setPosition
        // is not called.
        setAdapter(new DialogListAdapter(builder.mContext, names, -1));
    }

    public static class Builder extends ListBuilder<TongDao2Dialog, Builder> {

        public Builder(Context context) {
            super(context);
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.isTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public TongDao2Dialog build() {
            return new TongDao2Dialog(this);
        }
    }
}
