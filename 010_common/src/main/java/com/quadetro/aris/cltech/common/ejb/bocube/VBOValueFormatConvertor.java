package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOValueFormatConvertor {
    
    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueFormat convert (VBOValueFormat value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOValueFormat.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.bocube.VBOValueFormat)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.bocube.VBOValueFormat result = new com.quadetro.aris.cltech.common.core.bocube.VBOValueFormat();
        result.m_id= value.m_id;
        result.m_sName= value.m_sName;
        result.m_baseType= value.m_baseType;
        result.m_max= value.m_max;
        result.m_bHasMax= value.m_bHasMax;
        result.m_min= value.m_min;
        result.m_bHasMin= value.m_bHasMin;
        result.m_dispAccuracy= value.m_dispAccuracy;
        result.m_pattern= value.m_pattern;
        result.m_ranges= VBOValueRangeConvertor.convert(value.m_ranges);
        result.m_RangeMode= value.m_RangeMode;
        return result;
    }
    
    public static VBOValueFormat convert (com.quadetro.aris.cltech.common.core.bocube.VBOValueFormat value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOValueFormat.class.getName());
        if (convertor != null) return (VBOValueFormat)convertor.convert(value);
        VBOValueFormat result = new VBOValueFormat();
        result.m_id= value.m_id;
        result.m_sName= value.m_sName;
        result.m_baseType= value.m_baseType;
        result.m_max= value.m_max;
        result.m_bHasMax= value.m_bHasMax;
        result.m_min= value.m_min;
        result.m_bHasMin= value.m_bHasMin;
        result.m_dispAccuracy= value.m_dispAccuracy;
        result.m_pattern= value.m_pattern;
        result.m_ranges= VBOValueRangeConvertor.convert(value.m_ranges);
        result.m_RangeMode= value.m_RangeMode;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueFormat[] convert (VBOValueFormat[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bocube.VBOValueFormat[0];
        com.quadetro.aris.cltech.common.core.bocube.VBOValueFormat[] result = new com.quadetro.aris.cltech.common.core.bocube.VBOValueFormat[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueFormat[][] convert (VBOValueFormat[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bocube.VBOValueFormat[0][];
        com.quadetro.aris.cltech.common.core.bocube.VBOValueFormat[][] result = new com.quadetro.aris.cltech.common.core.bocube.VBOValueFormat[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VBOValueFormat[] convert (com.quadetro.aris.cltech.common.core.bocube.VBOValueFormat[] values) {
        if (values == null) return new VBOValueFormat[0];
        VBOValueFormat[] result = new VBOValueFormat[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VBOValueFormat[][] convert (com.quadetro.aris.cltech.common.core.bocube.VBOValueFormat[][] values) {
        if (values == null) return new VBOValueFormat[0][];
        VBOValueFormat[][] result = new VBOValueFormat[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
