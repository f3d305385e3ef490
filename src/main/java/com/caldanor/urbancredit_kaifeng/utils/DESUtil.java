/*
 * Turns a string and a key string into Base64 ciphertext. Any crypto failure is rethrown as an
 * unchecked IllegalStateException, so callers need no checked exception handling.
 */
package com.caldanor.urbancredit_kaifeng.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DESUtil {

    /**
     * DES/ECB/PKCS5Padding加密，密钥取key的前8个字节，结果为Base64
     */
    public static String encrypt(String data, String key) {
        try {
            // DESKeySpec throws InvalidKeyException, a GeneralSecurityException, when the key has
            // fewer than 8 UTF-8 bytes; bytes after the eighth are ignored.
            DESKeySpec keySpec = new DESKeySpec(key.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(keySpec));
            byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the Base64 output on one line with no trailing newline.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
