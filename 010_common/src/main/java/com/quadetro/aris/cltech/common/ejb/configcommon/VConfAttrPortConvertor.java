package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VConfAttrPortConvertor {
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPort convert (VConfAttrPort value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VConfAttrPort.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPort)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPort result = new com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPort();
        result.m_lOrderNum= value.m_lOrderNum;
        result.m_lAttrType= value.m_lAttrType;
        result.m_lPort= value.m_lPort;
        return result;
    }
    
    public static VConfAttrPort convert (com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPort value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VConfAttrPort.class.getName());
        if (convertor != null) return (VConfAttrPort)convertor.convert(value);
        VConfAttrPort result = new VConfAttrPort();
        result.m_lOrderNum= value.m_lOrderNum;
        result.m_lAttrType= value.m_lAttrType;
        result.m_lPort= value.m_lPort;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPort[] convert (VConfAttrPort[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPort[0];
        com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPort[] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPort[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPort[][] convert (VConfAttrPort[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPort[0][];
        com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPort[][] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPort[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VConfAttrPort[] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPort[] values) {
        if (values == null) return new VConfAttrPort[0];
        VConfAttrPort[] result = new VConfAttrPort[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VConfAttrPort[][] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPort[][] values) {
        if (values == null) return new VConfAttrPort[0][];
        VConfAttrPort[][] result = new VConfAttrPort[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
