package com.quadetro.aris.cltech.common.ejb.merge;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VObjDefVariantInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfo convert (VObjDefVariantInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VObjDefVariantInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfo result = new com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfo();
        result.m_objDefID= VSOIDConvertor.convert(value.m_objDefID);
        result.m_parentGroupID= VSOIDConvertor.convert(value.m_parentGroupID);
        result.m_sName= value.m_sName;
        result.m_nTypeNum= value.m_nTypeNum;
        result.m_nNumberOfVariants= value.m_nNumberOfVariants;
        return result;
    }
    
    public static VObjDefVariantInfo convert (com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VObjDefVariantInfo.class.getName());
        if (convertor != null) return (VObjDefVariantInfo)convertor.convert(value);
        VObjDefVariantInfo result = new VObjDefVariantInfo();
        result.m_objDefID= VSOIDConvertor.convert(value.m_objDefID);
        result.m_parentGroupID= VSOIDConvertor.convert(value.m_parentGroupID);
        result.m_sName= value.m_sName;
        result.m_nTypeNum= value.m_nTypeNum;
        result.m_nNumberOfVariants= value.m_nNumberOfVariants;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfo[] convert (VObjDefVariantInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfo[0];
        com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfo[] result = new com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfo[][] convert (VObjDefVariantInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfo[0][];
        com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfo[][] result = new com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VObjDefVariantInfo[] convert (com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfo[] values) {
        if (values == null) return new VObjDefVariantInfo[0];
        VObjDefVariantInfo[] result = new VObjDefVariantInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VObjDefVariantInfo[][] convert (com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfo[][] values) {
        if (values == null) return new VObjDefVariantInfo[0][];
        VObjDefVariantInfo[][] result = new VObjDefVariantInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
