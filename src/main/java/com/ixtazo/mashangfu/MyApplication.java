/*
 * Keeps one process-wide handle to the application, a private SharedPreferences file and a stack
 * of open activities. Until onCreate runs, getAppManager returns null and sp is null. Activities
 * register with addActivity and are ended one at a time through finishActivity, or all together
 * through finishAllActivity.
 */
package com.ixtazo.mashangfu;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 应用程序: 全局的 SharedPreferences 与 Activity 栈管理
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    public static SharedPreferences sp;

    private static Stack<Activity> activityStack = new Stack<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        sp = getSharedPreferences("mashangfu", Context.MODE_PRIVATE);
    }

    public static MyApplication getAppManager() {
        return instance;
    }

    /**
     * 添加Activity到栈
     */
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 当前Activity（栈中最后一个压入的）
     */
    public Activity currentActivity() {
        // Returns null on an empty stack instead of letting lastElement throw.
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        // A null argument is ignored, and finish is skipped for an activity already finishing.
        if (activity != null) {
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        // Iterates over a copy because finishActivity removes from activityStack, and the stack's
        // own iterator would fail on that change.
        for (Activity activity : new ArrayList<>(activityStack)) {
            finishActivity(activity);
        }
        activityStack.clear();
    }
}
