package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VConfQueryConvertor {
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfQuery convert (VConfQuery value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VConfQuery.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.configcommon.VConfQuery)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.configcommon.VConfQuery result = new com.quadetro.aris.cltech.common.core.configcommon.VConfQuery();
        result.m_QueryType= ConfQueryTypeConvertor.convert(value.m_QueryType);
        result.m_Guid= VGUIDConvertor.convert(value.m_Guid);
        result.m_lstInfo= VConfInfoConvertor.convert(value.m_lstInfo);
        result.m_FirstQueryId= VGUIDConvertor.convert(value.m_FirstQueryId);
        result.m_SecondQueryId= VGUIDConvertor.convert(value.m_SecondQueryId);
        result.m_SrcItemKind= value.m_SrcItemKind;
        result.m_DestItemKind= value.m_DestItemKind;
        result.m_lstOutputTypeNums= value.m_lstOutputTypeNums;
        result.m_lstAttrTypeNums= value.m_lstAttrTypeNums;
        result.m_lstInputTypeNums= value.m_lstInputTypeNums;
        result.m_O2MConnectionType= ConfObjToModelTypesConvertor.convert(value.m_O2MConnectionType);
        result.m_lstCxnTypeNums= value.m_lstCxnTypeNums;
        result.m_M2OConnectionType= ConfModelToObjTypesConvertor.convert(value.m_M2OConnectionType);
        return result;
    }
    
    public static VConfQuery convert (com.quadetro.aris.cltech.common.core.configcommon.VConfQuery value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VConfQuery.class.getName());
        if (convertor != null) return (VConfQuery)convertor.convert(value);
        VConfQuery result = new VConfQuery();
        result.m_QueryType= ConfQueryTypeConvertor.convert(value.m_QueryType);
        result.m_Guid= VGUIDConvertor.convert(value.m_Guid);
        result.m_lstInfo= VConfInfoConvertor.convert(value.m_lstInfo);
        result.m_FirstQueryId= VGUIDConvertor.convert(value.m_FirstQueryId);
        result.m_SecondQueryId= VGUIDConvertor.convert(value.m_SecondQueryId);
        result.m_SrcItemKind= value.m_SrcItemKind;
        result.m_DestItemKind= value.m_DestItemKind;
        result.m_lstOutputTypeNums= value.m_lstOutputTypeNums;
        result.m_lstAttrTypeNums= value.m_lstAttrTypeNums;
        result.m_lstInputTypeNums= value.m_lstInputTypeNums;
        result.m_O2MConnectionType= ConfObjToModelTypesConvertor.convert(value.m_O2MConnectionType);
        result.m_lstCxnTypeNums= value.m_lstCxnTypeNums;
        result.m_M2OConnectionType= ConfModelToObjTypesConvertor.convert(value.m_M2OConnectionType);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfQuery[] convert (VConfQuery[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfQuery[0];
        com.quadetro.aris.cltech.common.core.configcommon.VConfQuery[] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfQuery[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfQuery[][] convert (VConfQuery[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfQuery[0][];
        com.quadetro.aris.cltech.common.core.configcommon.VConfQuery[][] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfQuery[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VConfQuery[] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfQuery[] values) {
        if (values == null) return new VConfQuery[0];
        VConfQuery[] result = new VConfQuery[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VConfQuery[][] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfQuery[][] values) {
        if (values == null) return new VConfQuery[0][];
        VConfQuery[][] result = new VConfQuery[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
