package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VConfCxnConvertor {
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfCxn convert (VConfCxn value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VConfCxn.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.configcommon.VConfCxn)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.configcommon.VConfCxn result = new com.quadetro.aris.cltech.common.core.configcommon.VConfCxn();
        result.m_lModelType= value.m_lModelType;
        result.m_lCxnBaseType= value.m_lCxnBaseType;
        result.m_lSrcSymbolTypeNum= value.m_lSrcSymbolTypeNum;
        result.m_lDestSymbolTypeNum= value.m_lDestSymbolTypeNum;
        result.m_lOrderNum= value.m_lOrderNum;
        return result;
    }
    
    public static VConfCxn convert (com.quadetro.aris.cltech.common.core.configcommon.VConfCxn value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VConfCxn.class.getName());
        if (convertor != null) return (VConfCxn)convertor.convert(value);
        VConfCxn result = new VConfCxn();
        result.m_lModelType= value.m_lModelType;
        result.m_lCxnBaseType= value.m_lCxnBaseType;
        result.m_lSrcSymbolTypeNum= value.m_lSrcSymbolTypeNum;
        result.m_lDestSymbolTypeNum= value.m_lDestSymbolTypeNum;
        result.m_lOrderNum= value.m_lOrderNum;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfCxn[] convert (VConfCxn[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfCxn[0];
        com.quadetro.aris.cltech.common.core.configcommon.VConfCxn[] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfCxn[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfCxn[][] convert (VConfCxn[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfCxn[0][];
        com.quadetro.aris.cltech.common.core.configcommon.VConfCxn[][] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfCxn[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VConfCxn[] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfCxn[] values) {
        if (values == null) return new VConfCxn[0];
        VConfCxn[] result = new VConfCxn[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VConfCxn[][] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfCxn[][] values) {
        if (values == null) return new VConfCxn[0][];
        VConfCxn[][] result = new VConfCxn[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
