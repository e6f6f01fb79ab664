package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VSimStatisticConvertor {
    
    public static com.quadetro.aris.cltech.common.core.simulation.VSimStatistic convert (VSimStatistic value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VSimStatistic.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.simulation.VSimStatistic)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.simulation.VSimStatistic result = new com.quadetro.aris.cltech.common.core.simulation.VSimStatistic();
        result.m_Id= value.m_Id;
        result.m_Name= value.m_Name;
        return result;
    }
    
    public static VSimStatistic convert (com.quadetro.aris.cltech.common.core.simulation.VSimStatistic value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VSimStatistic.class.getName());
        if (convertor != null) return (VSimStatistic)convertor.convert(value);
        VSimStatistic result = new VSimStatistic();
        result.m_Id= value.m_Id;
        result.m_Name= value.m_Name;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.simulation.VSimStatistic[] convert (VSimStatistic[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.simulation.VSimStatistic[0];
        com.quadetro.aris.cltech.common.core.simulation.VSimStatistic[] result = new com.quadetro.aris.cltech.common.core.simulation.VSimStatistic[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.simulation.VSimStatistic[][] convert (VSimStatistic[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.simulation.VSimStatistic[0][];
        com.quadetro.aris.cltech.common.core.simulation.VSimStatistic[][] result = new com.quadetro.aris.cltech.common.core.simulation.VSimStatistic[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VSimStatistic[] convert (com.quadetro.aris.cltech.common.core.simulation.VSimStatistic[] values) {
        if (values == null) return new VSimStatistic[0];
        VSimStatistic[] result = new VSimStatistic[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VSimStatistic[][] convert (com.quadetro.aris.cltech.common.core.simulation.VSimStatistic[][] values) {
        if (values == null) return new VSimStatistic[0][];
        VSimStatistic[][] result = new VSimStatistic[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
