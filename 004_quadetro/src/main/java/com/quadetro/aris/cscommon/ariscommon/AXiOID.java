/*
 * Holds an object identifier with lval, hval, table id and a short swcv, plus a replaceable
 * enhancement object. It uses AOID's string layout for the first 15 characters, followed by an
 * optional signed swcv. toString and fromString convert between that layout and the fields, and
 * checkMember enforces non-negative lval, hval and table id. Equality and hashing use only the
 * four numeric values. getOriginalSWCVFromOID then picks the enhancement's original SWCV over the
 * plain swcv when one is set.
 */
package com.quadetro.aris.cscommon.ariscommon;

import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.IXIOID;

import java.io.Serializable;

public class AXiOID implements IXIOID, Serializable {

    static final long serialVersionUID = 7430438906985275910L;
    protected static final int RADIX = 36;

    private static final char[] g_digits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e',
            'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z'};

    protected static final int POS_LVAL = AOID.POS_LVAL;
    protected static final int POS_HVAL = AOID.POS_HVAL;
    protected static final int POS_TABID = AOID.POS_TABID;
    protected static final int POS_END = AOID.POS_END;
    /**
     * swcv starts at offset 15: a non-negative value takes four characters and a negative one a
     * '-' plus three, so both full forms are 19 long.
     */
    protected static final int POS_SWCV = POS_END;
    protected static final int POS_SWCVEND = POS_SWCV + 4;

    /**
     * 'z00000' in base 36 is 35 * 36^5 = 2116316160.
     */
    public static final int MAX_LVAL = Integer.valueOf("z00000", RADIX).intValue();


    // immutable ...
    private int m_nLVal;
    private int m_nHVal;
    private int m_nTableId;
    /**
     * -2 means no swcv and toString omits the suffix; any other negative value is written with a
     * leading '-'.
     */
    private short m_nSwcv = -2;

    // single, but modifiable member
    private AXIOIDEnhancement m_enhancement = new AXIOIDEnhancement();


    AXiOID(int lval, int hval, int tabid, short swcv) throws AOIDCreationException {
        this.m_nLVal = lval;
        this.m_nHVal = hval;
        this.m_nTableId = tabid;
        this.m_nSwcv = swcv;
        this.checkMember();
    }


    public int getTableID() {
        return m_nTableId;
    }


    public int getLVal() {
        return m_nLVal;
    }


    public int getHVal() {
        return m_nHVal;
    }


    public short getSwcv() {
        return m_nSwcv;
    }


    public String toString() {
        StringBuffer buf = new StringBuffer(POS_SWCVEND);
        toString36(this.m_nLVal, buf, POS_HVAL - POS_LVAL);
        toString36(this.m_nHVal, buf, POS_TABID - POS_HVAL);
        toString36(this.m_nTableId, buf, POS_END - POS_TABID);
        if (m_nSwcv != -2) {
            // Example: swcv -1 is written as '-' then toString36(1, ..., 3), giving '-1##'; swcv 5
            // gives '5###'.
            if (m_nSwcv < 0) {
                buf.append("-");
                toString36(-1 * m_nSwcv, buf, POS_SWCVEND - POS_SWCV - 1);
            }
            else {
                toString36(this.m_nSwcv, buf, POS_SWCVEND - POS_SWCV);
            }
        }
        return buf.toString();
    }


    /**
     * Same encoder as in AOID: left-aligned base-36 digits padded with '#', and a negative
     * argument throws.
     */
    private void toString36(int i, StringBuffer sb, int maxlen) {
        if (i < 0) {
            throw new IllegalArgumentException("don't accept negative values: " + i);
        }
        char[] buf = new char[POS_HVAL - POS_LVAL + 1];
        int charPos = POS_HVAL - POS_LVAL;
        int k = -i;
        // digits are computed on the negated value, filled from the end of buf
        for (; k <= -RADIX; k /= RADIX) {
            buf[charPos--] = g_digits[-(k % RADIX)];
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


    static AXiOID fromString(String sz) throws AOIDCreationException {
        AXiOID ret = new AXiOID(0, 0, 0, (short) -2);
        fromString(sz, ret);
        return ret;
    }


    protected static void fromString(String sz, AXiOID objectToFill) throws AOIDCreationException {
        // Accepts 15 characters (no swcv), 19, or 18. With 15, the target's swcv is left
        // unchanged, so the one-argument fromString relies on its placeholder's -2.
        if (sz.length() != POS_END && sz.length() != POS_SWCVEND && sz.length() != POS_SWCVEND - 1) {
            throw new AOIDCreationException("invalid OID string representation (wrong length)");
        }
        int pos = POS_LVAL;
        objectToFill.m_nLVal = parseIntFromString(sz, pos, pos + POS_HVAL - POS_LVAL);
        pos += POS_HVAL - POS_LVAL;
        objectToFill.m_nHVal = parseIntFromString(sz, pos, pos + POS_TABID - POS_HVAL);
        pos += POS_TABID - POS_HVAL;
        objectToFill.m_nTableId = parseIntFromString(sz, pos, pos + POS_END - POS_TABID);

        if ( sz.length() == POS_SWCVEND || sz.length() == POS_SWCVEND - 1 ) {
            pos = POS_SWCV;
            // A '-' at offset 15 makes the following digits a magnitude to negate: '-1##' parses
            // as 1 and stores -1.
            if ( sz.charAt(pos) == '-' ) {
               objectToFill.m_nSwcv = (short) (-1 * parseIntFromString(sz, pos+1, sz.length()));
            }
            else {
               objectToFill.m_nSwcv = (short) parseIntFromString(sz, pos, sz.length());
            }
        }

        objectToFill.checkMember();
    }


    private static int parseIntFromString(String str, int pos, int end) {
        int ret = 0;
        int neg = 0;

        for (int i = pos; i < end; i++) {
            char c = str.charAt(i);
            if (c == '#') {
                break;
            }
            ret = RADIX * ret + Character.digit(c, RADIX);
        }
        return ret;
    }


    /**
     * Matches any IOID with the same four getter values, whatever its enhancement.
     */
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        else if (o == null) {
            return false;
        }
        IOID other = null;
        try {
            other =  (IOID) o;
        }
        catch (ClassCastException e) {
            return false;
        }
        return this.m_nLVal == other.getLVal() &&
                this.m_nHVal == other.getHVal() &&
                this.m_nTableId == other.getTableID() &&
                this.m_nSwcv == other.getSwcv();
    }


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

    public void setOIDEnhancement(AXIOIDEnhancement enhancement) {
        if (enhancement != null) {
            m_enhancement = enhancement;
        }
    }


    public short getOriginalSWCV() {
        return (m_enhancement != null) ? m_enhancement.getOriginalSWCV() : -2;
    }


    public Object getOIDEnhancement() {
        return m_enhancement;
    }


    public boolean isInUnderlayingSWCV() {
        return (m_enhancement != null) ? m_enhancement.isInUnderlayingSWCV() : false;
    }


    /**
     * Returns the oid's own swcv unless it is an IXIOID reporting isInUnderlayingSWCV, in which
     * case its original SWCV wins. Example: swcv 5 with original 3 gives 3; swcv 5 with the
     * default enhancement gives 5.
     */
    public static short getOriginalSWCVFromOID(IOID oid) {
        short originalSwcv = oid.getSwcv();
        if ( oid instanceof IXIOID ) {
            IXIOID xiOid = (IXIOID) oid;
            if ( xiOid.isInUnderlayingSWCV() ) {
                originalSwcv = xiOid.getOriginalSWCV();
            }
        }
        return originalSwcv;
    }
}
