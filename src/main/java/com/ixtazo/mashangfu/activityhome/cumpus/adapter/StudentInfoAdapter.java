/*
 * Renders StudentInfoBean.DataBean entries in listview_student_info, showing each student's name,
 * number, parent contact and status.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.cumpus.bean.StudentInfoBean;
import com.ixtazo.mashangfu.base.BaseListAdapter;

/**
 * 学生信息列表
 */
public class StudentInfoAdapter extends BaseListAdapter<StudentInfoBean.DataBean> {

    public StudentInfoAdapter(Context context) {
        super(context, R.layout.listview_student_info);
    }

    /**
     * The parent line joins student_user_name and student_user_mobile with two spaces, so Wang and
     * 100 show as "Wang  100". A null part is shown as the text "null".
     */
    @Override
    protected void bindView(View view, StudentInfoBean.DataBean dataBean, int position) {
        ((TextView) view.findViewById(R.id.tv_info_name)).setText(dataBean.student_name);
        ((TextView) view.findViewById(R.id.tv_info_no)).setText(dataBean.student_no);
        ((TextView) view.findViewById(R.id.tv_info_parent)).setText(dataBean.student_user_name + "  " + dataBean.student_user_mobile);
        ((TextView) view.findViewById(R.id.tv_info_status)).setText(dataBean.status_desc);
    }
}
