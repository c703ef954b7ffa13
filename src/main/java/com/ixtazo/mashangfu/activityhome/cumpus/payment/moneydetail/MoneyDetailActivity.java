/*
 * Lists the fee items in the shared AddPayTypeActivity.beanList and shows their total. From here
 * the user opens AddDetailActivity to add an item or ModiftDetailActivity to edit one. Both child
 * screens change beanList directly, and onActivityResult then calls refreshData, which rebuilds
 * the adapter and recomputes the total from scratch. Leaving by the back row or the hardware back
 * key returns the raw total as a string with result 6053.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.moneydetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.adapter.MoneyDetailAdapter;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.add.AddPayTypeActivity;
import com.ixtazo.mashangfu.utils.CountRateUtils;
import com.ixtazo.mashangfu.utils.FullScreen;

/**
 * 金额明细列表界面
 */
public class MoneyDetailActivity extends Activity {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle; //title标题
    @BindView(R.id.mon_listview)
    ListView monListview; //费用明细列表
    @BindView(R.id.ll_mon_total)
    LinearLayout llMonTotal;//费用总计 - 父布局
    @BindView(R.id.tv_mon_total)
    TextView tvMonTotal;//费用总计-- 总金额

    private MoneyDetailAdapter adapter;
    /**
     * Sum over all items of price × quantity, with both parsed from the bean strings. It must be
     * reset to 0 before every recount.
     */
    private double totalMoney=0;//总钱数(单价*数量累计相加)

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_money_detail);
        ButterKnife.bind(this);
        MyApplication.getAppManager().addActivity(this);
        tvBaseTitle.setText(getString(R.string.money_detail_title));
        // With an empty list the total row is hidden and totalMoney stays 0.
        if (AddPayTypeActivity.beanList.size()==0){
            llMonTotal.setVisibility(View.GONE);
        }else {
            llMonTotal.setVisibility(View.VISIBLE);
            //遍历出总价钱
            for (int i=0;i<AddPayTypeActivity.beanList.size();i++) {
                // For example, items (12.5 × 2) and (3 × 1) give 25 + 3 = 28.
                double danjia=Double.parseDouble(AddPayTypeActivity.beanList.get(i).item_price);
                double geshu=Double.parseDouble(AddPayTypeActivity.beanList.get(i).item_number);
                double total=danjia*geshu;
                totalMoney=totalMoney+total;
            }
            // A remainder of 0 after dividing by 1 means a whole number, so 28 shows as "28元". A
            // total such as 10.25 is instead formatted by CountRateUtils.retainDecimal with 2 as
            // its first argument.
            if (totalMoney%1==0){//表示为整数
                int y1 = (int) totalMoney;
                tvMonTotal.setText(y1+"元");
            }else {//表示不是整数
                String s = CountRateUtils.retainDecimal(2,totalMoney);
                tvMonTotal.setText(s + "元");
            }
        }

        // The adapter is given the shared list itself, which the child screens change.
        adapter=new MoneyDetailAdapter(this,AddPayTypeActivity.beanList);
        monListview.setAdapter(adapter);

        monListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {//金额明细 列表点击事件
                Intent intent=new Intent(MoneyDetailActivity.this,ModiftDetailActivity.class);
                // Passes the item and its index. ModiftDetailActivity uses the index to replace or
                // remove the matching entry in beanList.
                intent.putExtra("money_details_modify",AddPayTypeActivity.beanList.get(position));//修改金额明细
                intent.putExtra("money_details_position",position);//数据在List集合中的位置
                // Request code 6056 matches the result code ModiftDetailActivity returns, and
                // onActivityResult checks for it.
                startActivityForResult(intent,6056);
            }
        });
    }

    @OnClick({R.id.ll_bass_back, R.id.ll_mon_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back://后退键
                Intent intent=getIntent();
                // The double is joined to an empty string, so a total of 28 is returned as "28.0",
                // not as the "28元" shown on screen.
                intent.putExtra("money_details_total",totalMoney+"");//总金额
                setResult(6053,intent);
                finish();
                break;
            case R.id.ll_mon_add://添加金额
                Intent intent1=new Intent(this,AddDetailActivity.class);
                startActivityForResult(intent1,6048);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//监听键盘监听
        // The hardware back key does the same as the back row, so the caller gets the total on
        // either exit. Returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//监听物理键返回键
            Intent intent=getIntent();
            intent.putExtra("money_details_total",totalMoney+"");
            setResult(6053,intent);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that carry an intent trigger a refresh. A child that finishes without
        // calling setResult delivers null data, so the screen stays unchanged.
        if (6048 == requestCode && data != null) {
            refreshData();//　添加金额明细
        }
        if (6056==requestCode && data != null){
            refreshData();//修改金额明细
        }
    }

    private void refreshData() {
        MoneyDetailAdapter adapter1=new MoneyDetailAdapter(MoneyDetailActivity.this,AddPayTypeActivity.beanList);
        monListview.setAdapter(adapter1);
        // Must reset before recounting, because the loop adds to the running value. Without this,
        // each refresh would add the whole list on top of the old total.
        totalMoney=0;
        if (AddPayTypeActivity.beanList.size()==0){
            llMonTotal.setVisibility(View.GONE);
        }else {
            llMonTotal.setVisibility(View.VISIBLE);
            //遍历出总价钱
            for (int i=0;i<AddPayTypeActivity.beanList.size();i++) {
                double danjia=Double.parseDouble(AddPayTypeActivity.beanList.get(i).item_price);
                double geshu=Double.parseDouble(AddPayTypeActivity.beanList.get(i).item_number);
                double total=danjia*geshu;
                totalMoney=totalMoney+total;
            }
            if (totalMoney%1==0){//表示为整数
                int y1 = (int) totalMoney;
                tvMonTotal.setText(y1+"元");
            }else {//表示不是整数
                String s = CountRateUtils.retainDecimal(2,totalMoney);
                tvMonTotal.setText(s + "元");
            }
        }
    }

    @Override
    protected void onDestroy() {
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();

    }
}
