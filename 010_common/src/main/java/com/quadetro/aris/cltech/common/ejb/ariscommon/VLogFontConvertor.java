package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VLogFontConvertor {
    
    public static com.quadetro.aris.cltech.common.core.ariscommon.VLogFont convert (VLogFont value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VLogFont.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.ariscommon.VLogFont)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.ariscommon.VLogFont result = new com.quadetro.aris.cltech.common.core.ariscommon.VLogFont();
        result.m_lHeight= value.m_lHeight;
        result.m_lWidth= value.m_lWidth;
        result.m_lEscapement= value.m_lEscapement;
        result.m_lOrientation= value.m_lOrientation;
        result.m_lWeight= value.m_lWeight;
        result.m_byItalic= value.m_byItalic;
        result.m_byUnderline= value.m_byUnderline;
        result.m_byStrikeOut= value.m_byStrikeOut;
        result.m_byCharSet= value.m_byCharSet;
        result.m_byOutPrec= value.m_byOutPrec;
        result.m_byClipPrec= value.m_byClipPrec;
        result.m_byQuality= value.m_byQuality;
        result.m_byPitchAndFam= value.m_byPitchAndFam;
        result.m_lColor= value.m_lColor;
        result.m_sFaceName= value.m_sFaceName;
        return result;
    }
    
    public static VLogFont convert (com.quadetro.aris.cltech.common.core.ariscommon.VLogFont value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VLogFont.class.getName());
        if (convertor != null) return (VLogFont)convertor.convert(value);
        VLogFont result = new VLogFont();
        result.m_lHeight= value.m_lHeight;
        result.m_lWidth= value.m_lWidth;
        result.m_lEscapement= value.m_lEscapement;
        result.m_lOrientation= value.m_lOrientation;
        result.m_lWeight= value.m_lWeight;
        result.m_byItalic= value.m_byItalic;
        result.m_byUnderline= value.m_byUnderline;
        result.m_byStrikeOut= value.m_byStrikeOut;
        result.m_byCharSet= value.m_byCharSet;
        result.m_byOutPrec= value.m_byOutPrec;
        result.m_byClipPrec= value.m_byClipPrec;
        result.m_byQuality= value.m_byQuality;
        result.m_byPitchAndFam= value.m_byPitchAndFam;
        result.m_lColor= value.m_lColor;
        result.m_sFaceName= value.m_sFaceName;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.ariscommon.VLogFont[] convert (VLogFont[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.ariscommon.VLogFont[0];
        com.quadetro.aris.cltech.common.core.ariscommon.VLogFont[] result = new com.quadetro.aris.cltech.common.core.ariscommon.VLogFont[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.ariscommon.VLogFont[][] convert (VLogFont[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.ariscommon.VLogFont[0][];
        com.quadetro.aris.cltech.common.core.ariscommon.VLogFont[][] result = new com.quadetro.aris.cltech.common.core.ariscommon.VLogFont[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VLogFont[] convert (com.quadetro.aris.cltech.common.core.ariscommon.VLogFont[] values) {
        if (values == null) return new VLogFont[0];
        VLogFont[] result = new VLogFont[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VLogFont[][] convert (com.quadetro.aris.cltech.common.core.ariscommon.VLogFont[][] values) {
        if (values == null) return new VLogFont[0][];
        VLogFont[][] result = new VLogFont[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
