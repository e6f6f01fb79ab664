/*
 * Converts cumulative-stat metadata between the core simulation type and the type in this package,
 * for single objects, arrays and two-dimensional arrays. Each single-object conversion first asks
 * ARegistry for a user-defined convertor keyed by this package's class name and uses it when one
 * is registered. Otherwise it copies the two fields into a new object. Array methods apply the
 * single-object overload to each element and two-dimensional methods apply the one-dimensional
 * overload to each row, so the registry is consulted once per non-null element. Null objects
 * convert to null and null arrays to zero-length arrays.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VSimCumulStatMetaDataConvertor {

    public static VSimCumulStatMetaData convert(com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaData source) {
        VSimCumulStatMetaData result = null;

        if (source != null) {
            // The same key is used in both directions, so a registered convertor receives either
            // source type; its result is cast to the target type, and a result of another type
            // throws ClassCastException.
            IConvertor c = ARegistry.getUserDefConvertor(VSimCumulStatMetaData.class.getName());
            if(c != null) {
                result = (VSimCumulStatMetaData) c.convert(source);
            }
            else {
                result = new VSimCumulStatMetaData();
                result.m_StatsID = source.m_StatsID;
                // Shallow copy: the new object shares the source's String array rather than
                // holding a copy of it.
                result.m_CumulStatMetaData = source.m_CumulStatMetaData;
            }
        }

        return result;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaData convert(VSimCumulStatMetaData source) {
        com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaData result = null; 
        
        if (source != null) {
            // Same lookup as the opposite direction; when no convertor is registered, the fields
            // are copied below, again sharing the String array with the source.
            IConvertor c = ARegistry.getUserDefConvertor(VSimCumulStatMetaData.class.getName());
            if(c != null) {
                result = (com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaData) c.convert(source);
            }
            else {
                result = new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaData();
                result.m_StatsID = source.m_StatsID;
                result.m_CumulStatMetaData = source.m_CumulStatMetaData;
            }
        }

        return result;
    }

    public static VSimCumulStatMetaData[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaData[] source) {
        VSimCumulStatMetaData[] result;
        
        if (source == null)
            result = new VSimCumulStatMetaData[0];
        else {
            result = new VSimCumulStatMetaData[source.length];
            for (int i = 0; i < source.length; i++) {
                result[i] = convert(source[i]);
            }
        }
        
        return result;
    }

    public static VSimCumulStatMetaData[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaData[][] source) {
        VSimCumulStatMetaData[][] result;
        
        if (source == null)
            result = new VSimCumulStatMetaData[0][];
        else {
            // Rows are converted by the one-dimensional overload, so a null row becomes an empty
            // row rather than null.
            result = new VSimCumulStatMetaData[source.length][];
            for (int i = 0; i < source.length; i++) {
                result[i] = convert(source[i]);
            }
        }
        
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaData[] convert(VSimCumulStatMetaData[] source) {
        com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaData[] result;

        if (source == null)
            result = new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaData[0];
        else {
            result = new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaData[source.length];
            for (int i = 0; i < source.length; i++) {
                result[i] = convert(source[i]);
            }
        }
        
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaData[][] convert(VSimCumulStatMetaData[][] source) {
        com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaData[][] result;

        if (source == null)
            result = new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaData[0][];
        else {
            result = new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaData[source.length][];
            for (int i = 0; i < source.length; i++) {
                result[i] = convert(source[i]);
            }
        }
        
        return result;
    }

}
