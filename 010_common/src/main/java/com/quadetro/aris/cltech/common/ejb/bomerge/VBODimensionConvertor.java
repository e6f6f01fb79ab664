package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBODimensionConvertor {
    
    public static com.quadetro.aris.cltech.common.core.bomerge.VBODimension convert (VBODimension value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBODimension.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.bomerge.VBODimension)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.bomerge.VBODimension result = new com.quadetro.aris.cltech.common.core.bomerge.VBODimension();
        result.m_SubCategoryId= VNodeIdConvertor.convert(value.m_SubCategoryId);
        result.m_Name= value.m_Name;
        return result;
    }
    
    public static VBODimension convert (com.quadetro.aris.cltech.common.core.bomerge.VBODimension value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBODimension.class.getName());
        if (convertor != null) return (VBODimension)convertor.convert(value);
        VBODimension result = new VBODimension();
        result.m_SubCategoryId= VNodeIdConvertor.convert(value.m_SubCategoryId);
        result.m_Name= value.m_Name;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.bomerge.VBODimension[] convert (VBODimension[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bomerge.VBODimension[0];
        com.quadetro.aris.cltech.common.core.bomerge.VBODimension[] result = new com.quadetro.aris.cltech.common.core.bomerge.VBODimension[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.bomerge.VBODimension[][] convert (VBODimension[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bomerge.VBODimension[0][];
        com.quadetro.aris.cltech.common.core.bomerge.VBODimension[][] result = new com.quadetro.aris.cltech.common.core.bomerge.VBODimension[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VBODimension[] convert (com.quadetro.aris.cltech.common.core.bomerge.VBODimension[] values) {
        if (values == null) return new VBODimension[0];
        VBODimension[] result = new VBODimension[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VBODimension[][] convert (com.quadetro.aris.cltech.common.core.bomerge.VBODimension[][] values) {
        if (values == null) return new VBODimension[0][];
        VBODimension[][] result = new VBODimension[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
