/*
 * Converts VSimStartEndHolder objects between this CORBA package and the core simulation package,
 * in both directions. It handles single holders and one- and two-dimensional arrays. A single
 * conversion creates a new holder and fills it with the held struct converted by
 * VSimStartEndConvertor. Array forms call the single form for each element, and two-dimensional
 * forms call the one-dimensional form for each row.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimStartEndHolderConvertor {
    public static VSimStartEndHolder convert(final com.quadetro.aris.cltech.common.core.simulation.VSimStartEndHolder source) {
        // A null holder maps to null, so null elements in arrays stay null.
        if (source == null) {
            return null;
        }
        final VSimStartEndHolder result = new VSimStartEndHolder();
        // The new holder receives a converted struct, not the source's own instance.
        result.value = VSimStartEndConvertor.convert(source.value);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VSimStartEndHolder convert(final VSimStartEndHolder source) {
        if (source == null) {
            return null;
        }
        final com.quadetro.aris.cltech.common.core.simulation.VSimStartEndHolder result = new com.quadetro.aris.cltech.common.core.simulation.VSimStartEndHolder();
        result.value = VSimStartEndConvertor.convert(source.value);
        return result;
    }

    public static VSimStartEndHolder[] convert(final com.quadetro.aris.cltech.common.core.simulation.VSimStartEndHolder[] source) {
        if(source == null) {
            // A null array yields an empty array, never null.
            return new VSimStartEndHolder[0];
        }
        VSimStartEndHolder[] ret = new VSimStartEndHolder[source.length];
        for(int i = 0; i < source.length; i++) {
            ret[i] = convert(source[i]);
        }
        return ret;
    }

    public static VSimStartEndHolder[][] convert(final com.quadetro.aris.cltech.common.core.simulation.VSimStartEndHolder[][] source) {
        if(source == null) {
            return new VSimStartEndHolder[0][];
        }
        // Only the outer dimension is allocated here; a null row comes back as an empty row. For
        // example, {null} gives {{}}.
        VSimStartEndHolder[][] ret = new VSimStartEndHolder[source.length][];
        for(int i = 0; i < source.length; i++) {
            ret[i] = convert(source[i]);
        }
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VSimStartEndHolder[] convert(final VSimStartEndHolder[] source) {
        if(source == null) {
            // Same null-to-empty rule in the core-to-CORBA direction.
            return new com.quadetro.aris.cltech.common.core.simulation.VSimStartEndHolder[0];
        }
        com.quadetro.aris.cltech.common.core.simulation.VSimStartEndHolder[] ret = new com.quadetro.aris.cltech.common.core.simulation.VSimStartEndHolder[source.length];
        for(int i = 0; i < source.length; i++) {
            ret[i] = convert(source[i]);
        }
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VSimStartEndHolder[][] convert(final VSimStartEndHolder[][] source) {
        if(source == null) {
            return new com.quadetro.aris.cltech.common.core.simulation.VSimStartEndHolder[0][];
        }
        // Each row is converted through the one-dimensional form above.
        com.quadetro.aris.cltech.common.core.simulation.VSimStartEndHolder[][] ret = new com.quadetro.aris.cltech.common.core.simulation.VSimStartEndHolder[source.length][];
        for(int i = 0; i < source.length; i++) {
            ret[i] = convert(source[i]);
        }
        return ret;
    }

}
