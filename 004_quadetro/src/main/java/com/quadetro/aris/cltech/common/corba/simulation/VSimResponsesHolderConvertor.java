/*
 * Converts VSimResponsesHolder objects between this CORBA package and the core simulation package,
 * in both directions. It handles single holders and one- and two-dimensional arrays. A single
 * conversion builds a new holder and stores the result of passing the held array to
 * VSimResponseConvertor. Array forms call the single form for each element, and two-dimensional
 * forms call the one-dimensional form for each row.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimResponsesHolderConvertor {
    public static VSimResponsesHolder convert(final com.quadetro.aris.cltech.common.core.simulation.VSimResponsesHolder source) {
        // A null holder maps to null, so null elements inside an array stay null.
        if (source == null) {
            return null;
        }
        final VSimResponsesHolder result = new VSimResponsesHolder();
        // The held array goes through VSimResponseConvertor, and the new holder gets its result.
        result.value = VSimResponseConvertor.convert(source.value);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VSimResponsesHolder convert(final VSimResponsesHolder source) {
        if (source == null) {
            return null;
        }
        final com.quadetro.aris.cltech.common.core.simulation.VSimResponsesHolder result = new com.quadetro.aris.cltech.common.core.simulation.VSimResponsesHolder();
        result.value = VSimResponseConvertor.convert(source.value);
        return result;
    }

    public static VSimResponsesHolder[] convert(final com.quadetro.aris.cltech.common.core.simulation.VSimResponsesHolder[] source) {
        if(source == null) {
            // A null array yields an empty array rather than null, so callers can loop over the
            // result without a check.
            return new VSimResponsesHolder[0];
        }
        VSimResponsesHolder[] ret = new VSimResponsesHolder[source.length];
        for(int i = 0; i < source.length; i++) {
            ret[i] = convert(source[i]);
        }
        return ret;
    }

    public static VSimResponsesHolder[][] convert(final com.quadetro.aris.cltech.common.core.simulation.VSimResponsesHolder[][] source) {
        if(source == null) {
            return new VSimResponsesHolder[0][];
        }
        // Only the outer dimension is allocated here, and each row comes from the one-dimensional
        // form. A null row therefore becomes an empty row: for example, {{h}, null} gives {{h'},
        // {}}.
        VSimResponsesHolder[][] ret = new VSimResponsesHolder[source.length][];
        for(int i = 0; i < source.length; i++) {
            ret[i] = convert(source[i]);
        }
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VSimResponsesHolder[] convert(final VSimResponsesHolder[] source) {
        if(source == null) {
            // Same null-to-empty rule in the core-to-CORBA direction.
            return new com.quadetro.aris.cltech.common.core.simulation.VSimResponsesHolder[0];
        }
        com.quadetro.aris.cltech.common.core.simulation.VSimResponsesHolder[] ret = new com.quadetro.aris.cltech.common.core.simulation.VSimResponsesHolder[source.length];
        for(int i = 0; i < source.length; i++) {
            ret[i] = convert(source[i]);
        }
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VSimResponsesHolder[][] convert(final VSimResponsesHolder[][] source) {
        if(source == null) {
            // Rows are converted one by one, so the result has exactly as many rows as the source.
            return new com.quadetro.aris.cltech.common.core.simulation.VSimResponsesHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.simulation.VSimResponsesHolder[][] ret = new com.quadetro.aris.cltech.common.core.simulation.VSimResponsesHolder[source.length][];
        for(int i = 0; i < source.length; i++) {
            ret[i] = convert(source[i]);
        }
        return ret;
    }
}
