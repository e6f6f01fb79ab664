package com.quadetro.utils.encoding;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.regex.Pattern;

/**
 * Base64 (RFC 4648, standard alphabet with padding) on byte arrays. Encoded text is written
 * without line breaks; decoding tolerates line breaks and other white space in the text.
 */
public final class ABase64 {

    private static final Pattern BASE64 = Pattern.compile("[A-Za-z0-9+/]*(={0,2})");

    private ABase64() {
    }

    /**
     * @param data the bytes to encode
     * @return the Base64 text as ASCII bytes
     */
    public static byte[] encode(byte[] data) {
        return Base64.getEncoder().encode(data);
    }

    /**
     * @param base64 Base64 text as ASCII bytes; white space is skipped
     * @return the decoded bytes
     * @throws IllegalArgumentException if the text is no valid Base64
     */
    public static byte[] decode(byte[] base64) {
        return Base64.getDecoder().decode(stripWhitespace(new String(base64, StandardCharsets.ISO_8859_1)));
    }

    /**
     * @return true if the text (white space aside) is valid padded Base64
     */
    public static boolean isBase64(String text) {
        if (text == null) {
            return false;
        }
        String s = stripWhitespace(text);
        return s.length() % 4 == 0 && BASE64.matcher(s).matches();
    }

    private static String stripWhitespace(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (!Character.isWhitespace(c)) {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
