/*
 * Walks through opening a payment channel: the channel list, the channel detail with its pay ways,
 * the settlement-mode form, and the open request it sends. The token and store id come from shared
 * preferences and travel as fields on the requests. Two shorter cases build one screen directly
 * from a hand-made channel bean. In the first, a refused detail hides the apply button; in the
 * second, the settlement form sends nothing without an SMS code.
 */
package com.ixtazo.mashangfu.activityme.channel;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.TestApi;
import com.ixtazo.mashangfu.activityme.channel.bean.ApplyChannelBean;
import com.ixtazo.mashangfu.activityme.channel.detail.ApplyDetailActivity;
import com.ixtazo.mashangfu.activityme.channel.mode.SettleModeActivity;
import com.ixtazo.mashangfu.stub.ApiStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApplyChannelActivityTest {

    private static final String CHANNELS = "{\"status\":1,\"message\":\"ok\",\"data\":[{\"company\":\"alipay\","
            + "\"company_desc\":\"支付宝\",\"ways_count\":2,\"status\":\"0\",\"status_desc\":\"未开通\"}]}";

    private ApiStub api;

    @Before
    public void setUp() {
        api = TestApi.stub();
        // apply() updates the in-memory values at once, so screens built right after already read
        // them.
        MyApplication.sp.edit().putString("login_token", "t-1").putString("login_store_id", "2002").apply();
        // Registered for every test, though only the first test shows the list.
        api.answer("api/merchant/store_all_pay_way_lists", CHANNELS);
    }

    @Test
    public void applyForAChannelWithItsSettlementMode() {
        api.answer("api/merchant/company_pay_ways_info", "{\"status\":1,\"message\":\"ok\",\"ways_status\":\"0\","
                + "\"ways_desc\":\"扫码收款\",\"data\":[{\"ways_type\":1000,\"ways_source\":\"alipay\","
                + "\"ways_desc\":\"支付宝扫码\",\"rate\":\"0.38%\",\"status\":0,\"status_desc\":\"未开通\"}]}");
        api.answer("api/merchant/settle_mode_type", "{\"status\":1,\"message\":\"ok\",\"data\":[{\"settle_mode_type\":\"01\","
                + "\"settle_mode_type_desc\":\"T+1结算\",\"url\":\"http://x/a\",\"agreement\":\"协议\"}]}");
        api.answer("api/merchant/open_pay_ways", "{\"status\":1,\"message\":\"ok\"}");

        Activity list = Robolectric.buildActivity(ApplyChannelActivity.class).setup().get();
        ListView channels = list.findViewById(R.id.apply_listview);
        TestApi.idleUntil(() -> channels.getAdapter() != null);
        // populateItems makes the ListView create its row views, so their texts can be read.
        // Without it the list has no children to search.
        shadowOf(channels).populateItems();
        assertTrue(TestApi.texts(list).contains("支付宝"));
        // Clicks position 0 without passing a row view, so the detail screen receives the first
        // channel.
        channels.performItemClick(null, 0, 0);

        Activity detail = TestApi.next(list);
        assertTrue(detail instanceof ApplyDetailActivity);
        ListView ways = detail.findViewById(R.id.lv_apply_detail);
        TestApi.idleUntil(() -> ways.getAdapter() != null);
        shadowOf(ways).populateItems();
        assertTrue(TestApi.texts(detail).containsAll(List.of("扫码收款", "支付宝扫码", "0.38%", "立即申请")));
        // The detail request takes company from the tapped channel and store_id from preferences.
        assertEquals("alipay", api.lastRequest("api/merchant/company_pay_ways_info").fields.get("company"));
        assertEquals("2002", api.lastRequest("api/merchant/company_pay_ways_info").fields.get("store_id"));

        TestApi.click(detail, R.id.bt_apply_shenqing);
        Activity mode = TestApi.next(detail);
        assertTrue(mode instanceof SettleModeActivity);
        EditText modeText = mode.findViewById(R.id.et_settle_mode);
        // Once loaded, the description of the first settle_mode_type entry fills the mode field.
        TestApi.idleUntil(() -> "T+1结算".equals(modeText.getText().toString()));
        ((EditText) mode.findViewById(R.id.et_settle_phone)).setText("13800000000");
        ((EditText) mode.findViewById(R.id.et_settle_code)).setText("123456");
        TestApi.click(mode, R.id.but_settle);
        TestApi.idleUntil(() -> mode.isFinishing());

        ApiStub.Request sent = api.lastRequest("api/merchant/open_pay_ways");
        assertEquals("2002", sent.fields.get("store_id"));
        assertEquals("alipay", sent.fields.get("company"));
        assertEquals("123456", sent.fields.get("code"));
        // settle_mode_type is sent as the chosen mode's code 01, not its description.
        assertEquals("01", sent.fields.get("settle_mode_type"));
        // On success the form opens ApplySuccess and finishes.
        assertEquals(ApplySuccess.class.getName(), shadowOf(mode).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedDetailShowsTheMessageAndNoApplyButton() {
        api.answer("api/merchant/company_pay_ways_info", "{\"status\":2,\"message\":\"请先实名认证\"}");
        // The bean is filled by hand because the detail screen reads the channel from the
        // apply_detail extra.
        ApplyChannelBean.DataBean channel = new ApplyChannelBean.DataBean();
        channel.company = "alipay";
        channel.company_desc = "支付宝";

        Activity detail = Robolectric.buildActivity(ApplyDetailActivity.class,
                new android.content.Intent().putExtra("apply_detail", channel)).setup().get();
        TestApi.idleUntil(() -> TestApi.dialogTexts().contains("请先实名认证"));

        // With the detail refused, the apply button is hidden, so no application can start from
        // this screen.
        assertEquals(View.GONE, detail.findViewById(R.id.bt_apply_shenqing).getVisibility());
    }

    @Test
    public void settlementIsNotSentWithoutTheSmsCode() {
        ApplyChannelBean.DataBean channel = new ApplyChannelBean.DataBean();
        channel.company = "alipay";
        api.answer("api/merchant/settle_mode_type", "{\"status\":1,\"message\":\"ok\",\"data\":[{\"settle_mode_type\":\"01\","
                + "\"settle_mode_type_desc\":\"T+1结算\"}]}");
        Activity mode = Robolectric.buildActivity(SettleModeActivity.class,
                new android.content.Intent().putExtra("apply_detail", channel)).setup().get();
        TestApi.idleUntil(() -> api.count("api/merchant/settle_mode_type") > 0);

        ((EditText) mode.findViewById(R.id.et_settle_phone)).setText("13800000000");
        // The phone is filled but the code field is left empty.
        TestApi.click(mode, R.id.but_settle);

        // No open_pay_ways request is counted, so the missing code stops the submission before
        // anything is sent.
        assertEquals(0, api.count("api/merchant/open_pay_ways"));
    }
}
