package com.quadetro.utils.crypt;

/**
 * Conversion between byte arrays and strings of hexadecimal digits (two lower case digits a byte).
 */
public final class AByteArrayHelper {

    private AByteArrayHelper() {
    }

    /**
     * @param p_ByteArray the bytes
     * @return two hex digits for each byte, e.g. {0x0f, (byte) 0xa0} gives "0fa0"
     */
    public static String convertToHexString(byte[] p_ByteArray) {
        StringBuilder hexString = new StringBuilder(p_ByteArray.length * 2);
        for (int i = 0; i < p_ByteArray.length; i++) {
            hexString.append(Character.forDigit((p_ByteArray[i] >> 4) & 0xF, 16));
            hexString.append(Character.forDigit(p_ByteArray[i] & 0xF, 16));
        }
        return hexString.toString();
    }

    /**
     * @param p_HexString hex digits, upper or lower case; the length must be even
     * @return the bytes
     * @throws IllegalArgumentException if the length is odd or a character is no hex digit
     */
    public static byte[] convertHexStringToBytes(String p_HexString) {
        if (p_HexString.length() % 2 != 0) {
            throw new IllegalArgumentException("p_HexString.length must be even");
        }
        byte[] bytes = new byte[p_HexString.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int hi = Character.digit(p_HexString.charAt(2 * i), 16);
            int lo = Character.digit(p_HexString.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("no hex digit at " + 2 * i + " in p_HexString");
            }
            bytes[i] = (byte) ((hi << 4) | lo);
        }
        return bytes;
    }
}
