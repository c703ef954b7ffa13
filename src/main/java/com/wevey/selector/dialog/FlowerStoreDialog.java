/*
 * Shows the stores from the builder's JSON as a list of their short names, one row per data entry
 * in order. Row and close taps follow the shared list-dialog rules.
 */
package com.wevey.selector.dialog;

import android.content.Context;

import com.google.gson.Gson;
import com.wevey.selector.dialog.adapter.DialogListAdapter;
import com.wevey.selector.dialog.bean.StoreManageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店选择框 (json: StoreManageBean)
 */
public class FlowerStoreDialog extends BaseListDialog<FlowerStoreDialog> {

    private FlowerStoreDialog(Builder builder) {
        super(builder, R.string.dialog_title_flower_store);
        StoreManageBean bean = new Gson().fromJson(builder.list, StoreManageBean.class);
        List<String> names = new ArrayList<>();
        // Each data entry adds one row in order, so the reported position indexes the parsed data
        // array directly.
        for (StoreManageBean.DataBean dataBean : bean.data) {
            names.add(dataBean.store_short_name);
        }
        setAdapter(new DialogListAdapter(builder.mContext, names, -1));
    }

    public static class Builder extends ListBuilder<FlowerStoreDialog, Builder> {

        public Builder(Context context) {
            super(context);
        }

        /**
         * Must be called before build(), because the flag is applied when the window is created.
         */
        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.isTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public FlowerStoreDialog build() {
            return new FlowerStoreDialog(this);
        }
    }
}
