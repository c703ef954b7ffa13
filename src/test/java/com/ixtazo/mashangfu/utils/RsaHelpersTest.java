/*
 * Encrypts a query string that includes non-ASCII text with RsaHelpers.sPubEncrypt and checks that
 * TestApi.decrypt returns exactly the same string.
 */
package com.ixtazo.mashangfu.utils;

import com.ixtazo.mashangfu.TestApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RsaHelpersTest {

    @Test
    public void encryptedTextDecryptsWithThePrivateHalf() throws Exception {
        String plain = "type=register&info=2&phone=13800000000&密码=123456";

        String sent = RsaHelpers.sPubEncrypt(plain, RuntimeEnvironment.getApplication());

        assertEquals(plain, TestApi.decrypt(sent));
    }
}
