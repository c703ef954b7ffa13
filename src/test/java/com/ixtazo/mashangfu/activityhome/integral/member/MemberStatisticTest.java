/*
 * Robolectric tests for the member points screens, run after a real login through the login screen
 * against a stubbed login reply. Store id 1001 and token t-1001 therefore reach the member
 * requests from that reply, not from preset values. setUp also sets the store name and answers the
 * member-count and points-rule endpoints. The tests then walk statistics, member list, member
 * detail and member code, change the rules, or check the prompt shown when no rule exists.
 */
package com.ixtazo.mashangfu.activityhome.integral.member;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.TestApi;
import com.ixtazo.mashangfu.activityhome.integral.member.code.MemberCodeActivity;
import com.ixtazo.mashangfu.activityhome.integral.member.detail.MemberDetailActivity;
import com.ixtazo.mashangfu.activityhome.integral.member.list.MemberListActivity;
import com.ixtazo.mashangfu.activityhome.integral.member.modify.AmendStatisticActivity;
import com.ixtazo.mashangfu.login.login.LoginActivity;
import com.ixtazo.mashangfu.stub.ApiStub;
import com.ixtazo.mashangfu.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MemberStatisticTest {

    private ApiStub api;

    @Before
    public void setUp() {
        api = TestApi.stub();
        // 店主（type 1）登录：应用记下门店、身份和 token
        api.answer("api/merchant/login", "{\"status\":1,\"message\":\"ok\",\"data\":{\"store_id\":\"1001\",\"type\":\"1\",\"store_type\":\"1\",\"token\":\"t-1001\"}}");
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_name)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText("secret");
        TestApi.click(login, R.id.but_login);
        // The login screen finishes on success. Waiting for that keeps every member screen from
        // opening before the login reply is handled.
        TestApi.idleUntil(login::isFinishing);
        // A static store name that the member code screen is expected to show.
        Constants.APP_STORE_NAME = "码上付测试店";
        api.answer("api/member/mb_counts", "{\"status\":1,\"message\":\"ok\",\"data\":{\"day_count\":\"3\",\"all_count\":\"120\"}}");
        // xf 10, xf_s_jf 1, dk_jf_m 100, dk_rmb 1 and new_mb_s_jf 50 fill the rule sentence: 10
        // yuan spent earns 1 point, 100 points offset 1 yuan, and a new member gets 50 points.
        api.answer("api/member/jf", "{\"status\":1,\"message\":\"ok\",\"data\":{\"xf\":\"10\",\"xf_s_jf\":\"1\",\"dk_jf_m\":\"100\",\"dk_rmb\":\"1\",\"new_mb_s_jf\":\"50\"}}");
    }

    @Test
    public void statisticsOpenTheMemberListDetailAndCode() {
        api.answer("api/member/mb_lists", "{\"status\":1,\"message\":\"ok\",\"data\":[{\"mb_id\":\"m1\",\"store_id\":\"1001\",\"mb_name\":\"陈小姐\","
                + "\"mb_jf\":\"320\",\"mb_money\":\"88.00\",\"mb_time\":\"2018-05-01\",\"pay_counts\":\"6\",\"mb_logo\":\"\"}]}");
        api.answer("api/member/mb_jfinfo", "{\"status\":1,\"message\":\"ok\",\"data\":[{\"type\":1,\"jf\":\"20\",\"jf_desc\":\"消费送积分\",\"created_at\":\"2018-05-02 10:00:00\"},"
                + "{\"type\":101,\"jf\":\"100\",\"jf_desc\":\"积分抵扣\",\"created_at\":\"2018-05-03 10:00:00\"}]}");
        api.answer("api/member/cz_list_mb_ids", "{\"status\":1,\"message\":\"ok\",\"data\":[{\"cz_type\":1,\"cz_money\":\"100\",\"cz_type_desc\":\"充值\",\"pay_time\":\"2018-05-04 10:00:00\"}]}");
        api.answer("api/member/create_qr", "{\"status\":1,\"message\":\"ok\",\"data\":{\"qr_url\":\"https://m.example/qr/1001\",\"qr_desc\":\"扫码成为会员\"}}");

        Activity home = Robolectric.buildActivity(MemberStatisticActivity.class).setup().get();
        TestApi.idleUntil(() -> TestApi.texts(home).contains("120人"));
        // Both values come from the login reply handled in setUp.
        assertEquals("1001", api.lastRequest("api/member/mb_counts").fields.get("store_id"));
        assertEquals("t-1001", api.lastRequest("api/member/mb_counts").fields.get("token"));
        String shown = String.join("|", TestApi.texts(home));
        // day_count 3 shows as 3人 and all_count 120 as 120人, followed by the rule sentence and its
        // edit link.
        assertTrue(shown, shown.contains("3人") && shown.contains("顾客每消费10元送1积分，到店消费付款时，可用100积分抵扣1元，新会员送50积分。修改规则"));

        TestApi.click(home, R.id.lt_member_list);
        Activity list = TestApi.next(home);
        assertTrue(list instanceof MemberListActivity);
        ListView members = list.findViewById(R.id.tong_recycleview);
        TestApi.idleUntil(() -> members.getCount() == 1);
        shown = String.join("|", TestApi.texts(list));
        // mb_jf shows as 320积分 and mb_money as a balance of 88.00元.
        assertTrue(shown, shown.contains("陈小姐") && shown.contains("320积分") && shown.contains("余额：88.00元"));

        TestApi.clickItem(members, 0);
        Activity detail = TestApi.next(list);
        assertTrue(detail instanceof MemberDetailActivity);
        ListView records = detail.findViewById(R.id.tong_recycleview);
        TestApi.idleUntil(() -> records.getCount() == 2);
        assertEquals("m1", api.lastRequest("api/member/mb_jfinfo").fields.get("mb_id"));
        shown = String.join("|", TestApi.texts(detail));
        // Points type 1 shows with a plus, as +20, and type 101 with a minus, as -100. pay_counts
        // 6 shows as 6次.
        assertTrue(shown, shown.contains("320分") && shown.contains("6次") && shown.contains("+20") && shown.contains("-100"));
        TestApi.click(detail, R.id.lt_member_detail_yue);
        // The balance tab replaces the points records with the top-up list: one request, one row,
        // shown as +100.
        TestApi.idleUntil(() -> api.count("api/member/cz_list_mb_ids") == 1 && records.getCount() == 1);
        shown = String.join("|", TestApi.texts(detail));
        assertTrue(shown, shown.contains("充值") && shown.contains("+100"));

        // The code screen is opened from home, which is still alive under the screens opened above
        // it.
        TestApi.click(home, R.id.ll_member_code);
        Activity code = TestApi.next(home);
        assertTrue(code instanceof MemberCodeActivity);
        TestApi.idleUntil(() -> TestApi.texts(code).contains("扫码成为会员"));
        assertTrue(TestApi.texts(code).contains("码上付测试店"));
    }

    @Test
    public void changingTheRulesSendsThemAndRefreshesTheStatistics() {
        api.answer("api/member/set_jf", "{\"status\":1,\"message\":\"设置成功\"}");
        Activity home = Robolectric.buildActivity(MemberStatisticActivity.class).setup().get();
        TestApi.idleUntil(() -> api.count("api/member/jf") == 1 && TestApi.texts(home).contains("120人"));

        TestApi.click(home, R.id.tv_statistic_guize);
        Activity amend = TestApi.next(home);
        assertTrue(amend instanceof AmendStatisticActivity);
        // The amend screen is prefilled from the current rule reply.
        assertTrue(TestApi.texts(amend).containsAll(java.util.Arrays.asList("消费满10元送1积分", "100积分抵扣1元", "新开会员送50积分")));
        // Saving the unchanged values sends them back and finishes the amend screen.
        TestApi.click(amend, R.id.bt_statistic_add);
        TestApi.idleUntil(amend::isFinishing);
        ApiStub.Request sent = api.lastRequest("api/member/set_jf");
        assertEquals("1001", sent.fields.get("store_id"));
        assertEquals("10", sent.fields.get("xf"));
        assertEquals("100", sent.fields.get("dk_jf_m"));
        assertEquals("50", sent.fields.get("new_mb_s_jf"));

        // Handing the finished amend screen back to home makes it ask for the rules a second time.
        TestApi.deliver(home, amend);
        TestApi.idleUntil(() -> api.count("api/member/jf") == 2);
    }

    @Test
    public void withoutRulesTheStatisticsOfferToSetThem() {
        // Status 2 on the rule request replaces the sentence with the no-rule text and a set-rule
        // link.
        api.answer("api/member/jf", "{\"status\":2,\"message\":\"未设置积分规则\"}");
        Activity home = Robolectric.buildActivity(MemberStatisticActivity.class).setup().get();
        TestApi.idleUntil(() -> TestApi.texts(home).contains("未设置积分规则,设置规则"));
    }
}
