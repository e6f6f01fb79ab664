/*
 * Marks encrypted passwords with a "{crypted}" prefix: encrypt prepends it to APasswordHelper's
 * output, and decrypt strips it before decrypting, passing unprefixed values back unchanged as
 * plain text.
 */
package com.quadetro.aris.common.crypt;

import com.quadetro.utils.crypt.APasswordHelper;

public class ABatchPasswordHelper {

    public static final String CRYPTED_PW_PREFIX = "{crypted}";

    public static String decrypt(String encrypted) {
        // A null argument throws NullPointerException here.
        if (encrypted.startsWith(CRYPTED_PW_PREFIX)) {
            String crypted = encrypted.substring(CRYPTED_PW_PREFIX.length());
            String password = APasswordHelper.decryptPassword(crypted);

            return password;
        }

        return encrypted;
    }

    public static String encrypt(String plain) {
        String encrypted = CRYPTED_PW_PREFIX + APasswordHelper.encryptPassword(plain);

        return encrypted;
    }
}
