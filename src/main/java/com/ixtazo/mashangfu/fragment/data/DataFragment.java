/*
 * Shows transaction amounts and counts for all stores or for one store: totals for today, this
 * month and last month with refunds, plus seven-day line charts of amount and of count. Start-up,
 * refresh, re-showing the fragment and the store pop-up all call the presenter's requestDatas,
 * with an empty id standing for all stores. The presenter answers through onDatasSuccess or
 * onDatasError. onDatasSuccess fills the text views and refills the shared xMonth, money and count
 * buffers, then redraws the charts from them. Opening the title pop-up requests the branch list,
 * and onBranchSearchSuccess binds that list inside the pop-up.
 */
package com.ixtazo.mashangfu.fragment.data;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.hmy.popwindow.PopWindow;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activitydata.briefing.BriefingActivity;
import com.ixtazo.mashangfu.activityhome.account.BalanceAccountActivity;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.base.BaseFragment;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.fragment.data.adapter.DataStoreAdapter;
import com.ixtazo.mashangfu.fragment.data.bean.DatasBean;
import com.ixtazo.mashangfu.utils.NetStateUtils;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.view.MyMarkerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DataFragment extends BaseFragment<DataContract.IPresenter> implements DataContract.IView {
    //线性图标
    @BindView(R.id.data_chart)
    LineChart dataChart;
    @BindView(R.id.data_chart2)
    LineChart dataChart2;
    @BindView(R.id.tv_data_title)
    TextView tvDataTitle;
    @BindView(R.id.iv_data_title)
    ImageView ivDataTitle;
    @BindView(R.id.tv_ben_tui_money)
    TextView tvBenTuiMoney;
    @BindView(R.id.tv_ben_money)
    TextView tvBenMoney;
    @BindView(R.id.tv_ben_tui_bishu)
    TextView tvBenTuiBishu;
    @BindView(R.id.tv_ben_bishu)
    TextView tvBenBishu;
    @BindView(R.id.tv_data_tui_money)
    TextView tvDataTuiMoney;
    @BindView(R.id.tv_data_whole)
    TextView tvDataWhole;
    @BindView(R.id.tv_data_tui_bishu)
    TextView tvDataTuiBishu;
    @BindView(R.id.tv_data_bishu)
    TextView tvDataBishu;
    @BindView(R.id.tv_shang_tui_money)
    TextView tvShangTuiMoney;
    @BindView(R.id.tv_shang_money)
    TextView tvShangMoney;
    @BindView(R.id.tv_shang_tui_bishu)
    TextView tvShangTuiBishu;
    @BindView(R.id.tv_shang_bishu)
    TextView tvShangBishu;
    @BindView(R.id.tv_data_tu_money)
    TextView tvDataTuMoney;
    @BindView(R.id.tv_data_tu_bishu)
    TextView tvDataTuBishu;
    @BindView(R.id.ll_money_hide)
    LinearLayout llMoneyHide;
    @BindView(R.id.ll_bishu_hide)
    LinearLayout llBishuHide;
    /**
     * Offline banner: it is shown when no network is available and hidden each time a data request
     * is sent.
     */
    @BindView(R.id.ll_home_netwoek)
    LinearLayout llHomeNetwoek;

    private TextView tv_data_hide;

    private PopWindow popWindow;       //门店选择弹窗
    /**
     * These pop-up views are looked up again on every title tap, so they stay null until the first
     * tap; onBranchSearchSuccess depends on data_listview having been set by then.
     */
    private LinearLayout ll_data_whole;
    private ImageView iv_data_whole;
    private ListView data_listview;

    /**
     * Ceiling of the amount chart's Y axis: the largest daily amount plus one, truncated to int,
     * so 123.4 gives 124.
     */
    private int moneyMax;

    /**
     * Ceiling of the count chart's Y axis, derived from count in the same way.
     */
    private int countMax;

    /**
     * Seven x-axis labels, filled by onDatasSuccess in reverse order of data_day and read by the
     * formatters of both charts.
     */
    protected String[] xMonth = new String[7];

    /**
     * Daily values in chart order, cleared and refilled on each successful load; index i becomes x
     * value i.
     */
    private List<Float> money = new ArrayList<>();
    private List<Float> count = new ArrayList<>();
    /**
     * Position of the selected store in the branch list, or -1 for all stores. It decides whether
     * iv_data_whole shows, and it is passed to DataStoreAdapter.
     */
    private int data_position = -1;

    @Override
    protected DataContract.IPresenter createPresenter(IBaseView view) {
        return new DataPresenter(this);
    }

    @Override
    public void initView() {
    }

    /**
     * With a network it hides the banner, resets the title and data_position to all stores, and
     * loads with an empty id. Without one it only shows the banner and sends no request.
     */
    @Override
    public void initData() {
        if (NetStateUtils.networkIsAvailable()) {
            llHomeNetwoek.setVisibility(View.GONE);
            mPresenter.requestDatas("");
            tvDataTitle.setText("全部门店");
            data_position = -1;
        } else {
            llHomeNetwoek.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On hide nothing happens. On show the initData reload runs again, so the store filter falls
     * back to all stores every time the fragment becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden == true) {
        } else {
            if (NetStateUtils.networkIsAvailable()) {
                llHomeNetwoek.setVisibility(View.GONE);
                mPresenter.requestDatas("");
                tvDataTitle.setText("全部门店");
                data_position = -1;
            } else {
                llHomeNetwoek.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_data;
    }

    /**
     * Only refresh, the title pop-up and its rows trigger loading; the other ids open activities
     * or switch between amount mode and count mode.
     */
    @OnClick({R.id.iv_home_refresh, R.id.ll_data_title, R.id.ll_data_duizhang, R.id.tv_data_tu_money, R.id.tv_data_tu_bishu, R.id.ll_data_jianbao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Refresh repeats the initData reload.
            case R.id.iv_home_refresh:
                if (NetStateUtils.networkIsAvailable()) {
                    llHomeNetwoek.setVisibility(View.GONE);
                    mPresenter.requestDatas("");
                    tvDataTitle.setText("全部门店");
                    data_position = -1;
                } else {
                    llHomeNetwoek.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_data_title:
                ivDataTitle.setImageResource(R.drawable.data_shang);
                // A fresh pop-up view is inflated on every tap and replaces the field references
                // from the previous one.
                View customView = View.inflate(mContext, R.layout.data_title_store, null);
                ll_data_whole = (LinearLayout) customView.findViewById(R.id.ll_data_whole);
                iv_data_whole = (ImageView) customView.findViewById(R.id.iv_data_whole);
                data_listview = (ListView) customView.findViewById(R.id.data_listview);
                tv_data_hide = (TextView) customView.findViewById(R.id.tv_data_hide);
                popWindow = new PopWindow.Builder(getActivity())
                        .setStyle(PopWindow.PopWindowStyle.PopDown)
                        .setView(customView)
                        .show(view);
                // iv_data_whole is visible only while no single store is selected.
                if (data_position == -1) {
                    iv_data_whole.setVisibility(View.VISIBLE);
                } else {
                    iv_data_whole.setVisibility(View.GONE);
                }
                // The branch request goes out after data_listview is assigned, because
                // onBranchSearchSuccess sets that list's adapter.
                mPresenter.requestBankBranch();
                popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                    @Override
                    public void myOnClickDissmiss() {
                        //弹窗关闭后恢复小箭头
                        ivDataTitle.setImageResource(R.drawable.data_xia);
                    }
                });
                //隐藏
                tv_data_hide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWindow.dismiss();
                    }
                });
                // The all-stores row resets data_position to -1 and reloads with an empty id.
                ll_data_whole.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvDataTitle.setText("全部门店");
                        data_position = -1;
                        mPresenter.requestDatas("");
                        popWindow.dismiss();
                    }
                });
                break;
            case R.id.ll_data_duizhang:
                startActivity(new Intent(mContext, BalanceAccountActivity.class));
                break;
            // The two toggle buttons are always set together, and selected means count mode.
            // Tapping amount does something only in count mode: it clears both, shows the amount
            // panel and redraws the amount chart.
            case R.id.tv_data_tu_money:
                if (tvDataTuMoney.isSelected() == true) {
                    tvDataTuBishu.setSelected(false);
                    tvDataTuMoney.setSelected(false);
                    llMoneyHide.setVisibility(View.VISIBLE);
                    llBishuHide.setVisibility(View.GONE);
                    dataChart1();
                }

                break;
            case R.id.tv_data_tu_bishu:
                // Tapping count does something only in amount mode: it selects both buttons, shows
                // the count panel and draws the count chart from the current buffer.
                if (tvDataTuBishu.isSelected() == true) {

                } else {
                    tvDataTuBishu.setSelected(true);
                    tvDataTuMoney.setSelected(true);
                    llMoneyHide.setVisibility(View.GONE);
                    llBishuHide.setVisibility(View.VISIBLE);
                    dataChart2();
                }

                break;
            case R.id.ll_data_jianbao:
                startActivity(new Intent(mContext, BriefingActivity.class));
                break;
        }
    }

    @Override
    public void onDatasError(String msg) {
        // Only a prompt is shown; the figures already on screen stay as they were.
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(getActivity(), msg, getString(R.string.app_prompt_dialog_1));
    }

    /**
     * Fills the pop-up list with the branches. A tapped row stores its position, puts the store's
     * short name in the title, reloads with its store_id and closes the pop-up.
     */
    @Override
    public void onBranchSearchSuccess(final List<StoreManageBean.DataBean> result) {
        final DataStoreAdapter adapter = new DataStoreAdapter(mContext, result, data_position);
        data_listview.setAdapter(adapter);
        data_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                final StoreManageBean.DataBean bean = result.get(position);
                data_position = position;
                tvDataTitle.setText(bean.store_short_name);
                mPresenter.requestDatas(bean.store_id);
                popWindow.dismiss();
            }
        });
    }


    /**
     * Requires at least seven data_day entries whose day_amount and day_count parse as numbers.
     * Fewer entries throw IndexOutOfBoundsException below, and non-numeric text makes
     * Float.parseFloat throw NumberFormatException.
     */
    @Override
    public void onDatasSuccess(DatasBean.DataBean result) {
        tvDataWhole.setText(result.day_amount);//今日(元)
        tvDataBishu.setText(result.day_count);//今日(笔)
        tvDataTuiMoney.setText(result.refund_day_amount);//今日退款
        tvDataTuiBishu.setText(result.refund_day_count);//今日退款

        tvBenMoney.setText(result.month_amount);//本月
        tvBenBishu.setText(result.month_count);//本月
        tvBenTuiMoney.setText(result.refund_month_amount);//本月退款
        tvBenTuiBishu.setText(result.refund_month_count);//本月退款

        tvShangMoney.setText(result.old_month_amount);//上月
        tvShangBishu.setText(result.old_month_count);//上月
        tvShangTuiMoney.setText(result.refund_old_month_amount);//上月退款
        tvShangTuiBishu.setText(result.refund_old_month_count);//上月退款

        List<DatasBean.DataBean.DataDayBean> data_day = result.data_day;
        // Labels are written back to front: the seventh data_day entry becomes x value 0 and the
        // first becomes x value 6.
        xMonth[0] = data_day.get(6).date;
        xMonth[1] = data_day.get(5).date;
        xMonth[2] = data_day.get(4).date;
        xMonth[3] = data_day.get(3).date;
        xMonth[4] = data_day.get(2).date;
        xMonth[5] = data_day.get(1).date;
        xMonth[6] = data_day.get(0).date;
        money.clear();
        count.clear();
        // The buffers also take data_day back to front, so with exactly seven entries money[i] and
        // count[i] match xMonth[i].
        for (int i = 0; i < data_day.size(); i++) {
            money.add(setFloat(data_day.get(data_day.size() - i - 1).day_amount));
            count.add(setFloat(data_day.get(data_day.size() - i - 1).day_count));
        }
        // Collections.max needs a non-empty list. Adding one before the cast keeps the top point
        // below the ceiling, so 123.0 gives 124 and 0 gives 1.
        moneyMax = (int) (Collections.max(money) + 1);
        countMax = (int) (Collections.max(count) + 1);

        // The amount chart is always redrawn. The count chart is redrawn only in count mode;
        // otherwise switching to count mode rebuilds it from the new buffer.
        dataChart1();
        if (tvDataTuBishu.isSelected()) {
            dataChart2();
        }

    }

    /**
     * Text that is not a number throws NumberFormatException, which propagates out of
     * onDatasSuccess.
     */
    private float setFloat(String s) {
        float value = Float.parseFloat(s);
        return value;
    }


    /**
     * Reconfigures the amount chart in full on every call and then loads money through setData.
     * moneyMax must already be computed, since it fixes the axis top.
     */
    private void dataChart1() {
        //配置折线图始
        dataChart.getDescription().setEnabled(false);
        //如果禁用,触摸决不会发生
        dataChart.setTouchEnabled(true);
        //允许拖动
        dataChart.setDragEnabled(true);
        //X轴缩放
        dataChart.setScaleEnabled(true);
        dataChart.setPinchZoom(true);
        // A new marker view is created and attached on every redraw.
        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);
        mv.setChartView(dataChart); // For bounds control
        dataChart.setMarker(mv); // Set the marker to the dataChart
        dataChart.animateY(3000, Easing.EasingOption.EaseInCubic);
        //获取底部标示
        XAxis xAxis = dataChart.getXAxis();

        //表格内虚线
        xAxis.enableGridDashedLine(10f, 10f, 0f);


        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //字体
        xAxis.setTextSize(12f);
        // The X axis starts at 0 with a step of 1, so each label falls on one whole-number index
        // of money.
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The cast binds before the modulo, so values 0 to 6 index xMonth directly and
                // larger values wrap; 8.0 gives xMonth[1].
                return xMonth[(int) value % xMonth.length];
            }
        });
        YAxis leftAxis = dataChart.getAxisLeft();
        leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
        // The range is fixed at 0 to moneyMax. With setLabelCount(5, true) the labels are evenly
        // spaced, so moneyMax 124 gives 0, 31, 62, 93, 124.
        leftAxis.setAxisMaximum(moneyMax);
        leftAxis.setAxisMinimum(0f);
        //Y字体
        leftAxis.setTextSize(12f);
        leftAxis.setTextColor(getResources().getColor(R.color.fff));
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setDrawLimitLinesBehindData(true);
        //关闭右y轴
        dataChart.getAxisRight().setEnabled(false);
        //设置Y轴显示条数
        leftAxis.setLabelCount(5, true);
        //添加数据
        setData();

        dataChart.animateX(2500);

        //下部分形状
        Legend legend = dataChart.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
    }

    /**
     * Turns money into entries (x is the index, y is the amount). If the chart already has a data
     * set, it swaps in the new values. On the first call it builds one and styles it, and that is
     * the only place the styling is applied.
     */
    private void setData() {
        ArrayList<Entry> values = new ArrayList<>();
        values.clear();
        //定义数据
        for (int i = 0; i < money.size(); i++) {

            float val = (float) money.get(i);
            values.add(new Entry(i, val, null));
        }
        LineDataSet set1;
        //判断是不是第一次加载进来的
        if (dataChart.getData() != null &&
                ((LineData) dataChart.getData()).getDataSetCount() > 0) {
            set1 = (LineDataSet) ((LineData) dataChart.getData()).getDataSetByIndex(0);
            // Both notify calls must follow setValues so that the data set and the chart recompute
            // cached min, max and entry counts before the next draw.
            set1.setValues(values);
            ((LineData) dataChart.getData()).notifyDataChanged();
            dataChart.notifyDataSetChanged();
        } else {
            set1 = new LineDataSet(values, "");


            set1.setDrawIcons(false);

            //设置绘制虚线
            set1.enableDashedLine(0f, 0f, 0f);
            //高亮线
            set1.enableDashedHighlightLine(10f, 5f, 0f);
            //线颜色
            set1.setColor(getResources().getColor(R.color.real_agree));
            //圆圈
            set1.setCircleColor(getResources().getColor(R.color.real_agree));
            //线宽
            set1.setLineWidth(3f);
            //大小
            set1.setCircleRadius(3f);
            //设置绘制圆形孔
            set1.setDrawCircleHole(true);
            // Points are drawn as circles with holes on straight segments, with no value text.
            set1.setDrawValues(false);

            set1.setDrawCircles(true);
            set1.setDrawFilled(false);

            set1.setMode(LineDataSet.Mode.LINEAR);

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            LineData data = new LineData(dataSets);

            dataChart.setData(data);

        }
    }

    /**
     * Same setup as dataChart1, applied to dataChart2 with countMax as the ceiling and count
     * loaded through setData2; change the two together.
     */
    private void dataChart2() {
        //配置折线图始
        dataChart2.getDescription().setEnabled(false);
        //如果禁用,触摸决不会发生
        dataChart2.setTouchEnabled(true);
        //允许拖动
        dataChart2.setDragEnabled(true);
        //X轴缩放
        dataChart2.setScaleEnabled(true);
        dataChart2.setPinchZoom(true);

        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);
        mv.setChartView(dataChart2); // For bounds control
        dataChart2.setMarker(mv); // Set the marker to the dataChart
        dataChart2.animateY(3000, Easing.EasingOption.EaseInCubic);
        //获取底部标示
        XAxis xAxis = dataChart2.getXAxis();


        //表格内虚线
        xAxis.enableGridDashedLine(10f, 10f, 0f);


        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //字体
        xAxis.setTextSize(12f);
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return xMonth[(int) value % xMonth.length];
            }
        });
        YAxis leftAxis = dataChart2.getAxisLeft();
        leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
        // Before any successful load countMax is still 0 and count is empty, so the axis spans 0
        // to 0.
        leftAxis.setAxisMaximum(countMax);
        leftAxis.setAxisMinimum(0f);

        //Y字体
        leftAxis.setTextSize(12f);
        leftAxis.setTextColor(getResources().getColor(R.color.fff));
        leftAxis.enableGridDashedLine(10f, 10f, 0f);

        leftAxis.setDrawZeroLine(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setDrawLimitLinesBehindData(true);
        //关闭右y轴
        dataChart2.getAxisRight().setEnabled(false);
        //设置Y轴显示条数
        leftAxis.setLabelCount(5, true);

        //添加数据
        setData2();

        dataChart2.animateX(2500);

        //下部分形状
        Legend legend = dataChart2.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
    }

    /**
     * Mirror of setData for count on dataChart2: the first call creates and styles the data set,
     * and later calls swap in new entries.
     */
    private void setData2() {


        ArrayList<Entry> values = new ArrayList<>();
        values.clear();
        //定义数据
        for (int i = 0; i < count.size(); i++) {

            float val = (float) count.get(i);
            values.add(new Entry(i, val, null));
        }

        LineDataSet set1;
        //判断是不是第一次加载进来的
        if (dataChart2.getData() != null &&
                ((LineData) dataChart2.getData()).getDataSetCount() > 0) {
            set1 = (LineDataSet) ((LineData) dataChart2.getData()).getDataSetByIndex(0);
            // As in setData, both notify calls refresh the cached bounds after the values change.
            set1.setValues(values);
            ((LineData) dataChart2.getData()).notifyDataChanged();
            dataChart2.notifyDataSetChanged();
        } else {
            set1 = new LineDataSet(values, "");


            set1.setDrawIcons(false);

            //设置绘制虚线
            set1.enableDashedLine(0f, 0f, 0f);
            //高亮线
            set1.enableDashedHighlightLine(10f, 5f, 0f);
            //线颜色
            set1.setColor(getResources().getColor(R.color.real_agree));
            //圆圈
            set1.setCircleColor(getResources().getColor(R.color.real_agree));
            //线宽
            set1.setLineWidth(3f);
            //大小
            set1.setCircleRadius(3f);
            //设置绘制圆形孔
            set1.setDrawCircleHole(true);
            set1.setDrawValues(false);

            set1.setDrawCircles(true);
            set1.setDrawFilled(false);

            set1.setMode(LineDataSet.Mode.LINEAR);

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            LineData data = new LineData(dataSets);

            dataChart2.setData(data);

        }
    }
}
