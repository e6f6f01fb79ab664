/*
 * Maps VSimStartEndKind between this CORBA package and the core simulation package by integer
 * value, calling the target side's from_int. One- and two-dimensional array forms apply that
 * single mapping element by element. A null value maps to null, a null array maps to an empty
 * array, and a null row maps to an empty row.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimStartEndKindConvertor {
    public static com.quadetro.aris.cltech.common.core.simulation.VSimStartEndKind convert(final VSimStartEndKind source) {
        if (source == null) {
            return null;
        }
        // For example, a kind with value 1 becomes whatever the core from_int(1) returns.
        return com.quadetro.aris.cltech.common.core.simulation.VSimStartEndKind.from_int(source.value());
    }

    public static VSimStartEndKind convert(final com.quadetro.aris.cltech.common.core.simulation.VSimStartEndKind source) {
        if (source == null) {
            return null;
        }
        // A core value of 4 or more raises BAD_PARAM here through from_int.
        return VSimStartEndKind.from_int(source.value());
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VSimStartEndKind[] convert(final VSimStartEndKind[] source) {
        if(source == null) {
            // A null array yields an empty array rather than null.
            return new com.quadetro.aris.cltech.common.core.simulation.VSimStartEndKind[0];
        }
        com.quadetro.aris.cltech.common.core.simulation.VSimStartEndKind[] ret = new com.quadetro.aris.cltech.common.core.simulation.VSimStartEndKind[source.length];
        for(int i = 0; i < source.length; i++) {
            ret[i] = convert(source[i]);
        }
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VSimStartEndKind[][] convert(final VSimStartEndKind[][] source) {
        if(source == null) {
            return new com.quadetro.aris.cltech.common.core.simulation.VSimStartEndKind[0][];
        }
        com.quadetro.aris.cltech.common.core.simulation.VSimStartEndKind[][] ret = new com.quadetro.aris.cltech.common.core.simulation.VSimStartEndKind[source.length][];
        // Each row goes through the one-dimensional form, so a null row becomes an empty row.
        for(int i = 0; i < source.length; i++) {
            ret[i] = convert(source[i]);
        }
        return ret;
    }

    public static VSimStartEndKind[] convert(final com.quadetro.aris.cltech.common.core.simulation.VSimStartEndKind[] source) {
        if(source == null) {
            // Same null-to-empty rule in the core-to-CORBA direction.
            return new VSimStartEndKind[0];
        }
        VSimStartEndKind[] ret = new VSimStartEndKind[source.length];
        for(int i = 0; i < source.length; i++) {
            ret[i] = convert(source[i]);
        }
        return ret;
    }

    public static VSimStartEndKind[][] convert(final com.quadetro.aris.cltech.common.core.simulation.VSimStartEndKind[][] source) {
        if(source == null) {
            return new VSimStartEndKind[0][];
        }
        // Only the outer dimension is allocated; the one-dimensional form fills each row.
        VSimStartEndKind[][] ret = new VSimStartEndKind[source.length][];
        for(int i = 0; i < source.length; i++) {
            ret[i] = convert(source[i]);
        }
        return ret;
    }

}
