/*
 * Robolectric tests drive the store management screens end to end against a stubbed API. Each test
 * registers canned JSON answers with ApiStub, then builds the activities, clicks through them and
 * waits with TestApi.idleUntil, because list loads and saves finish asynchronously. Screens that
 * are started for a result are either reached with TestApi.next or rebuilt by hand from the
 * captured intent, so their extras, such as the store id, travel the way the app passes them.
 * Results are then handed back by hand, which makes the lower screen reload. The assertions check
 * both the texts shown and the fields recorded for each request.
 */
package com.ixtazo.mashangfu.activityme.store;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.TestApi;
import com.ixtazo.mashangfu.activityme.store.addbranch.AddBranchActivity;
import com.ixtazo.mashangfu.activityme.store.addstaff.AddStaffActivity;
import com.ixtazo.mashangfu.activityme.store.addstaff.StaffTypeActivity;
import com.ixtazo.mashangfu.activityme.store.details.StoreDetailsActivity;
import com.ixtazo.mashangfu.activityme.store.staff.StoreStaffActivity;
import com.ixtazo.mashangfu.stub.ApiStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StoreManageActivityTest {

    private ApiStub api;

    @Before
    public void setUp() {
        // A fresh stub for every test, so answers, request records and counts from one test never
        // reach the next.
        api = TestApi.stub();
        // Every screen here reads the login token from preferences, so it is stored before any
        // activity is built.
        MyApplication.sp.edit().putString("login_token", "t-1").putString("login_store_type", "0").apply();
    }

    @Test
    public void openAStoreItsStaffAndAddAManager() {
        api.answer("api/merchant/store_lists", "{\"status\":1,\"message\":\"ok\",\"data\":[{\"store_id\":\"2002\",\"store_name\":\"三哥小吃总店\","
                + "\"store_short_name\":\"三哥小吃\",\"store_address\":\"文三路1号\",\"city_name\":\"杭州市\",\"pid\":0}]}");
        api.answer("api/merchant/merchant_lists", "{\"status\":1,\"message\":\"ok\",\"data\":["
                + "{\"name\":\"李四\",\"type\":\"2\",\"merchant_id\":7,\"phone\":\"13900000002\"}]}");
        api.answer("api/merchant/add_merchant", "{\"status\":1,\"message\":\"ok\"}");

        Activity stores = Robolectric.buildActivity(StoreManageActivity.class).setup().get();
        ListView list = stores.findViewById(R.id.tong_recycleview);
        // The store list loads asynchronously; the adapter stays empty until the answer arrives,
        // so clicking earlier would find no row.
        TestApi.idleUntil(() -> list.getAdapter().getCount() > 0);
        // Robolectric lays out no list rows on its own; populating creates the child views whose
        // texts TestApi.texts collects.
        shadowOf(list).populateItems();
        assertTrue(TestApi.texts(stores).containsAll(List.of("三哥小吃总店", "文三路1号", "杭州市")));
        // The row view is null because only the position matters to the item listener; position 0
        // is the single store 2002.
        list.performItemClick(null, 0, 0);

        Activity details = TestApi.next(stores);
        assertTrue(details instanceof StoreDetailsActivity);
        assertTrue(TestApi.texts(details).contains("三哥小吃"));
        TestApi.click(details, R.id.lt_store_detail_yuangong);

        Activity staff = TestApi.next(details);
        assertTrue(staff instanceof StoreStaffActivity);
        ListView cashiers = staff.findViewById(R.id.staffs_listview);
        TestApi.idleUntil(() -> cashiers.getAdapter() != null);
        shadowOf(cashiers).populateItems();
        // The stub gives this staff member type "2", and the list is expected to show it as 店员, so
        // this checks the type-to-label mapping.
        assertTrue(TestApi.texts(staff).containsAll(List.of("李四", "13900000002", "店员")));
        // The staff list request must carry the id of the store picked in the list, which was
        // passed down through the details screen.
        assertEquals("2002", api.lastRequest("api/merchant/merchant_lists").fields.get("store_id"));

        TestApi.click(staff, R.id.lt_staff_add);
        // The add screen is built from the captured intent rather than through TestApi.next, so
        // that its result can later be fed back with the same intent.
        ShadowActivity.IntentForResult addRequest = shadowOf(staff).getNextStartedActivityForResult();
        Activity add = Robolectric.buildActivity(AddStaffActivity.class, addRequest.intent).setup().get();
        TestApi.click(add, R.id.et_add_staff_type);
        ShadowActivity.IntentForResult typeRequest = shadowOf(add).getNextStartedActivityForResult();
        Activity type = Robolectric.buildActivity(StaffTypeActivity.class, typeRequest.intent).setup().get();
        TestApi.click(type, R.id.ll_type_dianzhang);
        // The type picker's result code and intent are delivered to the add screen by hand,
        // because Robolectric does not return results between separately built activities.
        shadowOf(add).receiveResult(typeRequest.intent, shadowOf(type).getResultCode(), shadowOf(type).getResultIntent());
        assertEquals("店长", ((EditText) add.findViewById(R.id.et_add_staff_type)).getText().toString());

        ((EditText) add.findViewById(R.id.et_add_staff_name)).setText("王五");
        ((EditText) add.findViewById(R.id.et_add_staff_phone)).setText("13900000003");
        ((EditText) add.findViewById(R.id.et_add_staff_pwd)).setText("abc123");
        TestApi.click(add, R.id.tv_base_conserve);
        // The save goes out asynchronously; the alert that appears after a successful answer is
        // the signal that the request was sent.
        TestApi.idleUntil(() -> TestApi.alert() != null);

        Map<String, String> sent = api.lastRequest("api/merchant/add_merchant").fields;
        assertEquals("2002", sent.get("store_id"));
        // Picking 店长 is expected to send type "1", while the listed member with type "2" shows as
        // 店员.
        assertEquals("1", sent.get("type"));
        assertEquals("王五", sent.get("name"));
        assertEquals("13900000003", sent.get("phone"));
        assertEquals("abc123", sent.get("password"));

        // Confirming the alert's right button is what finishes the add screen with its result.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_alert_right).performClick();
        assertTrue(add.isFinishing());
        shadowOf(staff).receiveResult(addRequest.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        // A count of 2 means the staff list was requested once on opening and once more after the
        // add screen's result came back.
        TestApi.idleUntil(() -> api.count("api/merchant/merchant_lists") == 2);
    }

    @Test
    public void aBranchDeletedFromItsStaffScreenLeavesTheList() {
        // This store has pid 2002, which makes it a branch of store 2002; it is the only row in
        // the list.
        api.answer("api/merchant/store_lists", "{\"status\":1,\"message\":\"ok\",\"data\":[{\"store_id\":\"2003\",\"store_name\":\"三哥小吃西湖店\","
                + "\"store_short_name\":\"西湖店\",\"store_address\":\"湖滨路2号\",\"city_name\":\"杭州市\",\"pid\":2002}]}");
        api.answer("api/merchant/merchant_lists", "{\"status\":1,\"message\":\"ok\",\"data\":[]}");
        api.answer("api/merchant/del_store", "{\"status\":1,\"message\":\"ok\"}");

        Activity stores = Robolectric.buildActivity(StoreManageActivity.class).setup().get();
        ListView list = stores.findViewById(R.id.tong_recycleview);
        TestApi.idleUntil(() -> list.getAdapter().getCount() > 0);
        list.performItemClick(null, 0, 0);
        // The request for the details screen is kept because its request code is needed later to
        // return the result to the store list.
        ShadowActivity.IntentForResult open = shadowOf(stores).getNextStartedActivityForResult();
        Activity details = Robolectric.buildActivity(StoreDetailsActivity.class, open.intent).setup().get();
        TestApi.click(details, R.id.lt_store_detail_yuangong);
        Activity staff = TestApi.next(details);
        TestApi.click(staff, R.id.ll_store_details);
        Activity staffDetails = TestApi.next(staff);
        TestApi.click(staffDetails, R.id.tv_deta_detele);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_alert_right).performClick();
        TestApi.idleUntil(staffDetails::isFinishing);
        assertEquals("2003", api.lastRequest("api/merchant/del_store").fields.get("store_id"));

        // The answer is replaced before the results travel back, so the reload triggered by those
        // results sees an empty list.
        api.answer("api/merchant/store_lists", "{\"status\":1,\"message\":\"ok\",\"data\":[]}");
        // Results are passed up the chain in order, staff details to staff and then staff to
        // details; the details screen is expected to close once the deletion reaches it.
        TestApi.deliver(staff, staffDetails);
        TestApi.deliver(details, staff);
        assertTrue(details.isFinishing());
        // 两次打开门店详情的请求在 Robolectric 里共用一条记录：按门店列表自己的请求码交回
        shadowOf(stores).callOnActivityResult(open.requestCode, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        // A count of 2 covers the first load plus the reload caused by the returned result.
        TestApi.idleUntil(() -> api.count("api/merchant/store_lists") == 2);
        shadowOf(list).populateItems();
        // Without the new answer at the earlier step the reload would bring the branch back and
        // this check would fail.
        assertFalse(TestApi.texts(stores).contains("三哥小吃西湖店"));
    }

    @Test
    public void theTitleBarsAddOpensTheNewBranchForm() {
        api.answer("api/merchant/store_lists", "{\"status\":1,\"message\":\"ok\",\"data\":[{\"store_id\":\"2002\",\"store_name\":\"三哥小吃总店\","
                + "\"store_short_name\":\"三哥小吃\",\"store_address\":\"文三路1号\",\"city_name\":\"杭州市\",\"pid\":0}]}");
        api.answer("api/merchant/add_sub_store", "{\"status\":1,\"message\":\"ok\"}");

        Activity stores = Robolectric.buildActivity(StoreManageActivity.class).setup().get();
        // The initial store list request has to finish first, so the add button is pressed on a
        // fully loaded screen.
        TestApi.idleUntil(() -> api.count("api/merchant/store_lists") == 1);
        TestApi.click(stores, R.id.ll_bass_add);
        Activity add = TestApi.next(stores);
        assertTrue(add instanceof AddBranchActivity);
        ((EditText) add.findViewById(R.id.et_add_branch_name)).setText("三哥小吃西湖店");
        TestApi.click(add, R.id.bt_manage_add);
        // Waiting on the request count, because no dialog or finish is checked after saving a
        // branch.
        TestApi.idleUntil(() -> api.count("api/merchant/add_sub_store") == 1);

        assertEquals("三哥小吃西湖店", api.lastRequest("api/merchant/add_sub_store").fields.get("store_name"));
    }

    @Test
    public void aStaffWithoutPasswordIsNotSent() {
        // The add screen is built directly with only the store id extra, without going through the
        // store list.
        Activity add = Robolectric.buildActivity(AddStaffActivity.class,
                new Intent().putExtra("store_staff_id", "2002")).setup().get();
        ((EditText) add.findViewById(R.id.et_add_staff_name)).setText("王五");
        ((EditText) add.findViewById(R.id.et_add_staff_phone)).setText("13900000003");

        // No password is typed, so the save has to stop at validation.
        TestApi.click(add, R.id.tv_base_conserve);

        assertEquals("请输入登录密码", ShadowToast.getTextOfLatestToast());
        // Validation runs before any request, so no add_merchant call is recorded and no waiting
        // is needed.
        assertEquals(0, api.count("api/merchant/add_merchant"));
    }
}
