/*
 * Checks the device screens, starting with the printer list loaded with type "p". To add a
 * printer, its type is picked on a separate screen that returns the choice as a result. The test
 * then checks each field of the add request, with the token and store id taken from shared
 * preferences. A second case leaves the device key empty and expects a prompt and no request.
 */
package com.ixtazo.mashangfu.activityme.equipment;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.TestApi;
import com.ixtazo.mashangfu.activityme.equipment.add.AddEquipmentActivity;
import com.ixtazo.mashangfu.activityme.equipment.equtype.EquTypeActivity;
import com.ixtazo.mashangfu.activityme.equipment.print.PrintActivity;
import com.ixtazo.mashangfu.stub.ApiStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EquipmentActivityTest {

    private ApiStub api;

    @Before
    public void setUp() {
        api = TestApi.stub();
        MyApplication.sp.edit().putString("login_token", "t-1").putString("login_store_id", "2002").apply();
    }

    @Test
    public void listPrintersAndAddOneOfAChosenType() {
        api.answer("api/device/lists", "{\"status\":1,\"message\":\"ok\",\"data\":[{\"id\":1,\"store_name\":\"总店\","
                + "\"device_name\":\"易联云\",\"device_no\":\"K4-001\",\"store_id\":\"2002\"}]}");
        api.answer("api/device/device_type", "{\"status\":1,\"message\":\"ok\",\"data\":[{\"device_type\":\"yly\",\"device_name\":\"易联云打印机\"}]}");
        api.answer("api/device/add", "{\"status\":1,\"message\":\"添加成功\"}");

        Activity equipment = Robolectric.buildActivity(EquipmentActivity.class).setup().get();
        TestApi.click(equipment, R.id.ll_equ_print);
        Activity print = TestApi.next(equipment);
        assertTrue(print instanceof PrintActivity);
        ListView devices = print.findViewById(R.id.print_listview);
        TestApi.idleUntil(() -> devices.getAdapter() != null);
        shadowOf(devices).populateItems();
        assertTrue(TestApi.texts(print).containsAll(List.of("易联云", "K4-001", "总店")));
        // The printer screen asks for devices of type "p", and the same type reaches the type list
        // and the add request below.
        assertEquals("p", api.lastRequest("api/device/lists").fields.get("type"));

        TestApi.click(print, R.id.ll_print_add);
        Activity add = TestApi.next(print);
        assertTrue(add instanceof AddEquipmentActivity);

        TestApi.click(add, R.id.et_equ_type);
        // Robolectric records activities started for a result but does not launch them, so the
        // type screen is built by hand from the recorded intent.
        ShadowActivity.IntentForResult typeRequest = shadowOf(add).getNextStartedActivityForResult();
        Activity type = Robolectric.buildActivity(EquTypeActivity.class, typeRequest.intent).setup().get();
        ListView types = type.findViewById(R.id.listview);
        TestApi.idleUntil(() -> types.getAdapter() != null);
        assertEquals("p", api.lastRequest("api/device/device_type").fields.get("type"));
        // Choosing the first type finishes the type screen with that type as its result.
        types.performItemClick(null, 0, 0);
        assertTrue(type.isFinishing());
        // The result is handed back by hand, and the add screen then shows the type's device_name
        // in its field.
        shadowOf(add).receiveResult(typeRequest.intent, shadowOf(type).getResultCode(), shadowOf(type).getResultIntent());
        assertEquals("易联云打印机", ((EditText) add.findViewById(R.id.et_equ_type)).getText().toString());

        ((EditText) add.findViewById(R.id.et_equ_xinghao)).setText("K4-002");
        ((EditText) add.findViewById(R.id.et_equ_miyao)).setText("secret-key");
        TestApi.click(add, R.id.tv_base_conserve);
        TestApi.idleUntil(() -> api.count("api/device/add") > 0 && TestApi.dialogTexts().contains("添加成功"));

        ApiStub.Request sent = api.lastRequest("api/device/add");
        assertEquals("p", sent.fields.get("type"));
        // The add request sends the chosen type's code "yly" and its name, plus the typed number
        // and key.
        assertEquals("yly", sent.fields.get("device_type"));
        assertEquals("易联云打印机", sent.fields.get("device_name"));
        assertEquals("K4-002", sent.fields.get("device_no"));
        assertEquals("secret-key", sent.fields.get("device_key"));
        assertEquals("2002", sent.fields.get("store_id"));
        // The add screen must set result code 6045 after the add succeeds; the test pins that
        // exact value.
        assertEquals(6045, shadowOf(add).getResultCode());
    }

    @Test
    public void aDeviceWithoutItsKeyIsNotSent() {
        // Built with the type extra that the printer screen passes.
        Activity add = Robolectric.buildActivity(AddEquipmentActivity.class,
                new Intent().putExtra("add_print_equ_type", "p")).setup().get();
        ((EditText) add.findViewById(R.id.et_equ_type)).setText("易联云打印机");
        ((EditText) add.findViewById(R.id.et_equ_xinghao)).setText("K4-002");

        TestApi.click(add, R.id.tv_base_conserve);

        // The missing key is caught on the device: a prompt names it, and no add request is
        // counted.
        assertTrue(TestApi.dialogTexts().contains("请输入设备秘钥"));
        assertEquals(0, api.count("api/device/add"));
    }
}
