package com.quadetro.aris.cltech.common.corba.bimodeler;

/**
 * Helper class that can be used to convert bimodeler::LangValuePairHolder
 * CORBA data structures to core layer data structures and vice versa.
 * 
 */
public class LangValuePairHolderConvertor {

    /**
     * Converts the given CORBA data structure into its core layer counterpart.
     * 
     * @param holder CORBA data structure
     * @return core layer data structure
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.LangValuePairHolder convert(
            LangValuePairHolder holder) {
        // A null holder maps to null; a holder with a null value yields a new holder whose value
        // is null, since the pair convertor passes null through.
        if (holder == null) {
            return null;
        }
        // A new holder is always created, so input and result never share the holder itself.
        com.quadetro.aris.cltech.common.core.bimodeler.LangValuePairHolder rc = new com.quadetro.aris.cltech.common.core.bimodeler.LangValuePairHolder();
        rc.value = LangValuePairConvertor.convert(holder.value);
        return rc;
    }

    /**
     * Converts the given core layer data structure into its CORBA counterpart.
     * 
     * @param holder core layer data structure
     * @return CORBA data structure
     */
    public static LangValuePairHolder convert(
            com.quadetro.aris.cltech.common.core.bimodeler.LangValuePairHolder holder) {
        // Same null rules in the core-to-CORBA direction.
        if (holder == null) {
            return null;
        }
        LangValuePairHolder rc = new LangValuePairHolder();
        rc.value = LangValuePairConvertor.convert(holder.value);
        return rc;
    }

    /**
     * Converts an array of CORBA data structures into an array of its core
     * layer counterparts.
     * 
     * @param holders array of CORBA data structures
     * @return array of core layer data structures
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.LangValuePairHolder[] convert(
            LangValuePairHolder[] holders) {
        // A null array becomes a zero-length array, while null entries inside it stay null at
        // their index.
        if (holders == null) {
            return new com.quadetro.aris.cltech.common.core.bimodeler.LangValuePairHolder[0];
        }
        com.quadetro.aris.cltech.common.core.bimodeler.LangValuePairHolder[] rc = new com.quadetro.aris.cltech.common.core.bimodeler.LangValuePairHolder[holders.length];
        for (int i = 0; i < holders.length; i++) {
            rc[i] = convert(holders[i]);
        }
        return rc;
    }

    /**
     * Converts an array of arrays of CORBA data structures into an array of
     * arrays of its core layer counterparts.
     * 
     * @param holders array of arrays of CORBA data structures
     * @return array of arrays of core layer data structures
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.LangValuePairHolder[][] convert(
            LangValuePairHolder[][] holders) {
        if (holders == null) {
            return new com.quadetro.aris.cltech.common.core.bimodeler.LangValuePairHolder[0][];
        }
        // Rows are left unallocated here and filled by the one-dimensional overload.
        com.quadetro.aris.cltech.common.core.bimodeler.LangValuePairHolder[][] rc = new com.quadetro.aris.cltech.common.core.bimodeler.LangValuePairHolder[holders.length][];
        for (int i = 0; i < holders.length; i++) {
            // A null row becomes an empty row, e.g. {null, {h}} becomes {{}, {h'}}.
            rc[i] = convert(holders[i]);
        }
        return rc;
    }

    /**
     * Converts an array of core layer data structures into an array of its
     * CORBA counterparts.
     * 
     * @param holders array of core layer data structures
     * @return array of CORBA data structures
     */
    public static LangValuePairHolder[] convert(
            com.quadetro.aris.cltech.common.core.bimodeler.LangValuePairHolder[] holders) {
        // Mirrors the opposite direction: null in, empty array out.
        if (holders == null) {
            return new LangValuePairHolder[0];
        }
        LangValuePairHolder[] rc = new LangValuePairHolder[holders.length];
        for (int i = 0; i < holders.length; i++) {
            rc[i] = convert(holders[i]);
        }
        return rc;
    }

    /**
     * Converts an array of arrays of core layer data structures into an array
     * of arrays of its CORBA counterparts.
     * 
     * @param holders array of arrays of core layer data structures
     * @return array of arrays of CORBA data structures
     */
    public static LangValuePairHolder[][] convert(
            com.quadetro.aris.cltech.common.core.bimodeler.LangValuePairHolder[][] holders) {
        // Same nested rule as the opposite direction: a null outer array gives zero rows.
        if (holders == null) {
            return new LangValuePairHolder[0][];
        }
        LangValuePairHolder[][] rc = new LangValuePairHolder[holders.length][];
        for (int i = 0; i < holders.length; i++) {
            rc[i] = convert(holders[i]);
        }
        return rc;
    }
}
