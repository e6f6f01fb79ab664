package com.quadetro.aris.cltech.common.ejb.modelgeneration;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VModelGenerationOptionsExConvertor {
    
    public static com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx convert (VModelGenerationOptionsEx value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VModelGenerationOptionsEx.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx result = new com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx();
        result.m_bObjDefModus= value.m_bObjDefModus;
        result.m_bOnlyCxnsWithOccs= value.m_bOnlyCxnsWithOccs;
        result.m_bMultipleOccs= value.m_bMultipleOccs;
        result.m_bInputCxns= value.m_bInputCxns;
        result.m_nHierarchyDepth= value.m_nHierarchyDepth;
        result.m_lstModels= VSOIDConvertor.convert(value.m_lstModels);
        result.m_lstObjects= VSOIDConvertor.convert(value.m_lstObjects);
        result.m_sModelName= value.m_sModelName;
        result.m_nModelType= value.m_nModelType;
        result.m_TargetGroupOID= VSOIDConvertor.convert(value.m_TargetGroupOID);
        result.m_bOpenModel= value.m_bOpenModel;
        result.m_nExpandModelDepth= value.m_nExpandModelDepth;
        result.m_nObjDefLinkDepth= value.m_nObjDefLinkDepth;
        result.m_nExpandModelDepthProcess= value.m_nExpandModelDepthProcess;
        result.m_bOptimize= value.m_bOptimize;
        result.m_nGUILocaleId= value.m_nGUILocaleId;
        return result;
    }
    
    public static VModelGenerationOptionsEx convert (com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VModelGenerationOptionsEx.class.getName());
        if (convertor != null) return (VModelGenerationOptionsEx)convertor.convert(value);
        VModelGenerationOptionsEx result = new VModelGenerationOptionsEx();
        result.m_bObjDefModus= value.m_bObjDefModus;
        result.m_bOnlyCxnsWithOccs= value.m_bOnlyCxnsWithOccs;
        result.m_bMultipleOccs= value.m_bMultipleOccs;
        result.m_bInputCxns= value.m_bInputCxns;
        result.m_nHierarchyDepth= value.m_nHierarchyDepth;
        result.m_lstModels= VSOIDConvertor.convert(value.m_lstModels);
        result.m_lstObjects= VSOIDConvertor.convert(value.m_lstObjects);
        result.m_sModelName= value.m_sModelName;
        result.m_nModelType= value.m_nModelType;
        result.m_TargetGroupOID= VSOIDConvertor.convert(value.m_TargetGroupOID);
        result.m_bOpenModel= value.m_bOpenModel;
        result.m_nExpandModelDepth= value.m_nExpandModelDepth;
        result.m_nObjDefLinkDepth= value.m_nObjDefLinkDepth;
        result.m_nExpandModelDepthProcess= value.m_nExpandModelDepthProcess;
        result.m_bOptimize= value.m_bOptimize;
        result.m_nGUILocaleId= value.m_nGUILocaleId;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx[] convert (VModelGenerationOptionsEx[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx[0];
        com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx[] result = new com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx[][] convert (VModelGenerationOptionsEx[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx[0][];
        com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx[][] result = new com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VModelGenerationOptionsEx[] convert (com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx[] values) {
        if (values == null) return new VModelGenerationOptionsEx[0];
        VModelGenerationOptionsEx[] result = new VModelGenerationOptionsEx[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VModelGenerationOptionsEx[][] convert (com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx[][] values) {
        if (values == null) return new VModelGenerationOptionsEx[0][];
        VModelGenerationOptionsEx[][] result = new VModelGenerationOptionsEx[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
