package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VLocationInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.aris.VLocationInfo convert (VLocationInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VLocationInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.aris.VLocationInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.aris.VLocationInfo result = new com.quadetro.aris.cltech.common.core.aris.VLocationInfo();
        result.m_sHostname= value.m_sHostname;
        result.m_sPort= value.m_sPort;
        return result;
    }
    
    public static VLocationInfo convert (com.quadetro.aris.cltech.common.core.aris.VLocationInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VLocationInfo.class.getName());
        if (convertor != null) return (VLocationInfo)convertor.convert(value);
        VLocationInfo result = new VLocationInfo();
        result.m_sHostname= value.m_sHostname;
        result.m_sPort= value.m_sPort;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.aris.VLocationInfo[] convert (VLocationInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.aris.VLocationInfo[0];
        com.quadetro.aris.cltech.common.core.aris.VLocationInfo[] result = new com.quadetro.aris.cltech.common.core.aris.VLocationInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.aris.VLocationInfo[][] convert (VLocationInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.aris.VLocationInfo[0][];
        com.quadetro.aris.cltech.common.core.aris.VLocationInfo[][] result = new com.quadetro.aris.cltech.common.core.aris.VLocationInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VLocationInfo[] convert (com.quadetro.aris.cltech.common.core.aris.VLocationInfo[] values) {
        if (values == null) return new VLocationInfo[0];
        VLocationInfo[] result = new VLocationInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VLocationInfo[][] convert (com.quadetro.aris.cltech.common.core.aris.VLocationInfo[][] values) {
        if (values == null) return new VLocationInfo[0][];
        VLocationInfo[][] result = new VLocationInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
