/*
 * Checks the data tab of the main screen. Opening the tab calls order_data without a store id,
 * fills today's, this month's and last month's figures, and draws seven-point charts for money and
 * order counts. Picking a store from the title popup repeats the request with that store's id and
 * shows its short name as the title. A refused answer shows the server's message and is not
 * retried.
 */
package com.ixtazo.mashangfu.fragment.data;

import android.app.Activity;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.ixtazo.mashangfu.MainActivity;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.TestApi;
import com.ixtazo.mashangfu.activitydata.briefing.BriefingActivity;
import com.ixtazo.mashangfu.activityhome.account.BalanceAccountActivity;
import com.ixtazo.mashangfu.stub.ApiStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** 经营数据：今日/本月/上月数字、七日曲线、选门店、进入对账和简报 */
@RunWith(RobolectricTestRunner.class)
public class DataFragmentTest {

    private ApiStub api;
    private Activity main;

    @Before
    public void setUp() {
        api = TestApi.stub();
        // commit makes the token, store id and store type readable before the main screen is
        // built.
        MyApplication.sp.edit().putString("login_token", "t-1001").putString("login_store_id", "1001")
                .putString("login_store_type", "0").commit();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Today's total appearing is the sign that order_data has answered and been rendered.
     */
    private void openDataTab() {
        TestApi.click(main, R.id.ll_main_data);
        TestApi.idleUntil(() -> "158.50".equals(text(R.id.tv_data_whole)));
    }

    @Test
    public void dataTabShowsTheFiguresAndTheWeeksChart() {
        openDataTab();

        assertEquals("全部门店", text(R.id.tv_data_title));
        assertEquals("2", text(R.id.tv_data_bishu));
        assertEquals("4280.00", text(R.id.tv_ben_money));
        assertEquals("15300.00", text(R.id.tv_shang_money));
        assertEquals("45.00", text(R.id.tv_shang_tui_money));
        // With no store chosen, the request carries no store_id, which matches the all-stores
        // title.
        assertFalse(api.lastRequest("api/merchant/order_data").fields.containsKey("store_id"));
        // 曲线从最早的一天画到今天
        LineChart chart = main.findViewById(R.id.data_chart);
        LineDataSet money = (LineDataSet) chart.getData().getDataSetByIndex(0);
        // There is one point per day; index 0 holds 1000, and index 6 holds the same 158.5 shown
        // as today's total.
        assertEquals(7, money.getEntryCount());
        assertEquals(1000f, money.getEntryForIndex(0).getY(), 0.001);
        assertEquals(158.5f, money.getEntryForIndex(6).getY(), 0.001);
        assertEquals("05-26", chart.getXAxis().getValueFormatter().getFormattedValue(0, chart.getXAxis()));
        assertEquals("06-01", chart.getXAxis().getValueFormatter().getFormattedValue(6, chart.getXAxis()));

        // This switch shows the count chart, whose first point is 9.
        TestApi.click(main, R.id.tv_data_tu_bishu);
        LineChart counts = main.findViewById(R.id.data_chart2);
        assertEquals(9f, ((LineDataSet) counts.getData().getDataSetByIndex(0)).getEntryForIndex(0).getY(), 0.001);
    }

    @Test
    public void choosingAStoreAsksForThatStoresFigures() {
        // Two stores are listed, so clicking position 1 chooses the second, 1002.
        api.answer("api/merchant/store_lists", "{\"status\":1,\"message\":\"ok\",\"data\":["
                + "{\"store_id\":\"1001\",\"store_short_name\":\"总店\"},{\"store_id\":\"1002\",\"store_short_name\":\"东门店\"}]}");
        openDataTab();

        TestApi.click(main, R.id.ll_data_title);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView stores = pop.getContentView().findViewById(R.id.data_listview);
        TestApi.idleUntil(() -> stores.getAdapter() != null);
        stores.performItemClick(null, 1, 1);
        // The choice sends a second order_data request.
        TestApi.idleUntil(() -> api.count("api/merchant/order_data") == 2);

        assertEquals("东门店", text(R.id.tv_data_title));
        assertEquals("1002", api.lastRequest("api/merchant/order_data").fields.get("store_id"));
        // The store list for the popup is requested with l set to 200.
        assertEquals("200", api.lastRequest("api/merchant/store_lists").fields.get("l"));
    }

    @Test
    public void refusedFiguresShowTheServersMessage() {
        // With a refusal, exactly one request is made and its message becomes the alert text.
        api.answer("api/merchant/order_data", "{\"status\":2,\"message\":\"门店未认证\"}");
        TestApi.click(main, R.id.ll_main_data);
        TestApi.idleUntil(() -> TestApi.alert() != null);

        assertEquals(1, api.count("api/merchant/order_data"));
        assertEquals("门店未认证", TestApi.alert());
    }

    @Test
    public void reconciliationAndBriefingOpenFromTheDataTab() {
        openDataTab();

        TestApi.click(main, R.id.ll_data_duizhang);
        // getNextStartedActivity consumes each intent, so each click is checked against its own
        // start.
        assertEquals(BalanceAccountActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        TestApi.click(main, R.id.ll_data_jianbao);
        assertEquals(BriefingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Reads text from the main activity's view tree, which includes the fragment's views.
     */
    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
