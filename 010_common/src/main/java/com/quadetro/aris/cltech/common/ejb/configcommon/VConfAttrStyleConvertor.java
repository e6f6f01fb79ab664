package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VConfAttrStyleConvertor {
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyle convert (VConfAttrStyle value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VConfAttrStyle.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyle)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyle result = new com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyle();
        result.m_lAttrType= value.m_lAttrType;
        result.m_FontStyleSheetGuid= VGUIDConvertor.convert(value.m_FontStyleSheetGuid);
        result.m_bAsIcon= value.m_bAsIcon;
        result.m_bWithName= value.m_bWithName;
        result.m_lAlign= value.m_lAlign;
        result.m_lXOffset= value.m_lXOffset;
        result.m_lYOffset= value.m_lYOffset;
        result.m_lWidth= value.m_lWidth;
        result.m_lHeight= value.m_lHeight;
        result.m_bPreferFontStyleSheet= value.m_bPreferFontStyleSheet;
        return result;
    }
    
    public static VConfAttrStyle convert (com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyle value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VConfAttrStyle.class.getName());
        if (convertor != null) return (VConfAttrStyle)convertor.convert(value);
        VConfAttrStyle result = new VConfAttrStyle();
        result.m_lAttrType= value.m_lAttrType;
        result.m_FontStyleSheetGuid= VGUIDConvertor.convert(value.m_FontStyleSheetGuid);
        result.m_bAsIcon= value.m_bAsIcon;
        result.m_bWithName= value.m_bWithName;
        result.m_lAlign= value.m_lAlign;
        result.m_lXOffset= value.m_lXOffset;
        result.m_lYOffset= value.m_lYOffset;
        result.m_lWidth= value.m_lWidth;
        result.m_lHeight= value.m_lHeight;
        result.m_bPreferFontStyleSheet= value.m_bPreferFontStyleSheet;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyle[] convert (VConfAttrStyle[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyle[0];
        com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyle[] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyle[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyle[][] convert (VConfAttrStyle[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyle[0][];
        com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyle[][] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyle[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VConfAttrStyle[] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyle[] values) {
        if (values == null) return new VConfAttrStyle[0];
        VConfAttrStyle[] result = new VConfAttrStyle[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VConfAttrStyle[][] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyle[][] values) {
        if (values == null) return new VConfAttrStyle[0][];
        VConfAttrStyle[][] result = new VConfAttrStyle[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
