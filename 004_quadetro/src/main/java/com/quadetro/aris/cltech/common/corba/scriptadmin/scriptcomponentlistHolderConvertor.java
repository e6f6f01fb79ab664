/*
 * Copies scriptcomponentlist holders between the corba and core scriptadmin packages, in either
 * direction, for single holders and for one- and two-dimensional arrays of holders. A single
 * holder gets a new target holder whose array comes from AScriptComponentInfoConvertor. The array
 * overloads step down one dimension per call until they reach that single-holder case.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public class scriptcomponentlistHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.scriptadmin.scriptcomponentlistHolder convert(com.quadetro.aris.cltech.common.corba.scriptadmin.scriptcomponentlistHolder valueParam) {
        // A null holder maps to null rather than to a holder with a null list.
        if (valueParam == null) return null;
        com.quadetro.aris.cltech.common.core.scriptadmin.scriptcomponentlistHolder rc = new com.quadetro.aris.cltech.common.core.scriptadmin.scriptcomponentlistHolder();
        // The whole component array is handed to AScriptComponentInfoConvertor in one call instead
        // of element by element here.
        rc.value = AScriptComponentInfoConvertor.convert(valueParam.value);
        return rc;
    }

    public static com.quadetro.aris.cltech.common.corba.scriptadmin.scriptcomponentlistHolder convert(com.quadetro.aris.cltech.common.core.scriptadmin.scriptcomponentlistHolder valueParam) {
        // The core-to-corba direction follows the same steps with the types swapped.
        if (valueParam == null) return null;
        com.quadetro.aris.cltech.common.corba.scriptadmin.scriptcomponentlistHolder rc = new com.quadetro.aris.cltech.common.corba.scriptadmin.scriptcomponentlistHolder();
        rc.value = AScriptComponentInfoConvertor.convert(valueParam.value);
        return rc;
    }

    public static com.quadetro.aris.cltech.common.core.scriptadmin.scriptcomponentlistHolder[] convert(com.quadetro.aris.cltech.common.corba.scriptadmin.scriptcomponentlistHolder[] valueParam) {
        // A null array of holders becomes an empty array, never null.
        if (valueParam == null) return new com.quadetro.aris.cltech.common.core.scriptadmin.scriptcomponentlistHolder[0];
        com.quadetro.aris.cltech.common.core.scriptadmin.scriptcomponentlistHolder[] rc = new com.quadetro.aris.cltech.common.core.scriptadmin.scriptcomponentlistHolder[valueParam.length];
        for (int idx = 0; idx < valueParam.length; idx++) {
            // Null holders inside the array stay null: {h, null} becomes {h', null}.
            rc[idx] = convert(valueParam[idx]);
        }
        return rc;
    }

    public static com.quadetro.aris.cltech.common.core.scriptadmin.scriptcomponentlistHolder[][] convert(com.quadetro.aris.cltech.common.corba.scriptadmin.scriptcomponentlistHolder[][] valueParam) {
        // A null outer array yields a zero-length array of rows.
        if (valueParam == null) return new com.quadetro.aris.cltech.common.core.scriptadmin.scriptcomponentlistHolder[0][];
        com.quadetro.aris.cltech.common.core.scriptadmin.scriptcomponentlistHolder[][] rc = new com.quadetro.aris.cltech.common.core.scriptadmin.scriptcomponentlistHolder[valueParam.length][];
        for (int idx = 0; idx < valueParam.length; idx++) {
            // Rows go through the one-dimensional overload, so a null row becomes an empty row:
            // {null, {h}} gives {{}, {h'}}.
            rc[idx] = convert(valueParam[idx]);
        }
        return rc;
    }

    public static com.quadetro.aris.cltech.common.corba.scriptadmin.scriptcomponentlistHolder[] convert(com.quadetro.aris.cltech.common.core.scriptadmin.scriptcomponentlistHolder[] valueParam) {
        // The reverse direction keeps the empty-array rule for null input.
        if (valueParam == null) return new com.quadetro.aris.cltech.common.corba.scriptadmin.scriptcomponentlistHolder[0];
        com.quadetro.aris.cltech.common.corba.scriptadmin.scriptcomponentlistHolder[] rc = new com.quadetro.aris.cltech.common.corba.scriptadmin.scriptcomponentlistHolder[valueParam.length];
        for (int idx = 0; idx < valueParam.length; idx++) {
            rc[idx] = convert(valueParam[idx]);
        }
        return rc;
    }

    public static com.quadetro.aris.cltech.common.corba.scriptadmin.scriptcomponentlistHolder[][] convert(com.quadetro.aris.cltech.common.core.scriptadmin.scriptcomponentlistHolder[][] valueParam) {
        if (valueParam == null) return new com.quadetro.aris.cltech.common.corba.scriptadmin.scriptcomponentlistHolder[0][];
        com.quadetro.aris.cltech.common.corba.scriptadmin.scriptcomponentlistHolder[][] rc = new com.quadetro.aris.cltech.common.corba.scriptadmin.scriptcomponentlistHolder[valueParam.length][];
        for (int idx = 0; idx < valueParam.length; idx++) {
            // Null rows become zero-length rows here as well.
            rc[idx] = convert(valueParam[idx]);
        }
        return rc;
    }

}
