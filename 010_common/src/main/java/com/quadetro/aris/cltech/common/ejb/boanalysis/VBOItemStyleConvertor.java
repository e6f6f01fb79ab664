package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOItemStyleConvertor {
    
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyle convert (VBOItemStyle value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOItemStyle.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyle)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyle result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyle();
        result.m_iStyleId= value.m_iStyleId;
        result.m_Foreground= value.m_Foreground;
        result.m_Background= value.m_Background;
        result.m_iAlign= value.m_iAlign;
        result.m_Font= VBOFontConvertor.convert(value.m_Font);
        return result;
    }
    
    public static VBOItemStyle convert (com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyle value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOItemStyle.class.getName());
        if (convertor != null) return (VBOItemStyle)convertor.convert(value);
        VBOItemStyle result = new VBOItemStyle();
        result.m_iStyleId= value.m_iStyleId;
        result.m_Foreground= value.m_Foreground;
        result.m_Background= value.m_Background;
        result.m_iAlign= value.m_iAlign;
        result.m_Font= VBOFontConvertor.convert(value.m_Font);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyle[] convert (VBOItemStyle[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyle[0];
        com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyle[] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyle[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyle[][] convert (VBOItemStyle[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyle[0][];
        com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyle[][] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyle[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VBOItemStyle[] convert (com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyle[] values) {
        if (values == null) return new VBOItemStyle[0];
        VBOItemStyle[] result = new VBOItemStyle[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VBOItemStyle[][] convert (com.quadetro.aris.cltech.common.core.boanalysis.VBOItemStyle[][] values) {
        if (values == null) return new VBOItemStyle[0][];
        VBOItemStyle[][] result = new VBOItemStyle[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
