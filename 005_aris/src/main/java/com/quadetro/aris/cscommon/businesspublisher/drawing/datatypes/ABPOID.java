package com.quadetro.aris.cscommon.businesspublisher.drawing.datatypes;

import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IOID;

import java.io.Serializable;

/**
 * <p>OID maintains an object-identifier made of a low value, a high value, a table id and an
 * optional Swcv value.</p>
 */
public final class ABPOID implements IOID, Serializable {
    /**
     * Base 36 with digits 0-9 and a-z, matching the indices of g_digits.
     */
    private static final int RADIX    = 36;                                         // RADIX

    private final char[] g_digits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a',
                                     'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm',
                                     'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y',
                                     'z'};   // char set

    /**
     * Character positions in the string form: low value 0-5, high value 6-11, table id 12-14.
     * POS_END (15) is the length without the optional three-letter Swcv.
     */
    private static final int POS_LVAL                    = 0;
    private static final int POS_HVAL                    = 6;
    private static final int POS_TABID                   = 12;
    public static final  int POS_END                     = POS_TABID + 3;

    private int             m_tableID;
    private int             m_lValue;
    private int             m_hValue;
    private short           m_Swcv;

    public final int getTableID() {
        return m_tableID;
    }

    /**
     * Construct an OID from a 12 or 16 byte array holding local value,
     * High value, Table ID and optionally Swcv as big endian ints
     *
     * @param   input   12 or 16 byte byte-array
     * @return  ABPOID  the created OID
     * @throws AOIDCreationException
     */
    public static ABPOID fromBytes(final byte[] input) throws AOIDCreationException {
        // Placeholder that fromBytes fills in; all-zero values pass checkMember.
        ABPOID    oRet = new ABPOID(0, 0, (short) 0, 0);
        fromBytes(input, oRet);
        return oRet;
    }

    private static void fromBytes(final byte[] input, final ABPOID r) throws AOIDCreationException {
        // Three big-endian ints, or four when the last one holds Swcv, which is truncated to
        // short.
        if ((input.length != 12) && (input.length != 16)) {
            throw new AOIDCreationException("invalid OID byte[] representation (wrong length)");
        }
        r.m_lValue = bytesToInt(input, 0);
        r.m_hValue = bytesToInt(input, 4);
        r.m_tableID = bytesToInt(input, 8);
        r.m_Swcv = 0;
        if (input.length == 16)
            r.m_Swcv = (short) bytesToInt(input, 12);
        // A set top bit in the first byte of a value gives a negative int, which is rejected here.
        r.checkMember();
    }

    /**
     * Reads four bytes from n, big endian. The 0xFF mask stops negative bytes from sign-extending.
     * Example: 00 00 01 02 gives 258.
     */
    private static final int bytesToInt(final byte[] ab, int n) {
        int iRes = 0;
        for (int i = 0; i < 4; i++) {
            iRes <<= 8;
            iRes |= (ab[n + i] & 0x000000FF);
        }
        return iRes;
    }

    /**
     * @param   option   Request OID as string
     * @return  ABPOID  Request OID that matches the string request
     * @throws AOIDCreationException
     */
    public static ABPOID fromString(final String option) throws AOIDCreationException {
        ABPOID    oRet = new ABPOID(0, 0, (short) 0, 0);
        fromString(option, oRet);
        return oRet;
    }

    protected static void fromString(final String option,
                                     final ABPOID r) throws AOIDCreationException {
        if (!((option.length() == 15) || (option.length() == 18)))
            throw new AOIDCreationException("invalid OID string representation (wrong length)");

        r.m_lValue = parseIntFromString(option, 0, 6);
        r.m_hValue = parseIntFromString(option, 6, 12);
        r.m_tableID = parseIntFromString(option, 12, 15);
        r.m_Swcv = 0;
        if (option.length() == 18) {
            r.m_Swcv = (short) parseIntFromString(option, 15, 18);
        }
        r.checkMember();
    }

    // Parses a base 36 number between startPos and endPos; '#' marks padding and ends the number
    private static int parseIntFromString(String s, int startPos,
                                          int endPos) {
        int return_value = 0;
        char temp_char;
        for (int i = startPos; i < endPos; i++) {
            temp_char = s.charAt(i);
            if (temp_char == '#')
                break;
            // Example: "1a####" gives 1*36+10 = 46. Six digits can exceed Integer.MAX_VALUE
            // (36^6-1 = 2176782335). Such values wrap to a negative int and checkMember rejects
            // them.
            return_value = return_value * RADIX + Character.digit(temp_char, RADIX);
        }
        return return_value;
    }

    /**
     * @return the low value
     */
    public final int getLVal() {
        return m_lValue;
    }

    /**
     * @return the high value
     */
    public final int getHVal() {
        return m_hValue;
    }

    /**
     * @return the Swcv value
     */
    public short getSwcv() {
        return m_Swcv;
    }

    /**
     * constructs OID from supplied IOID
     *
     * @param other
     * @see  IOID
     */
    public ABPOID(final IOID other) {
        // Copies the values without calling checkMember, so nothing is validated on this path.
        init(other.getHVal(), other.getLVal(), other.getSwcv(), other.getTableID());
    }

    /**
     * constructs an OID from the supplied values
     * 
     * @param   hValue   the high value
     * @param   lValue   the low value
     * @param   swcv     the Swcv value
     * @param   tableID  the table id
     * @throws  AOIDCreationException   mal formed OID values
     */
    public ABPOID(final int hValue, final int lValue, 
                  final short swcv, final int tableID) throws AOIDCreationException {
        init(hValue, lValue, swcv, tableID);
        checkMember();
    }

    private void init(final int p_hValue, final int p_lValue,
                      final short p_swcv, final int p_tableID) {
        m_hValue = p_hValue;
        m_lValue = p_lValue;
        m_Swcv   = p_swcv;
        m_tableID = p_tableID;
    }

    /**
     * Compares this object with the specified object for equality.
     * The Swcv value is not compared.
     *
     * @param   other   Input other
     * @return  True if the objects are equal, False otherwise
     */
    public boolean equals(final Object other) {
        // Swcv is left out, so OIDs that differ only in Swcv are equal. hashCode uses the low
        // value, which is also compared here.
        if (this == other)
            return true;
        if ((other instanceof ABPOID) == false)
            return false;
        final ABPOID r = (ABPOID) other;
        if (m_hValue != r.m_hValue)
            return false;
        if (m_lValue != r.m_lValue)
            return false;
        if (m_tableID != r.m_tableID)
            return false;
        return true;
    }

    /**
     * @return  the low value as hash code
     */
    public int hashCode() {
        return m_lValue;
    }

    /**
     * Return a string representation of this object in base 36: six letters low value,
     * six letters high value, three letters table id and, if not zero, three letters Swcv.
     *
     * @return  String of 15 or 18 letters.
     */
    public String toString() {
        StringBuffer tmp = new StringBuffer(15);
        toString36(m_lValue, tmp, 6);
        toString36(m_hValue, tmp, 6);
        toString36(m_tableID, tmp, 3);
        // A zero Swcv is omitted, giving 15 letters, and fromString reads it back as 0. A negative
        // Swcv makes toString36 throw.
        if (m_Swcv != 0)
            toString36(m_Swcv, tmp, 3);
        return tmp.toString();
    }

    /**
     * Appends value in base 36, padded with '#' up to size letters.
     *
     * @param   value 
     * @param   tmp 
     * @param   size 
     */
    private void toString36(int value,
                            StringBuffer tmp, int size) {
        if (value < 0)
            throw new IllegalArgumentException("don't accept negative values: " + value);
        // Seven slots hold any non-negative int, since 36^6 exceeds Integer.MAX_VALUE. Digits are
        // filled from slot 6 downward, least significant first.
        char[] result = new char[7];
        int slot      = 6;
        // Works on the negated value, so value % RADIX is zero or negative; negating it again
        // gives the index into g_digits.
        value         = -value;
        while (value <= -RADIX) {
            result[slot--] = g_digits[-(value % RADIX)];
            value /= RADIX;
        }
        result[slot] = g_digits[-value];
        // Digits are written left-aligned and padded with '#', so 46 with size 6 becomes "1a####".
        // A value with more than size digits keeps only its leading digits, so table id and Swcv
        // round-trip only below 36^3 = 46656.
        for (int i = 0; i < size; i++)
            if (i < (7 - slot))
                tmp.append(result[slot + i]);
            else
                tmp.append('#');
    }

    /**
     * Swcv is not checked, so a negative Swcv passes here.
     */
    private void checkMember() throws AOIDCreationException {
        if (m_hValue < 0)
            throw new AOIDCreationException("negative hval detected: " + m_hValue);
        if (m_lValue < 0)
            throw new AOIDCreationException("negative lval detected: " + m_lValue);
        if (m_tableID < 0)
            throw new AOIDCreationException("negative tid detected: " + m_tableID);
    }

    /**
     * @return null
     */
    public Object getOIDEnhancement() {
        return null;
    }
}
//EOF
