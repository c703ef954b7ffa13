/*
 * Binds each remembered account to a list row that shows its account text and a delete icon. A
 * click on the icon is passed, with the row position, to the single listener the owner sets
 * through setOnItemDeleteListener.
 */
package com.ixtazo.mashangfu.login.login.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.base.BaseListAdapter;
import com.ixtazo.mashangfu.login.login.bean.LoginAccountBean;

import java.util.List;

/**
 * 登录页的历史帐号下拉列表，每行可删除
 */
public class LoginAccountAdapter extends BaseListAdapter<LoginAccountBean.DataBean> {
    /**
     * Stays null until set; while it is null, delete clicks do nothing.
     */
    private OnItemDeleteListener mOnItemDeleteListener;

    public LoginAccountAdapter(Context context, List<LoginAccountBean.DataBean> beanList) {
        super(context, beanList, R.layout.item_login_account);
    }

    @Override
    protected void bindView(View view, LoginAccountBean.DataBean bean, final int position) {
        ((TextView) view.findViewById(R.id.tv_item_account)).setText(bean.getAccount());
        // A new listener is installed on every bind, so a recycled row reports the position of the
        // bean it now shows, not the one it showed before.
        view.findViewById(R.id.iv_item_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemDeleteListener != null) {
                    mOnItemDeleteListener.onItemDelete(v, position);
                }
            }
        });
    }

    public void setOnItemDeleteListener(OnItemDeleteListener listener) {
        this.mOnItemDeleteListener = listener;
    }

    public interface OnItemDeleteListener {
        void onItemDelete(View view, int position);
    }
}
