/*
 * Converts id-array holders between the CORBA-side class in this package and the core simulation
 * holder, in both directions, for single holders and for 1D and 2D arrays of them. Only the holder
 * objects are new; the int array inside is passed across by reference. The array overloads keep
 * the input length and reach the single-holder method through the lower overloads.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimStatisticIDsHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.simulation.VSimStatisticIDsHolder convert(VSimStatisticIDsHolder idsHolder) {
        // A null holder gives null, but a null array of holders gives an empty array in the
        // overloads below.
        if (idsHolder == null)
            return null;
        
        com.quadetro.aris.cltech.common.core.simulation.VSimStatisticIDsHolder result = new com.quadetro.aris.cltech.common.core.simulation.VSimStatisticIDsHolder();
        // Both holders now point at the same int array, so changing an element through one is seen
        // through the other.
        result.value = idsHolder.value;
        return result;
    }
    
    public static VSimStatisticIDsHolder convert(com.quadetro.aris.cltech.common.core.simulation.VSimStatisticIDsHolder idsHolder) {
        if (idsHolder == null)
            return null;
            
        VSimStatisticIDsHolder result = new VSimStatisticIDsHolder();
        result.value = idsHolder.value;
        return result;            
    }
    
    public static com.quadetro.aris.cltech.common.core.simulation.VSimStatisticIDsHolder[] convert(VSimStatisticIDsHolder[] idsHolder) {
        if (idsHolder == null)
            return new com.quadetro.aris.cltech.common.core.simulation.VSimStatisticIDsHolder[0];
        
        com.quadetro.aris.cltech.common.core.simulation.VSimStatisticIDsHolder[] result = new com.quadetro.aris.cltech.common.core.simulation.VSimStatisticIDsHolder[idsHolder.length];
        for( int i=0; i < idsHolder.length; i++)
            result[i] = convert(idsHolder[i]);
      
        return result;       
    }
    
    public static com.quadetro.aris.cltech.common.core.simulation.VSimStatisticIDsHolder[][] convert(VSimStatisticIDsHolder[][] idsHolder) {
        // Each row goes through the 1D overload, so a null row becomes an empty array; {null, {h}}
        // becomes {{}, {h'}}.
        if (idsHolder == null)
            return new com.quadetro.aris.cltech.common.core.simulation.VSimStatisticIDsHolder[0][];
        
        com.quadetro.aris.cltech.common.core.simulation.VSimStatisticIDsHolder[][] result = new com.quadetro.aris.cltech.common.core.simulation.VSimStatisticIDsHolder[idsHolder.length][];
        for( int i=0; i < idsHolder.length; i++)
            result[i] = convert(idsHolder[i]);
      
        return result;       
    }
    
    public static VSimStatisticIDsHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimStatisticIDsHolder[] idsHolder) {
        if (idsHolder == null)
            return new VSimStatisticIDsHolder[0];
        
        VSimStatisticIDsHolder[] result = new VSimStatisticIDsHolder[idsHolder.length];
        // Null entries stay null at the same index, and each non-null entry gets its own new
        // holder sharing the source's array.
        for( int i=0; i < idsHolder.length; i++)
            result[i] = convert(idsHolder[i]);
      
        return result;       
    }
    
    public static VSimStatisticIDsHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimStatisticIDsHolder[][] idsHolder) {
        if (idsHolder == null)
            return new VSimStatisticIDsHolder[0][];
        
        VSimStatisticIDsHolder[][] result = new VSimStatisticIDsHolder[idsHolder.length][];
        for( int i=0; i < idsHolder.length; i++)
            result[i] = convert(idsHolder[i]);
      
        return result;       
    }
}
