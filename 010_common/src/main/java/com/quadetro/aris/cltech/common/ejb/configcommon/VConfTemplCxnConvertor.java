package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VConfTemplCxnConvertor {
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxn convert (VConfTemplCxn value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VConfTemplCxn.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxn)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxn result = new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxn();
        result.m_lMask= value.m_lMask;
        result.m_lCxnTypeNum= value.m_lCxnTypeNum;
        result.m_lCxnColor= value.m_lCxnColor;
        result.m_lCxnWidth= value.m_lCxnWidth;
        result.m_lCxnStyle= value.m_lCxnStyle;
        result.m_lSourceArrow= value.m_lSourceArrow;
        result.m_lTargetArrow= value.m_lTargetArrow;
        result.m_lstAttrPort= VConfAttrPortConvertor.convert(value.m_lstAttrPort);
        result.m_lstAttrStyle= VConfAttrStyleConvertor.convert(value.m_lstAttrStyle);
        return result;
    }
    
    public static VConfTemplCxn convert (com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxn value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VConfTemplCxn.class.getName());
        if (convertor != null) return (VConfTemplCxn)convertor.convert(value);
        VConfTemplCxn result = new VConfTemplCxn();
        result.m_lMask= value.m_lMask;
        result.m_lCxnTypeNum= value.m_lCxnTypeNum;
        result.m_lCxnColor= value.m_lCxnColor;
        result.m_lCxnWidth= value.m_lCxnWidth;
        result.m_lCxnStyle= value.m_lCxnStyle;
        result.m_lSourceArrow= value.m_lSourceArrow;
        result.m_lTargetArrow= value.m_lTargetArrow;
        result.m_lstAttrPort= VConfAttrPortConvertor.convert(value.m_lstAttrPort);
        result.m_lstAttrStyle= VConfAttrStyleConvertor.convert(value.m_lstAttrStyle);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxn[] convert (VConfTemplCxn[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxn[0];
        com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxn[] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxn[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxn[][] convert (VConfTemplCxn[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxn[0][];
        com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxn[][] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxn[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VConfTemplCxn[] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxn[] values) {
        if (values == null) return new VConfTemplCxn[0];
        VConfTemplCxn[] result = new VConfTemplCxn[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VConfTemplCxn[][] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxn[][] values) {
        if (values == null) return new VConfTemplCxn[0][];
        VConfTemplCxn[][] result = new VConfTemplCxn[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
