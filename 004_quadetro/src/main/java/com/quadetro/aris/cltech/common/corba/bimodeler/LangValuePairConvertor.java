package com.quadetro.aris.cltech.common.corba.bimodeler;

/**
 * Helper class that can be used to convert bimodeler::LangValuePair
 * CORBA data structures to core layer data structures and vice versa.
 * 
 */
public class LangValuePairConvertor {

    /**
     * Converts the given CORBA data structure into its core layer counterpart.
     * 
     * @param pair CORBA data structure
     * @return core layer data structure
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.LangValuePair convert(
            LangValuePair pair) {
        // A null pair maps to null here, unlike the array overloads, which turn a null array into
        // an empty one.
        if (pair == null) {
            return null;
        }
        // Only the two string references go into the new object; the strings are shared, but
        // reassigning a field on either object later leaves the other untouched.
        com.quadetro.aris.cltech.common.core.bimodeler.LangValuePair rc = new com.quadetro.aris.cltech.common.core.bimodeler.LangValuePair();
        rc.m_biLang = pair.m_biLang;
        rc.m_sValue = pair.m_sValue;
        return rc;
    }

    /**
     * Converts the given core layer data structure into its CORBA counterpart.
     * 
     * @param pair core layer data structure
     * @return CORBA data structure
     */
    public static LangValuePair convert(
            com.quadetro.aris.cltech.common.core.bimodeler.LangValuePair pair) {
        // Same null rule as the opposite direction, so converting there and back keeps null as
        // null.
        if (pair == null) {
            return null;
        }
        LangValuePair rc = new LangValuePair();
        rc.m_biLang = pair.m_biLang;
        rc.m_sValue = pair.m_sValue;
        return rc;
    }

    /**
     * Converts an array of CORBA data structures into an array of its core
     * layer counterparts.
     * 
     * @param pairs array of CORBA data structures
     * @return array of core layer data structures
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.LangValuePair[] convert(
            LangValuePair[] pairs) {
        // A null array yields a zero-length array rather than null, so callers can loop over the
        // result without a null check.
        if (pairs == null) {
            return new com.quadetro.aris.cltech.common.core.bimodeler.LangValuePair[0];
        }
        // Length and order are kept; null elements stay null at the same index, e.g. {p, null}
        // becomes {p', null}.
        com.quadetro.aris.cltech.common.core.bimodeler.LangValuePair[] rc = new com.quadetro.aris.cltech.common.core.bimodeler.LangValuePair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            rc[i] = convert(pairs[i]);
        }
        return rc;
    }

    /**
     * Converts an array of arrays of CORBA data structures into an array of
     * arrays of its core layer counterparts.
     * 
     * @param pairs array of arrays of CORBA data structures
     * @return array of arrays of core layer data structures
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.LangValuePair[][] convert(
            LangValuePair[][] pairs) {
        if (pairs == null) {
            return new com.quadetro.aris.cltech.common.core.bimodeler.LangValuePair[0][];
        }
        // The inner dimension is left unallocated here; each row is filled by the one-dimensional
        // overload.
        com.quadetro.aris.cltech.common.core.bimodeler.LangValuePair[][] rc = new com.quadetro.aris.cltech.common.core.bimodeler.LangValuePair[pairs.length][];
        for (int i = 0; i < pairs.length; i++) {
            // A null row becomes an empty row, not null, e.g. {null, {p}} becomes {{}, {p'}}.
            rc[i] = convert(pairs[i]);
        }
        return rc;
    }

    /**
     * Converts an array of core layer data structures into an array of its
     * CORBA counterparts.
     * 
     * @param pairs array of core layer data structures
     * @return array of CORBA data structures
     */
    public static LangValuePair[] convert(
            com.quadetro.aris.cltech.common.core.bimodeler.LangValuePair[] pairs) {
        // Mirrors the CORBA-to-core overload: null in, empty array out.
        if (pairs == null) {
            return new LangValuePair[0];
        }
        LangValuePair[] rc = new LangValuePair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            rc[i] = convert(pairs[i]);
        }
        return rc;
    }

    /**
     * Converts an array of arrays of core layer data structures into an array
     * of arrays of its CORBA counterparts.
     * 
     * @param pairs array of arrays of core layer data structures
     * @return array of arrays of CORBA data structures
     */
    public static LangValuePair[][] convert(
            com.quadetro.aris.cltech.common.core.bimodeler.LangValuePair[][] pairs) {
        if (pairs == null) {
            return new LangValuePair[0][];
        }
        LangValuePair[][] rc = new LangValuePair[pairs.length][];
        for (int i = 0; i < pairs.length; i++) {
            rc[i] = convert(pairs[i]);
        }
        return rc;
    }
}
