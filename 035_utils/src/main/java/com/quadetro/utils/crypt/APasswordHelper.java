package com.quadetro.utils.crypt;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts and decrypts passwords for storing and sending them: AES/ECB/PKCS5Padding, written as
 * a hex string. Same format and key as com.quadetro.aris.common.crypt.APasswordHelper, so values
 * written by either are read by the other.
 */
public final class APasswordHelper {

    private static final String ALGORITHM = "AES/ECB/PKCS5Padding";

    private static final SecretKeySpec AES_KEY = new SecretKeySpec(new byte[16], "AES");

    private APasswordHelper() {
    }

    /**
     * @param plainPassword the password, not null
     * @return the encrypted password as hex string
     */
    public static String encryptPassword(String plainPassword) {
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, AES_KEY);
            return AByteArrayHelper.convertToHexString(cipher.doFinal(plainPassword.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * @param encryptedPassword a value of encryptPassword
     * @return the password; null for null; "" for "" (no password, as a new user's old one is sent);
     *         a value that matches no password for a text that is no encrypted password
     */
    public static String decryptPassword(String encryptedPassword) {
        if (encryptedPassword == null) {
            return null;
        }
        if (encryptedPassword.length() % 32 != 0) {
            return wrongPassword();
        }
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, AES_KEY);
            byte[] plain = cipher.doFinal(AByteArrayHelper.convertHexStringToBytes(encryptedPassword));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return wrongPassword();
        }
    }

    /** what a text that is no encrypted password decrypts to: a fresh random value that matches no input */
    private static String wrongPassword() {
        return "\u0000" + UUID.randomUUID();
    }

    /**
     * @param plainPassword the password to check, not null
     * @param encryptedPassword the encrypted password to check against
     * @return true only if encryptedPassword is a valid encrypted password and decrypts to
     *         plainPassword
     */
    public static boolean isPasswordValid(String plainPassword, String encryptedPassword) {
        if (encryptedPassword == null || encryptedPassword.length() == 0 || encryptedPassword.length() % 32 != 0) {
            return false;
        }
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, AES_KEY);
            byte[] plain = cipher.doFinal(AByteArrayHelper.convertHexStringToBytes(encryptedPassword));
            return plainPassword.equals(new String(plain, StandardCharsets.UTF_8));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }
}
