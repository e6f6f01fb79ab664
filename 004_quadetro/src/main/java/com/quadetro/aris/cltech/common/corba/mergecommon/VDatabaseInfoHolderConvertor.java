/*
 * Maps VDatabaseInfoHolder between this CORBA form and the core.mergecommon holder of the same
 * name, for single holders and for one- and two-dimensional arrays. Each single conversion creates
 * a new holder and converts its wrapped value through VDatabaseInfoConvertor, so the contained
 * VDatabaseInfo is also a new object of the other type. The array overloads keep the input length
 * and delegate per element, ending at the single-holder method.
 */
package com.quadetro.aris.cltech.common.corba.mergecommon;

public class VDatabaseInfoHolderConvertor {

    /**
     * A null holder gives null; a holder whose value is null gives a new holder whose value is
     * null.
     */
    public static com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfoHolder convert(VDatabaseInfoHolder value) {
        if (value == null) {
            return null;
        }
        else {
            com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfoHolder to = new com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfoHolder();
            to.value = VDatabaseInfoConvertor.convert(value.value);
            return to;
        }
    }


    public static VDatabaseInfoHolder convert(com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfoHolder value) {
        if (value == null) {
            return null;
        }
        else {
            VDatabaseInfoHolder to = new VDatabaseInfoHolder();
            to.value = VDatabaseInfoConvertor.convert(value.value);
            return to;
        }
    }


    public static com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfoHolder[] convert(VDatabaseInfoHolder[] values) {
        // A null array yields an empty array, not null; null entries in a non-null array map to
        // null.
        if (values == null) {
            return new com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfoHolder[0];
        }
        com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfoHolder[] targetValues =
                new com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfoHolder[values.length];
        for (int i = 0; i < values.length; i++) {
            targetValues[i] = convert(values[i]);
        }
        return targetValues;
    }


    public static com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfoHolder[][] convert(VDatabaseInfoHolder[][] values) {
        if (values == null) {
            return new com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfoHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfoHolder[][] targetValues =
                new com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfoHolder[values.length][];
        for (int i = 0; i < values.length; i++) {
            // Each row goes through the one-dimensional overload, so a null row comes back as an
            // empty row: an input of length 2 with rows {h} and null gives rows {h'} and {}.
            targetValues[i] = convert(values[i]);
        }
        return targetValues;
    }


    public static VDatabaseInfoHolder[] convert(com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfoHolder[] values) {
        if (values == null) {
            return new VDatabaseInfoHolder[0];
        }
        VDatabaseInfoHolder[] targetValues = new VDatabaseInfoHolder[values.length];
        for (int i = 0; i < values.length; i++) {
            targetValues[i] = convert(values[i]);
        }
        return targetValues;
    }


    public static VDatabaseInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfoHolder[][] values) {
        if (values == null) {
            return new VDatabaseInfoHolder[0][];
        }
        VDatabaseInfoHolder[][] targetValues = new VDatabaseInfoHolder[values.length][];
        for (int i = 0; i < values.length; i++) {
            targetValues[i] = convert(values[i]);
        }
        return targetValues;
    }

}
