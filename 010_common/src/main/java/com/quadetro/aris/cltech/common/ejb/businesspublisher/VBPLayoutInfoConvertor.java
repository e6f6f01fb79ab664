package com.quadetro.aris.cltech.common.ejb.businesspublisher;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBPLayoutInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfo convert (VBPLayoutInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBPLayoutInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfo result = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfo();
        result.m_sLayoutName= value.m_sLayoutName;
        result.m_sLayoutDescription= value.m_sLayoutDescription;
        return result;
    }
    
    public static VBPLayoutInfo convert (com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBPLayoutInfo.class.getName());
        if (convertor != null) return (VBPLayoutInfo)convertor.convert(value);
        VBPLayoutInfo result = new VBPLayoutInfo();
        result.m_sLayoutName= value.m_sLayoutName;
        result.m_sLayoutDescription= value.m_sLayoutDescription;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfo[] convert (VBPLayoutInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfo[0];
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfo[] result = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfo[][] convert (VBPLayoutInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfo[0][];
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfo[][] result = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VBPLayoutInfo[] convert (com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfo[] values) {
        if (values == null) return new VBPLayoutInfo[0];
        VBPLayoutInfo[] result = new VBPLayoutInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VBPLayoutInfo[][] convert (com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfo[][] values) {
        if (values == null) return new VBPLayoutInfo[0][];
        VBPLayoutInfo[][] result = new VBPLayoutInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
