/*
 * Lets the user pick a store, and optionally its staff, from a JSON store list and reports the
 * choice on confirm. It uses the same flow as the briefing picker but with its own adapter. The
 * adapter keeps the selection. A staff tap fetches staff for the selected store through the
 * builder. Confirm hands the adapter's store and merchant ids and names to the listener. The other
 * two buttons only dismiss.
 */
package com.wevey.selector.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.wevey.selector.dialog.adapter.MemberCodeAdapter;
import com.wevey.selector.dialog.bean.CodeStoreStaffBean;
import com.wevey.selector.dialog.bean.StoreManageBean;

import java.util.List;

/**
 * 会员/营销统计的门店选择框 (json: StoreManageBean), 确定时回调选中的门店和员工
 */
public class MemberCodeDialog {

    private View mDialogView;
    private Dialog mDialog;
    private Builder mBuilder;
    private TextView tv_code_quxiao, tv_code_queding, tv_finish;
    private ListView code_listview;
    private MemberCodeAdapter adapter;

    private MemberCodeDialog(Builder builder) {
        this.mBuilder = builder;
        // Uses the same layout and view ids as BriefingDialog, so both pickers look alike.
        mDialogView = View.inflate(builder.mContext, R.layout.dialog_banging_code, null);
        code_listview = (ListView) mDialogView.findViewById(R.id.code_listview);
        tv_code_quxiao = (TextView) mDialogView.findViewById(R.id.tv_code_quxiao);
        tv_code_queding = (TextView) mDialogView.findViewById(R.id.tv_code_queding);
        tv_finish = (TextView) mDialogView.findViewById(R.id.tv_finish);
        mDialog = builder.createDialog(mDialogView, Gravity.CENTER);
        initDialog(builder);
    }

    /**
     * 初始化Dialog
     */
    private void initDialog(final Builder builder) {
        // builder.list must be set before build(); it is parsed only here, and its data array
        // becomes the adapter's rows.
        StoreManageBean storeManageBean = new Gson().fromJson(builder.list, StoreManageBean.class);
        adapter = new MemberCodeAdapter(builder.mContext, storeManageBean.data);
        code_listview.setAdapter(adapter);
        //选中门店
        adapter.setOnClickItem(new MemberCodeAdapter.onClickItem() {
            @Override
            public void myOnClickYuangong(int position) {
                // The adapter records the selected row; notifyDataSetChanged redraws the list so
                // the selection shows.
                adapter.setXuanzhong(position, -1);
                adapter.notifyDataSetChanged();
            }
        });
        //查看门店员工
        adapter.setOnClickYuangong(new MemberCodeAdapter.onClickYuangong() {
            @Override
            public void myOnClickYuangong() {
                // The store id is read from the adapter when the staff entry is tapped; the
                // listener stores the returned list in the adapter and refreshes the rows when it
                // is called.
                builder.requestStaff(adapter.getStore_id(), new StoreBuilder.OnStaffListener() {
                    @Override
                    public void onStaff(List<CodeStoreStaffBean.DataBean> staffList) {
                        adapter.setGridview(1, staffList);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
        tv_code_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener, confirm is ignored and the dialog stays open; a listener
                // must dismiss it itself if needed.
                if (mBuilder.singleListener != null) {
                    // The ids and names are read from the adapter at tap time, so they follow the
                    // latest selection.
                    mBuilder.singleListener.clickSingleButton(MemberCodeDialog.this, tv_code_queding,
                            adapter.getStore_id(), adapter.getMerchant_id(), adapter.getStore_name(), adapter.getMerchant_name());
                }
            }
        });
        // Both this button and tv_code_quxiao only close the dialog; the listener is not told.
        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_code_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /**
     * The list, the confirm listener and requestStaff come from StoreBuilder or its parents; this
     * class adds only build().
     */
    public static class Builder extends StoreBuilder<MemberCodeDialog, Builder> {

        public Builder(Context context) {
            super(context);
        }

        public MemberCodeDialog build() {
            return new MemberCodeDialog(this);
        }
    }
}
