package com.quadetro.aris.cscommon.ariscommon;

import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.IXIOID;

import java.io.Serializable;

public class AXiOID implements IXIOID, Serializable {
    /**
     * Fixed so that serialized OIDs can still be read; changing it makes instances serialized
     * earlier fail to deserialize.
     */
    static final long serialVersionUID = 7430438906985275910L;
    protected static final int RADIX = 36;

    /*
     * digits of the 36er system
     */
    private final static char[] g_digits = {
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd',
        'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r',
        's', 't', 'u', 'v', 'w', 'x', 'y', 'z' };

    /**
     * positions of different OID attributes in string representation
     */
    protected static final int POS_LVAL = 0;
    /**
     * String layout: lval in chars 0-5, hval in 6-11, table ID in 12-14, so an OID without SWCV
     * has 15 chars; an SWCV adds chars 15-18, for 19 in all.
     */
    protected static final int POS_HVAL = 6;
    protected static final int POS_TABID = 12;
    protected static final int POS_END = POS_TABID + 3;
    protected static final int POS_SWCV = POS_END;
    protected static final int POS_SWCVEND = POS_SWCV + 4;

    /**
     * maximum lval
     */
    public static final int MAX_LVAL = Integer.valueOf("z00000", RADIX); //$NON-NLS-1$

    /**
     * OID members
     */
    private int m_nLVal;
    private int m_nHVal;
    private int m_nTableId;
    /**
     * -2 means "no SWCV": toString then writes only 15 chars, and fromString keeps -2 when the
     * string has no SWCV part.
     */
    private short m_nSwcv = -2;

    /**
     * OID enhancement
     */
    private AXIOIDEnhancement m_enhancement = new AXIOIDEnhancement();
    
    /**
     * Constructor
     * 
     * @param nLVal
     *            low value
     * @param nHVal
     *            high value
     * @param nTableId
     *            table ID
     * @param nSwcv
     *            SWCV
     * 
     * @exception AOIDCreationException
     *                invalid parameters
     */
    AXiOID(int nLVal, int nHVal, int nTableId, short nSwcv)
            throws AOIDCreationException {
        m_nLVal = nLVal;
        m_nHVal = nHVal;
        m_nTableId = nTableId;
        m_nSwcv = nSwcv;

        // Only lval, hval and table ID are checked; any short, including negatives, is accepted as
        // SWCV.
        checkMember();
    }

    /**
     * Returns the Table ID part of this OID.
     * 
     * @return the Table ID
     */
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

    /**
     * return string representation of this OID (36er System).
     * 
     * @return the string representation
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer(POS_SWCVEND);
        toString36(m_nLVal, buffer, POS_HVAL - POS_LVAL);
        toString36(m_nHVal, buffer, POS_TABID - POS_HVAL);
        toString36(m_nTableId, buffer, POS_END - POS_TABID);
        // A negative SWCV takes '-' plus 3 digits so the string still ends at 19 chars, e.g. -1
        // gives "-1##".
        if (m_nSwcv != -2) {
            if (m_nSwcv < 0) {
                buffer.append("-"); //$NON-NLS-1$ 
                toString36(-m_nSwcv, buffer, POS_SWCVEND - POS_SWCV - 1);
            } else {
                toString36(m_nSwcv, buffer, POS_SWCVEND - POS_SWCV);
            }
        }
        return buffer.toString();
    }

    /**
     * returns a string representation in the 36er System of a parameter
     * 
     * @param nVal
     *            the original value
     * @param buffer
     *            the string buffer where the result should be appended
     * @param nMinLength
     *            minimum length of the result
     */
    private void toString36(int nVal, StringBuffer buffer, int nMinLength) {
        int pos;
        int tempVal;
        char[] num;

        // Rejecting negatives here also means -nVal below never overflows.
        if (nVal < 0) {
            throw new IllegalArgumentException(
                    "don't accept negative values: " + nVal); //$NON-NLS-1$
        }

        pos = 6;
        // "- value" prevent (< 0) which would be omitted if no negativ numbers
        // are processed
        tempVal = -nVal;

        // 36^6 = 2176782336 exceeds Integer.MAX_VALUE, so at most 6 digits are produced and 7
        // slots are enough.
        num = new char[7];

        // The value is kept negative while digits are taken off, so each remainder lies in -35..0
        // and its negation indexes g_digits; digits fill num from index 6 backwards.
        while (tempVal <= -RADIX) {
            num[pos--] = g_digits[-(tempVal % RADIX)];
            tempVal /= RADIX;
        }
        num[pos] = g_digits[-tempVal];

        // Digits are left-aligned and padded on the right with '#'; if there are more digits than
        // nMinLength, only the leading ones are written. E.g. 100 with length 6 gives "2s####".
        for (int i = 0; i < nMinLength; i++) {
            if (i < 7 - pos)
                buffer.append(num[pos + i]);
            else
                buffer.append('#'); // substitution character
        }
    }

