/*
 * Converts longlist holders between this CORBA package and the core package in both directions,
 * for single holders and for one- and two-dimensional arrays. A single holder becomes a new holder
 * that shares the same int[], and null stays null. Array forms convert element by element through
 * the single-holder methods, and a null array becomes an empty array rather than null.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class longlistHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.boanalysis.longlistHolder convert(longlistHolder value) {
        if (value == null) return null;
        com.quadetro.aris.cltech.common.core.boanalysis.longlistHolder result = new com.quadetro.aris.cltech.common.core.boanalysis.longlistHolder();
        // The int array is assigned rather than copied, so both holders see any later change to
        // its elements.
        result.value = value.value;
        return result;
    }

    public static longlistHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.longlistHolder value) {
        if (value == null) return null;
        longlistHolder result = new longlistHolder();
        result.value = value.value;
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.boanalysis.longlistHolder[] convert(longlistHolder[] value) {
        // A null input gives a zero-length array, so callers can loop without a null check; null
        // elements inside the array still convert to null.
        if (value == null) return new com.quadetro.aris.cltech.common.core.boanalysis.longlistHolder[0];
        com.quadetro.aris.cltech.common.core.boanalysis.longlistHolder[] result = new com.quadetro.aris.cltech.common.core.boanalysis.longlistHolder[value.length];
        for (int i = 0; i < value.length; i++) {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.boanalysis.longlistHolder[][] convert(longlistHolder[][] value) {
        if (value == null) return new com.quadetro.aris.cltech.common.core.boanalysis.longlistHolder[0][];
        com.quadetro.aris.cltech.common.core.boanalysis.longlistHolder[][] result = new com.quadetro.aris.cltech.common.core.boanalysis.longlistHolder[value.length][];
        for (int i = 0; i < value.length; i++) {
            // Each row goes through the one-dimensional overload, so a null row comes back as an
            // empty row rather than null.
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static longlistHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.longlistHolder[] value) {
        if (value == null) return new longlistHolder[0];
        longlistHolder[] result = new longlistHolder[value.length];
        for (int i = 0; i < value.length; i++) {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static longlistHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.longlistHolder[][] value) {
        if (value == null) return new longlistHolder[0][];
        longlistHolder[][] result = new longlistHolder[value.length][];
        for (int i = 0; i < value.length; i++) {
            // Same rule in the other direction: a null row becomes a zero-length longlistHolder
            // array.
            result[i] = convert(value[i]);
        }
        return result;
    }
}
