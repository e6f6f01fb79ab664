package com.quadetro.aris.common.crypt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The password helpers as the server uses them: batch passwords stored with the {crypted} prefix,
 * one-way hashes of the site administrator's and users' passwords, and the encrypted
 * configuration files.
 */
class PasswordHelpersJobTest {

    @Test
    void encryptsAndDecryptsPasswords() {
        String stored = ABatchPasswordHelper.encrypt("s3cret-Pässword");
        assertTrue(stored.startsWith(ABatchPasswordHelper.CRYPTED_PW_PREFIX), stored);
        assertTrue(!stored.contains("s3cret"), stored);
        assertEquals("s3cret-Pässword", ABatchPasswordHelper.decrypt(stored));

        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", AOneWayPasswordHelper.crypt("abc"));
        assertNotEquals(AOneWayPasswordHelper.crypt("abc"), AOneWayPasswordHelper.crypt("abd"));

        String config = "line1\r\nÄrger=ja";
        String encrypted = AUTFCrypter.encryptText(config);
        assertEquals(config, AUTFCrypter.decryptText(encrypted));
    }

    @Test
    void plainAndMalformedInputs() {
        // a batch password without the prefix is taken as the plain password
        assertEquals("plain", ABatchPasswordHelper.decrypt("plain"));
        // a configuration line of odd length is no encrypted text
        assertEquals("", AUTFCrypter.decryptText("abc"));
        assertEquals(null, AUTFCrypter.decryptText(null));
    }
}
