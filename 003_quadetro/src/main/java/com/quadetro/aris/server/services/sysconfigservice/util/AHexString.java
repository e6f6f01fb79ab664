package com.quadetro.aris.server.services.sysconfigservice.util;

/**
 * Writes binary data (compressed symbol graphics) as text for the XML export.
 */
public final class AHexString
{
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    private AHexString()
    {
    }

    /**
     * @return two hexadecimal digits per byte, high nibble first; an empty string for null
     */
    public static String bufferToHex(byte[] buffer)
    {
        if (buffer == null)
            return "";
        StringBuilder sb = new StringBuilder(buffer.length * 2);
        for (int i = 0; i < buffer.length; i++)
        {
            sb.append(HEX_DIGITS[(buffer[i] >> 4) & 0x0F]);
            sb.append(HEX_DIGITS[buffer[i] & 0x0F]);
        }
        return sb.toString();
    }
}
