package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOValueRangeConvertor {
    
    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueRange convert (VBOValueRange value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOValueRange.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.bocube.VBOValueRange)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.bocube.VBOValueRange result = new com.quadetro.aris.cltech.common.core.bocube.VBOValueRange();
        result.m_value= value.m_value;
        result.m_kpiType= value.m_kpiType;
        result.m_inclusive= value.m_inclusive;
        result.m_desc= value.m_desc;
        result.m_color= value.m_color;
        return result;
    }
    
    public static VBOValueRange convert (com.quadetro.aris.cltech.common.core.bocube.VBOValueRange value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOValueRange.class.getName());
        if (convertor != null) return (VBOValueRange)convertor.convert(value);
        VBOValueRange result = new VBOValueRange();
        result.m_value= value.m_value;
        result.m_kpiType= value.m_kpiType;
        result.m_inclusive= value.m_inclusive;
        result.m_desc= value.m_desc;
        result.m_color= value.m_color;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueRange[] convert (VBOValueRange[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bocube.VBOValueRange[0];
        com.quadetro.aris.cltech.common.core.bocube.VBOValueRange[] result = new com.quadetro.aris.cltech.common.core.bocube.VBOValueRange[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueRange[][] convert (VBOValueRange[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bocube.VBOValueRange[0][];
        com.quadetro.aris.cltech.common.core.bocube.VBOValueRange[][] result = new com.quadetro.aris.cltech.common.core.bocube.VBOValueRange[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VBOValueRange[] convert (com.quadetro.aris.cltech.common.core.bocube.VBOValueRange[] values) {
        if (values == null) return new VBOValueRange[0];
        VBOValueRange[] result = new VBOValueRange[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VBOValueRange[][] convert (com.quadetro.aris.cltech.common.core.bocube.VBOValueRange[][] values) {
        if (values == null) return new VBOValueRange[0][];
        VBOValueRange[][] result = new VBOValueRange[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
