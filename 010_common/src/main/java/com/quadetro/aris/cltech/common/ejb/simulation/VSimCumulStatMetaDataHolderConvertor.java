/*
 * Converts single-value metadata holders between the core simulation type and the type in this
 * package, for single holders, arrays and two-dimensional arrays. Each single-holder conversion
 * creates a new holder and converts its value with VSimCumulStatMetaDataConvertor. Any
 * user-defined convertor from the registry therefore applies to the held value, not to the holder.
 * Array methods convert element by element and two-dimensional methods row by row. Null holders
 * convert to null and null arrays to zero-length arrays.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

public class VSimCumulStatMetaDataHolderConvertor {

    public static VSimCumulStatMetaDataHolder convert(com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDataHolder source) {
        VSimCumulStatMetaDataHolder result = null;
        
        if (source != null) {
            result = new VSimCumulStatMetaDataHolder();
            // A holder whose value is null yields a new holder with a null value, since the
            // metadata convertor returns null for null input.
            result.value = VSimCumulStatMetaDataConvertor.convert(source.value);
        }

        return result;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDataHolder convert(VSimCumulStatMetaDataHolder source) {
        com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDataHolder result = null; 
        
        if (source != null) {
            result = new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDataHolder();
            // For a non-null source the result is a new holder, so changing it leaves the source
            // untouched; the held metadata may still share its String array with the source.
            result.value = VSimCumulStatMetaDataConvertor.convert(source.value);
        }

        return result;
    }

    public static VSimCumulStatMetaDataHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDataHolder[] source) {
        VSimCumulStatMetaDataHolder[] result;
        
        // A null array becomes zero-length, while a null element stays null at its index.
        if (source == null)
            result = new VSimCumulStatMetaDataHolder[0];
        else {
            result = new VSimCumulStatMetaDataHolder[source.length];
            for (int i = 0; i < source.length; i++) {
                result[i] = convert(source[i]);
            }
        }
        
        return result;
    }

    public static VSimCumulStatMetaDataHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDataHolder[][] source) {
        VSimCumulStatMetaDataHolder[][] result;
        
        if (source == null)
            result = new VSimCumulStatMetaDataHolder[0][];
        else {
            // Rows go through the one-dimensional overload, so {null} becomes {{}}.
            result = new VSimCumulStatMetaDataHolder[source.length][];
            for (int i = 0; i < source.length; i++) {
                result[i] = convert(source[i]);
            }
        }
        
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDataHolder[] convert(VSimCumulStatMetaDataHolder[] source) {
        com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDataHolder[] result;

        if (source == null)
            result = new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDataHolder[0];
        else {
            result = new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDataHolder[source.length];
            for (int i = 0; i < source.length; i++) {
                result[i] = convert(source[i]);
            }
        }
        
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDataHolder[][] convert(VSimCumulStatMetaDataHolder[][] source) {
        com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDataHolder[][] result;

        if (source == null)
            result = new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDataHolder[0][];
        else {
            result = new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDataHolder[source.length][];
            for (int i = 0; i < source.length; i++) {
                result[i] = convert(source[i]);
            }
        }
        
        return result;
    }

}
