/*
 * Builds a centered dialog that lists stores from a JSON string and lets the user tick any number
 * of them. Ids passed in through the builder start out ticked. The constructor inflates the layout
 * and sizes the window as fractions of the screen. initDialog then parses the JSON into the shared
 * dataBeen list, marks the starting ticks and wires the listeners. Row taps, the select-all row
 * and the confirm button all read or flip the isChoice flag on the same DataBean objects the
 * adapter draws, so each change ends with notifyDataSetChanged. Confirm hands the ticked ids and
 * names to the builder's listener without closing the dialog, while the finish and cancel views
 * close it.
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
import com.wevey.selector.dialog.adapter.AddStatisticAdapter;
import com.wevey.selector.dialog.bean.StatisticXuanzhongBean;

import java.util.ArrayList;
import java.util.List;

public class AddStatisticDialog {

    private View mDialogView;
    private Dialog mDialog;
    private Builder mBuilder;
    private TextView tv_add_title,tv_finish1,tv_finish2,tv_add_quxiao,tv_add_queding;
    private LinearLayout ll_add_whole;
    private ImageView iv_add_whole;
    private ListView add_listview;
    /**
     * Rows parsed from the builder's JSON. The isChoice flag on each row is the only selection
     * state, shared by the adapter, panduan and every click handler.
     */
    private List<StatisticXuanzhongBean.DataBean> dataBeen;

    public AddStatisticDialog(final Builder builder) {
        this.mBuilder = builder;
        mDialog = new Dialog(mBuilder.getContext(), R.style.bottomDialogStyle);
        mDialogView = View.inflate(mBuilder.getContext(), R.layout.dialog_add_equipment, null);
        mDialog.setContentView(mDialogView);

        tv_finish1 = (TextView) mDialogView.findViewById(R.id.tv_finish1);

        tv_add_title = (TextView) mDialogView.findViewById(R.id.tv_add_title);
        tv_add_title.setText("所属门店");
        tv_finish2 = (TextView) mDialogView.findViewById(R.id.tv_finish2);
        tv_add_quxiao = (TextView) mDialogView.findViewById(R.id.tv_add_quxiao);
        tv_add_queding = (TextView) mDialogView.findViewById(R.id.tv_add_queding);
        ll_add_whole = (LinearLayout) mDialogView.findViewById(R.id.ll_add_whole);
        iv_add_whole = (ImageView) mDialogView.findViewById(R.id.iv_add_whole);
        add_listview = (ListView) mDialogView.findViewById(R.id.add_listview);

        // Minimum height is the screen height times the builder fraction, e.g. 2000 px * 0.23 =
        // 460 px.
        mDialogView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(mBuilder.getContext())
                .getScreenHeight() * builder.getHeight()));
        mDialog.setContentView(mDialogView);
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 获取屏幕尺寸
        lp.width = (int)(ScreenSizeUtils.getInstance(mBuilder.getContext()).getScreenWidth() * builder.getWidth());
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        // Runs after every view has been looked up, because initDialog sets their visibility and
        // listeners.
        initDialog(builder);
    }

    /**
     * 初始化Dialog
     */
    private void initDialog(Builder builder) {

        mDialog.setCanceledOnTouchOutside(builder.isTouchOutside());

        Gson gson = new Gson();
        // Requires setList to hold a JSON object with a data array; initDialog reads fromJson.data
        // directly.
        StatisticXuanzhongBean fromJson = gson.fromJson(builder.getList(), StatisticXuanzhongBean.class);
        dataBeen = fromJson.data;
        // Four or more rows show tv_finish2 and hide tv_finish1, e.g. 3 rows shows tv_finish1.
        // Both dismiss, so only which view appears changes.
        if (dataBeen.size()>=4){
            tv_finish1.setVisibility(View.GONE);
            tv_finish2.setVisibility(View.VISIBLE);
        }else{
            tv_finish2.setVisibility(View.GONE);
            tv_finish1.setVisibility(View.VISIBLE);
        }
        // Requires setAList to have been called. store_id is turned into a string with "" + so it
        // can be compared with the string entries, e.g. store_id 12 matches "12". A repeated id
        // just sets true again, and ids not present in the data are ignored.
        List<String> Alist = builder.getAList();
        for (int i = 0; i < dataBeen.size(); i++) {
            for (int j = 0; j <Alist.size() ; j++) {
                String store_id ="" + dataBeen.get(i).store_id;
                if (store_id.equals(Alist.get(j))){
                    dataBeen.get(i).isChoice = true;
                }
            }
        }
        //1.进来判断是否全选
        boolean panduan = panduan();
        if (panduan){
            iv_add_whole.setImageResource(R.drawable.xuankuang2);
        }else {
            iv_add_whole.setImageResource(R.drawable.xuankuang1);
        }
        // The adapter gets the same list instance, so flag changes made here show up after
        // notifyDataSetChanged.
        final AddStatisticAdapter adapter = new AddStatisticAdapter(mDialog.getContext(), dataBeen);
        add_listview.setAdapter(adapter);

        add_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                StatisticXuanzhongBean.DataBean dataBean = dataBeen.get(position);
                boolean choice = dataBean.isChoice;
               if (choice){
                   dataBean.isChoice = false;
               }else {
                   dataBean.isChoice = true;
               }
               //然后点击单个item的时候也要判断是否需要全选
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
            public void onClick(View view) {
                //全选或取消全选
                boolean panduan = panduan();
                if (panduan){
                    iv_add_whole.setImageResource(R.drawable.xuankuang1);
                    for (int i = 0; i < dataBeen.size(); i++) {
                        StatisticXuanzhongBean.DataBean dataBean = dataBeen.get(i);
                       dataBean.isChoice = false;
                    }
                }else {
                    iv_add_whole.setImageResource(R.drawable.xuankuang2);
                    for (int i = 0; i < dataBeen.size(); i++) {
                        StatisticXuanzhongBean.DataBean dataBean = dataBeen.get(i);
                        dataBean.isChoice = true;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        tv_add_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Joins the ticked rows in list order. For example, ids 3 and 7 named A and B give
                // "3,7", "A,B" and ["3","7"]. With nothing ticked the strings stay empty and the
                // list is empty. The isEmpty check tells the first entry, which gets no leading
                // comma, from later ones.
                String storeId ="";
                String storeName ="";
                List<String> alist = new ArrayList<String>();
                for (int i = 0; i < dataBeen.size(); i++) {
                    StatisticXuanzhongBean.DataBean dataBean = dataBeen.get(i);
                    if(dataBean.isChoice){
                        alist.add(""+dataBean.store_id);
                        if (TextUtils.isEmpty(storeId)){
                            storeId = ""+ dataBean.store_id;
                            storeName = dataBean.store_short_name;
                        }else{
                            storeId +=  ","+dataBean.store_id;
                            storeName +=  ","+dataBean.store_short_name;
                        }
                    }
                }
                // The dialog stays open here; closing it is left to the listener.
                if (mBuilder.getApplyEquListener() != null) {
                    mBuilder.getApplyEquListener().clickSingleButton(AddStatisticDialog.this, tv_add_queding,storeId,storeName,alist);
                }
            }
        });

        tv_finish1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_finish2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_add_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               dismiss();
            }
        });

    }

    /**
     * Returns true only when every row is ticked, stopping at the first unticked row. An empty
     * list returns false, so tapping select-all then runs the tick-all branch over zero rows.
     */
    public boolean panduan(){
        boolean res = false;
        for (int i = 0; i <dataBeen.size() ; i++) {
            if (!dataBeen.get(i).isChoice){
                res = false;
                break;
            }else{
                res = true;
            }
        }
        return res;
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
     * Defaults: closes on outside touch, 0.23 of screen height, 0.65 of screen width, no listener.
     * The list JSON and the id list must be set before build because the constructor reads them.
     */
    public static class Builder {

        private Context mContext;
        private String list = null;
        private List<String> alist = null;
        private DialogInterface.OnXuanZhongClickListener<AddStatisticDialog> zhaopianListener;
        private boolean isTouchOutside;
        private float height;
        private float width;

        public Builder(Context context) {
            this.mContext = context;
            this.isTouchOutside = true;
            this.zhaopianListener = null;
            this.height = 0.23f;
            this.width = 0.65f;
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

        public Builder setAList(List<String> list) {
            this.alist = list;
            return this;
        }

        public Builder setOnclickListener(final DialogInterface.OnXuanZhongClickListener<AddStatisticDialog> zhaopianListener) {
            this.zhaopianListener = zhaopianListener;
            return this;
        }

        /**
         * Returns the listener given to setOnclickListener, which confirm calls with the joined
         * ids, names and id list.
         */
        public DialogInterface.OnXuanZhongClickListener<AddStatisticDialog> getApplyEquListener() {
            return zhaopianListener;
        }

        public boolean isTouchOutside() {
            return isTouchOutside;
        }

        public Builder setCanceledOnTouchOutside(boolean val) {
            isTouchOutside = val;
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
         * Builds the views, parses the JSON and wires the listeners at once; show() must be called
         * to display the dialog.
         */
        public AddStatisticDialog build() {
            return new AddStatisticDialog(this);
        }

    }

}
