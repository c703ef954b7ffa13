/*
 * Centered update notice. The constructor inflates R.layout.dialog_updata, has the Builder wrap it
 * in a Dialog at Gravity.CENTER, and initDialog parses the Builder's JSON into UpdataBean to fill
 * in the texts. The title is the dialog_updata_title string formatted with data.version, and the
 * content is a numbered list built from data.update_info. The single button forwards its click to
 * the optional listener, and nothing here dismisses the dialog.
 */
package com.wevey.selector.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.wevey.selector.dialog.bean.UpdataBean;

/**
 * 版本更新框 (json: UpdataBean): 新版本号 + 更新内容 + “立即更新”
 */
public class UpdataDialog {

    private Dialog mDialog;
    private View mDialogView;
    private Builder mBuilder;
    private TextView tv_updata_title, tv_updata_content, tv_updata_button;

    private UpdataDialog(Builder builder) {
        this.mBuilder = builder;
        mDialogView = View.inflate(builder.mContext, R.layout.dialog_updata, null);
        tv_updata_title = (TextView) mDialogView.findViewById(R.id.dialog_updata_title);
        tv_updata_content = (TextView) mDialogView.findViewById(R.id.dialog_updata_content);
        tv_updata_button = (TextView) mDialogView.findViewById(R.id.dialog_updata_button);
        mDialog = builder.createDialog(mDialogView, Gravity.CENTER);
        initDialog(builder);
    }

    /**
     * 初始化Dialog
     */
    private void initDialog(Builder builder) {
        UpdataBean bean = new Gson().fromJson(builder.list, UpdataBean.class);
        // getString with a format argument inserts data.version into the title resource.
        tv_updata_title.setText(builder.mContext.getString(R.string.dialog_updata_title, bean.data.version));
        //更新内容, 一条一行
        StringBuilder content = new StringBuilder();
        // A missing update_info list leaves the content empty instead of throwing.
        if (bean.data.update_info != null) {
            for (int i = 0; i < bean.data.update_info.size(); i++) {
                // A newline goes only between items, so the text has no trailing line break.
                if (i > 0) {
                    content.append("\n");
                }
                // Numbers start at 1 while i starts at 0: entries with msg "Fix" and "Speed" give
                // "1. Fix" and "2. Speed" on two lines.
                content.append(i + 1).append(". ").append(bean.data.update_info.get(i).msg);
            }
        }
        tv_updata_content.setText(content);

        tv_updata_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the button does nothing.
                if (mBuilder.singleListener != null) {
                    mBuilder.singleListener.clickSingleButton(UpdataDialog.this, tv_updata_button);
                }
            }
        });
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public static class Builder extends DialogBuilder<Builder> {

        private String list;
        private DialogInterface.OnSingleClickListener<UpdataDialog> singleListener;

        public Builder(Context context) {
            super(context);
        }

        /**
         * 版本信息 json
         */
        public Builder setList(String list) {
            // The JSON must be set before build(), because the constructor parses it.
            this.list = list;
            return this;
        }

        public Builder setSingleListener(DialogInterface.OnSingleClickListener<UpdataDialog> singleListener) {
            this.singleListener = singleListener;
            return this;
        }

        public UpdataDialog build() {
            return new UpdataDialog(this);
        }
    }
}
