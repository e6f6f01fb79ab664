package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOMergeMatrixConvertor {
    
    public static com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix convert (VBOMergeMatrix value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOMergeMatrix.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix result = new com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix();
        result.m_Source= VBOSourceConvertor.convert(value.m_Source);
        result.m_Target= VBOTargetConvertor.convert(value.m_Target);
        return result;
    }
    
    public static VBOMergeMatrix convert (com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOMergeMatrix.class.getName());
        if (convertor != null) return (VBOMergeMatrix)convertor.convert(value);
        VBOMergeMatrix result = new VBOMergeMatrix();
        result.m_Source= VBOSourceConvertor.convert(value.m_Source);
        result.m_Target= VBOTargetConvertor.convert(value.m_Target);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix[] convert (VBOMergeMatrix[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix[0];
        com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix[] result = new com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix[][] convert (VBOMergeMatrix[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix[0][];
        com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix[][] result = new com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VBOMergeMatrix[] convert (com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix[] values) {
        if (values == null) return new VBOMergeMatrix[0];
        VBOMergeMatrix[] result = new VBOMergeMatrix[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VBOMergeMatrix[][] convert (com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix[][] values) {
        if (values == null) return new VBOMergeMatrix[0][];
        VBOMergeMatrix[][] result = new VBOMergeMatrix[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
