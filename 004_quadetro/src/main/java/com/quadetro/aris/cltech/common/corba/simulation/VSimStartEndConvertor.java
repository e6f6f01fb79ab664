/*
 * Converts VSimStartEnd between this CORBA package and the core simulation package, in both
 * directions. It handles single values and one- and two-dimensional arrays. Each single conversion
 * creates a fresh struct and converts it field by field. The dates go through VSimDateConvertor,
 * the kind goes through VSimStartEndKindConvertor, and the primitive duration is copied unchanged.
 * Array forms apply the single form to each element, and two-dimensional forms apply the
 * one-dimensional form to each row.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimStartEndConvertor {
    public static VSimStartEnd convert(final com.quadetro.aris.cltech.common.core.simulation.VSimStartEnd source) {
        // A null struct maps to null, which is how null array elements survive conversion.
        if (source == null) {
            return null;
        }
        final VSimStartEnd result = new VSimStartEnd();
        result.m_Start = VSimDateConvertor.convert(source.m_Start);
        result.m_End = VSimDateConvertor.convert(source.m_End);
        // m_Duration is a primitive long, so it is copied directly with no convertor.
        result.m_Duration = source.m_Duration;
        // The kind is mapped by its integer value, so the two sides must number their kinds
        // identically.
        result.m_StartEndKind = VSimStartEndKindConvertor.convert(source.m_StartEndKind);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VSimStartEnd convert(final VSimStartEnd source) {
        if (source == null) {
            return null;
        }
        final com.quadetro.aris.cltech.common.core.simulation.VSimStartEnd result = new com.quadetro.aris.cltech.common.core.simulation.VSimStartEnd();
        result.m_Start = VSimDateConvertor.convert(source.m_Start);
        result.m_End = VSimDateConvertor.convert(source.m_End);
        result.m_Duration = source.m_Duration;
        result.m_StartEndKind = VSimStartEndKindConvertor.convert(source.m_StartEndKind);
        return result;
    }

    public static VSimStartEnd[] convert(final com.quadetro.aris.cltech.common.core.simulation.VSimStartEnd[] source) {
        if(source == null) {
            // A null array gives an empty array, never null.
            return new VSimStartEnd[0];
        }
        VSimStartEnd[] ret = new VSimStartEnd[source.length];
        for(int i = 0; i < source.length; i++) {
            ret[i] = convert(source[i]);
        }
        return ret;
    }

    public static VSimStartEnd[][] convert(final com.quadetro.aris.cltech.common.core.simulation.VSimStartEnd[][] source) {
        if(source == null) {
            return new VSimStartEnd[0][];
        }
        // Only the outer array is allocated here. Rows come from the one-dimensional form, so a
        // null row becomes an empty row rather than staying null.
        VSimStartEnd[][] ret = new VSimStartEnd[source.length][];
        for(int i = 0; i < source.length; i++) {
            ret[i] = convert(source[i]);
        }
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VSimStartEnd[] convert(final VSimStartEnd[] source) {
        if(source == null) {
            // Same null-to-empty rule in the core-to-CORBA direction.
            return new com.quadetro.aris.cltech.common.core.simulation.VSimStartEnd[0];
        }
        com.quadetro.aris.cltech.common.core.simulation.VSimStartEnd[] ret = new com.quadetro.aris.cltech.common.core.simulation.VSimStartEnd[source.length];
        for(int i = 0; i < source.length; i++) {
            ret[i] = convert(source[i]);
        }
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VSimStartEnd[][] convert(final VSimStartEnd[][] source) {
        if(source == null) {
            return new com.quadetro.aris.cltech.common.core.simulation.VSimStartEnd[0][];
        }
        // Converts row by row through the core-to-CORBA one-dimensional form; for example, two
        // rows in gives two rows out.
        com.quadetro.aris.cltech.common.core.simulation.VSimStartEnd[][] ret = new com.quadetro.aris.cltech.common.core.simulation.VSimStartEnd[source.length][];
        for(int i = 0; i < source.length; i++) {
            ret[i] = convert(source[i]);
        }
        return ret;
    }

}
