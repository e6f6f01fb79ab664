/*
 * Copies eMetamodelType holders between the corba and core scriptadmin packages in both
 * directions, for single holders and for one- and two-dimensional arrays. Each array overload
 * loops and calls the overload one level down. Two-dimensional input therefore passes through the
 * one-dimensional converter and ends at the single-holder converter, which converts the held value
 * through eMetamodelTypeConvertor. The declared package of the argument decides which direction
 * runs.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public class eMetamodelTypeHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.scriptadmin.eMetamodelTypeHolder convert(com.quadetro.aris.cltech.common.corba.scriptadmin.eMetamodelTypeHolder valueParam) {
        // A null holder stays null rather than becoming a holder with a null value.
        if (valueParam == null) return null;
        // A new holder is built on every call, so the result never shares the holder object with
        // the input.
        com.quadetro.aris.cltech.common.core.scriptadmin.eMetamodelTypeHolder rc = new com.quadetro.aris.cltech.common.core.scriptadmin.eMetamodelTypeHolder();
        rc.value = eMetamodelTypeConvertor.convert(valueParam.value);
        return rc;
    }

    public static com.quadetro.aris.cltech.common.corba.scriptadmin.eMetamodelTypeHolder convert(com.quadetro.aris.cltech.common.core.scriptadmin.eMetamodelTypeHolder valueParam) {
        // The core-to-corba direction keeps the same rule: null in, null out.
        if (valueParam == null) return null;
        com.quadetro.aris.cltech.common.corba.scriptadmin.eMetamodelTypeHolder rc = new com.quadetro.aris.cltech.common.corba.scriptadmin.eMetamodelTypeHolder();
        rc.value = eMetamodelTypeConvertor.convert(valueParam.value);
        return rc;
    }

    public static com.quadetro.aris.cltech.common.core.scriptadmin.eMetamodelTypeHolder[] convert(com.quadetro.aris.cltech.common.corba.scriptadmin.eMetamodelTypeHolder[] valueParam) {
        // Unlike the single-holder case, a null array becomes an empty array, so these overloads
        // never return null.
        if (valueParam == null) return new com.quadetro.aris.cltech.common.core.scriptadmin.eMetamodelTypeHolder[0];
        com.quadetro.aris.cltech.common.core.scriptadmin.eMetamodelTypeHolder[] rc = new com.quadetro.aris.cltech.common.core.scriptadmin.eMetamodelTypeHolder[valueParam.length];
        for (int idx = 0; idx < valueParam.length; idx++) {
            // Null elements stay null through the single-holder overload, so {h, null} becomes
            // {h', null}.
            rc[idx] = convert(valueParam[idx]);
        }
        return rc;
    }

    public static com.quadetro.aris.cltech.common.core.scriptadmin.eMetamodelTypeHolder[][] convert(com.quadetro.aris.cltech.common.corba.scriptadmin.eMetamodelTypeHolder[][] valueParam) {
        // A null outer array gives a zero-length outer array with no rows.
        if (valueParam == null) return new com.quadetro.aris.cltech.common.core.scriptadmin.eMetamodelTypeHolder[0][];
        com.quadetro.aris.cltech.common.core.scriptadmin.eMetamodelTypeHolder[][] rc = new com.quadetro.aris.cltech.common.core.scriptadmin.eMetamodelTypeHolder[valueParam.length][];
        for (int idx = 0; idx < valueParam.length; idx++) {
            // Each row goes through the one-dimensional overload, so a null row becomes an empty
            // row: {null, {h}} turns into {{}, {h'}}.
            rc[idx] = convert(valueParam[idx]);
        }
        return rc;
    }

    public static com.quadetro.aris.cltech.common.corba.scriptadmin.eMetamodelTypeHolder[] convert(com.quadetro.aris.cltech.common.core.scriptadmin.eMetamodelTypeHolder[] valueParam) {
        // The reverse array direction follows the same rule: null gives an empty corba array.
        if (valueParam == null) return new com.quadetro.aris.cltech.common.corba.scriptadmin.eMetamodelTypeHolder[0];
        com.quadetro.aris.cltech.common.corba.scriptadmin.eMetamodelTypeHolder[] rc = new com.quadetro.aris.cltech.common.corba.scriptadmin.eMetamodelTypeHolder[valueParam.length];
        for (int idx = 0; idx < valueParam.length; idx++) {
            rc[idx] = convert(valueParam[idx]);
        }
        return rc;
    }

    public static com.quadetro.aris.cltech.common.corba.scriptadmin.eMetamodelTypeHolder[][] convert(com.quadetro.aris.cltech.common.core.scriptadmin.eMetamodelTypeHolder[][] valueParam) {
        if (valueParam == null) return new com.quadetro.aris.cltech.common.corba.scriptadmin.eMetamodelTypeHolder[0][];
        com.quadetro.aris.cltech.common.corba.scriptadmin.eMetamodelTypeHolder[][] rc = new com.quadetro.aris.cltech.common.corba.scriptadmin.eMetamodelTypeHolder[valueParam.length][];
        for (int idx = 0; idx < valueParam.length; idx++) {
            // As in the other direction, null rows come back as zero-length rows.
            rc[idx] = convert(valueParam[idx]);
        }
        return rc;
    }

}
