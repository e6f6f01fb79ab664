package com.quadetro.aris.cltech.common.corba.bimodeler;

/**
 * Helper class that can be used to convert bimodeler::ParentWithNames CORBA
 * data structures to core layer data structures and vice versa.
 * 
 */
public class ParentWithNamesConvertor {

    /**
     * Converts the given CORBA data structure into its core layer counterpart.
     * 
     * @param names CORBA data structure
     * @return core layer data structure
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNames convert(
            ParentWithNames names) {
        // A null object maps to null; otherwise a new object is built field by field.
        if (names == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNames rc = new com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNames();
        rc.m_techNameCurrentName = TechNameCurrentNameConvertor.convert(names.m_techNameCurrentName);
        // A null m_langNameMap comes back as a zero-length array, because the array overload of
        // the pair convertor maps null to empty; a round trip therefore turns a null map into an
        // empty one.
        rc.m_langNameMap = LangValuePairConvertor.convert(names.m_langNameMap);
        return rc;
    }

    /**
     * Converts the given core layer data structure into its CORBA counterpart.
     * 
     * @param names core layer data structure
     * @return CORBA data structure
     */
    public static ParentWithNames convert(
            com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNames names) {
        if (names == null) {
            return null;
        }
        ParentWithNames rc = new ParentWithNames();
        rc.m_techNameCurrentName = TechNameCurrentNameConvertor.convert(names.m_techNameCurrentName);
        // Same empty-array rule in this direction: a null core map reaches the CORBA struct as a
        // zero-length array.
        rc.m_langNameMap = LangValuePairConvertor.convert(names.m_langNameMap);
        return rc;
    }

    /**
     * Converts an array of CORBA data structures into an array of its core
     * layer counterparts.
     * 
     * @param namesArray array of CORBA data structures
     * @return array of core layer data structures
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNames[] convert(
            ParentWithNames[] namesArray) {
        // A null array becomes a zero-length array; null entries stay null at their index, e.g.
        // {n, null} becomes {n', null}.
        if (namesArray == null) {
            return new com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNames[0];
        }
        com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNames[] rc = new com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNames[namesArray.length];
        for (int i = 0; i < namesArray.length; i++) {
            rc[i] = convert(namesArray[i]);
        }
        return rc;
    }

    /**
     * Converts an array of arrays of CORBA data structures into an array of
     * arrays of its core layer counterparts.
     * 
     * @param namesArray array of arrays of CORBA data structures
     * @return array of arrays of core layer data structures
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNames[][] convert(
            ParentWithNames[][] namesArray) {
        if (namesArray == null) {
            return new com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNames[0][];
        }
        // Rows are left unallocated here and filled by the one-dimensional overload.
        com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNames[][] rc = new com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNames[namesArray.length][];
        for (int i = 0; i < namesArray.length; i++) {
            // A null row becomes an empty row, e.g. {null, {n}} becomes {{}, {n'}}.
            rc[i] = convert(namesArray[i]);
        }
        return rc;
    }

    /**
     * Converts an array of core layer data structures into an array of its
     * CORBA counterparts.
     * 
     * @param namesArray array of core layer data structures
     * @return array of CORBA data structures
     */
    public static ParentWithNames[] convert(
            com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNames[] namesArray) {
        // Mirrors the CORBA-to-core overload: null in, empty array out.
        if (namesArray == null) {
            return new ParentWithNames[0];
        }
        ParentWithNames[] rc = new ParentWithNames[namesArray.length];
        for (int i = 0; i < namesArray.length; i++) {
            rc[i] = convert(namesArray[i]);
        }
        return rc;
    }

    /**
     * Converts an array of arrays of core layer data structures into an array
     * of arrays of its CORBA counterparts.
     * 
     * @param namesArray array of arrays of core layer data structures
     * @return array of arrays of CORBA data structures
     */
    public static ParentWithNames[][] convert(
            com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNames[][] namesArray) {
        if (namesArray == null) {
            return new ParentWithNames[0][];
        }
        // Same nested rule as the opposite direction; a null row becomes an empty row.
        ParentWithNames[][] rc = new ParentWithNames[namesArray.length][];
        for (int i = 0; i < namesArray.length; i++) {
            rc[i] = convert(namesArray[i]);
        }
        return rc;
    }
}
