/*
 * Holds an object identifier made of three non-negative ints (lval, hval, table id) plus an
 * optional short, and converts it to and from a fixed-width base-36 string. toString writes the
 * three ints as 6, 6 and 3 left-aligned base-36 digits padded with '#', then three more digits for
 * the short unless it is -2. fromString reads the same layout back into a placeholder instance.
 * The POS_ constants give the field offsets shared by writer and reader, and both the constructors
 * and fromString end in checkMember.
 */
package com.quadetro.aris.cscommon.ariscommon;

import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IOID;

import java.io.Serializable;

final class AOID implements IOID, Serializable {
    static final long serialVersionUID = 7430438906985275910L;

    /**
     * Indexed by digit value 0 to 35; toString36 looks digits up here, while parsing uses
     * Character.digit with radix 36 instead.
     */
    private static final char[] g_digits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e',
            'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z'};

    /**
     * Offsets in the string form: lval at 0 to 5, hval at 6 to 11, table id at 12 to 14, so
     * POS_END is 15 and an optional short occupies 15 to 17. Field widths are computed as
     * differences of these offsets, so changing one shifts every later field.
     */
    protected static final int POS_LVAL = 0;
    protected static final int POS_HVAL = POS_LVAL + 6;
    protected static final int POS_TABID = POS_HVAL + 6;
    public static final int POS_END = POS_TABID + 3;

    // immutable ...
    private int m_nLVal;
    private int m_nHVal;
    private int m_nTableId;
    /**
     * -2 means no value: toString then omits the last three characters, and fromString resets it
     * to -2 for a 15-character string.
     */
    private short m_nXVal = -2;


    protected AOID(int lval, int hval, int tabid) throws AOIDCreationException {
        this(lval, hval, tabid, (short) -2);
    }


    /**
     * checkMember runs last, so a negative lval, hval or table id aborts construction; the short
     * itself is not checked.
     */
    protected AOID(int lval, int hval, int tabid, short xval) throws AOIDCreationException {
        this.m_nLVal = lval;
        this.m_nHVal = hval;
        this.m_nTableId = tabid;
        this.m_nXVal = xval;
        this.checkMember();
    }


    public int getTableID() {
        return this.m_nTableId;
    }


    public int getLVal() {
        return this.m_nLVal;
    }


    public int getHVal() {
        return this.m_nHVal;
    }


    public short getSwcv() {
        return this.m_nXVal;
    }


    public Object getOIDEnhancement() {
        return null;
    }


    /**
     * Same layout as toString but stops after the table id, giving exactly 15 characters even when
     * a short is set.
     */
    public String toStringWithoutXVal() {
        StringBuffer buf = new StringBuffer(POS_END);
        toString36(this.m_nLVal, buf, POS_HVAL - POS_LVAL);
        toString36(this.m_nHVal, buf, POS_TABID - POS_HVAL);
        toString36(this.m_nTableId, buf, POS_END - POS_TABID);
        return buf.toString();
    }


    public String toString() {
        StringBuffer buf = new StringBuffer(POS_END);
        toString36(this.m_nLVal, buf, POS_HVAL - POS_LVAL);
        toString36(this.m_nHVal, buf, POS_TABID - POS_HVAL);
        toString36(this.m_nTableId, buf, POS_END - POS_TABID);
        // Any other negative value reaches toString36 and makes it throw IllegalArgumentException.
        if(m_nXVal != -2) {
            toString36(this.m_nXVal, buf, 3);
        }
        return buf.toString();
    }


    /**
     * Writes i in base 36, left-aligned in maxlen characters and padded with '#'. Digits go
     * backwards into a 7-slot buffer, so buf[charPos..6] holds the number most significant first.
     * Example: i = 37 gives k = -37; -37 % 36 = -1 yields '1', k becomes -1, the last slot gets
     * '1', and with maxlen 3 the output is '11#'. i = 0 gives '0##'.
     */
    private void toString36(int i, StringBuffer sb, int maxlen) {
        if (i < 0) {
            // remove this restriction if you have a better idea
            throw new IllegalArgumentException("don't accept negative values: " + i);
        }
        char[] buf = new char[POS_HVAL - POS_LVAL + 1];
        int charPos = POS_HVAL - POS_LVAL;
        int k = -i;
        // digits are computed on the negated value, filled from the end of buf
        for (; k <= -36; k /= 36) {
            buf[charPos--] = g_digits[-(k % 36)];
        }
        buf[charPos] = g_digits[-k];
        for (int j = 0; j < maxlen; j++) {
            if (j < buf.length - charPos) {
                sb.append(buf[charPos + j]);
            }
            else {
                // pad the remaining positions with '#'
                sb.append('#');
            }
        }
    }


    static AOID fromString(String sz) throws AOIDCreationException {
        AOID ret = new AOID(0, 0, 0, (short) -2);
        fromString(sz, ret);
        return ret;
    }


    /**
     * The string must be 15 or 18 characters. Each field is read from its fixed offsets into
     * objectToFill, and checkMember runs last so a negative field throws AOIDCreationException.
     */
    protected static void fromString(String sz, AOID objectToFill) throws AOIDCreationException {
        if (sz.length() != POS_END && sz.length() != POS_END+3) {
            throw new AOIDCreationException("invalid OID string representation (wrong length)");
        }
        int pos = POS_LVAL;
        objectToFill.m_nLVal = parseIntFromString(sz, pos, pos + POS_HVAL - POS_LVAL);
        pos += POS_HVAL - POS_LVAL;
        objectToFill.m_nHVal = parseIntFromString(sz, pos, pos + POS_TABID - POS_HVAL);
        pos += POS_TABID - POS_HVAL;
        objectToFill.m_nTableId = parseIntFromString(sz, pos, pos + POS_END - POS_TABID);

        objectToFill.m_nXVal = -2;
        if(sz.length() == POS_END+3) {
            pos = POS_END;
            objectToFill.m_nXVal = (short) parseIntFromString(sz, pos, sz.length());
        }

        objectToFill.checkMember();
    }


    /**
     * Accumulates base-36 digits from pos up to end and stops at the first '#', so '11#' reads as
     * 1 * 36 + 1 = 37. The arithmetic is plain int, so a six-digit field above Integer.MAX_VALUE,
     * such as 'zzzzzz' (2176782335), wraps to a negative number that checkMember then rejects.
     */
    private static int parseIntFromString(String str, int pos, int end) {
        int ret = 0;
        for (int i = pos; i < end; i++) {
            char c = str.charAt(i);
            if (c == '#') {
                break;
            }
            ret = 36 * ret + Character.digit(c, 36);
        }
        return ret;
    }


    /**
     * Compares the four getter values of any IOID, so the concrete class does not matter; a
     * non-IOID argument fails the cast and yields false.
     */
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        else if (o == null) {
            return false;
        }
        IOID other;
        try {
            other = (IOID) o;
        }
        catch (ClassCastException e) {
            return false;
        }
        return this.m_nLVal == other.getLVal() &&
                this.m_nHVal == other.getHVal() &&
                this.m_nTableId == other.getTableID() &&
                this.m_nXVal == other.getSwcv();
    }


    /**
     * lval alone stays consistent with equals, because equal objects share lval.
     */
    public int hashCode() {
        return this.m_nLVal;
    }


    protected void checkMember() throws AOIDCreationException {
        if (this.m_nHVal < 0) {
            throw new AOIDCreationException("negative hval detected: " + this.m_nHVal);
        }
        if (this.m_nLVal < 0) {
            throw new AOIDCreationException("negative lval detected: " + this.m_nLVal);
        }
        if (this.m_nTableId < 0) {
            throw new AOIDCreationException("negative tid detected: " + this.m_nTableId);
        }
    }
}
