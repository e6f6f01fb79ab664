/*
 * Maps VMergeInfoHolder between this CORBA form and the core.mergecommon holder of the same name,
 * for single holders and for one- and two-dimensional arrays. A single conversion makes a new
 * holder and converts the wrapped VMergeInfo through VMergeInfoConvertor, which in turn converts
 * its databases and options. The array overloads keep the input length and delegate per element
 * down to the single-holder method.
 */
package com.quadetro.aris.cltech.common.corba.mergecommon;

public class VMergeInfoHolderConvertor {

    /**
     * A null holder gives null; a holder with a null value gives a new holder with a null value.
     */
    public static com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfoHolder convert(VMergeInfoHolder value) {
        if (value == null) {
            return null;
        }
        else {
            com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfoHolder to = new com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfoHolder();
            to.value = VMergeInfoConvertor.convert(value.value);
            return to;
        }
    }


    /**
     * Reverse direction, with the same null rules.
     */
    public static VMergeInfoHolder convert(com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfoHolder value) {
        if (value == null) {
            return null;
        }
        else {
            VMergeInfoHolder to = new VMergeInfoHolder();
            to.value = VMergeInfoConvertor.convert(value.value);
            return to;
        }
    }


    public static com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfoHolder[] convert(VMergeInfoHolder[] values) {
        // A null array gives an empty array, never null; null entries in a non-null array stay
        // null.
        if (values == null) {
            return new com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfoHolder[0];
        }
        com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfoHolder[] targetValues =
                new com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfoHolder[values.length];
        for (int i = 0; i < values.length; i++) {
            targetValues[i] = convert(values[i]);
        }
        return targetValues;
    }


    public static com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfoHolder[][] convert(VMergeInfoHolder[][] values) {
        if (values == null) {
            return new com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfoHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfoHolder[][] targetValues =
                new com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfoHolder[values.length][];
        // Rows go through the one-dimensional overload, so a null row becomes an empty row: rows
        // {h} and null become {h'} and {}.
        for (int i = 0; i < values.length; i++) {
            targetValues[i] = convert(values[i]);
        }
        return targetValues;
    }


    /**
     * The result has the same length as the input, and each entry is converted by the
     * core-to-CORBA single-holder method.
     */
    public static VMergeInfoHolder[] convert(com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfoHolder[] values) {
        if (values == null) {
            return new VMergeInfoHolder[0];
        }
        VMergeInfoHolder[] targetValues = new VMergeInfoHolder[values.length];
        for (int i = 0; i < values.length; i++) {
            targetValues[i] = convert(values[i]);
        }
        return targetValues;
    }


    public static VMergeInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfoHolder[][] values) {
        if (values == null) {
            return new VMergeInfoHolder[0][];
        }
        VMergeInfoHolder[][] targetValues = new VMergeInfoHolder[values.length][];
        for (int i = 0; i < values.length; i++) {
            targetValues[i] = convert(values[i]);
        }
        return targetValues;
    }

}
