/*
 * Provides the shared dialog with a title, a list and a close button that the list pickers build
 * on. The constructor inflates a fixed list layout, centres the window and routes row taps and the
 * close tap to overridable hooks. Subclasses parse their own JSON and install an adapter through
 * setAdapter. Listeners are copied from the builder once, at construction.
 */
package com.wevey.selector.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 标题 + 行列表 + 取消按钮的选择框的公共部分;
 * 点击的行以 json 中 data 的下标(不排序)回调
 */
abstract class BaseListDialog<D extends BaseListDialog<D>> {

    private Dialog mDialog;
    private View mDialogView;
    private TextView mTitle;
    private TextView mClose;
    private ListView mListView;
    private DialogInterface.OnSingleClickListener<D> mSingleListener;
    private DialogInterface.OnItemClickListener<D> mItemListener;

    /**
     * Used directly with a plain builder, the listener fields stay null, so by default rows do
     * nothing and close just dismisses.
     */
    BaseListDialog(DialogBuilder<?> builder, int titleRes) {
        mDialogView = View.inflate(builder.mContext, R.layout.dialog_list, null);
        mTitle = (TextView) mDialogView.findViewById(R.id.dialog_list_title);
        mClose = (TextView) mDialogView.findViewById(R.id.dialog_list_close);
        mListView = (ListView) mDialogView.findViewById(R.id.dialog_list_view);
        mDialog = builder.createDialog(mDialogView, Gravity.CENTER);

        // titleRes is a string resource id, so setText(int) loads the text from resources.
        mTitle.setText(titleRes);
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCloseClick(mClose);
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the adapter index; the flower subclasses add one row per data entry
                // in JSON order, so for them it also indexes that array.
                onRowClick(view, position);
            }
        });
    }

    BaseListDialog(ListBuilder<D, ?> builder, int titleRes) {
        // Delegates first, so the views and window exist before the listeners are copied.
        this((DialogBuilder<?>) builder, titleRes);
        // Copied once: changing the builder's listeners after build() does not affect this dialog.
        mSingleListener = builder.singleListener;
        mItemListener = builder.itemListener;
    }

    void setAdapter(ListAdapter adapter) {
        mListView.setAdapter(adapter);
    }

    /**
     * 点击了第 position 行
     */
    void onRowClick(View row, int position) {
        // Without an item listener, a row tap is ignored and the dialog stays open.
        if (mItemListener != null) {
            mItemListener.onItemClick(self(), row, position);
        }
    }

    /**
     * 点击了取消
     */
    void onCloseClick(View close) {
        // A close listener replaces the default dismiss, so it has to close the dialog itself if
        // that is wanted.
        if (mSingleListener != null) {
            mSingleListener.clickSingleButton(self(), close);
        } else {
            dismiss();
        }
    }

    Dialog getDialog() {
        return mDialog;
    }

    @SuppressWarnings("unchecked")
    private D self() {
        return (D) this;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /**
     * 列表选择框的 Builder: json 列表, 取消按钮和行的监听
     */
    abstract static class ListBuilder<D, B extends ListBuilder<D, B>> extends DialogBuilder<B> {

        String list;
        DialogInterface.OnSingleClickListener<D> singleListener;
        DialogInterface.OnItemClickListener<D> itemListener;

        ListBuilder(Context context) {
            super(context);
        }

        public B setList(String list) {
            this.list = list;
            return self();
        }

        public B setOnclickListener(DialogInterface.OnSingleClickListener<D> singleListener) {
            this.singleListener = singleListener;
            return self();
        }

        public B setOnitemclickListener(DialogInterface.OnItemClickListener<D> itemListener) {
            this.itemListener = itemListener;
            return self();
        }
    }
}
