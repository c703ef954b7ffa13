/*
 * Checks the customer contact page. It must request the contact endpoint with the stored login
 * token and show the service number. It must also show the second number followed by its name in
 * parentheses. A click on the service row must start a dial intent for the service number.
 */
package com.ixtazo.mashangfu.activityme.phone;

import android.content.Intent;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.TestApi;
import com.ixtazo.mashangfu.stub.ApiStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContactCustomerActivityTest {

    @Test
    public void showsTheNumbersAndDialsCustomerService() {
        ApiStub api = TestApi.stub();
        MyApplication.sp.edit().putString("login_token", "t-1").apply();
        api.answer("api/basequery/contact", "{\"status\":1,\"message\":\"ok\",\"data\":{\"sys_name\":\"客服\","
                + "\"sys_phone\":\"4008001234\",\"pid_name\":\"王经理\",\"pid_phone\":\"13900000001\"}}");

        ContactCustomerActivity activity = Robolectric.buildActivity(ContactCustomerActivity.class).setup().get();
        // The response is handled asynchronously, so the test waits until the request was sent and
        // its number appears on screen.
        TestApi.idleUntil(() -> api.count("api/basequery/contact") > 0 && TestApi.texts(activity).contains("4008001234"));

        assertEquals("t-1", api.lastRequest("api/basequery/contact").fields.get("token"));
        assertTrue(TestApi.texts(activity).contains("13900000001 (王经理)"));

        TestApi.click(activity, R.id.ll_con_customer);
        // ACTION_DIAL opens the dialer with the number filled in rather than placing a call. Its
        // tel: URI must be built from sys_phone, not pid_phone.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getData().toString());
    }
}
