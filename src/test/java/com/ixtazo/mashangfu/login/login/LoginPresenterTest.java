/*
 * Calls LoginPresenter.login directly with a FakeView and the stubbed API, checking that a success
 * stores the store id, type and token and that a refusal passes the server message to the view.
 * FakeView records success calls and the error, and hideLoadingDialog sets done, which both tests
 * use as the signal that the request has finished.
 */
package com.ixtazo.mashangfu.login.login;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.TestApi;
import com.ixtazo.mashangfu.stub.ApiStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class LoginPresenterTest {

    private ApiStub api;
    /**
     * JUnit makes a new test object for each test, so each test starts with fresh counters.
     */
    private final FakeView view = new FakeView();

    @Before
    public void setUp() {
        api = TestApi.stub();
    }

    @Test
    public void loginStoresTheStoreAndSucceeds() {
        api.answer("api/merchant/login", "{\"status\":1,\"message\":\"ok\",\"data\":{\"store_id\":\"2002\",\"store_type\":\"1\",\"token\":\"t-2002\"}}");

        new LoginPresenter(view).login("13800000000", "secret", "reg-1");
        // done is set by hideLoadingDialog, which both the success and the refusal test expect to
        // be called.
        TestApi.idleUntil(() -> view.done);

        assertEquals(1, view.successes);
        assertNull(view.error);
        assertEquals("2002", MyApplication.sp.getString("login_store_id", ""));
        // store_type "1" comes from the answer above.
        assertEquals("1", MyApplication.sp.getString("login_store_type", ""));
        assertEquals("t-2002", MyApplication.sp.getString("login_token", ""));
        ApiStub.Request sent = api.lastRequest("api/merchant/login");
        assertEquals("13800000000", sent.fields.get("phone"));
        assertEquals("secret", sent.fields.get("password"));
        // The third argument of login is sent as jpush_id.
        assertEquals("reg-1", sent.fields.get("jpush_id"));
    }

    @Test
    public void loginRefusedShowsTheServersMessage() {
        api.answer("api/merchant/login", "{\"status\":2,\"message\":\"密码错误\"}");

        new LoginPresenter(view).login("13800000000", "wrong", "reg-1");
        TestApi.idleUntil(() -> view.done);

        assertEquals(0, view.successes);
        assertEquals("密码错误", view.error);
    }

    /** LoginContract.IView 的测试替身 */
    private static class FakeView implements LoginContract.IView {
        /**
         * Counts onLoginSuccess calls; a success expects exactly 1, a refusal 0.
         */
        int successes;
        String error;
        /**
         * Set only by hideLoadingDialog; the tests poll it to know the call is over.
         */
        boolean done;

        @Override
        public void onLoginError(String message) {
            error = message;
        }

        @Override
        public void onLoginSuccess() {
            successes++;
        }

        @Override
        public void onWeixinLoginError() {
        }

        @Override
        public int getLayoutId() {
            return 0;
        }

        @Override
        public void initView() {
        }

        @Override
        public void initData() {
        }

        @Override
        public void showLoadingDialog(String message) {
        }

        @Override
        public void hideLoadingDialog() {
            done = true;
        }
    }
}
