/*
 * Backs an editable list of recharge rules whose rows write their two amounts straight back into
 * the shared bean list as the user types. Each row's ViewHolder records its row index in bindView,
 * and the two text watchers and the action button all use that index to reach the bean. The action
 * button deletes any row but the last. On the last row it appends an empty rule once both amounts
 * are filled; otherwise it shows a prompt dialog and leaves the list unchanged.
 */
package com.ixtazo.mashangfu.activityhome.market.recharge.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.market.recharge.bean.RechargeSetBean;
import com.ixtazo.mashangfu.base.BaseListAdapter;
import com.ixtazo.mashangfu.utils.OnInputChangeListener;
import com.ixtazo.mashangfu.utils.PublicDialog;

import java.util.List;

/**
 * 充值规则列表：每行填写充值金额和赠送金额，最后一行可添加新规则，其余行可删除
 */
public class ListAdapter extends BaseListAdapter<RechargeSetBean> {
    /**
     * Used only to show the incomplete-rule prompt dialog.
     */
    private Activity activity;

    public ListAdapter(List<RechargeSetBean> datas, Context context, Activity activity) {
        super(context, datas, R.layout.item_recharge_rule);
        this.activity = activity;
    }

    @Override
    protected void bindView(View view, RechargeSetBean bean, int position) {
        // A row view that already carries a ViewHolder is reused, so the watchers and click
        // listener are attached once per view, not once per bind.
        ViewHolder holder = (ViewHolder) view.getTag();
        if (holder == null) {
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        // 先记下行号，输入监听据此写回对应的规则
        holder.position = position;
        // setText fires this row's text watchers. Because the index was updated first, they write
        // this bean's own values back, trimmed, instead of overwriting the rule the view showed
        // before.
        holder.et_cz.setText(bean.getCz());
        holder.et_cz_s.setText(bean.getCz_s());
        // Only the last row offers adding. For example, with 3 rules, rows 0 and 1 show delete and
        // row 2 shows add.
        if (position == beanList.size() - 1) {
            holder.tv_operate.setText(context.getString(R.string.adapter_add));
        } else {
            holder.tv_operate.setText(context.getString(R.string.adapter_delete));
        }
    }

    class ViewHolder {
        int position;
        EditText et_cz, et_cz_s;
        TextView tv_operate;

        ViewHolder(View view) {
            et_cz = (EditText) view.findViewById(R.id.et_item_cz);
            et_cz_s = (EditText) view.findViewById(R.id.et_item_cz_s);
            tv_operate = (TextView) view.findViewById(R.id.tv_item_operate);
            et_cz.addTextChangedListener(new OnInputChangeListener() {
                @Override
                public void afterTextChanged(Editable s) {
                    beanList.get(position).setCz(s.toString().trim());
                }
            });
            et_cz_s.addTextChangedListener(new OnInputChangeListener() {
                @Override
                public void afterTextChanged(Editable s) {
                    beanList.get(position).setCz_s(s.toString().trim());
                }
            });
            tv_operate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The last row is never removed here, so a list that starts with one rule
                    // always keeps at least one. Tapping row 0 of 3 removes it, and the list
                    // redraws with 2 rows.
                    if (position != beanList.size() - 1) {
                        //删除这条规则
                        beanList.remove(position);
                    } else if (TextUtils.isEmpty(beanList.get(position).getCz())
                            || TextUtils.isEmpty(beanList.get(position).getCz_s())) {
                        //填完这条才能添加下一条
                        PublicDialog.getPublicDialog();
                        PublicDialog.show4Toast(activity, "请填写完整的充值规则！", activity.getString(R.string.app_prompt_dialog_1));
                        return;
                    } else {
                        beanList.add(new RechargeSetBean("", ""));
                    }
                    // Reached only after a removal or an append; the incomplete case returned
                    // above without redrawing.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
