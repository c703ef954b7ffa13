/*
 * Tests of the reconciliation screen against the API stub. setUp answers order_count and opens the
 * screen. The tests check today's figures, that the staff filter asks for a store first, that the
 * order count opens the main screen's transactions, and that changing store drops a staff member
 * picked earlier.
 */
package com.ixtazo.mashangfu.activityhome.account;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.ixtazo.mashangfu.MainActivity;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.TestApi;
import com.ixtazo.mashangfu.stub.ApiStub;
import com.ixtazo.mashangfu.utils.ObtainTime;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** 对账：今日的实收、净额、笔数；先选门店才能选员工；订单笔数回到流水 */
@RunWith(RobolectricTestRunner.class)
public class BalanceAccountActivityTest {

    private ApiStub api;
    private Activity screen;

    @Before
    public void setUp() {
        api = TestApi.stub();
        MyApplication.sp.edit().putString("login_token", "t-1001").putString("login_store_id", "1001")
                .putString("login_store_type", "0").commit();
        // Answered before the activity is built, so the query it sends on start gets these
        // figures.
        api.answer("api/merchant/order_count", "{\"status\":1,\"message\":\"ok\",\"data\":{\"get_amount\":\"138.50\","
                + "\"total_amount\":\"158.50\",\"mdiscount_amount\":\"0.00\",\"refund_amount\":\"20.00\",\"total_count\":\"2\","
                + "\"refund_count\":\"1\",\"receipt_amount\":\"137.67\",\"fee_amount\":\"0.83\"}}");
        screen = Robolectric.buildActivity(BalanceAccountActivity.class).setup().get();
    }

    @Test
    public void showsTodaysReconciliation() {
        TestApi.idleUntil(() -> "138.50".equals(text(R.id.tv_acc_shi_money)));

        // Most figures carry a unit suffix, 元 or 笔, while the received and net amounts are shown
        // bare.
        assertEquals("158.50元", text(R.id.tv_acc_jiaoyi));
        assertEquals("20.00元", text(R.id.tv_acc_tui));
        assertEquals("2笔", text(R.id.tv_acc_dingdan));
        assertEquals("1笔", text(R.id.tv_acc_tuikuan));
        assertEquals("137.67", text(R.id.tv_acc_jing_money));
        assertEquals("0.83元", text(R.id.tv_acc_service));
        ApiStub.Request sent = api.lastRequest("api/merchant/order_count");
        assertEquals("t-1001", sent.fields.get("token"));
        // The default period starts at today's midnight.
        assertEquals(ObtainTime.endTime() + " 00:00:00", sent.fields.get("time_start"));
        // With no store picked, no store_id key is sent at all, not even an empty one.
        assertFalse(sent.fields.containsKey("store_id"));
    }

    @Test
    public void staffFilterOfAChainNeedsAStoreFirst() {
        // Waits for the startup query so it is settled before the click.
        TestApi.idleUntil(() -> api.count("api/merchant/order_count") == 1);

        TestApi.click(screen, R.id.ll_acc_staff);

        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_alert_content);
        assertEquals("请先选择门店", message.getText().toString());
        // The staff list is never requested while no store is chosen.
        assertEquals(0, api.count("api/merchant/merchant_lists"));
    }

    @Test
    public void orderCountOpensTheTransactionsTab() {
        TestApi.idleUntil(() -> api.count("api/merchant/order_count") == 1);

        TestApi.click(screen, R.id.ll_acc_dingdan);

        // TestApi.next rebuilds MainActivity from the started intent, and its transactions page
        // then queries api/merchant/order once.
        Activity main = TestApi.next(screen);
        assertEquals(MainActivity.class, main.getClass());
        TestApi.idleUntil(() -> api.count("api/merchant/order") == 1);
    }

    @Test
    public void anotherStoreDropsTheStaffPickedForTheFirst() {
        api.answer("api/merchant/store_lists", "{\"status\":1,\"message\":\"ok\",\"data\":["
                + "{\"store_id\":\"1001\",\"store_short_name\":\"总店\"},{\"store_id\":\"1002\",\"store_short_name\":\"东门店\"}]}");
        api.answer("api/merchant/merchant_lists", "{\"status\":1,\"message\":\"ok\",\"data\":[{\"name\":\"张三\",\"merchant_id\":7}]}");
        TestApi.idleUntil(() -> api.count("api/merchant/order_count") == 1);

        // 选总店、再选员工张三、再改选东门店
        pick(R.id.ll_acc_store, 0);
        // Row 1 of the staff list gives merchant_id 7, the stub's only staff member.
        pick(R.id.ll_acc_staff, 1);
        assertEquals("7", api.lastRequest("api/merchant/order_count").fields.get("merchant_id"));
        pick(R.id.ll_acc_store, 1);

        ApiStub.Request sent = api.lastRequest("api/merchant/order_count");
        assertEquals("1002", sent.fields.get("store_id"));
        // The new store's query must not carry merchant_id, and the label resets to all staff;
        // sent.toString() is shown if this fails.
        assertFalse(sent.toString(), sent.fields.containsKey("merchant_id"));
        assertEquals("全部员工", text(R.id.tv_acc_staff));
    }

    /** 点开筛选框，等列表列出后点第 row 行，等对账重新查询 */
    private void pick(int filter, int row) {
        // Counted before the click so the wait below needs exactly one more query.
        int queries = api.count("api/merchant/order_count");
        TestApi.click(screen, filter);
        // The filter list lives in the most recent PopupWindow, not in the activity's own views.
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.store_listview);
        // The list has no adapter until its answer arrives.
        TestApi.idleUntil(() -> list.getAdapter() != null);
        TestApi.clickItem(list, row);
        TestApi.idleUntil(() -> api.count("api/merchant/order_count") == queries + 1);
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
