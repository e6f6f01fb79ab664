/*
 * Converts cumulative-stat holder objects between the core simulation type and the same-named type
 * in this package, in both directions, for single objects, arrays and two-dimensional arrays.
 * Single-object methods build a new holder and hand its value to VSimCumulStatDataConvertor. Array
 * methods call the single-object overload for each element, and two-dimensional methods call the
 * one-dimensional overload for each row. Java overload resolution on the argument's static type
 * picks the direction. A null single object converts to null, while a null array converts to a
 * zero-length array.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

public class VSimCumulStatDatasHolderConvertor {

    public static VSimCumulStatDatasHolder convert(com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatDatasHolder source) {
        VSimCumulStatDatasHolder result = null;
        
        if (source != null) {
            result = new VSimCumulStatDatasHolder();
            // The held data is converted by VSimCumulStatDataConvertor, so that class's null and
            // copy rules decide what the new holder contains.
            result.value = VSimCumulStatDataConvertor.convert(source.value);
        }

        return result;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatDatasHolder convert(VSimCumulStatDatasHolder source) {
        com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatDatasHolder result = null; 
        
        if (source != null) {
            result = new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatDatasHolder();
            result.value = VSimCumulStatDataConvertor.convert(source.value);
        }

        return result;
    }

    public static VSimCumulStatDatasHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatDatasHolder[] source) {
        VSimCumulStatDatasHolder[] result;
        
        // A null array becomes a zero-length array, but null elements stay null because the
        // single-object overload returns null for them; {h, null} gives {converted h, null}.
        if (source == null)
            result = new VSimCumulStatDatasHolder[0];
        else {
            result = new VSimCumulStatDatasHolder[source.length];
            for (int i = 0; i < source.length; i++) {
                result[i] = convert(source[i]);
            }
        }
        
        return result;
    }

    public static VSimCumulStatDatasHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatDatasHolder[][] source) {
        VSimCumulStatDatasHolder[][] result;
        
        // Rows go through the one-dimensional overload, so a null row becomes an empty row rather
        // than null: {null, {h}} becomes {{}, {converted h}}.
        if (source == null)
            result = new VSimCumulStatDatasHolder[0][];
        else {
            result = new VSimCumulStatDatasHolder[source.length][];
            for (int i = 0; i < source.length; i++) {
                result[i] = convert(source[i]);
            }
        }
        
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatDatasHolder[] convert(VSimCumulStatDatasHolder[] source) {
        com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatDatasHolder[] result;

        if (source == null)
            result = new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatDatasHolder[0];
        else {
            result = new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatDatasHolder[source.length];
            for (int i = 0; i < source.length; i++) {
                result[i] = convert(source[i]);
            }
        }
        
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatDatasHolder[][] convert(VSimCumulStatDatasHolder[][] source) {
        com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatDatasHolder[][] result;

        if (source == null)
            result = new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatDatasHolder[0][];
        else {
            result = new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatDatasHolder[source.length][];
            for (int i = 0; i < source.length; i++) {
                result[i] = convert(source[i]);
            }
        }
        
        return result;
    }

}
