/*
 * Encrypts a string with the embedded server public key and returns it as unwrapped Base64.
 * sPubEncrypt builds a new Cipher on each call and initialises it with the key that getPublicKey
 * parses from the Base64 X.509 constant. It then encrypts the string's UTF-8 bytes and encodes the
 * result.
 */
package com.ixtazo.mashangfu.utils;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA公钥加密: 请求里的敏感参数(短信、支付密码等)先用服务端的公钥加密再提交
 * RSA/ECB/PKCS1Padding, 2048位, 结果为不换行的Base64字符串
 */
public class RsaHelpers {

    /**
     * PKCS#1 v1.5 padding is randomised, so the same plaintext gives a different ciphertext on
     * every call. With the 2048-bit key named above, it also limits the input to 256 - 11 = 245
     * bytes.
     */
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * 服务端公钥(X.509, Base64), 私钥在服务端
     */
    private static final String PUBLIC_KEY =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAnlQyZ+EXM1j7OoSMQEGn"
            + "MqGQGJz/twwiA2kBCxpTGVLO1YT4/0pYFhrOtwqFCwsovJWWgI8Bac+bqJM5WI8Y"
            + "6mQh4C4NL9pKdMYinyAqZLAodJh5eoUWqTYLsi3QxAf06Oy6596iD8butIBaiD8P"
            + "QdWWfRJG+URqqOLuDejRZECiISESzfbP0aatuRMf+FUh5LlFN6R7KmAmQuL0ECib"
            + "k6svEIKLgXqjvcSvDARwrTwGlwAYj0LmFxeNFAsgAA+ThCV6yI2QMPyX82weJocI"
            + "NXu3gSGc5STLezg0rqkwV81UMhBnDLRY1FL77stZrHaMUcYuFDIHJk293qgQ8PRl"
            + "IQIDAQAB";

    /**
     * 公钥加密
     *
     * @param content 明文, 如 "type=register&info=2&phone=..."
     * @param context 调用的页面
     * @return 密文的Base64(NO_WRAP)
     */
    public static String sPubEncrypt(String content, Context context) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, getPublicKey());
            // Input longer than that limit makes doFinal throw, which ends up as the exception
            // below. Naming UTF-8 keeps the bytes the same whatever the device's default charset
            // is.
            byte[] encrypted = cipher.doFinal(content.getBytes(Charset.forName("UTF-8")));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // Security failures are rethrown unchecked, so callers get neither a checked exception
            // nor a null result.
            throw new IllegalStateException("RSA加密失败", e);
        }
    }

    private static PublicKey getPublicKey() throws GeneralSecurityException {
        // The key is decoded and parsed again on every call; nothing is cached.
        byte[] keyBytes = Base64.decode(PUBLIC_KEY, Base64.DEFAULT);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
    }
}
