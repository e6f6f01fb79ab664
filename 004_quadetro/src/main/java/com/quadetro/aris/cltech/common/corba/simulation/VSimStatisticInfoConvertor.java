/*
 * Maps statistic-info records between the CORBA struct in this package and the core simulation
 * class, in both directions, for single values and for 1D and 2D arrays. Single values are copied
 * field by field into a new object. The array overloads keep the input length and convert each
 * entry through the next lower overload.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimStatisticInfoConvertor {
    public static com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfo convert (VSimStatisticInfo statistic) {
        // Null gives null here; only the array overloads turn null into an empty array.
        if (statistic == null)
            return null;
        
        com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfo result = new com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfo();
        result.m_Id = statistic.m_Id;
        result.m_Name = statistic.m_Name; 
        // m_Head is assigned by reference, so the source and the result share one header array and
        // an edit to it shows in both; the ints are copied as values.
        result.m_Head = statistic.m_Head;
        result.m_ColumnCount = statistic.m_ColumnCount;
        result.m_OIDColumnPosition = statistic.m_OIDColumnPosition;
        result.m_ResourceCurrentlyNotInUseColumnPosition = statistic.m_ResourceCurrentlyNotInUseColumnPosition;
        return result;
    }
    
    public static VSimStatisticInfo convert(com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfo statistic) {
        if (statistic == null)
            return null;
        
        VSimStatisticInfo result = new VSimStatisticInfo();
        result.m_Id = statistic.m_Id;
        result.m_Name = statistic.m_Name;  
        result.m_Head =statistic.m_Head;
        result.m_ColumnCount = statistic.m_ColumnCount;
        result.m_OIDColumnPosition = statistic.m_OIDColumnPosition;
        result.m_ResourceCurrentlyNotInUseColumnPosition = statistic.m_ResourceCurrentlyNotInUseColumnPosition;
        return result;        
    }
    
    public static com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfo[] convert(VSimStatisticInfo[] statistics) {
        // A null array yields a zero-length array, so the result can be iterated without a null
        // check.
        if (statistics == null)
            return new com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfo[0];
        
        com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfo result[] = new com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfo[statistics.length];
        for (int i = 0; i < statistics.length; i++) 
            result[i] = convert(statistics[i]);
           
        return result;     
    } 
    
    public static com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfo[][] convert(VSimStatisticInfo[][] statistics) {
        // Rows pass through the 1D overload, so a null row becomes an empty array and a null cell
        // stays null; {null, {s}} yields {{}, {s'}}.
        if (statistics == null)
            return new com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfo[0][];
        
        com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfo result[][] = new com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfo[statistics.length][];
        for (int i = 0; i < statistics.length; i++) 
            result[i] = convert(statistics[i]);
           
        return result;     
    } 
    
    public static VSimStatisticInfo[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfo[] statistics) {
        if (statistics == null)
            return new VSimStatisticInfo[0];
        
        VSimStatisticInfo result[] = new VSimStatisticInfo[statistics.length];
        // Each slot is converted on its own, so the output has the same length as the input and
        // nulls stay at their indices.
        for (int i = 0; i < statistics.length; i++) 
            result[i] = convert(statistics[i]);
           
        return result;     
    } 
    
    public static VSimStatisticInfo[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfo[][] statistics) {
        if (statistics == null)
            return new VSimStatisticInfo[0][];
        
        VSimStatisticInfo result[][] = new VSimStatisticInfo[statistics.length][];
        for (int i = 0; i < statistics.length; i++) 
            result[i] = convert(statistics[i]);
           
        return result;     
    } 
}
