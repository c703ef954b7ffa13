/*
 * Checks the message centre, which loads a summary sent with the token from preferences. It shows
 * the latest notice and the latest news entry, each with a time and an unread count. It then opens
 * the system-news list and, from that list, a web page for the tapped item. A second case checks
 * that a refusal puts the server's message in a dialog.
 */
package com.ixtazo.mashangfu.activityhome.news;

import android.app.Activity;
import android.widget.ListView;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.TestApi;
import com.ixtazo.mashangfu.activityhome.news.xitong.XitongNewsActivity;
import com.ixtazo.mashangfu.stub.ApiStub;
import com.ixtazo.mashangfu.x5webview.X5WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyNewsActivityTest {

    private ApiStub api;

    @Before
    public void setUp() {
        api = TestApi.stub();
        MyApplication.sp.edit().putString("login_token", "t-1").commit();
    }

    @Test
    public void newsCentreShowsLatestAndOpensSystemNewsAndItsPage() {
        api.answer("api/merchant/info_list", "{\"status\":1,\"message\":\"ok\",\"data\":["
                + "{\"type\":\"notice\",\"desc\":\"系统升级通知\",\"unread\":\"3\",\"updated_at\":\"2018-06-01 10:20:00\"},"
                + "{\"type\":\"news\",\"desc\":\"新活动上线\",\"unread\":\"120\",\"updated_at\":\"2018-06-02 08:15:00\"}]}");
        api.answer("api/merchant/notice_news", "{\"status\":1,\"message\":\"ok\",\"t\":1,\"p\":1,\"l\":15,\"data\":["
                + "{\"title\":\"系统升级\",\"desc\":\"今晚升级\",\"redirect_url\":\"http://example.com/n/1\",\"created_at\":\"2018-06-01 10:20:00\"}]}");

        MyNewsActivity news = Robolectric.buildActivity(MyNewsActivity.class).setup().get();
        // Waiting on the content text as well as the request count makes sure the answer has been
        // applied to the views, not only sent.
        TestApi.idleUntil(() -> api.count("api/merchant/info_list") == 1 && TestApi.text(news, R.id.tv_new_xi_content).length() > 0);

        assertEquals("t-1", api.lastRequest("api/merchant/info_list").fields.get("token"));
        // Both timestamps are full date-times, yet the notice shows only its date and the news
        // only its hour and minute. The test pins these two formats.
        assertEquals("2018-06-01", TestApi.text(news, R.id.tv_new_xi_time));
        assertEquals("系统升级通知", TestApi.text(news, R.id.tv_new_xi_content));
        assertEquals("3", TestApi.text(news, R.id.tv_xitong_shu));
        assertEquals("08:15", TestApi.text(news, R.id.tv_new_tong_time));
        assertEquals("新活动上线", TestApi.text(news, R.id.tv_new_tong_content));
        // An unread count of 3 is shown as is, while 120 is shown as "120+".
        assertEquals("120+", TestApi.text(news, R.id.tv_tongzhi_shu));

        TestApi.click(news, R.id.ll_new_xitong);
        Activity list = TestApi.next(news);
        assertTrue(list instanceof XitongNewsActivity);
        ListView listView = list.findViewById(R.id.xitong_listview);
        TestApi.idleUntil(() -> listView.getAdapter().getCount() == 1);
        ApiStub.Request sent = api.lastRequest("api/merchant/notice_news");
        // The system-news list asks for type notice, starting at page 1.
        assertEquals("notice", sent.fields.get("type"));
        assertEquals("1", sent.fields.get("p"));
        assertTrue(TestApi.texts(list).contains("系统升级"));

        listView.performItemClick(listView.getChildAt(0), 0, 0);
        Activity page = TestApi.next(list);
        assertTrue(page instanceof NewsWebviewActivity);
        // The tapped item's redirect_url is what the web view loads.
        assertEquals("http://example.com/n/1", ((X5WebView) page.findViewById(R.id.x5_webview)).getUrl());
    }

    @Test
    public void refusedNewsShowsTheServersMessage() {
        // Status 2 with a message is expected to reach the user as a dialog showing that message.
        api.answer("api/merchant/info_list", "{\"status\":2,\"message\":\"登录已失效\"}");

        MyNewsActivity news = Robolectric.buildActivity(MyNewsActivity.class).setup().get();
        TestApi.idleUntil(() -> TestApi.dialogTexts().contains("登录已失效"));
    }
}
