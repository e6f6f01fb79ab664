package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class SolarDocViewParamsConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParams convert (SolarDocViewParams value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SolarDocViewParams.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParams)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParams result = new com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParams();
        result.m_sDocId= value.m_sDocId;
        return result;
    }
    
    public static SolarDocViewParams convert (com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParams value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SolarDocViewParams.class.getName());
        if (convertor != null) return (SolarDocViewParams)convertor.convert(value);
        SolarDocViewParams result = new SolarDocViewParams();
        result.m_sDocId= value.m_sDocId;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParams[] convert (SolarDocViewParams[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParams[0];
        com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParams[] result = new com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParams[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParams[][] convert (SolarDocViewParams[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParams[0][];
        com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParams[][] result = new com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParams[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static SolarDocViewParams[] convert (com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParams[] values) {
        if (values == null) return new SolarDocViewParams[0];
        SolarDocViewParams[] result = new SolarDocViewParams[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static SolarDocViewParams[][] convert (com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParams[][] values) {
        if (values == null) return new SolarDocViewParams[0][];
        SolarDocViewParams[][] result = new SolarDocViewParams[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
