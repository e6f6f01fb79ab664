package com.quadetro.utils.crypt;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Symmetric cipher with a caller-supplied key string: AES/ECB/PKCS5Padding with a key made from
 * the first 16 bytes of SHA-256 over the key string (UTF-8); the crypted text is a hex string.
 * The same text and key always give the same crypted text, so callers can compare crypted
 * values.
 * <p>
 * This is a cipher of its own: values that the original library crypted are not read. One caller
 * (the HTML generator tool) holds a licence key crypted by the original library; no decoder for
 * it is supplied, and uncrypt refuses it.
 */
public final class ACryptAlgorithm {

    private static final String ALGORITHM = "AES/ECB/PKCS5Padding";

    private ACryptAlgorithm() {
    }

    /**
     * @param p_String the plain text
     * @param p_Key the key
     * @return the crypted text as hex string; "" for ""
     */
    public static String crypt(String p_String, String p_Key) {
        if (p_String.length() == 0) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, toKey(p_Key));
            return AByteArrayHelper.convertToHexString(cipher.doFinal(p_String.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * @param p_String the crypted text as hex string
     * @param p_Key the key it was crypted with
     * @return the plain text; "" for ""
     * @throws IllegalArgumentException if p_String was not crypted by crypt with this key
     */
    public static String uncrypt(String p_String, String p_Key) {
        if (p_String.length() == 0) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, toKey(p_Key));
            return new String(cipher.doFinal(AByteArrayHelper.convertHexStringToBytes(p_String)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("not crypted with this key", e);
        }
    }

    private static SecretKeySpec toKey(String p_Key) throws GeneralSecurityException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(p_Key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
    }
}
