/*
 * Shows the installment periods from the builder's JSON as a list of their descriptions, one row
 * per data entry in order. Row and close taps follow the shared list-dialog rules.
 */
package com.wevey.selector.dialog;

import android.content.Context;

import com.google.gson.Gson;
import com.wevey.selector.dialog.adapter.DialogListAdapter;
import com.wevey.selector.dialog.bean.FlowerQishuBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 花呗分期期数选择框 (json: FlowerQishuBean)
 */
public class FlowerQishuDialog extends BaseListDialog<FlowerQishuDialog> {

    private FlowerQishuDialog(Builder builder) {
        super(builder, R.string.dialog_title_flower_qishu);
        FlowerQishuBean bean = new Gson().fromJson(builder.list, FlowerQishuBean.class);
        List<String> names = new ArrayList<>();
        // Each data entry adds one row in order, so a reported position of 2 means the third
        // entry.
        for (FlowerQishuBean.DataBean dataBean : bean.data) {
            names.add(dataBean.hb_fq_num_desc);
        }
        setAdapter(new DialogListAdapter(builder.mContext, names, -1));
    }

    public static class Builder extends ListBuilder<FlowerQishuDialog, Builder> {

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

        public FlowerQishuDialog build() {
            return new FlowerQishuDialog(this);
        }
    }
}
