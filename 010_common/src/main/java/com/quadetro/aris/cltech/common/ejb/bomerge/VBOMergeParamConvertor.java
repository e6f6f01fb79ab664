package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOMergeParamConvertor {
    
    public static com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParam convert (VBOMergeParam value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOMergeParam.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParam)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParam result = new com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParam();
        result.m_Structure= value.m_Structure;
        result.m_Data= value.m_Data;
        result.m_Mapping= value.m_Mapping;
        return result;
    }
    
    public static VBOMergeParam convert (com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParam value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOMergeParam.class.getName());
        if (convertor != null) return (VBOMergeParam)convertor.convert(value);
        VBOMergeParam result = new VBOMergeParam();
        result.m_Structure= value.m_Structure;
        result.m_Data= value.m_Data;
        result.m_Mapping= value.m_Mapping;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParam[] convert (VBOMergeParam[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParam[0];
        com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParam[] result = new com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParam[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParam[][] convert (VBOMergeParam[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParam[0][];
        com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParam[][] result = new com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParam[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VBOMergeParam[] convert (com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParam[] values) {
        if (values == null) return new VBOMergeParam[0];
        VBOMergeParam[] result = new VBOMergeParam[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VBOMergeParam[][] convert (com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParam[][] values) {
        if (values == null) return new VBOMergeParam[0][];
        VBOMergeParam[][] result = new VBOMergeParam[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
