/*
 * Checks that the deposit bill, opened from AuthorizeActivity through tv_authorize_data, lists the
 * rows returned by pay_order_list and opens AuthorizeDetailActivity for a tapped row. Before the
 * test, setUp takes a fresh ApiStub from TestApi and writes a login token and store id into
 * MyApplication.sp. The test registers a two-row reply, clicks through to the bill and waits for
 * the adapter before it asserts.
 */
package com.ixtazo.mashangfu.activityhome.authorize.bill;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.TestApi;
import com.ixtazo.mashangfu.activityhome.authorize.AuthorizeActivity;
import com.ixtazo.mashangfu.activityhome.authorize.detail.AuthorizeDetailActivity;
import com.ixtazo.mashangfu.stub.ApiStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // 两行账单都在屏幕上
public class AuthorizeBillActivityTest {

    private ApiStub api;

    @Before
    public void setUp() {
        api = TestApi.stub();
        MyApplication.sp.edit()
                .putString("login_token", "stub-token-1001")
                .putString("login_store_id", "1001")
                .commit();
    }

    @Test
    public void billListsTheDepositsAndOpensOne() {
        // The reply has two rows; the second (dep002, 500.00, shown as finished) is the one
        // clicked later, so its trade number is what the detail intent must carry.
        api.answer("api/deposit/pay_order_list", "{\"status\":1,\"message\":\"ok\",\"p\":1,\"l\":15,\"t\":2,\"data\":["
                + "{\"out_trade_no\":\"dep001\",\"store_name\":\"码上付测试店\",\"ways_source\":\"alipay\",\"ways_source_desc\":\"支付宝\",\"amount\":\"200.00\","
                + "\"deposit_status\":1,\"deposit_status_desc\":\"授权成功\",\"pay_status\":2,\"deposit_time\":\"2018-06-01 10:00:00\"},"
                + "{\"out_trade_no\":\"dep002\",\"store_name\":\"码上付测试店\",\"ways_source\":\"weixin\",\"ways_source_desc\":\"微信\",\"amount\":\"500.00\","
                + "\"deposit_status\":1,\"deposit_status_desc\":\"已完结\",\"pay_status\":1,\"deposit_time\":\"2018-06-01 11:00:00\"}]}");
        Activity authorize = Robolectric.buildActivity(AuthorizeActivity.class).setup().get();

        TestApi.click(authorize, R.id.tv_authorize_data);
        Activity bill = TestApi.next(authorize);
        ListView list = bill.findViewById(R.id.flow_listview);
        // The list fills asynchronously, so the assertions wait until the adapter holds both rows.
        TestApi.idleUntil(() -> list.getAdapter().getCount() == 2);

        // The first load asks for page "1".
        assertEquals("1", api.lastRequest("api/deposit/pay_order_list").fields.get("p"));
        // Amounts are shown with a ￥ prefix, so "200.00" from the reply appears as "￥200.00".
        assertTrue(TestApi.texts(bill).containsAll(Arrays.asList("￥200.00", "微信", "已完结")));
        // Position 1 is the second row, so the expected extra is dep002 and not dep001.
        shadowOf(list).performItemClick(1);
        Intent detail = shadowOf(bill).getNextStartedActivity();
        assertEquals(AuthorizeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("dep002", detail.getStringExtra("authorize_trado_no"));
    }
}
