package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VSimCumulStatDataConvertor {
    
    public static com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatData convert (VSimCumulStatData value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VSimCumulStatData.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatData)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatData result = new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatData();
        result.m_StatsID= value.m_StatsID;
        result.m_CumulStatData= StatValueConvertor.convert(value.m_CumulStatData);
        return result;
    }
    
    public static VSimCumulStatData convert (com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatData value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VSimCumulStatData.class.getName());
        if (convertor != null) return (VSimCumulStatData)convertor.convert(value);
        VSimCumulStatData result = new VSimCumulStatData();
        result.m_StatsID= value.m_StatsID;
        result.m_CumulStatData= StatValueConvertor.convert(value.m_CumulStatData);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatData[] convert (VSimCumulStatData[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatData[0];
        com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatData[] result = new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatData[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatData[][] convert (VSimCumulStatData[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatData[0][];
        com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatData[][] result = new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatData[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VSimCumulStatData[] convert (com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatData[] values) {
        if (values == null) return new VSimCumulStatData[0];
        VSimCumulStatData[] result = new VSimCumulStatData[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VSimCumulStatData[][] convert (com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatData[][] values) {
        if (values == null) return new VSimCumulStatData[0][];
        VSimCumulStatData[][] result = new VSimCumulStatData[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