    /**
     * generates an AOID-Object from a string representation
     * 
     * @param sOid
     *            the string representation
     * @return the new AOID-Object
     * 
     * @exception AOIDCreationException
     *                if any error occurs
     */
    static AXiOID fromString(String sOid) throws AOIDCreationException {
        // Starts with SWCV -2 so that a 15-char string leaves the OID without SWCV; zeros pass
        // checkMember.
        AXiOID oid = new AXiOID(0, 0, 0, (short) -2);

        fromString(sOid, oid);

        return oid;
    }

    /**
     * Converts a string representation of a AXiOID into the corresponding AXiOID
     * instance. The given instance has to be created before and filled with default
     * values.
     * 
     * @param sOid
     *            string representation
     * @param aOID
     *            blank instance
     * 
     * @throws AOIDCreationException
     *             in case of problem creating the AXiOID instance
     */
    protected static void fromString(String sOid, AXiOID aOID)
            throws AOIDCreationException {
        // Accepts 15 chars (no SWCV), 19 chars, or 18 chars (SWCV one char shorter).
        if (sOid.length() != POS_END && sOid.length() != POS_SWCVEND &&
                sOid.length() != POS_SWCVEND - 1) {
            throw new AOIDCreationException(
                    "invalid OID string representation (wrong length)"); //$NON-NLS-1$
        }

        aOID.m_nLVal = parseIntFromString(sOid, POS_LVAL, POS_HVAL);
        aOID.m_nHVal = parseIntFromString(sOid, POS_HVAL, POS_TABID);
        aOID.m_nTableId = parseIntFromString(sOid, POS_TABID, POS_END);

        if (sOid.length() == POS_SWCVEND || sOid.length() == POS_SWCVEND - 1) {
            // negative number
            if (sOid.charAt(POS_SWCV) == '-') {
                aOID.m_nSwcv = (short) (parseIntFromString(sOid, POS_SWCV + 1,
                        sOid.length()) * -1);
            } else {
                aOID.m_nSwcv = (short) parseIntFromString(sOid, POS_SWCV,
                        sOid.length());
            }
        }

        aOID.checkMember();
    }

    /**
     * parses an int value from a string (from a start pos. up to an end pos.)
     * parsing will be terminated if the substitution character (#) is found in
     * string
     * 
     * @param sOIDValue
     *            the string
     * @param nStart
     *            start pos.
     * @param nEnd
     *            end pos.
     * @return the int value
     */
    private static int parseIntFromString(String sOIDValue, int nStart, int nEnd) {
        int nRes = 0;
        int nPos = 0;
        char cDigit;

        for (int i = nStart; i < nEnd; i++) {
            cDigit = sOIDValue.charAt(i);

            if (cDigit == '#') // substitution character
            {
                break;
            }

            // E.g. "2s####" gives 2*36+28 = 100. Character.digit also accepts upper case. Six
            // digits above Integer.MAX_VALUE wrap to a negative int (36^6-1 < 2^32), which
            // checkMember then rejects.
            nRes = nRes * RADIX + Character.digit(cDigit, RADIX);
        }

        return nRes;
    }

