package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VConfNameStructConvertor {
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfNameStruct convert (VConfNameStruct value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VConfNameStruct.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.configcommon.VConfNameStruct)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.configcommon.VConfNameStruct result = new com.quadetro.aris.cltech.common.core.configcommon.VConfNameStruct();
        result.m_lItemKind= value.m_lItemKind;
        result.m_lItemTypeNum= value.m_lItemTypeNum;
        result.m_lLocaleID= value.m_lLocaleID;
        result.m_sName= value.m_sName;
        return result;
    }
    
    public static VConfNameStruct convert (com.quadetro.aris.cltech.common.core.configcommon.VConfNameStruct value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VConfNameStruct.class.getName());
        if (convertor != null) return (VConfNameStruct)convertor.convert(value);
        VConfNameStruct result = new VConfNameStruct();
        result.m_lItemKind= value.m_lItemKind;
        result.m_lItemTypeNum= value.m_lItemTypeNum;
        result.m_lLocaleID= value.m_lLocaleID;
        result.m_sName= value.m_sName;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfNameStruct[] convert (VConfNameStruct[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfNameStruct[0];
        com.quadetro.aris.cltech.common.core.configcommon.VConfNameStruct[] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfNameStruct[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfNameStruct[][] convert (VConfNameStruct[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfNameStruct[0][];
        com.quadetro.aris.cltech.common.core.configcommon.VConfNameStruct[][] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfNameStruct[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VConfNameStruct[] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfNameStruct[] values) {
        if (values == null) return new VConfNameStruct[0];
        VConfNameStruct[] result = new VConfNameStruct[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VConfNameStruct[][] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfNameStruct[][] values) {
        if (values == null) return new VConfNameStruct[0][];
        VConfNameStruct[][] result = new VConfNameStruct[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
