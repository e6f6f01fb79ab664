package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VLogFontConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VConfFontStyleConvertor {
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyle convert (VConfFontStyle value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VConfFontStyle.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyle)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyle result = new com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyle();
        result.m_lLocaleId= value.m_lLocaleId;
        result.m_LogFont= VLogFontConvertor.convert(value.m_LogFont);
        result.m_lColor= value.m_lColor;
        result.m_sName= value.m_sName;
        return result;
    }
    
    public static VConfFontStyle convert (com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyle value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VConfFontStyle.class.getName());
        if (convertor != null) return (VConfFontStyle)convertor.convert(value);
        VConfFontStyle result = new VConfFontStyle();
        result.m_lLocaleId= value.m_lLocaleId;
        result.m_LogFont= VLogFontConvertor.convert(value.m_LogFont);
        result.m_lColor= value.m_lColor;
        result.m_sName= value.m_sName;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyle[] convert (VConfFontStyle[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyle[0];
        com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyle[] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyle[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyle[][] convert (VConfFontStyle[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyle[0][];
        com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyle[][] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyle[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VConfFontStyle[] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyle[] values) {
        if (values == null) return new VConfFontStyle[0];
        VConfFontStyle[] result = new VConfFontStyle[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VConfFontStyle[][] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyle[][] values) {
        if (values == null) return new VConfFontStyle[0][];
        VConfFontStyle[][] result = new VConfFontStyle[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
