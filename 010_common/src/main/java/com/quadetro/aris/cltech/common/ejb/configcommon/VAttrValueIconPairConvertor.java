package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VAttrValueIconPairConvertor {
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPair convert (VAttrValueIconPair value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VAttrValueIconPair.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPair)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPair result = new com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPair();
        result.m_AttrValueTypeNum= value.m_AttrValueTypeNum;
        result.m_IconTypeNum= value.m_IconTypeNum;
        return result;
    }
    
    public static VAttrValueIconPair convert (com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPair value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VAttrValueIconPair.class.getName());
        if (convertor != null) return (VAttrValueIconPair)convertor.convert(value);
        VAttrValueIconPair result = new VAttrValueIconPair();
        result.m_AttrValueTypeNum= value.m_AttrValueTypeNum;
        result.m_IconTypeNum= value.m_IconTypeNum;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPair[] convert (VAttrValueIconPair[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPair[0];
        com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPair[] result = new com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPair[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPair[][] convert (VAttrValueIconPair[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPair[0][];
        com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPair[][] result = new com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPair[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VAttrValueIconPair[] convert (com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPair[] values) {
        if (values == null) return new VAttrValueIconPair[0];
        VAttrValueIconPair[] result = new VAttrValueIconPair[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VAttrValueIconPair[][] convert (com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPair[][] values) {
        if (values == null) return new VAttrValueIconPair[0][];
        VAttrValueIconPair[][] result = new VAttrValueIconPair[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
