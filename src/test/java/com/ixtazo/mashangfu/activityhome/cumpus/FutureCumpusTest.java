/*
 * Covers the campus screens for a teacher account. setUp answers teacher login info with one
 * profile (store s9, type "3", one class g1/c1), and the screens send those ids with their list
 * requests: notices use store_id, the teacher list uses stu_class_no, and the student list uses
 * grade and class numbers. The first test walks home to notices and a notice's detail, to teacher
 * management and a teacher's detail, and to student info. The second adds a staff member picked in
 * SelectTeacherActivity to the class through ter/relate. The last two register a refusal for login
 * info and check the server message and the switch button afterwards.
 */
package com.ixtazo.mashangfu.activityhome.cumpus;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.TestApi;
import com.ixtazo.mashangfu.activityhome.cumpus.add.AddTeacherActivity;
import com.ixtazo.mashangfu.activityhome.cumpus.notice.NoticeDetailActivity;
import com.ixtazo.mashangfu.activityhome.cumpus.select.SelectTeacherActivity;
import com.ixtazo.mashangfu.activityhome.cumpus.student.StudentInfoActivity;
import com.ixtazo.mashangfu.activityhome.cumpus.teacher.TeacherDetailActivity;
import com.ixtazo.mashangfu.activityhome.cumpus.teacher.TeacherManageActivity;
import com.ixtazo.mashangfu.stub.ApiStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FutureCumpusTest {

    /**
     * The profile holds a single class, so every list request must carry g1 or c1 and the store id
     * s9.
     */
    private static final String TEACHER = "{\"status\":1,\"message\":\"ok\",\"data\":{\"store_id\":\"s9\",\"school_name\":\"实验小学\","
            + "\"name\":\"王老师\",\"type\":\"3\",\"type_name\":\"班主任\",\"logo\":\"\",\"all_class\":["
            + "{\"type\":\"3\",\"stu_grades_no\":\"g1\",\"stu_grades_name\":\"一年级\",\"stu_class_no\":\"c1\",\"stu_class_name\":\"1班\"}]}}";

    private ApiStub api;

    @Before
    public void setUp() {
        api = TestApi.stub();
        MyApplication.sp.edit().putString("login_token", "tk").putString("login_store_id", "1001").commit();
        // Every screen that loads the teacher finds this reply; the last two tests register a
        // refusal for the same endpoint before building the screen.
        api.answer("api/school/teacher/login/info", TEACHER);
    }

    @Test
    public void campusShowsTheClassAndOpensNoticesTeachersAndStudents() {
        api.answer("api/school/teacher/announce/lst", "{\"status\":1,\"message\":\"ok\",\"data\":[{\"id\":1,\"store_id\":\"s9\","
                + "\"title\":\"春游通知\",\"content\":\"周五春游\",\"cate_name\":\"活动\",\"created_at\":\"2018-04-20 08:30:00\"}]}");
        api.answer("api/school/teacher/ter/lst", "{\"status\":1,\"message\":\"ok\",\"data\":[{\"name\":\"李老师\",\"phone\":\"13900000000\",\"type\":\"2\",\"type_name\":\"教师\"}]}");
        api.answer("api/school/teacher/stu/lst", "{\"status\":1,\"message\":\"ok\",\"data\":[{\"student_name\":\"小明\",\"student_no\":\"S001\","
                + "\"student_user_name\":\"明爸\",\"student_user_mobile\":\"13700000000\",\"status_desc\":\"在读\"}]}");

        Activity home = Robolectric.buildActivity(FutureCumpusActivity.class).setup().get();
        // The notice title is awaited because the notice list is loaded with the profile's store
        // id, so it cannot arrive before the profile.
        TestApi.idleUntil(() -> TestApi.texts(home).contains("春游通知"));
        String shown = String.join("|", TestApi.texts(home));
        // The grade and class names are joined into one string, 一年级 + 1班.
        assertTrue(shown, shown.contains("王老师") && shown.contains("实验小学") && shown.contains("一年级1班"));
        // The home screen shows the notice time as month and day; the detail screen (see below)
        // shows date and time to the minute.
        assertTrue(shown, shown.contains("春游通知") && shown.contains("04月20日"));
        // Notices use the school's store id s9 from the profile, not the login store 1001.
        assertEquals("s9", api.lastRequest("api/school/teacher/announce/lst").fields.get("store_id"));

        // 通知公告 → 详情
        TestApi.click(home, R.id.ll_future_gonggao);
        Activity notices = TestApi.next(home);
        ListView noticeList = notices.findViewById(R.id.notice_listview);
        TestApi.idleUntil(() -> noticeList.getCount() == 1);
        TestApi.clickItem(noticeList, 0);
        Activity detail = TestApi.next(notices);
        assertTrue(detail instanceof NoticeDetailActivity);
        assertTrue(TestApi.texts(detail).contains("2018-04-20 08:30"));

        // 老师管理 → 老师详情
        TestApi.click(home, R.id.ll_future_jiaoshi);
        Activity teachers = TestApi.next(home);
        assertTrue(teachers instanceof TeacherManageActivity);
        ListView teacherList = teachers.findViewById(R.id.teach_listview);
        TestApi.idleUntil(() -> teacherList.getCount() == 1);
        // The teacher list is asked for the profile's class c1.
        assertEquals("c1", api.lastRequest("api/school/teacher/ter/lst").fields.get("stu_class_no"));
        TestApi.clickItem(teacherList, 0);
        Activity teacher = TestApi.next(teachers);
        assertTrue(teacher instanceof TeacherDetailActivity);
        assertTrue(TestApi.texts(teacher).containsAll(java.util.Arrays.asList("实验小学", "一年级", "1班", "李老师", "教师")));

        // 学生信息
        TestApi.click(home, R.id.ll_future_xuesheng);
        Activity students = TestApi.next(home);
        assertTrue(students instanceof StudentInfoActivity);
        ListView studentList = students.findViewById(R.id.info_listview);
        TestApi.idleUntil(() -> studentList.getCount() == 1);
        ApiStub.Request sent = api.lastRequest("api/school/teacher/stu/lst");
        assertEquals("g1", sent.fields.get("stu_grades_no"));
        assertEquals("c1", sent.fields.get("stu_class_no"));
        shown = String.join("|", TestApi.texts(students));
        // School, grade and class names are shown as one string, and the parent's name and mobile
        // are joined by two spaces.
        assertTrue(shown, shown.contains("实验小学一年级1班") && shown.contains("小明") && shown.contains("明爸  13700000000"));
    }

    @Test
    public void addTeacherPicksAStaffMemberAndSendsTheClass() {
        // One staff member with merchant_id 77, the id ter/relate must send.
        api.answer("api/merchant/merchant_lists", "{\"status\":1,\"message\":\"ok\",\"data\":[{\"name\":\"赵六\",\"type\":\"2\",\"merchant_id\":77,\"phone\":\"13600000000\"}]}");
        api.answer("api/school/teacher/ter/relate", "{\"status\":1,\"message\":\"添加成功\"}");
        AddTeacherActivity add = Robolectric.buildActivity(AddTeacherActivity.class).setup().get();
        TestApi.idleUntil(() -> TestApi.texts(add).contains("实验小学"));
        assertTrue(TestApi.texts(add).contains("一年级1班"));
        // The add button stays disabled until a staff member has been picked.
        assertTrue(!add.findViewById(R.id.bt_add_teacher).isEnabled());

        TestApi.click(add, R.id.ll_add_teacher);
        // The pick screen is started for a result and is built from the recorded intent.
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        SelectTeacherActivity select = Robolectric.buildActivity(SelectTeacherActivity.class, pick).setup().get();
        ListView staff = select.findViewById(R.id.sele_listview);
        TestApi.idleUntil(() -> staff.getCount() == 1);
        // The staff list uses the login store 1001 rather than the school's s9.
        assertEquals("1001", api.lastRequest("api/merchant/merchant_lists").fields.get("store_id"));
        TestApi.clickItem(staff, 0);
        // Passes the picked staff member back to the add screen, which then shows the name.
        TestApi.deliver(add, select);

        assertTrue(TestApi.texts(add).contains("赵六"));
        // Choosing this option makes the request send type "3".
        TestApi.click(add, R.id.tv_add_banzhuren);
        TestApi.click(add, R.id.bt_add_teacher);
        // The add screen finishes once ter/relate has answered with success.
        TestApi.idleUntil(add::isFinishing);
        ApiStub.Request sent = api.lastRequest("api/school/teacher/ter/relate");
        assertEquals("s9", sent.fields.get("store_id"));
        assertEquals("c1", sent.fields.get("stu_class_no"));
        assertEquals("3", sent.fields.get("type"));
        assertEquals("77", sent.fields.get("merchant_id"));
    }

    @Test
    public void refusedTeacherShowsTheServersMessage() {
        // status 2 refuses the account; the message is what the alert must show.
        api.answer("api/school/teacher/login/info", "{\"status\":2,\"message\":\"您还不是老师\"}");
        Robolectric.buildActivity(FutureCumpusActivity.class).setup();
        TestApi.idleUntil(() -> TestApi.alert() != null);
        assertEquals("您还不是老师", TestApi.alert());
    }

    @Test
    public void switchingClassAfterARefusedTeacherDoesNotCrash() {
        api.answer("api/school/teacher/login/info", "{\"status\":2,\"message\":\"您还不是老师\"}");
        Activity screen = Robolectric.buildActivity(FutureCumpusActivity.class).setup().get();
        TestApi.idleUntil(() -> TestApi.alert() != null);
        // Dismisses the refusal alert with its right button, so a later alert check is not misled
        // by it.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_alert_right).performClick();

        // 没有老师信息时点“切换”：不崩溃，也没有班级可切换
        TestApi.click(screen, R.id.iv_future_qiehuan);
        // With no teacher profile loaded there are no classes to offer, so no alert appears and
        // the screen stays open.
        assertNull(TestApi.alert());
        assertFalse(screen.isFinishing());
    }
}
