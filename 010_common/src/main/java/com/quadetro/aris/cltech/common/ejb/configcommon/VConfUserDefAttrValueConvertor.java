package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VConfUserDefAttrValueConvertor {
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValue convert (VConfUserDefAttrValue value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VConfUserDefAttrValue.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValue)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValue result = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValue();
        result.m_nOrderNum= value.m_nOrderNum;
        result.m_nTypeNum= value.m_nTypeNum;
        result.m_guid= VGUIDConvertor.convert(value.m_guid);
        result.m_ValueNames= VConfNameStructConvertor.convert(value.m_ValueNames);
        return result;
    }
    
    public static VConfUserDefAttrValue convert (com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValue value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VConfUserDefAttrValue.class.getName());
        if (convertor != null) return (VConfUserDefAttrValue)convertor.convert(value);
        VConfUserDefAttrValue result = new VConfUserDefAttrValue();
        result.m_nOrderNum= value.m_nOrderNum;
        result.m_nTypeNum= value.m_nTypeNum;
        result.m_guid= VGUIDConvertor.convert(value.m_guid);
        result.m_ValueNames= VConfNameStructConvertor.convert(value.m_ValueNames);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValue[] convert (VConfUserDefAttrValue[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValue[0];
        com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValue[] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValue[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValue[][] convert (VConfUserDefAttrValue[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValue[0][];
        com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValue[][] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValue[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VConfUserDefAttrValue[] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValue[] values) {
        if (values == null) return new VConfUserDefAttrValue[0];
        VConfUserDefAttrValue[] result = new VConfUserDefAttrValue[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VConfUserDefAttrValue[][] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValue[][] values) {
        if (values == null) return new VConfUserDefAttrValue[0][];
        VConfUserDefAttrValue[][] result = new VConfUserDefAttrValue[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
