/*
 * Maps statistic records between the CORBA struct in this package and the core simulation class of
 * the same name, in both directions, for single values and for 1D and 2D arrays. Single values are
 * copied field by field into a new object. The array overloads build a result of the same length
 * and convert each entry through the next lower overload.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimStatisticConvertor {
    public static com.quadetro.aris.cltech.common.core.simulation.VSimStatistic convert (VSimStatistic statistic) {
        // Null maps to null here; only the array overloads turn null into an empty array.
        if (statistic == null)
            return null;
        
        com.quadetro.aris.cltech.common.core.simulation.VSimStatistic result = new com.quadetro.aris.cltech.common.core.simulation.VSimStatistic();
        result.m_Id = statistic.m_Id;
        // The name String reference is shared with the source, while m_Id is copied as a
        // primitive.
        result.m_Name = statistic.m_Name;
        return result;
    }
    
    public static VSimStatistic convert(com.quadetro.aris.cltech.common.core.simulation.VSimStatistic statistic) {
        if (statistic == null)
            return null;
        
        VSimStatistic result = new VSimStatistic();
        result.m_Id = statistic.m_Id;
        result.m_Name = statistic.m_Name;       
        return result;        
    }
    
    public static com.quadetro.aris.cltech.common.core.simulation.VSimStatistic[] convert(VSimStatistic[] statistics) {
        // A null array yields a zero-length array rather than null, so callers can loop over the
        // result without a null check.
        if (statistics == null)
            return new com.quadetro.aris.cltech.common.core.simulation.VSimStatistic[0];
        
        com.quadetro.aris.cltech.common.core.simulation.VSimStatistic[] result = new com.quadetro.aris.cltech.common.core.simulation.VSimStatistic[statistics.length];
        for (int i = 0; i < statistics.length; i++) 
            result[i] = convert(statistics[i]);
           
        return result;     
    } 
    
    public static com.quadetro.aris.cltech.common.core.simulation.VSimStatistic[][] convert(VSimStatistic[][] statistics) {
        if (statistics == null)
            return new com.quadetro.aris.cltech.common.core.simulation.VSimStatistic[0][];
        
        com.quadetro.aris.cltech.common.core.simulation.VSimStatistic[][] result = new com.quadetro.aris.cltech.common.core.simulation.VSimStatistic[statistics.length][];
        // Each row goes through the 1D overload, so a null row becomes an empty row and a null
        // cell stays null; {null, {s}} yields {{}, {s'}}.
        for (int i = 0; i < statistics.length; i++) 
            result[i] = convert(statistics[i]);
           
        return result;     
    } 
    
    public static VSimStatistic[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimStatistic[] statistics) {
        if (statistics == null)
            return new VSimStatistic[0];
        
        VSimStatistic[] result = new VSimStatistic[statistics.length];
        for (int i = 0; i < statistics.length; i++) 
            result[i] = convert(statistics[i]);
           
        return result;     
    } 
    
    public static VSimStatistic[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimStatistic[][] statistics) {
        if (statistics == null)
            return new VSimStatistic[0][];
        
        VSimStatistic[][] result = new VSimStatistic[statistics.length][];
        for (int i = 0; i < statistics.length; i++) 
            result[i] = convert(statistics[i]);
           
        return result;     
    } 
    
}
