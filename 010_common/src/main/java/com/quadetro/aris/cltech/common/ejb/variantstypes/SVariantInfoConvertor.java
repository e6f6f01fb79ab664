package com.quadetro.aris.cltech.common.ejb.variantstypes;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class SVariantInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfo convert (SVariantInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SVariantInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfo result = new com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfo();
        result.m_oidVariant= VSOIDConvertor.convert(value.m_oidVariant);
        result.m_sName= value.m_sName;
        result.m_Type= VariantTypeConvertor.convert(value.m_Type);
        result.m_sGroupPath= value.m_sGroupPath;
        return result;
    }
    
    public static SVariantInfo convert (com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SVariantInfo.class.getName());
        if (convertor != null) return (SVariantInfo)convertor.convert(value);
        SVariantInfo result = new SVariantInfo();
        result.m_oidVariant= VSOIDConvertor.convert(value.m_oidVariant);
        result.m_sName= value.m_sName;
        result.m_Type= VariantTypeConvertor.convert(value.m_Type);
        result.m_sGroupPath= value.m_sGroupPath;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfo[] convert (SVariantInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfo[0];
        com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfo[] result = new com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfo[][] convert (SVariantInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfo[0][];
        com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfo[][] result = new com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static SVariantInfo[] convert (com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfo[] values) {
        if (values == null) return new SVariantInfo[0];
        SVariantInfo[] result = new SVariantInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static SVariantInfo[][] convert (com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfo[][] values) {
        if (values == null) return new SVariantInfo[0][];
        SVariantInfo[][] result = new SVariantInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
