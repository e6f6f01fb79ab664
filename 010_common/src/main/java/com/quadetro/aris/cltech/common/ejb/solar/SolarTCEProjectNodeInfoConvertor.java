package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class SolarTCEProjectNodeInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfo convert (SolarTCEProjectNodeInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SolarTCEProjectNodeInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfo result = new com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfo();
        result.m_sSapId= value.m_sSapId;
        result.m_sOrigin= value.m_sOrigin;
        return result;
    }
    
    public static SolarTCEProjectNodeInfo convert (com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SolarTCEProjectNodeInfo.class.getName());
        if (convertor != null) return (SolarTCEProjectNodeInfo)convertor.convert(value);
        SolarTCEProjectNodeInfo result = new SolarTCEProjectNodeInfo();
        result.m_sSapId= value.m_sSapId;
        result.m_sOrigin= value.m_sOrigin;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfo[] convert (SolarTCEProjectNodeInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfo[0];
        com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfo[] result = new com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfo[][] convert (SolarTCEProjectNodeInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfo[0][];
        com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfo[][] result = new com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static SolarTCEProjectNodeInfo[] convert (com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfo[] values) {
        if (values == null) return new SolarTCEProjectNodeInfo[0];
        SolarTCEProjectNodeInfo[] result = new SolarTCEProjectNodeInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static SolarTCEProjectNodeInfo[][] convert (com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfo[][] values) {
        if (values == null) return new SolarTCEProjectNodeInfo[0][];
        SolarTCEProjectNodeInfo[][] result = new SolarTCEProjectNodeInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
