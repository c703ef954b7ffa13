/*
 * Tests of the deposit authorisation screen. A valid amount opens the scanner for a result, and
 * the scanned code goes to api/deposit/micropay with the amount, store and remark. Success opens
 * the success screen and speaks an announcement, while a zero amount is refused before scanning.
 */
package com.ixtazo.mashangfu.activityhome.authorize;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.iflytek.cloud.SpeechSynthesizer;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.TestApi;
import com.ixtazo.mashangfu.stub.ApiStub;
import com.ixtazo.mashangfu.zxings.Capture20Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AuthorizeActivityTest {

    private ApiStub api;
    private AuthorizeActivity authorize;

    @Before
    public void setUp() {
        api = TestApi.stub();
        MyApplication.sp.edit()
                .putString("login_token", "stub-token-1001")
                .putString("login_store_id", "1001")
                .commit();
        authorize = Robolectric.buildActivity(AuthorizeActivity.class).setup().get();
    }

    @Test
    public void scannedDepositIsFrozenAndAnnounced() {
        // Answered up front because the micropay call follows the scanner's result.
        api.answer("api/deposit/micropay", "{\"status\":1,\"message\":\"授权成功\",\"deposit_status\":\"1\","
                + "\"data\":{\"out_order_no\":\"dep001\",\"ways_source_desc\":\"支付宝\",\"amount\":\"200.00\",\"store_id\":\"1001\"}}");
        ((EditText) authorize.findViewById(R.id.et_authorize_money)).setText("200.00");
        ((EditText) authorize.findViewById(R.id.et_authorize_remark)).setText("302房押金");

        TestApi.click(authorize, R.id.ll_anthorize_scan);
        ShadowActivity.IntentForResult toScan = shadowOf(authorize).getNextStartedActivityForResult();
        // A start for result is also recorded as a plain start; draining it keeps the scanner from
        // being taken for the success screen below.
        shadowOf(authorize).getNextStartedActivity(); // 已打开，不再算作“下一个页面”
        assertEquals(Capture20Activity.class.getName(), toScan.intent.getComponent().getClassName());
        assertEquals("200.00", toScan.intent.getStringExtra("authorize_money"));
        // Returns RESULT_OK with the scanned code in codedContent, as the scanner would.
        shadowOf(authorize).receiveResult(toScan.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", "286677778888"));
        // The success screen is started only once the micropay answer has arrived.
        TestApi.idleUntil(() -> shadowOf(authorize).peekNextStartedActivity() != null);

        ApiStub.Request sent = api.lastRequest("api/deposit/micropay");
        assertEquals("286677778888", sent.fields.get("code"));
        assertEquals("200.00", sent.fields.get("total_amount"));
        assertEquals("1001", sent.fields.get("store_id"));
        assertEquals("302房押金", sent.fields.get("remark"));
        Intent success = shadowOf(authorize).getNextStartedActivity();
        assertEquals(AuthorizeSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("200.00", success.getStringExtra("flower_scan_success"));
        // The announcement joins the channel name with the amount.
        assertEquals("支付宝押金支付200.00元", SpeechSynthesizer.getLastSpokenText());
    }

    @Test
    public void zeroDepositIsRefusedBeforeScanning() {
        ((EditText) authorize.findViewById(R.id.et_authorize_money)).setText("0");

        // click asserts the button is enabled, so the refusal comes from the amount check, not a
        // disabled button.
        TestApi.click(authorize, R.id.ll_anthorize_scan);

        // Neither the scanner nor any other screen is started.
        assertNull(shadowOf(authorize).getNextStartedActivity());
        assertEquals("押金的金额要大于零",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_alert_content)).getText().toString());
    }
}
