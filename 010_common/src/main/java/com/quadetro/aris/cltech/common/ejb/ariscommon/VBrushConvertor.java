package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBrushConvertor {
    
    public static com.quadetro.aris.cltech.common.core.ariscommon.VBrush convert (VBrush value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBrush.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.ariscommon.VBrush)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.ariscommon.VBrush result = new com.quadetro.aris.cltech.common.core.ariscommon.VBrush();
        result.m_bValid= value.m_bValid;
        result.m_lBrushType= value.m_lBrushType;
        result.m_lColor= value.m_lColor;
        result.m_lColor2= value.m_lColor2;
        return result;
    }
    
    public static VBrush convert (com.quadetro.aris.cltech.common.core.ariscommon.VBrush value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBrush.class.getName());
        if (convertor != null) return (VBrush)convertor.convert(value);
        VBrush result = new VBrush();
        result.m_bValid= value.m_bValid;
        result.m_lBrushType= value.m_lBrushType;
        result.m_lColor= value.m_lColor;
        result.m_lColor2= value.m_lColor2;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.ariscommon.VBrush[] convert (VBrush[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.ariscommon.VBrush[0];
        com.quadetro.aris.cltech.common.core.ariscommon.VBrush[] result = new com.quadetro.aris.cltech.common.core.ariscommon.VBrush[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.ariscommon.VBrush[][] convert (VBrush[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.ariscommon.VBrush[0][];
        com.quadetro.aris.cltech.common.core.ariscommon.VBrush[][] result = new com.quadetro.aris.cltech.common.core.ariscommon.VBrush[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VBrush[] convert (com.quadetro.aris.cltech.common.core.ariscommon.VBrush[] values) {
        if (values == null) return new VBrush[0];
        VBrush[] result = new VBrush[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VBrush[][] convert (com.quadetro.aris.cltech.common.core.ariscommon.VBrush[][] values) {
        if (values == null) return new VBrush[0][];
        VBrush[][] result = new VBrush[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
