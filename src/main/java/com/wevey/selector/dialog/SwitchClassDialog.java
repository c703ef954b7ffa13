/*
 * Class switcher list. The constructor parses the Builder's JSON into TeacherInfoBean, shows one
 * row per data.all_class entry labelled with grade name plus class name, and passes the position
 * from setPosition to the adapter. Clicking a row stores its index and dismisses; the dismiss
 * listener then reports that index, so closing without a row click reports nothing. Only the index
 * is returned, so the caller maps it back onto its own all_class list.
 */
package com.wevey.selector.dialog;

import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.wevey.selector.dialog.adapter.DialogListAdapter;
import com.wevey.selector.dialog.bean.TeacherInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换班级选择框 (json: TeacherInfoBean, 列出 data.all_class), 选中一行后关闭并回调下标
 */
public class SwitchClassDialog extends BaseListDialog<SwitchClassDialog> {

    private onDialogDissmiss mOnDialogDissmiss;
    /**
     * Stays -1 until a row is clicked, and -1 blocks the callback.
     */
    private int selected = -1;

    private SwitchClassDialog(Builder builder) {
        super(builder, R.string.dialog_title_switch_class);
        TeacherInfoBean bean = new Gson().fromJson(builder.buttext, TeacherInfoBean.class);
        List<String> names = new ArrayList<>();
        for (TeacherInfoBean.DataBean.AllClassBean classBean : bean.data.all_class) {
            // Plain concatenation with no separator: grade "A" and class "2" give the label "A2".
            names.add(classBean.stu_grades_name + classBean.stu_class_name);
        }
        setAdapter(new DialogListAdapter(builder.mContext, names, builder.position));
        getDialog().setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(android.content.DialogInterface dialog) {
                if (selected != -1 && mOnDialogDissmiss != null) {
                    mOnDialogDissmiss.myOnDialogDissmiss(selected);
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
     * The listener is read only on dismiss, so it can be set after build().
     */
    public void setOnDialogDissmiss(onDialogDissmiss onDialogDissmiss) {
        this.mOnDialogDissmiss = onDialogDissmiss;
    }

    public interface onDialogDissmiss {
        void myOnDialogDissmiss(int positon);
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
         * 教师信息 json
         */
        public Builder setbuttext(String buttext) {
            this.buttext = buttext;
            return this;
        }

        /**
         * 当前班级的下标
         */
        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        public SwitchClassDialog build() {
            return new SwitchClassDialog(this);
        }
    }
}
