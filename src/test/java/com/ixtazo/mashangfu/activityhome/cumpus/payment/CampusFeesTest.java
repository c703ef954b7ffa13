/*
 * Robolectric tests that drive the campus fee screens end to end against a stubbed HTTP API. Each
 * test registers canned JSON replies by endpoint path, opens a screen, clicks through to the
 * screens it starts, and then checks what is shown and the form fields of the last request sent to
 * a path. The flows covered are: batch list to student orders to one order's detail; building a
 * fee type from its money lines; creating a fee batch for picked classes with some students
 * removed; paging the order list around a refused reminder; and switching school after a fee type
 * was chosen. A reply must be registered before the click that triggers its request, which is why
 * the last test answers the school list again before reopening the picker.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.TestApi;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.add.AddPayTypeActivity;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.addproject.AddProjectActivity;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.project.PaymentProjectActivity;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.projectdetail.ProjectDetailActivity;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.type.PayTypeActivity;
import com.ixtazo.mashangfu.stub.ApiStub;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CampusFeesTest {

    /**
     * Made anew in setUp for each test. Tests register replies on it and read back the sent fields
     * through lastRequest and count.
     */
    private ApiStub api;

    @Before
    public void setUp() {
        api = TestApi.stub();
        // commit is synchronous, unlike apply, so the token is on disk before any screen in the
        // test is built.
        MyApplication.sp.edit().putString("login_token", "tk").commit();
    }

    /**
     * Checks that each step sends the id chosen on the screen before it: class c1 for the batches,
     * batch B7 for the orders, and order O1 for the detail.
     */
    @Test
    public void batchOpensItsStudentsAndAPaidOrderCountsOnlyPaidItems() {
        // 按 bean 里样例的格式：截止只有日期（算到当天结束），batch_amount 是文字
        api.answer("api/school/teacher/payitem/lst", "{\"status\":1,\"message\":\"ok\",\"data\":[{\"batch_name\":\"秋季学费\",\"amount\":300,"
                + "\"gmt_end\":\"" + LocalDate.now().plusDays(3) + "\",\"status\":\"1\",\"stu_order_batch_no\":\"B7\",\"batch_amount\":\"最高可缴300.00\"},"
                + "{\"batch_name\":\"春季学费\",\"amount\":300,\"gmt_end\":\"2000-01-01 08:00:00\",\"status\":\"1\",\"batch_amount\":\"最高可缴300.00\"}]}");
        // The single order row is already paid, so the detail reply below decides which lines are
        // summed.
        api.answer("api/school/teacher/order/lst", "{\"status\":1,\"message\":\"ok\",\"data\":[{\"out_trade_no\":\"O1\",\"student_name\":\"小红\","
                + "\"pay_status\":\"1\",\"pay_type_desc\":\"已缴费\",\"remind\":0}]}");
        // Two lines: 2 × 100 with status 1 and 1 × 80 with status 0. The detail is expected to
        // show 200.0, so only the status-1 line counts and the 80 is left out.
        api.answer("api/school/teacher/order/show", "{\"status\":1,\"message\":\"ok\",\"data\":{\"pay_status\":\"1\",\"all_item\":["
                + "{\"item_name\":\"学费\",\"item_number\":2,\"item_price\":100,\"item_mandatory\":\"Y\",\"status\":\"1\"},"
                + "{\"item_name\":\"校服\",\"item_number\":1,\"item_price\":80,\"item_mandatory\":\"N\",\"status\":\"0\"}]}}");

        // The class id c1 passed here is what the batch request must carry as stu_class_no.
        Intent fromCampus = new Intent().putExtra("future_cumpus_school_id", "s9")
                .putExtra("future_cumpus_grades_id", "g1").putExtra("future_cumpus_class_id", "c1");
        Activity manage = Robolectric.buildActivity(PaymentManageActivity.class, fromCampus).setup().get();
        ListView batches = manage.findViewById(R.id.class_listview);
        // getCount reads adapter rows, so this waits until both batches from the reply are bound.
        TestApi.idleUntil(() -> batches.getCount() == 2);
        assertEquals("c1", api.lastRequest("api/school/teacher/payitem/lst").fields.get("stu_class_no"));
        String shown = String.join("|", TestApi.texts(manage));
        // An amount of 300 shows as 300.0. The date-only deadline three days ahead gives three
        // days left and a collecting state. The long-past deadline gives zero hours and minutes
        // and a closed state.
        assertTrue(shown, shown.contains("秋季学费|300.0|剩余3天|收缴中") && shown.contains("春季学费|300.0|剩余00小时00分钟|已截止"));

        // Row 0 is the batch whose number B7 the order list request must send.
        TestApi.clickItem(batches, 0);
        Activity project = TestApi.next(manage);
        assertTrue(project instanceof PaymentProjectActivity);
        ListView orders = project.findViewById(R.id.pro_listview);
        TestApi.idleUntil(() -> orders.getCount() == 1);
        assertEquals("B7", api.lastRequest("api/school/teacher/order/lst").fields.get("stu_order_batch_no"));
        shown = String.join("|", TestApi.texts(project));
        assertTrue(shown, shown.contains("秋季学费") && shown.contains("小红"));

        // The only order row opens its detail, which asks for the order by trade number O1.
        TestApi.clickItem(orders, 0);
        Activity detail = TestApi.next(project);
        assertTrue(detail instanceof ProjectDetailActivity);
        TestApi.idleUntil(() -> TestApi.texts(detail).contains("已缴费"));
        assertEquals("O1", api.lastRequest("api/school/teacher/order/show").fields.get("out_trade_no"));
        // 2 × 100 = 200, from the paid line alone.
        assertTrue(TestApi.texts(detail).contains("200.0"));
    }

    /**
     * An empty money list must block saving. Lines are then added, edited and summed, and the sum
     * is sent as the template amount along with each line.
     */
    @Test
    public void newFeeTypeIsBuiltFromItsMoneyDetails() {
        // An empty template list is enough, because the test only needs the list request to have
        // been sent before add is tapped.
        api.answer("api/school/teacher/template/lst", "{\"status\":1,\"message\":\"ok\",\"data\":[]}");
        api.answer("api/school/teacher/template/add", "{\"status\":1,\"message\":\"ok\"}");
        Activity types = Robolectric.buildActivity(PayTypeActivity.class,
                new Intent().putExtra("future_cumpus_school_id", "s9")).setup().get();
        TestApi.idleUntil(() -> api.count("api/school/teacher/template/lst") == 1);
        TestApi.click(types, R.id.ll_bass_add);
        Activity add = TestApi.next(types);
        assertTrue(add instanceof AddPayTypeActivity);
        type(add, R.id.et_add_mingcheng, "秋季学费");

        // 没有金额明细就返回：金额仍空，不能提交
        TestApi.click(add, R.id.et_add_money);
        Activity empty = TestApi.next(add);
        TestApi.click(empty, R.id.ll_bass_back);
        TestApi.deliver(add, empty);
        // The amount field is still blank after returning from the empty detail list, so saving is
        // refused with the add-amount alert.
        TestApi.click(add, R.id.but_conserve);
        assertEquals("请添加金额", TestApi.alert());

        // 金额明细: 添加 学费 30 × 2, 再把它改成 35 × 2; 再添加 校服 80（数量不动，为 1）
        TestApi.click(add, R.id.et_add_money);
        Activity details = TestApi.next(add);
        TestApi.click(details, R.id.ll_mon_add);
        Activity item = TestApi.next(details);
        type(item, R.id.et_add_mingcheng, "学费");
        type(item, R.id.et_add_money, "30");
        // The plus button raises the count from its default of 1 to 2, so this line is 30 × 2 =
        // 60.
        TestApi.click(item, R.id.iv_add_jia);
        TestApi.click(item, R.id.tv_base_conserve);
        TestApi.deliver(details, item);
        assertTrue(TestApi.texts(details).contains("60元"));

        TestApi.clickItem(details.findViewById(R.id.mon_listview), 0);
        Activity modify = TestApi.next(details);
        // The modify button unlocks the line. The price becomes 35 while the count stays 2, so the
        // list shows 70.
        TestApi.click(modify, R.id.tv_base_modify);
        type(modify, R.id.et_modi_money, "35");
        TestApi.click(modify, R.id.tv_base_conserve);
        TestApi.deliver(details, modify);
        assertTrue(TestApi.texts(details).contains("70元"));
        TestApi.click(details, R.id.ll_mon_add);
        Activity uniform = TestApi.next(details);
        type(uniform, R.id.et_add_mingcheng, "校服");
        type(uniform, R.id.et_add_money, "80");
        // No plus tap here, so the count stays 1 and the list total becomes 70 + 80 = 150.
        TestApi.click(uniform, R.id.tv_base_conserve);
        TestApi.deliver(details, uniform);
        assertTrue(TestApi.texts(details).contains("150元"));

        TestApi.click(details, R.id.ll_bass_back);
        TestApi.deliver(add, details);
        // Returning from the money list writes the total into the amount field as the integer text
        // 150, not 150.0.
        assertEquals("150", ((EditText) add.findViewById(R.id.et_add_money)).getText().toString());

        TestApi.click(add, R.id.but_conserve);
        TestApi.idleUntil(() -> api.count("api/school/teacher/template/add") == 1);
        ApiStub.Request sent = api.lastRequest("api/school/teacher/template/add");
        assertEquals("s9", sent.fields.get("store_id"));
        assertEquals("秋季学费", sent.fields.get("charge_name"));
        assertEquals("150", sent.fields.get("amount"));
        // charge_item is a JSON array in entry order with every value sent as text. Both lines
        // carry item_mandatory Y with no choice made in the test, and the edited price 35 has
        // replaced 30.
        assertEquals("[{\"item_mandatory\":\"Y\",\"item_name\":\"学费\",\"item_number\":\"2\",\"item_price\":\"35\"},"
                + "{\"item_mandatory\":\"Y\",\"item_name\":\"校服\",\"item_number\":\"1\",\"item_price\":\"80\"}]", sent.fields.get("charge_item"));
        // The screen opened once the save reply arrives shows the submitted-awaiting-review
        // message.
        assertTrue(TestApi.texts(TestApi.nextAfterAnswer(add)).contains("缴费类型已提交，等待审核"));
    }

    /**
     * Ticks classes 1 and 3 of three, removes one student from class 1 and none from class 3. Each
     * ticked class must appear exactly once in class_and_rmstu, and the unticked class 2 must not
     * appear at all.
     */
    @Test
    public void eachPickedClassIsSentOnceWithItsRemovedStudents() {
        // One school, one fee type, one grade and three classes. The same two students answer
        // every student list request, whichever class asks.
        api.answer("api/school/teacher/lst", "{\"status\":1,\"data\":[{\"school_name\":\"实验小学\",\"store_id\":\"s9\"}]}");
        api.answer("api/school/teacher/template/lst", "{\"status\":1,\"data\":[{\"charge_name\":\"学费\",\"stu_order_type_no\":\"T1\"}]}");
        api.answer("api/school/teacher/grade/lst", "{\"status\":1,\"data\":[{\"stu_grades_name\":\"二年级\",\"stu_grades_no\":\"G2\"}]}");
        api.answer("api/school/teacher/class/lst", "{\"status\":1,\"data\":[{\"stu_class_no\":\"C21\",\"stu_class_name\":\"1班\"},"
                + "{\"stu_class_no\":\"C22\",\"stu_class_name\":\"2班\"},{\"stu_class_no\":\"C23\",\"stu_class_name\":\"3班\"}]}");
        api.answer("api/school/teacher/stu/lst", "{\"status\":1,\"data\":[{\"student_no\":\"S2101\",\"student_name\":\"小明\"},"
                + "{\"student_no\":\"S2102\",\"student_name\":\"小刚\"}]}");
        api.answer("api/school/teacher/payitem/add", "{\"status\":1,\"message\":\"ok\"}");
        Activity add = addProjectWithSchoolAndType();
        // Kept so the wait below can tell when the grade dialog has replaced the school picker as
        // the latest dialog.
        Dialog school = ShadowDialog.getLatestDialog();
        TestApi.click(add, R.id.et_pro_grade);
        TestApi.idleUntil(() -> ShadowDialog.getLatestDialog() != school);
        // Row 0 is grade G2, which must be sent as stu_grades_no.
        TestApi.clickItem(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list_view), 0);

        // 勾 1班、3班；1班去掉小刚，3班全留
        TestApi.click(add, R.id.et_pro_object);
        Activity classes = TestApi.next(add);
        ListView classList = classes.findViewById(R.id.class_listview);
        // getChildCount counts laid-out rows. That count is needed here because the tick views are
        // reached through getChildAt.
        TestApi.idleUntil(() -> classList.getChildCount() == 3);
        // ll_class_state is the tick area. Rows 0 and 2 are classes C21 and C23.
        classList.getChildAt(0).findViewById(R.id.ll_class_state).performClick();
        classList.getChildAt(2).findViewById(R.id.ll_class_state).performClick();
        // Each ticked class is opened to its students. In row 0 the second student, S2102, is
        // unticked; in row 2 all stay. tv_stu_queding confirms the choice.
        for (int row : new int[]{0, 2}) {
            TestApi.clickItem(classList, row);
            Activity students = TestApi.next(classes);
            ListView studentList = students.findViewById(R.id.stu_listview);
            TestApi.idleUntil(() -> studentList.getChildCount() == 2);
            if (row == 0) {
                studentList.getChildAt(1).findViewById(R.id.ll_class_state).performClick();
            }
            TestApi.click(students, R.id.tv_stu_queding);
        }
        TestApi.click(classes, R.id.ll_bass_back);
        TestApi.deliver(add, classes);
        type(add, R.id.et_pro_name, "秋季学费");
        TestApi.click(add, R.id.et_pro_time);
        // Idles the main looper so the deadline picker dialog is the latest one before its confirm
        // button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_picker_sure).performClick();
        TestApi.click(add, R.id.but_commit);
        TestApi.idleUntil(() -> api.count("api/school/teacher/payitem/add") == 1);

        ApiStub.Request sent = api.lastRequest("api/school/teacher/payitem/add");
        assertEquals("s9", sent.fields.get("store_id"));
        assertEquals("G2", sent.fields.get("stu_grades_no"));
        // C21 has S2102 removed and C23 has an empty remove field. C22 is absent because it was
        // never ticked.
        assertEquals("[{\"remove_student_no\":\"S2102\",\"stu_class_no\":\"C21\"},{\"remove_student_no\":\"\",\"stu_class_no\":\"C23\"}]",
                sent.fields.get("class_and_rmstu"));
    }

    /**
     * After page 2 loads and a reminder is refused, the next load-more must ask for page 3, so the
     * refusal must not roll back the page counter.
     */
    @Test
    public void aRefusedReminderAfterALoadMoreLeavesTheNextPageNext() {
        api.answer("api/school/teacher/payitem/lst", "{\"status\":1,\"data\":[{\"batch_name\":\"秋季学费\",\"amount\":300,\"gmt_end\":\""
                + LocalDate.now().plusDays(3) + "\",\"status\":\"1\",\"stu_order_batch_no\":\"B7\",\"batch_amount\":\"最高可缴300.00\"}]}");
        // The same one-order reply serves every page, so each successful load-more adds one row.
        api.answer("api/school/teacher/order/lst", "{\"status\":1,\"data\":[{\"out_trade_no\":\"O1\",\"student_name\":\"小红\","
                + "\"pay_status\":\"0\",\"pay_type_desc\":\"未缴费\",\"remind\":1}]}");
        // Status 2 is a refusal, and its message is the text the alert must show.
        api.answer("api/school/teacher/payitem/remind/one", "{\"status\":2,\"message\":\"今天已催缴\"}");
        Activity manage = Robolectric.buildActivity(PaymentManageActivity.class, new Intent().putExtra("future_cumpus_school_id", "s9")
                .putExtra("future_cumpus_grades_id", "g1").putExtra("future_cumpus_class_id", "c1")).setup().get();
        ListView batches = manage.findViewById(R.id.class_listview);
        TestApi.idleUntil(() -> batches.getCount() == 1);
        TestApi.clickItem(batches, 0);
        Activity project = TestApi.next(manage);
        ListView orders = project.findViewById(R.id.pro_listview);
        TestApi.idleUntil(() -> orders.getCount() == 1);

        // 上拉加载第 2 页成功，然后催缴第一位学生被拒
        SmartRefreshLayout pull = project.findViewById(R.id.flow_refreshLayout);
        // autoLoadmore returns true when a load is started. The page-2 row then brings the count
        // to 2.
        assertTrue(pull.autoLoadmore());
        TestApi.idleUntil(() -> orders.getCount() == 2);
        orders.getChildAt(0).findViewById(R.id.iv_pro_state).performClick();
        TestApi.idleUntil(() -> TestApi.alert() != null);
        assertEquals("今天已催缴", TestApi.alert());
        // The right button dismisses the refusal alert before the next pull.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_alert_right).performClick();

        // 再上拉：要第 3 页，不是再要第 2 页
        assertTrue(pull.autoLoadmore());
        // Three list requests in all: page 1 on open, then pages 2 and 3. p is sent as text.
        TestApi.idleUntil(() -> api.count("api/school/teacher/order/lst") == 3);
        assertEquals("3", api.lastRequest("api/school/teacher/order/lst").fields.get("p"));
    }

    /**
     * A fee type picked for one school must be cleared when another school is chosen, so commit is
     * refused with the choose-fee-type alert.
     */
    @Test
    public void anotherSchoolDropsTheOldSchoolsType() {
        api.answer("api/school/teacher/lst", "{\"status\":1,\"data\":[{\"school_name\":\"实验小学\",\"store_id\":\"s9\"}]}");
        api.answer("api/school/teacher/template/lst", "{\"status\":1,\"data\":[{\"charge_name\":\"学费\",\"stu_order_type_no\":\"T1\"}]}");
        Activity add = addProjectWithSchoolAndType();

        // 改选另一所学校：旧学校的缴费类型不能跟着新学校提交
        api.answer("api/school/teacher/lst", "{\"status\":1,\"data\":[{\"school_name\":\"二小\",\"store_id\":\"s8\"}]}");
        Dialog first = ShadowDialog.getLatestDialog();
        TestApi.click(add, R.id.et_pro_school);
        // Compared by identity: the old picker stays the latest dialog until the new one is shown.
        TestApi.idleUntil(() -> ShadowDialog.getLatestDialog() != first);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_picker_sure).performClick();
        TestApi.click(add, R.id.but_commit);

        assertEquals("请选择缴费类型", TestApi.alert());
    }

    /** 添加缴费项目：选第一所学校，再选第一个缴费类型 */
    private static Activity addProjectWithSchoolAndType() {
        // Opened with no extras. The caller must have answered teacher/lst and template/lst with
        // exactly one entry each, because the type wait below expects one row.
        Activity add = Robolectric.buildActivity(AddProjectActivity.class).setup().get();
        TestApi.click(add, R.id.et_pro_school);
        // The school picker appears only once the school list reply has arrived, and confirming it
        // takes the first entry.
        TestApi.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_picker_sure).performClick();
        TestApi.click(add, R.id.et_pro_type);
        Activity types = TestApi.next(add);
        ListView typeList = types.findViewById(R.id.type_listview);
        TestApi.idleUntil(() -> typeList.getCount() == 1);
        TestApi.clickItem(typeList, 0);
        // Confirms the chosen type before the type screen is handed back to the form.
        TestApi.click(types, R.id.tv_base_determine);
        TestApi.deliver(add, types);
        return add;
    }

    /**
     * Sets the text directly, with no key events or focus changes.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
