/*
 * Builds data-layer object IDs from server OIDs and attaches data to them under string keys: a
 * software component version, an enhancement object and cached text. The text form is fifteen
 * base-36 characters for the low value, high value and table ID, padded with '#', followed by a
 * four-character version suffix. toString builds on toStringWithoutXVal, and both use toString36.
 */
package com.quadetro.aris.server.dlcustom;

import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AXIOIDEnhancement;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.dl.ADLOID;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.IDLOIDComparableExtension;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ADLOIDExtensionHelper
{
    /**
     * Means no version: setSWCVExtension stores nothing for it, and getSWCVExtension returns it
     * when nothing is stored.
     */
    public static short NULL_SWC = -2;
    private static final int POS_END = 15;
    private static final int RADIX = 36;
    private static final char[] g_digits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e',
            'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z'};

    public static IDLOID createDLOID(String oidString)
    {

        IOID oid;
        try
        {
            // Parse failures are logged and yield null, so callers of this overload must check the
            // result.
            oid = AServerRuntime.theInstance().getOIDFactory().createOID(oidString);
        }
        catch (AOIDCreationException e)
        {
            Logger.getLogger("com.quadetro.aris.server.ServerOutput").log(Level.SEVERE, e.getMessage(), e);
            return null;
        }
        return createDLOID(oid.getLVal(), oid.getHVal(), oid.getTableID(), oid.getSwcv());
    }

    public static IDLOID createDLOID(int lVal, int hVal, int tableID, short swcv)
    {
        ADLOID dloid = new ADLOID(lVal, hVal, tableID);

        // Version 0 is treated as absent, so it is never stored and reads back as -2.
        if (swcv == 0)
        {
            swcv = ADLOIDExtensionHelper.NULL_SWC;
        }
        setSWCVExtension(dloid, swcv);
        return dloid;
    }

    public static short getSWCVExtension(IDLOID dloid)
    {

        SWCVValue swcvValue = (SWCVValue)dloid.getExtensionData("esr_swcv");

        return swcvValue != null ? swcvValue.getValue() : ADLOIDExtensionHelper.NULL_SWC;
    }

    public static void setSWCVExtension(IDLOID dloid, short swcv)
    {

        if (swcv != ADLOIDExtensionHelper.NULL_SWC)
            dloid.setExtensionData("esr_swcv", new SWCVValue(swcv));
    }

    public static AXIOIDEnhancement getOIDEnhancement(IDLOID dloid)
    {

        return (AXIOIDEnhancement)dloid.getExtensionData("esr_enh");
    }

    public static void setOIDEnhancement(IDLOID dloid, AXIOIDEnhancement enhancement)
    {

        if (enhancement != null)
            dloid.setExtensionData("esr_enh", enhancement);
    }

    public static String toString(IDLOID dloid)
    {
        if (dloid == null) {
            return null;
        }
        String result = (String)dloid.getExtensionData("esr_string_ext");
        if (result == null)
        {
            short swcv = getSWCVExtension(dloid);
            StringBuffer buffer = new StringBuffer(toStringWithoutXVal(dloid));

            // Negative versions get '-' plus three characters and others get four, so the suffix
            // always has four characters; with no version stored, -2 gives "-2##".
            if (swcv < 0)
            {
                buffer.append("-");
                toString36(-(int)swcv, buffer, 3);
            }
            else
            {
                toString36((int)swcv, buffer, 4);
            }
            result = buffer.toString();
        }

        return result;
    }

    public static String toStringWithoutXVal(IDLOID dloid)
    {
        if (dloid == null) {
            return null;
        }
        String result = (String)dloid.getExtensionData("esr_string");
        if (result == null)
        {
            // Capacity 15 is 6 + 6 + 3 characters. All three parts must be non-negative or
            // toString36 throws, and three characters hold table IDs only up to 46655.
            StringBuffer buffer = new StringBuffer(15);

            toString36(dloid.getLVal(), buffer, 6);
            toString36(dloid.getHVal(), buffer, 6);
            toString36(dloid.getTableID(), buffer, 3);
            result = buffer.toString();

            // Cached on the ID, so later calls return this stored string.
            dloid.setExtensionData("esr_string", result);
        }

        return result;
    }

    // Appends the base-36 digits of value, padded with '#' up to length characters.
    private static void toString36(int value, StringBuffer buffer, int length) {
        if (value < 0) {
            throw new IllegalArgumentException("don't accept negative values: " + value);
        }
        char[] digits = new char[7];
        int pos = 6;
        // Works on the negated value. Java's remainder of a negative number is zero or negative,
        // so -(value % 36) is a valid digit index. Digits fill the seven slots from the right,
        // which is enough for Integer.MAX_VALUE. Example: 100 becomes -100, remainder -28 gives
        // 's', then -2 gives '2'.
        for (value = -value; value <= -36; value /= 36) {
            digits[(pos--)] = ADLOIDExtensionHelper.g_digits[(-(value % 36))];
        }
        digits[pos] = ADLOIDExtensionHelper.g_digits[(-value)];

        // Digits come first, then '#' up to length, so 100 with length 6 gives "2s####"; only the
        // first length digits are written.
        for (int k = 0; k < length; k++) {
            if (k < 7 - pos)
                buffer.append(digits[(pos + k)]);
            else {
                buffer.append('#');
            }
        }
    }

    private static class SWCVValue
            implements IDLOIDComparableExtension
    {
        private short value;

        public SWCVValue(short value)
        {
            setValue(value);
        }

        public short getValue() {
            return this.value;
        }

        public void setValue(short value) {
            this.value = value;
        }

        public boolean equals(Object other) {
            if ((other instanceof ADLOIDExtensionHelper.SWCVValue)) {
                return ((ADLOIDExtensionHelper.SWCVValue)other).getValue() == getValue();
            }
            return false;
        }

        /**
         * Matches equals, which compares only the short value.
         */
        public int hashCode() {
            return this.value;
        }
    }
}
