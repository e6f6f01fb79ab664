/*
 * Translates locale holders in both directions between the EJB-side sLocaleHolder and the
 * core-side sLocaleHolder of the same name, for single objects, arrays and two-dimensional arrays.
 * Each single-holder overload builds a new holder and passes its value to sLocaleConvertor. Each
 * array overload loops and calls the overload one dimension down, which Java picks from the
 * element's static type.
 */
package com.quadetro.aris.cltech.common.ejb.ariscommon;

public class sLocaleHolderConvertor {
    /**
	 * convert to core holder
	 */
    public static com.quadetro.aris.cltech.common.core.ariscommon.sLocaleHolder convert(
            sLocaleHolder holder) {
        // A null holder maps to null, so null slots inside arrays stay null after the array
        // overloads copy them.
        if (holder == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.ariscommon.sLocaleHolder result = new com.quadetro.aris.cltech.common.core.ariscommon.sLocaleHolder();
        result.value = sLocaleConvertor.convert(holder.value);
        return result;
    }

    /**
	 * convert from core holder
	 */
    public static sLocaleHolder convert(
            com.quadetro.aris.cltech.common.core.ariscommon.sLocaleHolder holder) {
        if (holder == null) {
            return null;
        }
        sLocaleHolder result = new sLocaleHolder();
        result.value = sLocaleConvertor.convert(holder.value);
        return result;
    }

    /**
	 * convert to core holder array
	 */
    public static com.quadetro.aris.cltech.common.core.ariscommon.sLocaleHolder[] convert(
            sLocaleHolder[] holders) {
        // Unlike the single-holder overload, a null array yields an empty array rather than null,
        // so callers can iterate the result without a null check.
        if (holders == null) {
            return new com.quadetro.aris.cltech.common.core.ariscommon.sLocaleHolder[0];
        }
        com.quadetro.aris.cltech.common.core.ariscommon.sLocaleHolder[] results = new com.quadetro.aris.cltech.common.core.ariscommon.sLocaleHolder[holders.length];
        for (int i = 0; i < holders.length; i++) {
            results[i] = convert(holders[i]);
        }
        return results;
    }

    /**
	 * convert to core holder array
	 */
    public static com.quadetro.aris.cltech.common.core.ariscommon.sLocaleHolder[][] convert(
            sLocaleHolder[][] holders) {
        // Each row goes through the one-dimensional overload, so a null row becomes an empty row:
        // {{a}, null} converts to {{a'}, {}}, with a zero-length array in the second slot.
        if (holders == null) {
            return new com.quadetro.aris.cltech.common.core.ariscommon.sLocaleHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.ariscommon.sLocaleHolder[][] results = new com.quadetro.aris.cltech.common.core.ariscommon.sLocaleHolder[holders.length][];
        for (int i = 0; i < holders.length; i++) {
            results[i] = convert(holders[i]);
        }
        return results;
    }

    /**
	 * convert from core holder array
	 */
    public static sLocaleHolder[] convert(
            com.quadetro.aris.cltech.common.core.ariscommon.sLocaleHolder[] holders) {
        if (holders == null) {
            return new sLocaleHolder[0];
        }
        sLocaleHolder[] results = new sLocaleHolder[holders.length];
        for (int i = 0; i < holders.length; i++) {
            results[i] = convert(holders[i]);
        }
        return results;
    }

    /**
	 * convert from core holder array
	 */
    public static sLocaleHolder[][] convert(
            com.quadetro.aris.cltech.common.core.ariscommon.sLocaleHolder[][] holders) {
        if (holders == null) {
            return new sLocaleHolder[0][];
        }
        sLocaleHolder[][] results = new sLocaleHolder[holders.length][];
        for (int i = 0; i < holders.length; i++) {
            results[i] = convert(holders[i]);
        }
        return results;
    }

}
