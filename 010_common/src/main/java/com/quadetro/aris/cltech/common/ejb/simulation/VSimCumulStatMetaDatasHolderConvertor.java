/*
 * Converts holders of metadata arrays between the core simulation type and the type in this
 * package, for single holders, arrays and two-dimensional arrays. A single holder is rebuilt by
 * passing its whole array to the array overload of VSimCumulStatMetaDataConvertor. That overload
 * converts each element and consults the registry once per non-null element. Arrays of holders
 * convert element by element and two-dimensional arrays row by row. Null holders become null and
 * null arrays become zero-length arrays.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

public class VSimCumulStatMetaDatasHolderConvertor {

    public static VSimCumulStatMetaDatasHolder convert(com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDatasHolder source) {
        VSimCumulStatMetaDatasHolder result = null;
        
        if (source != null) {
            result = new VSimCumulStatMetaDatasHolder();
            // A holder with a null array comes back holding a zero-length array, not null, because
            // the array overload maps null to length zero; {m, null} comes back as {converted m,
            // null}.
            result.value = VSimCumulStatMetaDataConvertor.convert(source.value);
        }

        return result;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDatasHolder convert(VSimCumulStatMetaDatasHolder source) {
        com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDatasHolder result = null; 
        
        if (source != null) {
            result = new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDatasHolder();
            // The new holder gets a new array, so resizing it or replacing slots in it leaves the
            // source's array untouched.
            result.value = VSimCumulStatMetaDataConvertor.convert(source.value);
        }

        return result;
    }

    public static VSimCumulStatMetaDatasHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDatasHolder[] source) {
        VSimCumulStatMetaDatasHolder[] result;
        
        if (source == null)
            result = new VSimCumulStatMetaDatasHolder[0];
        else {
            // Elements keep their positions, and a null holder stays null at its index.
            result = new VSimCumulStatMetaDatasHolder[source.length];
            for (int i = 0; i < source.length; i++) {
                result[i] = convert(source[i]);
            }
        }
        
        return result;
    }

    public static VSimCumulStatMetaDatasHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDatasHolder[][] source) {
        VSimCumulStatMetaDatasHolder[][] result;
        
        if (source == null)
            result = new VSimCumulStatMetaDatasHolder[0][];
        else {
            // Rows use the one-dimensional overload, so a null row becomes an empty row.
            result = new VSimCumulStatMetaDatasHolder[source.length][];
            for (int i = 0; i < source.length; i++) {
                result[i] = convert(source[i]);
            }
        }
        
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDatasHolder[] convert(VSimCumulStatMetaDatasHolder[] source) {
        com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDatasHolder[] result;

        if (source == null)
            result = new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDatasHolder[0];
        else {
            result = new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDatasHolder[source.length];
            for (int i = 0; i < source.length; i++) {
                result[i] = convert(source[i]);
            }
        }
        
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDatasHolder[][] convert(VSimCumulStatMetaDatasHolder[][] source) {
        com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDatasHolder[][] result;

        if (source == null)
            result = new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDatasHolder[0][];
        else {
            result = new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDatasHolder[source.length][];
            for (int i = 0; i < source.length; i++) {
                result[i] = convert(source[i]);
            }
        }
        
        return result;
    }

}
