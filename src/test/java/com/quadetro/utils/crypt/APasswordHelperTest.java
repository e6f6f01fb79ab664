package com.quadetro.utils.crypt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class APasswordHelperTest {

    @Test
    void encryptedPasswordDecryptsAndIsNotPlain() {
        String encrypted = APasswordHelper.encryptPassword("s3cr\u00e9t");
        assertNotEquals("s3cr\u00e9t", encrypted);
        assertEquals("s3cr\u00e9t", APasswordHelper.decryptPassword(encrypted));
    }

    @Test
    void wrongPasswordIsRefused() {
        String encrypted = APasswordHelper.encryptPassword("secret");
        assertTrue(APasswordHelper.isPasswordValid("secret", encrypted));
        assertFalse(APasswordHelper.isPasswordValid("Secret", encrypted));
        assertFalse(APasswordHelper.isPasswordValid("", encrypted));
        // a stored value that is no encrypted password matches nothing, not even itself
        assertFalse(APasswordHelper.isPasswordValid("", ""));
        assertFalse(APasswordHelper.isPasswordValid("secret", "secret"));
        String garbage = "00112233445566778899aabbccddeeff";
        assertFalse(APasswordHelper.isPasswordValid(APasswordHelper.decryptPassword(garbage), garbage));
    }

    @Test
    void cryptAlgorithmUncryptsWithItsKeyOnly() {
        String crypted = ACryptAlgorithm.crypt("old password", "SDI");
        // deterministic, so a stored value can be compared with a crypted input
        assertEquals(crypted, ACryptAlgorithm.crypt("old password", "SDI"));
        assertNotEquals(crypted, ACryptAlgorithm.crypt("old passwort", "SDI"));
        assertEquals("old password", ACryptAlgorithm.uncrypt(crypted, "SDI"));
        assertThrows(IllegalArgumentException.class, () -> ACryptAlgorithm.uncrypt(crypted, "SDX"));
    }
}
