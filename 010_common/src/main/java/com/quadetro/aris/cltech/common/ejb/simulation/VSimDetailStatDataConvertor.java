package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VSimDetailStatDataConvertor {
    
    public static com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatData convert (VSimDetailStatData value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VSimDetailStatData.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatData)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatData result = new com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatData();
        result.m_StatsID= value.m_StatsID;
        result.m_DetailStatData= StatValueConvertor.convert(value.m_DetailStatData);
        return result;
    }
    
    public static VSimDetailStatData convert (com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatData value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VSimDetailStatData.class.getName());
        if (convertor != null) return (VSimDetailStatData)convertor.convert(value);
        VSimDetailStatData result = new VSimDetailStatData();
        result.m_StatsID= value.m_StatsID;
        result.m_DetailStatData= StatValueConvertor.convert(value.m_DetailStatData);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatData[] convert (VSimDetailStatData[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatData[0];
        com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatData[] result = new com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatData[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatData[][] convert (VSimDetailStatData[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatData[0][];
        com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatData[][] result = new com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatData[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VSimDetailStatData[] convert (com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatData[] values) {
        if (values == null) return new VSimDetailStatData[0];
        VSimDetailStatData[] result = new VSimDetailStatData[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VSimDetailStatData[][] convert (com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatData[][] values) {
        if (values == null) return new VSimDetailStatData[0][];
        VSimDetailStatData[][] result = new VSimDetailStatData[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