    /**
     * compare this object with another object
     * 
     * @return true if equal (all members are the same)
     */
    public boolean equals(Object oOther) {
        if (this == oOther) {
            return true;
        }
        if (oOther == null) {
            return false;
        }

        /*
         * use IOID here so this method also compares this oid with other
         * IOID implementations
         */
        IOID otherOID = null;

        try {
            otherOID = (IOID) oOther;
        } catch (ClassCastException ccex) {
            return false;
        }

        // The enhancement is not compared, so OIDs that differ only in their enhancement are
        // equal.
        return m_nLVal == otherOID.getLVal()
                && m_nHVal == otherOID.getHVal()
                && m_nTableId == otherOID.getTableID()
                && m_nSwcv == otherOID.getSwcv();
    }

    /**
     * needed for HashMap-classes
     */
    public int hashCode() {
        // Equal OIDs always share lval, so this stays consistent with equals.
        return m_nLVal;
    }

    protected void checkMember() throws AOIDCreationException {
        if (m_nHVal < 0) {
            throw new AOIDCreationException("negative hval detected: " + m_nHVal); //$NON-NLS-1$
        }
        if (m_nLVal < 0) {
            throw new AOIDCreationException("negative lval detected: " + m_nLVal); //$NON-NLS-1$
        }
        if (m_nTableId < 0) {
            throw new AOIDCreationException("negative tid detected: " + m_nTableId); //$NON-NLS-1$
        }
    }
    
    /**
     * Sets OID enhancement. The oid enhancement contains extra information about the OID
     * that is not part of the OID itself.
     * 
     * @param oidEnhancement The oid enhancment to be set
     */
    public void setOIDEnhancement(AXIOIDEnhancement oidEnhancement) {
        // A null argument is ignored and the current enhancement is kept.
        if (oidEnhancement != null) {
            m_enhancement = oidEnhancement;
        }
    }
    
    /**
     * Return the original SWCV of this OID as held by the OID enhancement.
     *   
     * @return original SWCV of the OID, or -2 if there is no enhancement
     */
    public short getOriginalSWCV() {
        return (m_enhancement != null) ? m_enhancement.getOriginalSWCV() : (short)-2;
    }
    
    /**
     * Returns the OID enhancement object.
     * 
     * @return the oid enhancemnet object
     * 
     * @see IXIOID#getOIDEnhancement()
     */
    public Object getOIDEnhancement() {
        return m_enhancement;
    }
    
    /**
     * Determines if this OID is in the underlaying SWCV.
     * 
     * @return <code>true</code> if the OID enhancement says so, otherwise <code>false</code>.
     */
    public boolean isInUnderlayingSWCV() {
        return (m_enhancement != null) ? m_enhancement.isInUnderlayingSWCV() : false;
    }
    
    /**
     * Detects and returns the original SWCV from IOID instance concerning routed object OIDs.
     * 
     * @param oid The {@link IOID} to determine the SWCV from.
     *  
     * @return The original SWCV if the OID is in the underlaying SWCV,
     *         otherwise the swcv of the OID itself.
     *         
     * @see IOID
     */
    public static short getOriginalSWCVFromOID(IOID oid) {
        // oid must not be null. Only IXIOID instances in the underlying SWCV get the original
        // SWCV; all others keep their own.
        short swcv = oid.getSwcv();
        
        if (oid instanceof IXIOID) {
            IXIOID xiOID = (IXIOID) oid;
            if (xiOID.isInUnderlayingSWCV()) {
                swcv = xiOID.getOriginalSWCV();
            }
        }
        
        return swcv;
    }    
}
