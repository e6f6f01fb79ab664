package com.quadetro.aris.cltech.common.corba.bimodeler;

/**
 * Helper class that can be used to convert bimodeler::ParentInfoAreasHolder
 * CORBA data structures to core layer data structures and vice versa.
 * 
 */
public class ParentInfoAreasHolderConvertor {

    /**
     * Converts the given CORBA data structure into its core layer counterpart.
     * 
     * @param holder CORBA data structure
     * @return core layer data structure
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.ParentInfoAreasHolder convert(
            ParentInfoAreasHolder holder) {
        // A null holder maps to null; otherwise a new holder is built around the converted array.
        if (holder == null) {
            return null;
        }
        // A new holder is always returned, so the caller's holder is never reused.
        com.quadetro.aris.cltech.common.core.bimodeler.ParentInfoAreasHolder rc = new com.quadetro.aris.cltech.common.core.bimodeler.ParentInfoAreasHolder();
        rc.value = InfoAreaConvertor.convert(holder.value);
        return rc;
    }

    /**
     * Converts the given core layer data structure into its CORBA counterpart.
     * 
     * @param holder core layer data structure
     * @return CORBA data structure
     */
    public static ParentInfoAreasHolder convert(
            com.quadetro.aris.cltech.common.core.bimodeler.ParentInfoAreasHolder holder) {
        // Same null rule as the opposite direction, so null survives a round trip.
        if (holder == null) {
            return null;
        }
        ParentInfoAreasHolder rc = new ParentInfoAreasHolder();
        rc.value = InfoAreaConvertor.convert(holder.value);
        return rc;
    }

    /**
     * Converts an array of CORBA data structures into an array of its core
     * layer counterparts.
     * 
     * @param holders array of CORBA data structures
     * @return array of core layer data structures
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.ParentInfoAreasHolder[] convert(
            ParentInfoAreasHolder[] holders) {
        // A null array becomes a zero-length array; null entries inside it stay null at their
        // index.
        if (holders == null) {
            return new com.quadetro.aris.cltech.common.core.bimodeler.ParentInfoAreasHolder[0];
        }
        com.quadetro.aris.cltech.common.core.bimodeler.ParentInfoAreasHolder[] rc = new com.quadetro.aris.cltech.common.core.bimodeler.ParentInfoAreasHolder[holders.length];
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
    public static com.quadetro.aris.cltech.common.core.bimodeler.ParentInfoAreasHolder[][] convert(
            ParentInfoAreasHolder[][] holders) {
        if (holders == null) {
            return new com.quadetro.aris.cltech.common.core.bimodeler.ParentInfoAreasHolder[0][];
        }
        // Rows are left unallocated here and filled by the one-dimensional overload.
        com.quadetro.aris.cltech.common.core.bimodeler.ParentInfoAreasHolder[][] rc = new com.quadetro.aris.cltech.common.core.bimodeler.ParentInfoAreasHolder[holders.length][];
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
    public static ParentInfoAreasHolder[] convert(
            com.quadetro.aris.cltech.common.core.bimodeler.ParentInfoAreasHolder[] holders) {
        // Mirrors the CORBA-to-core overload: null in, empty array out.
        if (holders == null) {
            return new ParentInfoAreasHolder[0];
        }
        ParentInfoAreasHolder[] rc = new ParentInfoAreasHolder[holders.length];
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
    public static ParentInfoAreasHolder[][] convert(
            com.quadetro.aris.cltech.common.core.bimodeler.ParentInfoAreasHolder[][] holders) {
        if (holders == null) {
            return new ParentInfoAreasHolder[0][];
        }
        // Same nested rule as the opposite direction; a null row becomes an empty row.
        ParentInfoAreasHolder[][] rc = new ParentInfoAreasHolder[holders.length][];
        for (int i = 0; i < holders.length; i++) {
            rc[i] = convert(holders[i]);
        }
        return rc;
    }
}
