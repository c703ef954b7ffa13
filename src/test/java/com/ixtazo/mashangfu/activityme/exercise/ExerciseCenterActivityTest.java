/*
 * Drives the exercise centre end to end under Robolectric against a stubbed API. The test loads
 * the centre list, clicks its only row and checks the detail page opened from it. It then opens
 * that page's history list and checks both the rows shown and the fields of the history request. A
 * login token is stored in shared preferences first, so the pages have one to send.
 */
package com.ixtazo.mashangfu.activityme.exercise;

import android.app.Activity;
import android.widget.ListView;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.TestApi;
import com.ixtazo.mashangfu.activityme.exercise.jd.JdWhiteActivity;
import com.ixtazo.mashangfu.activityme.exercise.profit.HistroyProfitActivty;
import com.ixtazo.mashangfu.stub.ApiStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExerciseCenterActivityTest {

    @Test
    public void openTheJdWhiteBarAndItsHistoryProfit() {
        ApiStub api = TestApi.stub();
        MyApplication.sp.edit().putString("login_token", "t-1").apply();
        api.answer("api/huodong/hd_list", "{\"status\":1,\"message\":\"ok\",\"data\":[{\"source\":\"jdlx\",\"name\":\"京东白条\",\"logo\":\"\"}]}");
        // A second answer for the same path, registered with a source field. The detail page is
        // expected to send the row's source, so it gets this body while the centre list gets the
        // plain one.
        api.answer("api/huodong/hd_list", Map.of("source", "jdlx"),
                "{\"status\":1,\"message\":\"ok\",\"data\":{\"name\":\"京东白条拉新\",\"logo\":\"\",\"desc\":\"每单奖励5元\"}}");
        api.answer("api/huodong/old_hd_list", "{\"status\":1,\"message\":\"ok\",\"data\":[{\"name\":\"拉新奖励\","
                + "\"money\":\"5.00\",\"created_at\":\"2024-05-01\"}]}");

        Activity centre = Robolectric.buildActivity(ExerciseCenterActivity.class).setup().get();
        ListView list = centre.findViewById(R.id.exer_listview);
        // The adapter is set only after the stubbed response is handled, so the test waits for it.
        // populateItems then lays out the rows so their texts can be read.
        TestApi.idleUntil(() -> list.getAdapter() != null);
        shadowOf(list).populateItems();
        assertTrue(TestApi.texts(centre).contains("京东白条"));
        // Position 0 is the only row. Clicking it should start the detail activity, which
        // TestApi.next picks up.
        list.performItemClick(null, 0, 0);

        Activity jd = TestApi.next(centre);
        assertTrue(jd instanceof JdWhiteActivity);
        TestApi.idleUntil(() -> TestApi.texts(jd).contains("每单奖励5元"));
        assertTrue(TestApi.texts(jd).contains("京东白条拉新"));

        TestApi.click(jd, R.id.ll_jd_history);
        Activity history = TestApi.next(jd);
        assertTrue(history instanceof HistroyProfitActivty);
        ListView profits = history.findViewById(R.id.his_listview);
        TestApi.idleUntil(() -> profits.getAdapter().getCount() > 0);
        shadowOf(profits).populateItems();
        assertTrue(TestApi.texts(history).containsAll(List.of("拉新奖励", "5.00", "2024-05-01")));
        // The history request must carry the clicked row's source and ask for page 1.
        ApiStub.Request sent = api.lastRequest("api/huodong/old_hd_list");
        assertEquals("jdlx", sent.fields.get("source"));
        assertEquals("1", sent.fields.get("p"));
    }
}
