package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VConfFilterConvertor {
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfFilter convert (VConfFilter value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VConfFilter.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.configcommon.VConfFilter)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.configcommon.VConfFilter result = new com.quadetro.aris.cltech.common.core.configcommon.VConfFilter();
        result.m_Guid= VGUIDConvertor.convert(value.m_Guid);
        result.m_lstInfo= VConfInfoConvertor.convert(value.m_lstInfo);
        result.m_bIsFullMethod= value.m_bIsFullMethod;
        result.m_shGroupId= value.m_shGroupId;
        result.m_lstModelTypes= value.m_lstModelTypes;
        result.m_lstObjTypes= value.m_lstObjTypes;
        result.m_lstAssignments= VConfAssignmentConvertor.convert(value.m_lstAssignments);
        result.m_lstModelSymbols= VConfAssignModelToSymbolConvertor.convert(value.m_lstModelSymbols);
        result.m_lstCxns= VConfCxnConvertor.convert(value.m_lstCxns);
        result.m_lstAttrs= VConfAttrConvertor.convert(value.m_lstAttrs);
        result.m_lstNotConfAttr= VConfAttrConvertor.convert(value.m_lstNotConfAttr);
        result.m_sKey= value.m_sKey;
        result.m_lstCxnDefs= value.m_lstCxnDefs;
        return result;
    }
    
    public static VConfFilter convert (com.quadetro.aris.cltech.common.core.configcommon.VConfFilter value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VConfFilter.class.getName());
        if (convertor != null) return (VConfFilter)convertor.convert(value);
        VConfFilter result = new VConfFilter();
        result.m_Guid= VGUIDConvertor.convert(value.m_Guid);
        result.m_lstInfo= VConfInfoConvertor.convert(value.m_lstInfo);
        result.m_bIsFullMethod= value.m_bIsFullMethod;
        result.m_shGroupId= value.m_shGroupId;
        result.m_lstModelTypes= value.m_lstModelTypes;
        result.m_lstObjTypes= value.m_lstObjTypes;
        result.m_lstAssignments= VConfAssignmentConvertor.convert(value.m_lstAssignments);
        result.m_lstModelSymbols= VConfAssignModelToSymbolConvertor.convert(value.m_lstModelSymbols);
        result.m_lstCxns= VConfCxnConvertor.convert(value.m_lstCxns);
        result.m_lstAttrs= VConfAttrConvertor.convert(value.m_lstAttrs);
        result.m_lstNotConfAttr= VConfAttrConvertor.convert(value.m_lstNotConfAttr);
        result.m_sKey= value.m_sKey;
        result.m_lstCxnDefs= value.m_lstCxnDefs;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfFilter[] convert (VConfFilter[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfFilter[0];
        com.quadetro.aris.cltech.common.core.configcommon.VConfFilter[] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfFilter[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfFilter[][] convert (VConfFilter[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfFilter[0][];
        com.quadetro.aris.cltech.common.core.configcommon.VConfFilter[][] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfFilter[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VConfFilter[] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfFilter[] values) {
        if (values == null) return new VConfFilter[0];
        VConfFilter[] result = new VConfFilter[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VConfFilter[][] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfFilter[][] values) {
        if (values == null) return new VConfFilter[0][];
        VConfFilter[][] result = new VConfFilter[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
