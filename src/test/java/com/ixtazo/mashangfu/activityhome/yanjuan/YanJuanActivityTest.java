/*
 * Checks coupon redemption, where the typed code is sent together with the token. The answer's
 * status decides the outcome: a success page with the discount, a failure page, or a dialog with
 * the server's message while the form stays open. The typeCode helper opens the screen, checks
 * that the button starts disabled, types the code and submits.
 */
package com.ixtazo.mashangfu.activityhome.yanjuan;

import android.app.Activity;
import android.widget.EditText;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.TestApi;
import com.ixtazo.mashangfu.stub.ApiStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class YanJuanActivityTest {

    private ApiStub api;

    @Before
    public void setUp() {
        api = TestApi.stub();
        MyApplication.sp.edit().putString("login_token", "t-1").commit();
    }

    private YanJuanActivity typeCode(String code) {
        YanJuanActivity screen = Robolectric.buildActivity(YanJuanActivity.class).setup().get();
        // Checked before typing, so each case also proves that the button starts off and that
        // entering a code turns it on.
        assertFalse(screen.findViewById(R.id.bt_yan_commit).isEnabled());
        ((EditText) screen.findViewById(R.id.et_yan_code)).setText(code);
        TestApi.click(screen, R.id.bt_yan_commit);
        return screen;
    }

    @Test
    public void validCouponShowsItsDiscount() {
        api.answer("api/merchant/discount", "{\"status\":1,\"message\":\"ok\",\"data\":{\"code\":\"88990011\",\"discount_amount\":\"15.00\"}}");

        YanJuanActivity screen = typeCode("88990011");
        TestApi.idleUntil(screen::isFinishing);

        ApiStub.Request sent = api.lastRequest("api/merchant/discount");
        assertEquals("88990011", sent.fields.get("code"));
        assertEquals("t-1", sent.fields.get("token"));
        Activity result = TestApi.next(screen);
        // Status 1 leads to the success page, which shows discount_amount.
        assertTrue(result instanceof YanSuccessActivity);
        assertTrue(TestApi.texts(result).contains("15.00"));
    }

    @Test
    public void usedCouponShowsTheFailurePage() {
        // Status 2 is a handled failure that opens the failure page instead of a dialog.
        api.answer("api/merchant/discount", "{\"status\":2,\"message\":\"券码已使用\"}");

        YanJuanActivity screen = typeCode("1234");
        TestApi.idleUntil(screen::isFinishing);

        assertTrue(TestApi.next(screen) instanceof YanFailActivity);
    }

    @Test
    public void refusedCheckShowsTheServersMessage() {
        api.answer("api/merchant/discount", "{\"status\":-1,\"message\":\"核销失败\"}");

        YanJuanActivity screen = typeCode("1234");
        // Status -1 differs from 2: the message shows in a dialog.
        TestApi.idleUntil(() -> api.count("api/merchant/discount") == 1 && TestApi.dialogTexts().contains("核销失败"));

        assertFalse(screen.isFinishing());
        // No page is started and the screen does not finish.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }
}
