/*
 * Copies eTypekind holders between the corba and core scriptadmin packages, in either direction,
 * for single holders and for one- and two-dimensional arrays. The single-holder overloads create a
 * fresh target holder and convert the held value through eTypekindConvertor. The array overloads
 * step down one dimension per call until they reach those single-holder overloads.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public class eTypekindHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.scriptadmin.eTypekindHolder convert(com.quadetro.aris.cltech.common.corba.scriptadmin.eTypekindHolder valueParam) {
        // A null holder maps to null, not to an empty holder.
        if (valueParam == null) return null;
        com.quadetro.aris.cltech.common.core.scriptadmin.eTypekindHolder rc = new com.quadetro.aris.cltech.common.core.scriptadmin.eTypekindHolder();
        // The held value keeps its integer across packages; a null value stays null through
        // eTypekindConvertor.
        rc.value = eTypekindConvertor.convert(valueParam.value);
        return rc;
    }

    public static com.quadetro.aris.cltech.common.corba.scriptadmin.eTypekindHolder convert(com.quadetro.aris.cltech.common.core.scriptadmin.eTypekindHolder valueParam) {
        // Same null and copy rules for the core-to-corba direction.
        if (valueParam == null) return null;
        com.quadetro.aris.cltech.common.corba.scriptadmin.eTypekindHolder rc = new com.quadetro.aris.cltech.common.corba.scriptadmin.eTypekindHolder();
        rc.value = eTypekindConvertor.convert(valueParam.value);
        return rc;
    }

    public static com.quadetro.aris.cltech.common.core.scriptadmin.eTypekindHolder[] convert(com.quadetro.aris.cltech.common.corba.scriptadmin.eTypekindHolder[] valueParam) {
        // A null array becomes an empty array rather than null.
        if (valueParam == null) return new com.quadetro.aris.cltech.common.core.scriptadmin.eTypekindHolder[0];
        com.quadetro.aris.cltech.common.core.scriptadmin.eTypekindHolder[] rc = new com.quadetro.aris.cltech.common.core.scriptadmin.eTypekindHolder[valueParam.length];
        for (int idx = 0; idx < valueParam.length; idx++) {
            // Null elements stay null: {h, null} converts to {h', null}.
            rc[idx] = convert(valueParam[idx]);
        }
        return rc;
    }

    public static com.quadetro.aris.cltech.common.core.scriptadmin.eTypekindHolder[][] convert(com.quadetro.aris.cltech.common.corba.scriptadmin.eTypekindHolder[][] valueParam) {
        // A null outer array yields a zero-length array of rows.
        if (valueParam == null) return new com.quadetro.aris.cltech.common.core.scriptadmin.eTypekindHolder[0][];
        com.quadetro.aris.cltech.common.core.scriptadmin.eTypekindHolder[][] rc = new com.quadetro.aris.cltech.common.core.scriptadmin.eTypekindHolder[valueParam.length][];
        for (int idx = 0; idx < valueParam.length; idx++) {
            // Each row is converted by the one-dimensional overload, so a null row turns into an
            // empty row rather than staying null.
            rc[idx] = convert(valueParam[idx]);
        }
        return rc;
    }

    public static com.quadetro.aris.cltech.common.corba.scriptadmin.eTypekindHolder[] convert(com.quadetro.aris.cltech.common.core.scriptadmin.eTypekindHolder[] valueParam) {
        // The reverse array direction likewise never returns null.
        if (valueParam == null) return new com.quadetro.aris.cltech.common.corba.scriptadmin.eTypekindHolder[0];
        com.quadetro.aris.cltech.common.corba.scriptadmin.eTypekindHolder[] rc = new com.quadetro.aris.cltech.common.corba.scriptadmin.eTypekindHolder[valueParam.length];
        for (int idx = 0; idx < valueParam.length; idx++) {
            rc[idx] = convert(valueParam[idx]);
        }
        return rc;
    }

    public static com.quadetro.aris.cltech.common.corba.scriptadmin.eTypekindHolder[][] convert(com.quadetro.aris.cltech.common.core.scriptadmin.eTypekindHolder[][] valueParam) {
        if (valueParam == null) return new com.quadetro.aris.cltech.common.corba.scriptadmin.eTypekindHolder[0][];
        com.quadetro.aris.cltech.common.corba.scriptadmin.eTypekindHolder[][] rc = new com.quadetro.aris.cltech.common.corba.scriptadmin.eTypekindHolder[valueParam.length][];
        for (int idx = 0; idx < valueParam.length; idx++) {
            // Null rows come back as zero-length rows here too.
            rc[idx] = convert(valueParam[idx]);
        }
        return rc;
    }

}
