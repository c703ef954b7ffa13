/*
 * Lists bank branch search results and colours each occurrence of the current search word inside a
 * branch name. setselect stores the word and redraws the list, and bindView applies it to each row
 * as that row is bound.
 */
package com.ixtazo.mashangfu.activityme.realname.search.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.realname.branch.bean.BankBranchBean;
import com.ixtazo.mashangfu.base.BaseListAdapter;

import java.util.List;

/**
 * 支行搜索结果，支行名里的搜索词高亮
 */
public class BranchSearchAdapter extends BaseListAdapter<BankBranchBean.DataBean> {
    private String select;//搜索词

    public BranchSearchAdapter(Context context, List<BankBranchBean.DataBean> beanList) {
        super(context, beanList, R.layout.item_list_text);
    }

    /**
     * Rebinding every row lets a new word take effect on rows already on screen.
     */
    public void setselect(String select) {
        this.select = select;
        notifyDataSetChanged();
    }

    @Override
    protected void bindView(View view, BankBranchBean.DataBean bean, int position) {
        // A null branch name is shown as empty text.
        String name = bean.sub_bank_name == null ? "" : bean.sub_bank_name;
        SpannableString spannable = new SpannableString(name);
        if (!TextUtils.isEmpty(select)) {
            int color = context.getResources().getColor(R.color.common_APP_bottom);
            // Matching is case-sensitive and never overlaps. For 工商银行北京分行 and the word 行, spans
            // cover 3 to 4 and 7 to 8, then indexOf from 8 returns -1.
            int start = name.indexOf(select);
            while (start >= 0) {
                // A new span is created for each match, because setting an existing span again
                // moves it instead of adding a range.
                spannable.setSpan(new ForegroundColorSpan(color), start, start + select.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = name.indexOf(select, start + select.length());
            }
        }
        ((TextView) view.findViewById(R.id.tv_item_title)).setText(spannable);
    }
}
