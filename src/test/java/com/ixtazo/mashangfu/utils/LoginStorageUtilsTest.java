/*
 * Logs six accounts in through LoginStorageUtils.loginStorage, one of them repeated. It then
 * checks that the last login's token sits under login_token in MyApplication.sp. It also checks
 * that a freshly built LoginActivity prefills the last account and lists four saved accounts,
 * newest first.
 */
package com.ixtazo.mashangfu.utils;

import android.widget.EditText;
import android.widget.ListAdapter;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.TestApi;
import com.ixtazo.mashangfu.login.login.LoginActivity;
import com.ixtazo.mashangfu.login.login.bean.LoginAccountBean;
import com.ixtazo.mashangfu.login.login.bean.LoginBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LoginStorageUtilsTest {

    @Test
    public void keepsTheFourMostRecentAccountsNewestFirst() {
        TestApi.stub();
        // The list ends by repeating ...03, which moves to the front instead of appearing twice.
        // Of the five distinct accounts, ...01 is the oldest and is the one dropped, which leaves
        // 03, 05, 04, 02.
        for (String account : new String[]{"13000000001", "13000000002", "13000000003", "13000000004", "13000000005", "13000000003"}) {
            LoginStorageUtils.loginStorage(account, loginAnswer("t-" + account));
        }

        assertEquals("t-13000000003", MyApplication.sp.getString("login_token", ""));
        // setup() takes the activity through create, start and resume, so whatever it reads from
        // storage at startup is already on screen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("13000000003", ((EditText) login.findViewById(R.id.et_login_name)).getText().toString());
        ListAdapter saved = ((android.widget.ListView) login.findViewById(R.id.account_listview)).getAdapter();
        List<String> accounts = new ArrayList<>();
        for (int i = 0; i < saved.getCount(); i++) {
            accounts.add(((LoginAccountBean.DataBean) saved.getItem(i)).getAccount());
        }
        assertEquals(Arrays.asList("13000000003", "13000000005", "13000000004", "13000000002"), accounts);
    }

    private static LoginBean loginAnswer(String token) {
        LoginBean bean = new LoginBean();
        bean.status = 1;
        bean.data = new LoginBean.DataBean();
        bean.data.token = token;
        return bean;
    }
}
