/*
 * Hashes a password one way: its UTF-8 bytes go through SHA-1, and AByteArrayHelper turns the
 * 20-byte digest into a hex string, so the same input always gives the same output.
 */
package com.quadetro.aris.common.crypt;

import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.crypt.AByteArrayHelper;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AOneWayPasswordHelper {

    public static String crypt(String plain) {
        MessageDigest digester;
        try {
            digester = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            ADebug.printStackTrace(e);
            // Failures are logged and then rethrown, so callers never get null back.
            throw new NullPointerException("AOneWayPasswordHelper crypt failed");
        }

        try {
            byte[] bytes = digester.digest(plain.getBytes("UTF-8"));
            return AByteArrayHelper.convertToHexString(bytes);
        } catch (UnsupportedEncodingException e) {
            ADebug.printStackTrace(e);
            throw new NullPointerException("AOneWayPasswordHelper crypt failed");
        }
    }
}
