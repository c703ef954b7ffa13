/*
 * Shows the payment modes from the builder's JSON as a plain list of their descriptions, one row
 * per data entry in the same order. Row and close taps follow the shared list-dialog rules.
 */
package com.wevey.selector.dialog;

import android.content.Context;

import com.google.gson.Gson;
import com.wevey.selector.dialog.adapter.DialogListAdapter;
import com.wevey.selector.dialog.bean.FlowerModeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 花呗分期支付方式选择框 (json: FlowerModeBean)
 */
public class FlowerModeDialog extends BaseListDialog<FlowerModeDialog> {

    private FlowerModeDialog(Builder builder) {
        super(builder, R.string.dialog_title_flower_mode);
        FlowerModeBean bean = new Gson().fromJson(builder.list, FlowerModeBean.class);
        // Built in JSON order, so row i shows data[i] and the reported position indexes that
        // array.
        List<String> names = new ArrayList<>();
        for (FlowerModeBean.DataBean dataBean : bean.data) {
            names.add(dataBean.ways_source_desc);
        }
        setAdapter(new DialogListAdapter(builder.mContext, names, -1));
    }

    /**
     * Adds no outside-touch setter, so the inherited default of closing on outside taps stays in
     * place.
     */
    public static class Builder extends ListBuilder<FlowerModeDialog, Builder> {

        public Builder(Context context) {
            super(context);
        }

        public FlowerModeDialog build() {
            return new FlowerModeDialog(this);
        }
    }
}
