/*
 * Hashes the UTF-8 bytes of a string with SHA-256 and returns 64 lowercase hex characters.
 */
package com.caldanor.urbancredit_kaifeng.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SHA256Util {

    /**
     * UTF-8内容的SHA-256，小写十六进制
     */
    public static String getSHA256(String str) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : hash) {
                // Masking with 0xff keeps each byte in 0 to 255, so byte -1 prints as ff and 10
                // prints as 0a.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
