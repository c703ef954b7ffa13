/*
 * Screen that shows four reorderable lists taken from bean.ailpay, weixin, jd and unionpayqr, plus
 * an on/off switch for the whole section. initData asks the presenter for the lists and for the
 * switch state. Up and down taps on a row send its store_pay_ways_id and a new sort value, and a
 * successful change reloads every list. The orderOpen flag mirrors the switch: a tap sends "2"
 * when it is open and "1" when it is closed. After a successful change, onModifyIsopenSuccess
 * flips the flag and the layout locally without asking the server again.
 */
package com.ixtazo.mashangfu.activityme.setting.order;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.setting.adapter.OrderJdAdapter;
import com.ixtazo.mashangfu.activityme.setting.adapter.OrderWeiAdapter;
import com.ixtazo.mashangfu.activityme.setting.adapter.OrderYlAdapter;
import com.ixtazo.mashangfu.activityme.setting.adapter.OrderZhiAdapter;
import com.ixtazo.mashangfu.activityme.setting.bean.OrderBean;
import com.ixtazo.mashangfu.activityme.setting.bean.OrderIsopenBean;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;

import java.util.List;

/**
 * 收款订单页面
 */
public class OrderCollectionActivity extends BaseAvtivity<OrderCollectionContract.IPresenter> implements OrderCollectionContract.IView {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.iv_order_open)
    ImageView ivOrderOpen;
    @BindView(R.id.tv_order_hide)
    TextView tvOrderHide;
    @BindView(R.id.ll_order_ali)
    LinearLayout llOrderAli;
    @BindView(R.id.ll_order_weixin)
    LinearLayout llOrderWeixin;
    @BindView(R.id.rv_ali)
    RecyclerView rvAli;
    @BindView(R.id.rv_weixin)
    RecyclerView rvWeixin;
    @BindView(R.id.ll_order_jingdong)
    LinearLayout llOrderJingdong;
    @BindView(R.id.ll_order_yinlian)
    LinearLayout llOrderYinlian;
    @BindView(R.id.rv_jingdong)
    RecyclerView rvJingdong;
    @BindView(R.id.rv_yinlian)
    RecyclerView rvYinlian;
    /**
     * Adapters and lists are replaced on every onOrderListSuccess, and the click handlers read
     * these fields at tap time, so they always index the latest list.
     */
    private OrderJdAdapter jdAdapter;
    private OrderZhiAdapter adapter;
    private OrderWeiAdapter weiAdapter;
    private OrderYlAdapter ylAdapter;
    /**
     * Starts true before onIsopenOrderSuccess arrives, so a tap on the switch before then sends
     * "2".
     */
    private boolean orderOpen = true;
    private List<OrderBean.DataBean.AilpayBean> ailpay;
    private List<OrderBean.DataBean.WeixinBean> weixin;
    private List<OrderBean.DataBean.JdBean> jdBeen;
    private List<OrderBean.DataBean.UnionpayqrBean> ylBean;

    @Override
    protected OrderCollectionContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new OrderCollectionPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_collection;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.order_clooection_title));
    }

    @Override
    public void initData() {
        // Both requests go out before the layout managers are set below, and the adapters are
        // attached later in onOrderListSuccess. A RecyclerView with no layout manager shows
        // nothing.
        mPresenter.requestOrderList();
        mPresenter.requestIsopenOrder();
        rvAli.setLayoutManager(new LinearLayoutManager(this));
        rvWeixin.setLayoutManager(new LinearLayoutManager(this));
        rvJingdong.setLayoutManager(new LinearLayoutManager(this));
        rvYinlian.setLayoutManager(new LinearLayoutManager(this));
    }

    @OnClick({R.id.ll_bass_back, R.id.iv_order_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.iv_order_open:
                if (orderOpen) {
                    // "2" and "1" are the same codes that onIsopenOrderSuccess reads back as
                    // closed and open.
                    mPresenter.requestModifyIsopen("2");
                } else {
                    mPresenter.requestModifyIsopen("1");
                }
                break;
        }
    }

    @Override
    public void onOrderListError(String message) {
        PublicDialog.getPublicDialog();
        // The server message is shown in a dialog, and no list is built or cleared.
        PublicDialog.show4Toast(OrderCollectionActivity.this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onOrderListSuccess(OrderBean.DataBean bean) {
        //支付宝
        ailpay = bean.ailpay;
        // If bean.ailpay is null, the adapter gets null and any row tap that indexes ailpay would
        // fail.
        adapter = new OrderZhiAdapter(ailpay);
        rvAli.setAdapter(adapter);
        adapter.setOnItemClickListener(new OrderZhiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only records the tapped row in the adapter and sends no request.
                adapter.setPositions(position);
            }

            @Override
            public void onItemShangClick(View view, int position) {
                // The row's own position is sent as new_sort, for example row 3 sends "3".
                mPresenter.requestModifyOrder(ailpay.get(position).store_pay_ways_id + "", position + "");
            }

            @Override
            public void onItemXiaClick(View view, int position) {
                // Down sends position plus two, for example row 0 sends "2" and row 3 sends "5".
                mPresenter.requestModifyOrder(ailpay.get(position).store_pay_ways_id + "", (position + 2) + "");
            }
        });
        //微信
        weixin = bean.weixin;
        weiAdapter = new OrderWeiAdapter(weixin);
        rvWeixin.setAdapter(weiAdapter);
        weiAdapter.setOnItemClickListener(new OrderWeiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                weiAdapter.setPositions(position);
            }

            @Override
            public void onItemShangClick(View view, int position) {
                // Same position rule as the first list, applied to weixin.
                mPresenter.requestModifyOrder(weixin.get(position).store_pay_ways_id + "", position + "");
            }

            @Override
            public void onItemXiaClick(View view, int position) {
                mPresenter.requestModifyOrder(weixin.get(position).store_pay_ways_id + "", (position + 2) + "");
            }
        });

        //京东
        jdBeen = bean.jd;
        jdAdapter = new OrderJdAdapter(jdBeen);
        rvJingdong.setAdapter(jdAdapter);
        jdAdapter.setOnItemClickListener(new OrderJdAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                jdAdapter.setPositions(position);
            }

            @Override
            public void onItemShangClick(View view, int position) {
                // Same position rule, applied to jdBeen.
                mPresenter.requestModifyOrder(jdBeen.get(position).store_pay_ways_id + "", position + "");
            }

            @Override
            public void onItemXiaClick(View view, int position) {
                mPresenter.requestModifyOrder(jdBeen.get(position).store_pay_ways_id + "", (position + 2) + "");
            }
        });
        //银联二维码
        ylBean = bean.unionpayqr;
        ylAdapter = new OrderYlAdapter(ylBean);
        rvYinlian.setAdapter(ylAdapter);
        ylAdapter.setOnItemClickListener(new OrderYlAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ylAdapter.setPositions(position);
            }

            @Override
            public void onItemShangClick(View view, int position) {
                // Same position rule, applied to ylBean.
                mPresenter.requestModifyOrder(ylBean.get(position).store_pay_ways_id + "", position + "");
            }

            @Override
            public void onItemXiaClick(View view, int position) {
                mPresenter.requestModifyOrder(ylBean.get(position).store_pay_ways_id + "", (position + 2) + "");
            }
        });

    }

    @Override
    public void onIsopenOrderSuccess(OrderIsopenBean.DataBean data) {
        // Any value other than 1 or 2 leaves the icon, the sections and orderOpen as they were.
        int isopen = data.store_pay_ways_open;
        if (isopen == 1) {//开
            ivOrderOpen.setImageResource(R.drawable.licence_open);
            orderOpen = true;
            tvOrderHide.setVisibility(View.GONE);
            llOrderAli.setVisibility(View.VISIBLE);
            llOrderWeixin.setVisibility(View.VISIBLE);
            llOrderJingdong.setVisibility(View.VISIBLE);
            llOrderYinlian.setVisibility(View.VISIBLE);
        } else if (isopen == 2) {//关
            ivOrderOpen.setImageResource(R.drawable.licence_close);
            orderOpen = false;
            tvOrderHide.setVisibility(View.VISIBLE);
            llOrderAli.setVisibility(View.GONE);
            llOrderWeixin.setVisibility(View.GONE);
            llOrderJingdong.setVisibility(View.GONE);
            llOrderYinlian.setVisibility(View.GONE);
        }
    }

    @Override
    public void onModifyIsopenSuccess() {
        // Flips the flag that was current before the request. It does not use a value from the
        // response, so it assumes the server took the requested state.
        if (orderOpen) {
            ivOrderOpen.setImageResource(R.drawable.licence_close);
            tvOrderHide.setVisibility(View.VISIBLE);
            llOrderAli.setVisibility(View.GONE);
            llOrderWeixin.setVisibility(View.GONE);
            llOrderJingdong.setVisibility(View.GONE);
            llOrderYinlian.setVisibility(View.GONE);
            orderOpen = false;
        } else {
            ivOrderOpen.setImageResource(R.drawable.licence_open);
            tvOrderHide.setVisibility(View.GONE);
            llOrderAli.setVisibility(View.VISIBLE);
            llOrderWeixin.setVisibility(View.VISIBLE);
            llOrderJingdong.setVisibility(View.VISIBLE);
            llOrderYinlian.setVisibility(View.VISIBLE);
            orderOpen = true;
        }
        // The dialog text is fixed, not taken from the server.
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, "修改成功", getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onModifyOrderSuccess() {
        // A reload rebuilds all four adapters from the server's order, so the moved row shows in
        // its new place and any selection set through setPositions is lost.
        mPresenter.requestOrderList();
    }
}
