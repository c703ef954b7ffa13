/*
 * Lists payment channels parsed from the builder's JSON and passes the type string to the adapter
 * along with the data. Row taps and the close button follow the shared list-dialog rules.
 */
package com.wevey.selector.dialog;

import android.content.Context;

import com.google.gson.Gson;
import com.wevey.selector.dialog.adapter.CollectCodeAdapter;
import com.wevey.selector.dialog.bean.ChoiceChannelBean;

/**
 * 收款码支付通道选择框 (json: ChoiceChannelBean), type 为当前选中通道的 ways_type
 */
public class CollectCodeDialog extends BaseListDialog<CollectCodeDialog> {

    private CollectCodeDialog(Builder builder) {
        super(builder, R.string.dialog_title_collect_code);
        // Runs after the base constructor, so the list view already exists when the adapter is
        // set.
        ChoiceChannelBean bean = new Gson().fromJson(builder.list, ChoiceChannelBean.class);
        setAdapter(new CollectCodeAdapter(builder.mContext, bean.data, builder.type));
    }

    public static class Builder extends ListBuilder<CollectCodeDialog, Builder> {

        /**
         * Defaults to an empty string, so the adapter receives "" rather than null unless setType
         * is given null.
         */
        private String type = "";

        public Builder(Context context) {
            super(context);
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.isTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public CollectCodeDialog build() {
            return new CollectCodeDialog(this);
        }
    }
}
