package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOValueFormatExConvertor {
    
    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatEx convert (VBOValueFormatEx value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOValueFormatEx.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatEx)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatEx result = new com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatEx();
        result.m_id= value.m_id;
        result.m_bCockpit= value.m_bCockpit;
        result.m_ranges= VBOValueRangeExConvertor.convert(value.m_ranges);
        return result;
    }
    
    public static VBOValueFormatEx convert (com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatEx value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOValueFormatEx.class.getName());
        if (convertor != null) return (VBOValueFormatEx)convertor.convert(value);
        VBOValueFormatEx result = new VBOValueFormatEx();
        result.m_id= value.m_id;
        result.m_bCockpit= value.m_bCockpit;
        result.m_ranges= VBOValueRangeExConvertor.convert(value.m_ranges);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatEx[] convert (VBOValueFormatEx[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatEx[0];
        com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatEx[] result = new com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatEx[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatEx[][] convert (VBOValueFormatEx[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatEx[0][];
        com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatEx[][] result = new com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatEx[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VBOValueFormatEx[] convert (com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatEx[] values) {
        if (values == null) return new VBOValueFormatEx[0];
        VBOValueFormatEx[] result = new VBOValueFormatEx[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VBOValueFormatEx[][] convert (com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatEx[][] values) {
        if (values == null) return new VBOValueFormatEx[0][];
        VBOValueFormatEx[][] result = new VBOValueFormatEx[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
