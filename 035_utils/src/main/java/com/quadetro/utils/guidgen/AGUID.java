package com.quadetro.utils.guidgen;

import java.io.Serializable;
import java.util.Arrays;

/**
 * An immutable 16 byte GUID. Its text form is 36 characters: 32 lower case hex digits of the
 * bytes in order, with '-' at positions 8, 13, 18 and 23 (00112233-4455-6677-8899-aabbccddeeff).
 */
public final class AGUID implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final int GUID_STR_LEN = 36;

    private final byte[] m_Bytes;

    /**
     * @param bytes at least 16 bytes; the first 16 are copied
     */
    public AGUID(byte[] bytes) {
        if (bytes.length < 16) {
            throw new IndexOutOfBoundsException("array length must be 16");
        }
        m_Bytes = Arrays.copyOf(bytes, 16);
    }

    /**
     * @param guid the text form, upper or lower case
     * @throws IllegalArgumentException if guid is not in the text form
     */
    public AGUID(String guid) {
        if (guid.length() != GUID_STR_LEN) {
            throw new IllegalArgumentException("expecting " + GUID_STR_LEN + " characters: " + guid);
        }
        m_Bytes = new byte[16];
        int iByte = 0;
        for (int i = 0; i < GUID_STR_LEN; i++) {
            if (i == 8 || i == 13 || i == 18 || i == 23) {
                if (guid.charAt(i) != '-') {
                    throw new IllegalArgumentException("expecting '-' at position " + i + ": " + guid);
                }
                continue;
            }
            int hi = Character.digit(guid.charAt(i++), 16);
            int lo = Character.digit(guid.charAt(i), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("no hex digit at position " + (i - 1) + ": " + guid);
            }
            m_Bytes[iByte++] = (byte) ((hi << 4) | lo);
        }
    }

    /**
     * @return a copy of the 16 bytes
     */
    public byte[] toBytes() {
        return m_Bytes.clone();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(GUID_STR_LEN);
        for (int i = 0; i < 16; i++) {
            if (i == 4 || i == 6 || i == 8 || i == 10) {
                sb.append('-');
            }
            sb.append(Character.forDigit((m_Bytes[i] >> 4) & 0xF, 16));
            sb.append(Character.forDigit(m_Bytes[i] & 0xF, 16));
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof AGUID && Arrays.equals(m_Bytes, ((AGUID) obj).m_Bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(m_Bytes);
    }
}
