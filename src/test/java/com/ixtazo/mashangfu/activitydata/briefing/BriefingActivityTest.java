/*
 * Tests of the business briefing screen against the API stub. setUp answers order_count with the
 * same figures for the overall total and every channel, opens the screen and waits for the first
 * result. The tests then check the figures shown and the fields sent for today, a custom period,
 * printing, and a picked store and staff member.
 */
package com.ixtazo.mashangfu.activitydata.briefing;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 营业简报：今日各渠道的数字、自定义时段、打印 */
@RunWith(RobolectricTestRunner.class)
public class BriefingActivityTest {

    private ApiStub api;
    private Activity screen;

    @Before
    public void setUp() {
        api = TestApi.stub();
        MyApplication.sp.edit().putString("login_token", "t-1001").putString("login_store_id", "1001")
                .putString("login_store_type", "0").commit();
        // Answered before the activity is built, since the wait below needs the query sent during
        // startup to succeed.
        api.answer("api/merchant/order_count", "{\"status\":1,\"message\":\"ok\",\"data\":" + figures() + "}");
        screen = Robolectric.buildActivity(BriefingActivity.class).setup().get();
        // The net received figure, 138.50, appearing marks the first answer as rendered.
        TestApi.idleUntil(() -> "138.50".equals(text(R.id.tv_brief_shishou)));
    }

    /** 每个渠道：交易 158.50 元 5 笔，退款 20.00 元 1 笔 */
    private static String figures() {
        StringBuilder json = new StringBuilder("{\"print_id\":\"p-77\"");
        // The empty prefix gives the overall keys, such as total_count, and each other prefix
        // gives one channel's, such as alipay_total_count, all with the same values.
        for (String way : new String[]{"", "alipay_", "weixin_", "unqr_", "hbfq_", "jd_", "un_"}) {
            json.append(",\"").append(way).append("total_count\":\"5\",\"").append(way).append("total_amount\":\"158.50\"")
                    .append(",\"").append(way).append("refund_count\":\"1\",\"").append(way).append("refund_amount\":\"20.00\"")
                    .append(",\"").append(way).append("get_amount\":\"138.50\",\"").append(way).append("receipt_amount\":\"137.67\"")
                    .append(",\"").append(way).append("fee_amount\":\"0.83\"");
        }
        return json.append("}").toString();
    }

    @Test
    public void showsTodaysBriefingByChannel() {
        List<String> today = ObtainTime.monthDay();
        assertEquals(today.get(0) + "月" + today.get(1) + "日", text(R.id.tv_brief_time));
        // Amount and count are joined with a slash: 158.50 and 5 show as 158.50/5.
        assertEquals("158.50/5", text(R.id.tv_brief_jiaojin));
        assertEquals("20.00/1", text(R.id.tv_brief_tuijin));
        // 4 equals the stub's 5 trades less its 1 refund.
        assertEquals("4", text(R.id.tv_ali_shibi));
        assertEquals("137.67", text(R.id.tv_weixin_jinge));
        assertEquals("0.83", text(R.id.tv_huabei_shouxu));
        ApiStub.Request sent = api.lastRequest("api/merchant/order_count");
        assertEquals("1", sent.fields.get("time_type"));
        // time_type 1 sends today as the month and day strings joined without a separator, the
        // same value for start and end.
        assertEquals(today.get(0) + today.get(1), sent.fields.get("time_start"));
        assertEquals(today.get(0) + today.get(1), sent.fields.get("time_end"));
    }

    @Test
    public void customPeriodAsksFromMidnightUntilNow() {
        TestApi.click(screen, R.id.tv_brief_zidingyi);
        // Two calls: the one from setUp and the one the custom button triggers.
        TestApi.idleUntil(() -> api.count("api/merchant/order_count") == 2);

        ApiStub.Request sent = api.lastRequest("api/merchant/order_count");
        assertEquals("2", sent.fields.get("time_type"));
        // The custom period starts at today's midnight; the end only has to share the date prefix
        // because it carries the current time.
        assertEquals(ObtainTime.endTime() + " 00:00:00", sent.fields.get("time_start"));
        assertTrue(sent.fields.get("time_end").startsWith(ObtainTime.endTime()));
    }

    @Test
    public void printSendsThePrintIdAfterConfirming() {
        // Answered before the click so the print request gets this message back.
        api.answer("api/merchant/order_count_print", "{\"status\":1,\"message\":\"已发送到打印机\",\"data\":\"\"}");

        TestApi.click(screen, R.id.rt_brief_print);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialog_alert_right).performClick();
        TestApi.idleUntil(() -> api.count("api/merchant/order_count_print") == 1);
        // Waits until the result dialog has replaced the confirm dialog before reading it.
        TestApi.idleUntil(() -> ShadowDialog.getLatestDialog() != confirm);

        ApiStub.Request sent = api.lastRequest("api/merchant/order_count_print");
        // print_id is the p-77 from the briefing answer's data.
        assertEquals("p-77", sent.fields.get("print_id"));
        assertEquals("app", sent.fields.get("device_type"));
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_alert_content);
        assertEquals("已发送到打印机", message.getText().toString());
    }

    @Test
    public void aPickedStaffMembersFiguresAreAskedFor() {
        api.answer("api/merchant/store_lists", "{\"status\":1,\"data\":[{\"store_id\":\"1001\",\"store_short_name\":\"咖啡一店\"},"
                + "{\"store_id\":\"1002\",\"store_short_name\":\"咖啡二店\"}]}");
        api.answer("api/merchant/merchant_lists", "{\"status\":1,\"data\":[{\"merchant_id\":63,\"name\":\"小赵\"}]}");

        TestApi.click(screen, R.id.ll_brief_store);
        TestApi.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog stores = ShadowDialog.getLatestDialog();
        ListView list = stores.findViewById(R.id.code_listview);
        // Row 1 is the second store, id 1002.
        list.getChildAt(1).findViewById(R.id.ll_code_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestApi.pickFirstStaff(list.getChildAt(1));
        stores.findViewById(R.id.tv_code_queding).performClick();
        // Confirming triggers a second order_count for the chosen store and staff member.
        TestApi.idleUntil(() -> api.count("api/merchant/order_count") == 2);

        // The label joins the store's short name and the staff name with a hyphen.
        assertEquals("咖啡二店-小赵", text(R.id.tv_brief_store));
        ApiStub.Request sent = api.lastRequest("api/merchant/order_count");
        assertEquals("1002", sent.fields.get("store_id"));
        assertEquals("63", sent.fields.get("merchant_id"));
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
