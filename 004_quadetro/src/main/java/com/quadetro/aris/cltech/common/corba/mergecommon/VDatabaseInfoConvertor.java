/*
 * Maps VDatabaseInfo between this CORBA form and the core.mergecommon class of the same name, in
 * both directions, for single objects and for one- and two-dimensional arrays. Each array overload
 * allocates a result of the same length and fills it by calling the next lower overload per
 * element, so two-dimensional rows go through the one-dimensional method and elements go through
 * the single-object method. The overloads are picked by the static argument type, so a bare null
 * literal argument does not compile.
 */
package com.quadetro.aris.cltech.common.corba.mergecommon;

public class VDatabaseInfoConvertor {

    /**
     * Builds a new core object and copies the long session id into it; a null input gives null,
     * not an empty object.
     */
    public static com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfo convert(VDatabaseInfo value) {
        if (value == null) {
            return null;
        }
        else {
            com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfo to = new com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfo();
            to.p_DbSessionID = value.p_DbSessionID;
            return to;
        }
    }


    public static VDatabaseInfo convert(com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfo value) {
        if (value == null) {
            return null;
        }
        else {
            VDatabaseInfo to = new VDatabaseInfo();
            to.p_DbSessionID = value.p_DbSessionID;
            return to;
        }
    }


    public static com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfo[] convert(VDatabaseInfo[] values) {
        if (values == null) {
            // A null array becomes an empty array rather than null, while null elements inside a
            // non-null array stay null.
            return new com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfo[0];
        }
        com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfo[] targetValues =
                new com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfo[values.length];
        for (int i = 0; i < values.length; i++) {
            targetValues[i] = convert(values[i]);
        }
        return targetValues;
    }


    public static com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfo[][] convert(VDatabaseInfo[][] values) {
        if (values == null) {
            return new com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfo[0][];
        }
        com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfo[][] targetValues =
                new com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfo[values.length][];
        for (int i = 0; i < values.length; i++) {
            // Rows are converted one by one with the one-dimensional overload, so a null row
            // becomes an empty row: {{a}, null} becomes {{a'}, {}}.
            targetValues[i] = convert(values[i]);
        }
        return targetValues;
    }


    public static VDatabaseInfo[] convert(com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfo[] values) {
        if (values == null) {
            return new VDatabaseInfo[0];
        }
        VDatabaseInfo[] targetValues = new VDatabaseInfo[values.length];
        for (int i = 0; i < values.length; i++) {
            targetValues[i] = convert(values[i]);
        }
        return targetValues;
    }


    public static VDatabaseInfo[][] convert(com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfo[][] values) {
        if (values == null) {
            return new VDatabaseInfo[0][];
        }
        VDatabaseInfo[][] targetValues = new VDatabaseInfo[values.length][];
        for (int i = 0; i < values.length; i++) {
            targetValues[i] = convert(values[i]);
        }
        return targetValues;
    }

}
