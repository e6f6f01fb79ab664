/*
 * Copies ArgAttrKindHolder boxes between this package and the core simulation package, singly and
 * in one- and two-dimensional arrays. Each scalar call builds a fresh holder and converts its
 * content through ArgAttrKindConvertor, so registered convertors and index matching apply to the
 * wrapped value. Array calls loop over the scalar overloads.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

public class ArgAttrKindHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.simulation.ArgAttrKindHolder convert(
            ArgAttrKindHolder value) {
        // A null holder gives null. A holder whose value is null gives a new holder that still
        // holds null.
        if (value == null) {
            return null;
        }
        // The result is a new object, so later assigning a different value to either holder does
        // not affect the other.
        com.quadetro.aris.cltech.common.core.simulation.ArgAttrKindHolder result = new com.quadetro.aris.cltech.common.core.simulation.ArgAttrKindHolder();
        result.value = ArgAttrKindConvertor
                .convert(value.value);
        return result;
    }

    public static ArgAttrKindHolder convert(
            com.quadetro.aris.cltech.common.core.simulation.ArgAttrKindHolder value) {
        if (value == null) {
            return null;
        }
        ArgAttrKindHolder result = new ArgAttrKindHolder();
        result.value = ArgAttrKindConvertor
                .convert(value.value);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.ArgAttrKindHolder[] convert(
            ArgAttrKindHolder[] value) {
        // A null array yields an empty array, and null entries stay null.
        if (value == null) {
            return new com.quadetro.aris.cltech.common.core.simulation.ArgAttrKindHolder[0];
        }
        com.quadetro.aris.cltech.common.core.simulation.ArgAttrKindHolder[] result = new com.quadetro.aris.cltech.common.core.simulation.ArgAttrKindHolder[value.length];
        for (int i = 0; i < value.length; i++) {
            result[i] = ArgAttrKindHolderConvertor.convert(value[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.ArgAttrKindHolder[][] convert(
            ArgAttrKindHolder[][] value) {
        if (value == null) {
            // Rows pass through the one-dimensional overload, so a null row becomes an empty row;
            // for example, {null, {h}} converts to {{}, {copy of h}}.
            return new com.quadetro.aris.cltech.common.core.simulation.ArgAttrKindHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.simulation.ArgAttrKindHolder[][] result = new com.quadetro.aris.cltech.common.core.simulation.ArgAttrKindHolder[value.length][];
        for (int i = 0; i < value.length; i++) {
            result[i] = ArgAttrKindHolderConvertor.convert(value[i]);
        }
        return result;
    }

    public static ArgAttrKindHolder[] convert(
            com.quadetro.aris.cltech.common.core.simulation.ArgAttrKindHolder[] value) {
        // The reverse array direction keeps the same rules: empty for a null array, and null for a
        // null entry.
        if (value == null) {
            return new ArgAttrKindHolder[0];
        }
        ArgAttrKindHolder[] result = new ArgAttrKindHolder[value.length];
        for (int i = 0; i < value.length; i++) {
            result[i] = ArgAttrKindHolderConvertor.convert(value[i]);
        }
        return result;
    }

    public static ArgAttrKindHolder[][] convert(
            com.quadetro.aris.cltech.common.core.simulation.ArgAttrKindHolder[][] value) {
        // Null rows in this direction likewise come back as empty rows.
        if (value == null) {
            return new ArgAttrKindHolder[0][];
        }
        ArgAttrKindHolder[][] result = new ArgAttrKindHolder[value.length][];
        for (int i = 0; i < value.length; i++) {
            result[i] = ArgAttrKindHolderConvertor.convert(value[i]);
        }
        return result;
    }
}
