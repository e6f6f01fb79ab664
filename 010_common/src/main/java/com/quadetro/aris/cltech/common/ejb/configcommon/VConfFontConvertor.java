package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VConfFontConvertor {
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfFont convert (VConfFont value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VConfFont.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.configcommon.VConfFont)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.configcommon.VConfFont result = new com.quadetro.aris.cltech.common.core.configcommon.VConfFont();
        result.m_Guid= VGUIDConvertor.convert(value.m_Guid);
        result.m_Styles= VConfFontStyleConvertor.convert(value.m_Styles);
        return result;
    }
    
    public static VConfFont convert (com.quadetro.aris.cltech.common.core.configcommon.VConfFont value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VConfFont.class.getName());
        if (convertor != null) return (VConfFont)convertor.convert(value);
        VConfFont result = new VConfFont();
        result.m_Guid= VGUIDConvertor.convert(value.m_Guid);
        result.m_Styles= VConfFontStyleConvertor.convert(value.m_Styles);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfFont[] convert (VConfFont[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfFont[0];
        com.quadetro.aris.cltech.common.core.configcommon.VConfFont[] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfFont[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfFont[][] convert (VConfFont[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfFont[0][];
        com.quadetro.aris.cltech.common.core.configcommon.VConfFont[][] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfFont[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VConfFont[] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfFont[] values) {
        if (values == null) return new VConfFont[0];
        VConfFont[] result = new VConfFont[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VConfFont[][] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfFont[][] values) {
        if (values == null) return new VConfFont[0][];
        VConfFont[][] result = new VConfFont[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
