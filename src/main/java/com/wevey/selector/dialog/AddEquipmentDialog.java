/*
 * Shows a bottom-styled dialog. It parses a JSON string into a list of entries, pre-checks the
 * entries whose merchant_id appears in a given list of strings, and lets the user check entries
 * one by one or all at once. Builder collects the context, the JSON, the pre-checked ids, the size
 * fractions and a listener, and build() runs the constructor, which inflates the layout, sizes the
 * window and wires the handlers in initDialog. The entry list dataBeen is shared state: the item
 * clicks, the whole-row toggle and confirm all read or flip its isChoice flags, and panduan()
 * derives the whole-row icon from them.
 */
package com.wevey.selector.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.weavey.utils.ScreenSizeUtils;
import com.wevey.selector.dialog.adapter.AddXuanzhongAdapter;
import com.wevey.selector.dialog.bean.XuanzhongBean;

import java.util.ArrayList;
import java.util.List;

public class AddEquipmentDialog {
    private Dialog mDialog;
    private Builder mBuilder;
    private View mDialogView;
    private LinearLayout ll_add_whole;
    private ImageView iv_add_whole;
    private ListView add_listview;
    private TextView tv_add_quxiao,tv_add_queding;
    private TextView tv_finish1;
    private TextView tv_finish2;
    /**
     * The adapter is given this same list, so flipping an isChoice flag here and calling
     * notifyDataSetChanged redraws the rows with no copying.
     */
    private List<XuanzhongBean.DataBean> dataBeen;


