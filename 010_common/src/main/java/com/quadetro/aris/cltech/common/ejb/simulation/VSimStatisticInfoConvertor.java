package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VSimStatisticInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfo convert (VSimStatisticInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VSimStatisticInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfo result = new com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfo();
        result.m_Id= value.m_Id;
        result.m_Name= value.m_Name;
        result.m_Head= value.m_Head;
        result.m_ColumnCount= value.m_ColumnCount;
        result.m_OIDColumnPosition= value.m_OIDColumnPosition;
        result.m_ResourceCurrentlyNotInUseColumnPosition= value.m_ResourceCurrentlyNotInUseColumnPosition;
        return result;
    }
    
    public static VSimStatisticInfo convert (com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VSimStatisticInfo.class.getName());
        if (convertor != null) return (VSimStatisticInfo)convertor.convert(value);
        VSimStatisticInfo result = new VSimStatisticInfo();
        result.m_Id= value.m_Id;
        result.m_Name= value.m_Name;
        result.m_Head= value.m_Head;
        result.m_ColumnCount= value.m_ColumnCount;
        result.m_OIDColumnPosition= value.m_OIDColumnPosition;
        result.m_ResourceCurrentlyNotInUseColumnPosition= value.m_ResourceCurrentlyNotInUseColumnPosition;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfo[] convert (VSimStatisticInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfo[0];
        com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfo[] result = new com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfo[][] convert (VSimStatisticInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfo[0][];
        com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfo[][] result = new com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VSimStatisticInfo[] convert (com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfo[] values) {
        if (values == null) return new VSimStatisticInfo[0];
        VSimStatisticInfo[] result = new VSimStatisticInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VSimStatisticInfo[][] convert (com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfo[][] values) {
        if (values == null) return new VSimStatisticInfo[0][];
        VSimStatisticInfo[][] result = new VSimStatisticInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
