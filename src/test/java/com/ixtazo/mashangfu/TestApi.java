package com.ixtazo.mashangfu;

import android.os.Looper;

import com.ixtazo.mashangfu.stub.ApiStub;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * 测试共用：本机上的商户接口替身（整个 JVM 一个），以及等待回答到达主线程
 */
public final class TestApi {

    private static ApiStub stub;

    private TestApi() {
    }

    /** 替身已启动、回答恢复为 answers.json、记录清空；BaseUrl 指向它 */
    public static synchronized ApiStub stub() {
        if (stub == null) {
            try {
                stub = new ApiStub().start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("mashangfu.api.url", stub.url());
        }
        stub.reset();
        return stub;
    }

    /** 让主线程 Looper 跑起来，直到条件成立（最多 10 秒） */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting on the main looper");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
