package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VASNInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo convert (VASNInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VASNInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo result = new com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo();
        result.m_ASN= value.m_ASN;
        result.m_ASFlags= value.m_ASFlags;
        return result;
    }
    
    public static VASNInfo convert (com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VASNInfo.class.getName());
        if (convertor != null) return (VASNInfo)convertor.convert(value);
        VASNInfo result = new VASNInfo();
        result.m_ASN= value.m_ASN;
        result.m_ASFlags= value.m_ASFlags;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo[] convert (VASNInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo[0];
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo[] result = new com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo[][] convert (VASNInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo[0][];
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo[][] result = new com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VASNInfo[] convert (com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo[] values) {
        if (values == null) return new VASNInfo[0];
        VASNInfo[] result = new VASNInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VASNInfo[][] convert (com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo[][] values) {
        if (values == null) return new VASNInfo[0][];
        VASNInfo[][] result = new VASNInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
