package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VConfIconAttrStructConvertor {
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStruct convert (VConfIconAttrStruct value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VConfIconAttrStruct.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStruct)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStruct result = new com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStruct();
        result.m_AttrTypeNum= value.m_AttrTypeNum;
        result.m_MaintainedIcons= VAttrValueIconPairConvertor.convert(value.m_MaintainedIcons);
        result.m_IconTypeNumNotMaintained= value.m_IconTypeNumNotMaintained;
        return result;
    }
    
    public static VConfIconAttrStruct convert (com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStruct value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VConfIconAttrStruct.class.getName());
        if (convertor != null) return (VConfIconAttrStruct)convertor.convert(value);
        VConfIconAttrStruct result = new VConfIconAttrStruct();
        result.m_AttrTypeNum= value.m_AttrTypeNum;
        result.m_MaintainedIcons= VAttrValueIconPairConvertor.convert(value.m_MaintainedIcons);
        result.m_IconTypeNumNotMaintained= value.m_IconTypeNumNotMaintained;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStruct[] convert (VConfIconAttrStruct[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStruct[0];
        com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStruct[] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStruct[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStruct[][] convert (VConfIconAttrStruct[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStruct[0][];
        com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStruct[][] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStruct[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VConfIconAttrStruct[] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStruct[] values) {
        if (values == null) return new VConfIconAttrStruct[0];
        VConfIconAttrStruct[] result = new VConfIconAttrStruct[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VConfIconAttrStruct[][] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStruct[][] values) {
        if (values == null) return new VConfIconAttrStruct[0][];
        VConfIconAttrStruct[][] result = new VConfIconAttrStruct[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