    public AddEquipmentDialog(Builder builder) {
        mBuilder = builder;
        mDialog = new Dialog(mBuilder.getContext(), R.style.bottomDialogStyle);
        mDialogView = View.inflate(mBuilder.getContext(), R.layout.dialog_add_equipment, null);
        mDialog.setContentView(mDialogView);
        tv_finish1 = (TextView) mDialogView.findViewById(R.id.tv_finish1);
        tv_finish2 = (TextView) mDialogView.findViewById(R.id.tv_finish2);
        tv_add_quxiao = (TextView) mDialogView.findViewById(R.id.tv_add_quxiao);
        tv_add_queding = (TextView) mDialogView.findViewById(R.id.tv_add_queding);
        ll_add_whole = (LinearLayout) mDialogView.findViewById(R.id.ll_add_whole);
        iv_add_whole = (ImageView) mDialogView.findViewById(R.id.iv_add_whole);
        add_listview = (ListView) mDialogView.findViewById(R.id.add_listview);
        // The minimum height is the screen height times the builder's fraction. With the default
        // 0.23 on a 2000px screen this gives 460px, which acts as a floor because the window
        // height below is WRAP_CONTENT.
        mDialogView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(mBuilder.getContext()).getScreenHeight() * builder.getHeight()));

        mDialog.setContentView(mDialogView);

        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is a fraction of the screen width. The default 0.65 on a 1080px screen gives
        // 702px.
        lp.width = (int) (ScreenSizeUtils.getInstance(mBuilder.getContext()).getScreenWidth() * builder.getWidth());
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        initDialog(builder);
    }

    private void initDialog(Builder builder) {
        mDialog.setCanceledOnTouchOutside(builder.isTouchOutside());

        Gson gson = new Gson();
        //将json字符串转成对象
        XuanzhongBean bean = gson.fromJson(builder.getList(), XuanzhongBean.class);
        // The Builder's list must hold JSON that parses to an object with a data array, because
        // bean and data are used without null checks.
        dataBeen = bean.data;

        // With four or more entries tv_finish2 is shown in place of tv_finish1. Both only dismiss
        // the dialog.
        if (dataBeen.size()>=4){
            tv_finish1.setVisibility(View.GONE);
            tv_finish2.setVisibility(View.VISIBLE);
        }else {
            tv_finish2.setVisibility(View.GONE);
            tv_finish1.setVisibility(View.VISIBLE);
        }


        // getAList must be non-null. Each merchant_id is turned into a string and compared with
        // every string in it. For example, ids 3, 5 and 7 against ["3","7"] check entries 3 and 7,
        // while entry 5 keeps whatever isChoice the JSON gave it.
        List<String> alist =builder.getAList();
        for (int i = 0; i < dataBeen.size() ; i++) {
            for (int j = 0; j <alist.size() ; j++) {
                String s=""+dataBeen.get(i).merchant_id;
                if (s.equals(alist.get(j))){
                    dataBeen.get(i).isChoice=true;
                }
            }
        }

        // The whole-row icon is xuankuang2 only when every entry is checked, and xuankuang1
        // otherwise.
        boolean panduan = panduan();
        if (panduan){
            iv_add_whole.setImageResource(R.drawable.xuankuang2);
        }else {
            iv_add_whole.setImageResource(R.drawable.xuankuang1);
        }

        final AddXuanzhongAdapter adapter = new AddXuanzhongAdapter(mDialog.getContext(), dataBeen);
        add_listview.setAdapter(adapter);
        add_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes dataBeen directly, which holds because the adapter was
                // built on this same list.
                XuanzhongBean.DataBean dataBean = dataBeen.get(position);
                boolean isChoice = dataBean.isChoice;
                if (isChoice){
                    dataBean.isChoice = false;
                }else {
                    dataBean.isChoice = true;
                }
                // The icon is recomputed after each toggle, so checking the last unchecked entry
                // switches it to xuankuang2.
                boolean panduan = panduan();
                if (panduan){
                    iv_add_whole.setImageResource(R.drawable.xuankuang2);
                }else {
                    iv_add_whole.setImageResource(R.drawable.xuankuang1);
                }
                adapter.notifyDataSetChanged();
            }
        });

        ll_add_whole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If all entries are checked, this clears them all. Otherwise it checks them all,
                // so a partial selection becomes a full one rather than being cleared.
                boolean panduan = panduan();
                if (panduan){
                    iv_add_whole.setImageResource(R.drawable.xuankuang1);
                    for (int i = 0; i <dataBeen.size(); i++) {
                        dataBeen.get(i).isChoice = false;
                    }
                }else {
                    iv_add_whole.setImageResource(R.drawable.xuankuang2);
                    for (int i = 0; i <dataBeen.size(); i++) {
                        dataBeen.get(i).isChoice = true;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        tv_add_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ids and names are joined with commas. An empty id marks the first checked
                // entry, so no leading comma appears. For example, checked entries 3/A and 7/B
                // yield "3,7", "A,B" and ["3","7"]. With nothing checked, the listener gets two
                // empty strings and an empty list.
                String id="";
                String name = "";
                List<String> alist = new ArrayList<>();
                for (int i = 0; i < dataBeen.size(); i++) {
                    XuanzhongBean.DataBean dataBean = dataBeen.get(i);
                    if (dataBean.isChoice){
                        alist.add(""+dataBean.merchant_id);
                        if (TextUtils.isEmpty(id)){
                            id=""+dataBean.merchant_id;
                            name=dataBean.name;
                        }else {
                            id=id+","+dataBean.merchant_id;
                            name=name+","+dataBean.name;
                        }

                    }

                }

                // The listener is optional, and this handler never dismisses the dialog, so the
                // caller must call dismiss() if it should close.
                if (mBuilder.getApplyEquListener() != null) {
                    mBuilder.getApplyEquListener().clickSingleButton(
                            AddEquipmentDialog.this,
                            tv_add_queding,
                            id,
                            name,
                            alist
                    );
                }
            }
        });
        tv_finish1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        tv_finish2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_add_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Returns true only when the list is non-empty and every entry is checked. An empty list
     * returns false because the loop body never runs, and [true, false] returns false at the break
     * on the second entry.
     */
    public boolean panduan() {
        boolean isPanduan=false;
        for (int i = 0; i < dataBeen.size(); i++) {
            if (!dataBeen.get(i).isChoice) {
                isPanduan=false;
                break;
            }
            isPanduan = true;
        }
        return isPanduan;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public Dialog getDialog() {
        return mDialog;
    }

    /**
     * The defaults are: outside touches cancel the dialog, height 0.23 and width 0.65 of the
     * screen, no listener, and null for both list and alist.
     */
    public static class Builder {

        private Context mContext;
        private boolean isTouchOutside;
        private DialogInterface.OnXuanZhongClickListener<AddEquipmentDialog> zhaopianListener;
        private float height;
        private float width;
        private String list = null;
        private List<String> alist = null;


        public Builder(Context context) {
            this.mContext = context;
            this.isTouchOutside = true;
            zhaopianListener = null;
            height = 0.23f;
            width = 0.65f;
        }

        public Context getContext() {
            return mContext;
        }

        public String getList() {
            return list;
        }

        public Builder setList(String list) {
            this.list = list;
            return this;
        }

        public List<String> getAList() {
            return alist;
        }

        public Builder setAList(List<String> alist) {
            this.alist = alist;
            return this;
        }

        /**
         * The listener is stored in zhaopianListener and handed back through getApplyEquListener
         * when confirm is pressed.
         */
        public Builder setOnclickListener(DialogInterface.OnXuanZhongClickListener<AddEquipmentDialog> onclickListener) {
            this.zhaopianListener = onclickListener;
            return this;
        }

        public DialogInterface.OnXuanZhongClickListener<AddEquipmentDialog> getApplyEquListener() {
            return zhaopianListener;
        }

        public boolean isTouchOutside() {
            return isTouchOutside;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            isTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public float getHeight() {
            return height;
        }

        public Builder setHeight(float height) {
            this.height = height;
            return this;
        }

        public float getWidth() {
            return width;
        }

        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }


        /**
         * The constructor runs initDialog at once, so setList and setAList must be called before
         * build(). Changing the Builder afterwards does not refresh a dialog that has already been
         * built.
         */
        public AddEquipmentDialog build() {
            return new AddEquipmentDialog(this);
        }
    }
}
