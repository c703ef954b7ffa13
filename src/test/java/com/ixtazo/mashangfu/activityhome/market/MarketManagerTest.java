/*
 * Drives the marketing-rule screens against canned server answers. The list loads one recharge
 * rule, and a tap fetches that rule's detail and opens the detail screen. Deleting from the detail
 * screen sends the delete call, and the screen then finishes. The detail's result is handed back
 * to the list by hand, and the list must then ask for its rules a second time.
 */
package com.ixtazo.mashangfu.activityhome.market;

import android.app.Activity;
import android.widget.ListView;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.TestApi;
import com.ixtazo.mashangfu.activityhome.market.recharge.detail.RechargeDetailActivity;
import com.ixtazo.mashangfu.stub.ApiStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MarketManagerTest {

    private ApiStub api;

    @Before
    public void setUp() {
        api = TestApi.stub();
        // Screens read the login token from shared preferences, so it is written synchronously
        // before any activity is built.
        MyApplication.sp.edit().putString("login_token", "tk").commit();
    }

    @Test
    public void rechargeRuleOpensItsDetailAndCanBeDeleted() {
        api.answer("api/member/yx_lists", "{\"status\":1,\"message\":\"ok\",\"data\":[{\"yx_id\":\"y5\",\"yx_type\":\"1\",\"yx_name\":\"充值送\","
                + "\"yx_desc\":\"充100送20\",\"created_at\":\"2018-06-01\"}]}");
        // cz_list is a JSON array carried as an escaped string inside the JSON, so the detail
        // screen must parse it a second time. Its two entries become the two lines checked below.
        api.answer("api/member/cz_info", "{\"status\":1,\"message\":\"ok\",\"MemberCzSet\":{\"yx_id\":\"y5\",\"yx_type\":\"1\",\"b_time\":\"2018-06-01\","
                + "\"e_time\":\"2018-06-30\",\"cz_list\":\"[{\\\"cz\\\":\\\"100\\\",\\\"cz_s\\\":\\\"20\\\"},{\\\"cz\\\":\\\"200\\\",\\\"cz_s\\\":\\\"50\\\"}]\","
                + "\"store_info\":[{\"store_name\":\"总店\"},{\"store_name\":\"分店\"}]}}");
        api.answer("api/member/yx_del", "{\"status\":1,\"message\":\"删除成功\"}");

        Activity market = Robolectric.buildActivity(MarketManagerActivity.class).setup().get();
        ListView list = market.findViewById(R.id.lv_manage_market);
        TestApi.idleUntil(() -> list.getCount() == 1);
        String shown = String.join("|", TestApi.texts(market));
        assertTrue(shown, shown.contains("充值送") && shown.contains("充100送20"));

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // Both conditions are needed before the detail can be taken: the detail request must have
        // gone out, and the detail screen must have been started.
        TestApi.idleUntil(() -> api.count("api/member/cz_info") == 1 && shadowOf(market).peekNextStartedActivity() != null);
        assertEquals("y5", api.lastRequest("api/member/cz_info").fields.get("yx_id"));
        Activity detail = TestApi.next(market);
        assertTrue(detail instanceof RechargeDetailActivity);
        shown = String.join("|", TestApi.texts(detail));
        // Shows how fields are joined: b_time and e_time with " 至 ", store names with "、", and
        // each cz/cz_s pair as its own line. For example, cz 100 with cz_s 20 gives
        // "充值100元，赠送20元".
        assertTrue(shown, shown.contains("2018-06-01 至 2018-06-30") && shown.contains("总店、分店")
                && shown.contains("充值100元，赠送20元\n充值200元，赠送50元"));

        TestApi.click(detail, R.id.bt_recharge_detail_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_alert_right).performClick();
        TestApi.idleUntil(detail::isFinishing);
        ApiStub.Request sent = api.lastRequest("api/member/yx_del");
        assertEquals("1", sent.fields.get("yx_type"));
        assertEquals("y5", sent.fields.get("yx_id"));

        // Robolectric does not pass results between activities, so the detail's result code and
        // data are delivered to the list here. The reload shows up as a second yx_lists request.
        shadowOf(market).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        TestApi.idleUntil(() -> api.count("api/member/yx_lists") == 2);
    }
}
