/*
 * Checks the service-income list. The first page request carries the token and p=1, and each row
 * shows its title, income text, amount and a time to the minute. A tap opens the transaction by
 * its trade number. A second case makes loading page 2 fail, then checks that the pull-up can be
 * retried and asks for page 2 again.
 */
package com.ixtazo.mashangfu.activityhome.service;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.TestApi;
import com.ixtazo.mashangfu.activityflowing.FlowingDetailsActivity;
import com.ixtazo.mashangfu.stub.ApiStub;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServiceActivityTest {

    private ApiStub api;

    @Before
    public void setUp() {
        api = TestApi.stub();
        MyApplication.sp.edit().putString("login_token", "t-1").commit();
    }

    @Test
    public void servicesAreListedAndOpenTheirTransaction() {
        api.answer("api/merchant/fuwu", "{\"status\":1,\"message\":\"ok\",\"total\":2,\"page\":1,\"limit\":15,\"data\":["
                + "{\"id\":1,\"title\":\"会员充值\",\"desc\":\"收益2.00元\",\"amount\":\"100.00\",\"out_trade_no\":\"o-1\",\"created_at\":\"2018-06-01 10:20:00\"},"
                + "{\"id\":2,\"title\":\"会员退款\",\"desc\":\"收益-0.40元\",\"amount\":\"-20\",\"out_trade_no\":\"o-2\",\"created_at\":\"2018-05-20 08:05:00\"}]}");

        Activity services = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        ListView list = services.findViewById(R.id.seivice_listview);
        TestApi.idleUntil(() -> list.getAdapter().getCount() == 2);

        ApiStub.Request sent = api.lastRequest("api/merchant/fuwu");
        assertEquals("t-1", sent.fields.get("token"));
        assertEquals("1", sent.fields.get("p"));
        // Amounts are reformatted: "100.00" shows as "100.0" and "-20" as "-20.0". created_at
        // loses its seconds.
        assertTrue(TestApi.texts(services).containsAll(Arrays.asList(
                "会员充值", "收益2.00元", "100.0", "2018-06-01 10:20", "会员退款", "-20.0", "2018-05-20 08:05")));

        // The second row is tapped, so the extra must be its out_trade_no o-2, not o-1.
        list.performItemClick(list.getChildAt(1), 1, 0);
        Intent opened = shadowOf(services).getNextStartedActivity();
        assertEquals(FlowingDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("o-2", opened.getStringExtra("flowing_water_details"));
    }

    @Test
    public void aFailedLoadMoreCanBeRetriedOnTheSamePage() {
        // Row template whose two %d fill the id and the suffix of the trade number.
        String row = "{\"status\":1,\"message\":\"ok\",\"data\":[{\"id\":%d,\"title\":\"会员充值\",\"desc\":\"收益2.00元\","
                + "\"amount\":\"100.00\",\"out_trade_no\":\"o-%d\",\"created_at\":\"2018-06-01 10:20:00\"}]}";
        api.answer("api/merchant/fuwu", String.format(row, 1, 1));
        // This answer applies only to requests whose p field is 2; the first page still gets the
        // plain answer above.
        api.answer("api/merchant/fuwu", Collections.singletonMap("p", "2"), "{\"status\":2,\"message\":\"系统繁忙\"}");
        Activity services = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        ListView list = services.findViewById(R.id.seivice_listview);
        TestApi.idleUntil(() -> list.getAdapter().getCount() == 1);

        // 上拉加载第 2 页失败：提示后关掉
        SmartRefreshLayout pull = services.findViewById(R.id.flow_refreshLayout);
        // autoLoadmore returns true when the pull-up load can be started.
        assertTrue(pull.autoLoadmore());
        TestApi.idleUntil(() -> TestApi.alert() != null);
        assertEquals("系统繁忙", TestApi.alert());
        // Dismissing the alert lets the failed load end before the retry.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_alert_right).performClick();

        // 再上拉：还能拉，再要第 2 页
        api.answer("api/merchant/fuwu", Collections.singletonMap("p", "2"), String.format(row, 2, 2));
        // A new page-2 answer is registered just before this retry. If the failed load had not
        // ended, autoLoadmore would refuse, and the message names that cause.
        assertTrue("上拉被拒：加载没有结束", pull.autoLoadmore());
        TestApi.idleUntil(() -> list.getAdapter().getCount() == 2);
        // The retry must ask for page 2 again, not move on to page 3 after the failure.
        assertEquals("2", api.lastRequest("api/merchant/fuwu").fields.get("p"));
    }
}
