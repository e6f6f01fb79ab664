package com.quadetro.aris.server.services.sysconfigservice.logic.helper.md5encryption;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 checksums of sysconfig (.cpf) file contents. Control characters (line ends, tabs) are
 * removed before hashing, so the checksum does not depend on the line separator.
 */
public abstract class AAbstractMD5Manager {

    /**
     * @return the text without characters below U+0020
     */
    protected static String removeControlCharacters(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c >= ' ')
                sb.append(c);
        }
        return sb.toString();
    }

    /**
     * @return the MD5 of the UTF-8 bytes of the text as 32 lower-case hex digits
     */
    protected static String createMD5CheckSum(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest)
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
