/*
 * List picker for grades. The constructor parses the Builder's JSON into GradesListBean, shows
 * each entry's stu_grades_name through DialogListAdapter with the earlier position passed along,
 * and hooks the dialog's dismiss event. A row click records its index and dismisses; the dismiss
 * listener then reports that entry's name, number and index. Closing the dialog without a row
 * click reports nothing, because selected is still -1.
 */
package com.wevey.selector.dialog;

import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.wevey.selector.dialog.adapter.DialogListAdapter;
import com.wevey.selector.dialog.bean.GradesListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 年级选择框 (json: GradesListBean), 选中一行后关闭并回调年级名称、年级编号和下标
 */
public class SelectGradeDialog extends BaseListDialog<SelectGradeDialog> {

    private List<GradesListBean.DataBean> dataBeen;
    private onDialogDissmiss mOnDialogDissmiss;
    /**
     * -1 means no row has been clicked; it is the only value that suppresses the callback.
     */
    private int selected = -1;

    private SelectGradeDialog(Builder builder) {
        super(builder, R.string.dialog_title_select_grade);
        GradesListBean bean = new Gson().fromJson(builder.buttext, GradesListBean.class);
        // Kept so the dismiss listener can map a clicked index back to the full entry. names is
        // built in the same order, so row i is dataBeen.get(i).
        dataBeen = bean.data;
        List<String> names = new ArrayList<>();
        for (GradesListBean.DataBean dataBean : dataBeen) {
            names.add(dataBean.stu_grades_name);
        }
        setAdapter(new DialogListAdapter(builder.mContext, names, builder.position));
        // The report happens on dismiss rather than in onRowClick, so the listener runs only once
        // the dialog has been closed.
        getDialog().setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(android.content.DialogInterface dialog) {
                if (selected != -1 && mOnDialogDissmiss != null) {
                    GradesListBean.DataBean dataBean = dataBeen.get(selected);
                    mOnDialogDissmiss.myOnDialogDissmiss(dataBean.stu_grades_name, dataBean.stu_grades_no, selected);
                }
            }
        });
    }

    @Override
    void onRowClick(View row, int position) {
        selected = position;
        dismiss();
    }

    /**
     * The listener is read only when the dialog is dismissed, so it can be set after build() or
     * even after show().
     */
    public void setOnDialogDissmiss(onDialogDissmiss onDialogDissmiss) {
        this.mOnDialogDissmiss = onDialogDissmiss;
    }

    public interface onDialogDissmiss {
        void myOnDialogDissmiss(String info, String id, int position);
    }

    public static class Builder extends DialogBuilder<Builder> {

        private String buttext;
        /**
         * Stays -1 unless setPosition is called, and is passed unchanged to DialogListAdapter.
         */
        private int position = -1;

        public Builder(Context context) {
            super(context);
        }

        /**
         * 年级列表 json
         */
        public Builder setbuttext(String buttext) {
            this.buttext = buttext;
            return this;
        }

        /**
         * 上次选中的下标
         */
        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        public SelectGradeDialog build() {
            return new SelectGradeDialog(this);
        }
    }
}
