package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VConfAttrConvertor {
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfAttr convert (VConfAttr value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VConfAttr.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.configcommon.VConfAttr)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.configcommon.VConfAttr result = new com.quadetro.aris.cltech.common.core.configcommon.VConfAttr();
        result.m_lItemKind= value.m_lItemKind;
        result.m_lItemTypeNum= value.m_lItemTypeNum;
        result.m_lAttrTypeNum= value.m_lAttrTypeNum;
        result.m_lOrdernum= value.m_lOrdernum;
        return result;
    }
    
    public static VConfAttr convert (com.quadetro.aris.cltech.common.core.configcommon.VConfAttr value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VConfAttr.class.getName());
        if (convertor != null) return (VConfAttr)convertor.convert(value);
        VConfAttr result = new VConfAttr();
        result.m_lItemKind= value.m_lItemKind;
        result.m_lItemTypeNum= value.m_lItemTypeNum;
        result.m_lAttrTypeNum= value.m_lAttrTypeNum;
        result.m_lOrdernum= value.m_lOrdernum;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfAttr[] convert (VConfAttr[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfAttr[0];
        com.quadetro.aris.cltech.common.core.configcommon.VConfAttr[] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfAttr[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfAttr[][] convert (VConfAttr[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfAttr[0][];
        com.quadetro.aris.cltech.common.core.configcommon.VConfAttr[][] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfAttr[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VConfAttr[] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfAttr[] values) {
        if (values == null) return new VConfAttr[0];
        VConfAttr[] result = new VConfAttr[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VConfAttr[][] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfAttr[][] values) {
        if (values == null) return new VConfAttr[0][];
        VConfAttr[][] result = new VConfAttr[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
