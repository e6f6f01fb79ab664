package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VFilterInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.aris.VFilterInfo convert (VFilterInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VFilterInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.aris.VFilterInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.aris.VFilterInfo result = new com.quadetro.aris.cltech.common.core.aris.VFilterInfo();
        result.m_FilterGUID= VGUIDConvertor.convert(value.m_FilterGUID);
        result.m_sName= value.m_sName;
        result.m_sDescription= value.m_sDescription;
        return result;
    }
    
    public static VFilterInfo convert (com.quadetro.aris.cltech.common.core.aris.VFilterInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VFilterInfo.class.getName());
        if (convertor != null) return (VFilterInfo)convertor.convert(value);
        VFilterInfo result = new VFilterInfo();
        result.m_FilterGUID= VGUIDConvertor.convert(value.m_FilterGUID);
        result.m_sName= value.m_sName;
        result.m_sDescription= value.m_sDescription;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.aris.VFilterInfo[] convert (VFilterInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.aris.VFilterInfo[0];
        com.quadetro.aris.cltech.common.core.aris.VFilterInfo[] result = new com.quadetro.aris.cltech.common.core.aris.VFilterInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.aris.VFilterInfo[][] convert (VFilterInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.aris.VFilterInfo[0][];
        com.quadetro.aris.cltech.common.core.aris.VFilterInfo[][] result = new com.quadetro.aris.cltech.common.core.aris.VFilterInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VFilterInfo[] convert (com.quadetro.aris.cltech.common.core.aris.VFilterInfo[] values) {
        if (values == null) return new VFilterInfo[0];
        VFilterInfo[] result = new VFilterInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VFilterInfo[][] convert (com.quadetro.aris.cltech.common.core.aris.VFilterInfo[][] values) {
        if (values == null) return new VFilterInfo[0][];
        VFilterInfo[][] result = new VFilterInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
