/*
 * Translates start/end-kind holders between the CORBA-side type in this package and the core
 * simulation type, in both directions, for single holders and for one-dimensional and
 * two-dimensional arrays. Each single-holder overload builds a fresh holder and hands the held
 * value to VSimStartEndKindConvertor to convert the kind itself. The array overloads call down one
 * level per element, so a 2D call reaches the single-holder method through the 1D one.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimStartEndKindHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.simulation.VSimStartEndKindHolder convert(VSimStartEndKindHolder kindHolder) {
        // A null holder maps to null, whereas the array overloads below map a null array to an
        // empty one.
        if (kindHolder == null)
            return null;
        
        com.quadetro.aris.cltech.common.core.simulation.VSimStartEndKindHolder result = new com.quadetro.aris.cltech.common.core.simulation.VSimStartEndKindHolder();
        result.value = VSimStartEndKindConvertor.convert(kindHolder.value);
        return result;
    }
    
    public static VSimStartEndKindHolder convert(com.quadetro.aris.cltech.common.core.simulation.VSimStartEndKindHolder kindHolder) {
        if (kindHolder == null)
            return null;
        
        VSimStartEndKindHolder result = new VSimStartEndKindHolder();
        result.value = VSimStartEndKindConvertor.convert(kindHolder.value);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.simulation.VSimStartEndKindHolder[] convert(VSimStartEndKindHolder[] kindHolder) {
        if (kindHolder == null)
            return new com.quadetro.aris.cltech.common.core.simulation.VSimStartEndKindHolder[0];
        
        com.quadetro.aris.cltech.common.core.simulation.VSimStartEndKindHolder[] result = new com.quadetro.aris.cltech.common.core.simulation.VSimStartEndKindHolder[kindHolder.length];
        // Each slot is converted independently, so a null element stays null at the same index and
        // the result length always equals the input length.
        for (int i = 0; i < kindHolder.length; i++)
            result[i] = convert(kindHolder[i]);
        
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.simulation.VSimStartEndKindHolder[][] convert(VSimStartEndKindHolder[][] kindHolder) {
        // Rows pass through the 1D overload, so a null row becomes an empty row rather than null;
        // for example {null, {h}} comes out as {{}, {h'}}, with h' the converted holder.
        if (kindHolder == null)
            return new com.quadetro.aris.cltech.common.core.simulation.VSimStartEndKindHolder[0][];
        
        com.quadetro.aris.cltech.common.core.simulation.VSimStartEndKindHolder[][] result = new com.quadetro.aris.cltech.common.core.simulation.VSimStartEndKindHolder[kindHolder.length][];
        for (int i = 0; i < kindHolder.length; i++)
            result[i] = convert(kindHolder[i]);
        
        return result;
    }
    
    public static VSimStartEndKindHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimStartEndKindHolder[] kindHolder) {
        if (kindHolder == null)
            return new VSimStartEndKindHolder[0];
        
        VSimStartEndKindHolder[] result = new VSimStartEndKindHolder[kindHolder.length];
        for (int i = 0; i < kindHolder.length; i++)
            result[i] = convert(kindHolder[i]);
        
        return result;
    }
    
    public static VSimStartEndKindHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimStartEndKindHolder[][] kindHolder) {
        if (kindHolder == null)
            return new VSimStartEndKindHolder[0][];
        
        VSimStartEndKindHolder[][] result = new VSimStartEndKindHolder[kindHolder.length][];
        for (int i = 0; i < kindHolder.length; i++)
            result[i] = convert(kindHolder[i]);
        
        return result;
    }
}
