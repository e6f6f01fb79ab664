package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VSimClientResponseConvertor {
    
    public static com.quadetro.aris.cltech.common.core.simulation.VSimClientResponse convert (VSimClientResponse value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VSimClientResponse.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.simulation.VSimClientResponse)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.simulation.VSimClientResponse result = new com.quadetro.aris.cltech.common.core.simulation.VSimClientResponse();
        result.m_objectId= value.m_objectId;
        result.m_statId= value.m_statId;
        result.m_columnId= value.m_columnId;
        result.m_type= value.m_type;
        return result;
    }
    
    public static VSimClientResponse convert (com.quadetro.aris.cltech.common.core.simulation.VSimClientResponse value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VSimClientResponse.class.getName());
        if (convertor != null) return (VSimClientResponse)convertor.convert(value);
        VSimClientResponse result = new VSimClientResponse();
        result.m_objectId= value.m_objectId;
        result.m_statId= value.m_statId;
        result.m_columnId= value.m_columnId;
        result.m_type= value.m_type;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.simulation.VSimClientResponse[] convert (VSimClientResponse[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.simulation.VSimClientResponse[0];
        com.quadetro.aris.cltech.common.core.simulation.VSimClientResponse[] result = new com.quadetro.aris.cltech.common.core.simulation.VSimClientResponse[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.simulation.VSimClientResponse[][] convert (VSimClientResponse[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.simulation.VSimClientResponse[0][];
        com.quadetro.aris.cltech.common.core.simulation.VSimClientResponse[][] result = new com.quadetro.aris.cltech.common.core.simulation.VSimClientResponse[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VSimClientResponse[] convert (com.quadetro.aris.cltech.common.core.simulation.VSimClientResponse[] values) {
        if (values == null) return new VSimClientResponse[0];
        VSimClientResponse[] result = new VSimClientResponse[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VSimClientResponse[][] convert (com.quadetro.aris.cltech.common.core.simulation.VSimClientResponse[][] values) {
        if (values == null) return new VSimClientResponse[0][];
        VSimClientResponse[][] result = new VSimClientResponse[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
