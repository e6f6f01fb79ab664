/*
 * Converts VSimStatistic holders between the CORBA-side class in this package and the core
 * simulation holder, in both directions, singly and as 1D and 2D arrays. A single holder becomes a
 * new holder whose value is converted by VSimStatisticConvertor, so the record inside is a fresh
 * object with the same id and a shared name reference. The array overloads keep the input length
 * and convert each entry through the next lower overload.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimStatisticHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.simulation.VSimStatisticHolder convert(VSimStatisticHolder statisticHolder) {
        // A null holder gives null; a holder whose value is null gives a new holder with a null
        // value, since VSimStatisticConvertor maps null to null.
        if (statisticHolder == null)
            return null;
        
        com.quadetro.aris.cltech.common.core.simulation.VSimStatisticHolder result = new com.quadetro.aris.cltech.common.core.simulation.VSimStatisticHolder();
        result.value = VSimStatisticConvertor.convert(statisticHolder.value);
        return result;      
    }
    
    public static VSimStatisticHolder convert(com.quadetro.aris.cltech.common.core.simulation.VSimStatisticHolder statisticHolder) {
        if (statisticHolder == null)
            return null;
            
            VSimStatisticHolder result = new VSimStatisticHolder();
            result.value = VSimStatisticConvertor.convert(statisticHolder.value);
            return result;            
    }
    
    public static com.quadetro.aris.cltech.common.core.simulation.VSimStatisticHolder[] convert(VSimStatisticHolder[] statisticHolder) {
        // Null input gives an empty array, unlike the single-holder overloads, which return null.
        if (statisticHolder == null)
            return new com.quadetro.aris.cltech.common.core.simulation.VSimStatisticHolder[0];
        
        com.quadetro.aris.cltech.common.core.simulation.VSimStatisticHolder[] result = new com.quadetro.aris.cltech.common.core.simulation.VSimStatisticHolder[statisticHolder.length];
        for( int i=0; i < statisticHolder.length; i++)
            result[i] = convert(statisticHolder[i]);
      
        return result;       
    }
    
    public static com.quadetro.aris.cltech.common.core.simulation.VSimStatisticHolder[][] convert(VSimStatisticHolder[][] statisticHolder) {
        if (statisticHolder == null)
            return new com.quadetro.aris.cltech.common.core.simulation.VSimStatisticHolder[0][];
        
        com.quadetro.aris.cltech.common.core.simulation.VSimStatisticHolder[][] result = new com.quadetro.aris.cltech.common.core.simulation.VSimStatisticHolder[statisticHolder.length][];
        // Rows go through the 1D overload, so a null row turns into an empty array; {null, {h}}
        // becomes {{}, {h'}}.
        for( int i=0; i < statisticHolder.length; i++)
            result[i] = convert(statisticHolder[i]);
      
        return result;       
    }
    
    public static VSimStatisticHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimStatisticHolder[] statisticHolder) {
        if (statisticHolder == null)
            return new VSimStatisticHolder[0];
        
        VSimStatisticHolder[] result = new VSimStatisticHolder[statisticHolder.length];
        // Null entries stay null at the same index, so the output lines up with the input slot for
        // slot.
        for( int i=0; i < statisticHolder.length; i++)
            result[i] = convert(statisticHolder[i]);
      
        return result;       
    }
    
    public static VSimStatisticHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimStatisticHolder[][] statisticHolder) {
        if (statisticHolder == null)
            return new VSimStatisticHolder[0][];
        
        VSimStatisticHolder[][] result = new VSimStatisticHolder[statisticHolder.length][];
        for( int i=0; i < statisticHolder.length; i++)
            result[i] = convert(statisticHolder[i]);
      
        return result;       
    }
}
