/*
 * Translates eTypekind between the corba and core scriptadmin packages by passing the integer
 * value to the target side's from_int, so a constant keeps its number across the two types. Array
 * overloads build a new array of the same length and convert element by element. Two-dimensional
 * arrays hand each row to the one-dimensional overload.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public class eTypekindConvertor {

    public static com.quadetro.aris.cltech.common.core.scriptadmin.eTypekind convert(com.quadetro.aris.cltech.common.corba.scriptadmin.eTypekind valueParam) {
        // Null maps to null instead of reaching value().
        if (valueParam == null) return null;
        // For example, corba METAMODEL has value 2, so the core from_int receives 2.
        return com.quadetro.aris.cltech.common.core.scriptadmin.eTypekind.from_int(valueParam.value());
    }

    public static com.quadetro.aris.cltech.common.corba.scriptadmin.eTypekind convert(com.quadetro.aris.cltech.common.core.scriptadmin.eTypekind valueParam) {
        if (valueParam == null) return null;
        // A number of 5 or more coming from the core side raises BAD_PARAM in eTypekind.from_int.
        return com.quadetro.aris.cltech.common.corba.scriptadmin.eTypekind.from_int(valueParam.value());
    }

    public static com.quadetro.aris.cltech.common.core.scriptadmin.eTypekind[] convert(com.quadetro.aris.cltech.common.corba.scriptadmin.eTypekind[] valueParam) {
        // A null array yields an empty array, not null.
        if (valueParam == null) return new com.quadetro.aris.cltech.common.core.scriptadmin.eTypekind[0];
        com.quadetro.aris.cltech.common.core.scriptadmin.eTypekind[] rc = new com.quadetro.aris.cltech.common.core.scriptadmin.eTypekind[valueParam.length];
        for (int idx = 0; idx < valueParam.length; idx++) {
            // Null elements pass through as null.
            rc[idx] = convert(valueParam[idx]);
        }
        return rc;
    }

    public static com.quadetro.aris.cltech.common.core.scriptadmin.eTypekind[][] convert(com.quadetro.aris.cltech.common.corba.scriptadmin.eTypekind[][] valueParam) {
        // A null outer array gives a zero-length array of rows.
        if (valueParam == null) return new com.quadetro.aris.cltech.common.core.scriptadmin.eTypekind[0][];
        com.quadetro.aris.cltech.common.core.scriptadmin.eTypekind[][] rc = new com.quadetro.aris.cltech.common.core.scriptadmin.eTypekind[valueParam.length][];
        for (int idx = 0; idx < valueParam.length; idx++) {
            // Rows go through the one-dimensional overload, so a null row becomes a zero-length
            // row: {null, {JAVA}} gives {{}, {JAVA'}}.
            rc[idx] = convert(valueParam[idx]);
        }
        return rc;
    }

    public static com.quadetro.aris.cltech.common.corba.scriptadmin.eTypekind[] convert(com.quadetro.aris.cltech.common.core.scriptadmin.eTypekind[] valueParam) {
        // The reverse direction keeps the same rules for null arrays and null elements.
        if (valueParam == null) return new com.quadetro.aris.cltech.common.corba.scriptadmin.eTypekind[0];
        com.quadetro.aris.cltech.common.corba.scriptadmin.eTypekind[] rc = new com.quadetro.aris.cltech.common.corba.scriptadmin.eTypekind[valueParam.length];
        for (int idx = 0; idx < valueParam.length; idx++) {
            rc[idx] = convert(valueParam[idx]);
        }
        return rc;
    }

    public static com.quadetro.aris.cltech.common.corba.scriptadmin.eTypekind[][] convert(com.quadetro.aris.cltech.common.core.scriptadmin.eTypekind[][] valueParam) {
        if (valueParam == null) return new com.quadetro.aris.cltech.common.corba.scriptadmin.eTypekind[0][];
        com.quadetro.aris.cltech.common.corba.scriptadmin.eTypekind[][] rc = new com.quadetro.aris.cltech.common.corba.scriptadmin.eTypekind[valueParam.length][];
        for (int idx = 0; idx < valueParam.length; idx++) {
            rc[idx] = convert(valueParam[idx]);
        }
        return rc;
    }

}
