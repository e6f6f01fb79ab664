/*
 * Rebuilds AttrKindHolder boxes on the opposite side of the core/ejb package pair, for single
 * holders and one- and two-dimensional arrays. The scalar overloads create a new holder and pass
 * the wrapped AttrKind through AttrKindConvertor. The array overloads only iterate and call those
 * scalar overloads.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

public class AttrKindHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.simulation.AttrKindHolder convert(
            AttrKindHolder value) {
        // A null holder maps to null. A non-null holder with a null value maps to a new holder
        // whose value is null.
        if (value == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.simulation.AttrKindHolder result = new com.quadetro.aris.cltech.common.core.simulation.AttrKindHolder();
        result.value = AttrKindConvertor.convert(value.value);
        return result;
    }

    public static AttrKindHolder convert(
            com.quadetro.aris.cltech.common.core.simulation.AttrKindHolder value) {
        if (value == null) {
            return null;
        }
        // The input holder is never returned or modified; only its value is read.
        AttrKindHolder result = new AttrKindHolder();
        result.value = AttrKindConvertor.convert(value.value);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.AttrKindHolder[] convert(
            AttrKindHolder[] value) {
        if (value == null) {
            // Null arrays become empty arrays, so callers can iterate the result without a null
            // check.
            return new com.quadetro.aris.cltech.common.core.simulation.AttrKindHolder[0];
        }
        com.quadetro.aris.cltech.common.core.simulation.AttrKindHolder[] result = new com.quadetro.aris.cltech.common.core.simulation.AttrKindHolder[value.length];
        for (int i = 0; i < value.length; i++) {
            result[i] = AttrKindHolderConvertor.convert(value[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.AttrKindHolder[][] convert(
            AttrKindHolder[][] value) {
        if (value == null) {
            // Every row is converted by the one-dimensional overload, so {{h}, null} comes back as
            // {{copy of h}, {}}.
            return new com.quadetro.aris.cltech.common.core.simulation.AttrKindHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.simulation.AttrKindHolder[][] result = new com.quadetro.aris.cltech.common.core.simulation.AttrKindHolder[value.length][];
        for (int i = 0; i < value.length; i++) {
            result[i] = AttrKindHolderConvertor.convert(value[i]);
        }
        return result;
    }

    public static AttrKindHolder[] convert(
            com.quadetro.aris.cltech.common.core.simulation.AttrKindHolder[] value) {
        if (value == null) {
            // This direction follows the same array rules: empty for null input, and null for each
            // null entry.
            return new AttrKindHolder[0];
        }
        AttrKindHolder[] result = new AttrKindHolder[value.length];
        for (int i = 0; i < value.length; i++) {
            result[i] = AttrKindHolderConvertor.convert(value[i]);
        }
        return result;
    }

    public static AttrKindHolder[][] convert(
            com.quadetro.aris.cltech.common.core.simulation.AttrKindHolder[][] value) {
        if (value == null) {
            // A null row again becomes an empty row.
            return new AttrKindHolder[0][];
        }
        AttrKindHolder[][] result = new AttrKindHolder[value.length][];
        for (int i = 0; i < value.length; i++) {
            result[i] = AttrKindHolderConvertor.convert(value[i]);
        }
        return result;
    }
}
