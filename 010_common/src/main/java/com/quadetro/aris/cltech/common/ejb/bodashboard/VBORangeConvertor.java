package com.quadetro.aris.cltech.common.ejb.bodashboard;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBORangeConvertor {
    
    public static com.quadetro.aris.cltech.common.core.bodashboard.VBORange convert (VBORange value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBORange.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.bodashboard.VBORange)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.bodashboard.VBORange result = new com.quadetro.aris.cltech.common.core.bodashboard.VBORange();
        result.m_Color= value.m_Color;
        result.m_Uppperboundary= value.m_Uppperboundary;
        return result;
    }
    
    public static VBORange convert (com.quadetro.aris.cltech.common.core.bodashboard.VBORange value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBORange.class.getName());
        if (convertor != null) return (VBORange)convertor.convert(value);
        VBORange result = new VBORange();
        result.m_Color= value.m_Color;
        result.m_Uppperboundary= value.m_Uppperboundary;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.bodashboard.VBORange[] convert (VBORange[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bodashboard.VBORange[0];
        com.quadetro.aris.cltech.common.core.bodashboard.VBORange[] result = new com.quadetro.aris.cltech.common.core.bodashboard.VBORange[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.bodashboard.VBORange[][] convert (VBORange[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bodashboard.VBORange[0][];
        com.quadetro.aris.cltech.common.core.bodashboard.VBORange[][] result = new com.quadetro.aris.cltech.common.core.bodashboard.VBORange[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VBORange[] convert (com.quadetro.aris.cltech.common.core.bodashboard.VBORange[] values) {
        if (values == null) return new VBORange[0];
        VBORange[] result = new VBORange[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VBORange[][] convert (com.quadetro.aris.cltech.common.core.bodashboard.VBORange[][] values) {
        if (values == null) return new VBORange[0][];
        VBORange[][] result = new VBORange[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
