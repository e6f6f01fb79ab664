package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VFontStyleSheetInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfo convert (VFontStyleSheetInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VFontStyleSheetInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfo result = new com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfo();
        result.m_FontStyleSheetId= VNodeIdConvertor.convert(value.m_FontStyleSheetId);
        result.m_FontStyleSheetName= value.m_FontStyleSheetName;
        result.m_IsStandard= value.m_IsStandard;
        result.m_FontStyleNodes= VFontStyleNodeInfoConvertor.convert(value.m_FontStyleNodes);
        result.m_FontGUID= VGUIDConvertor.convert(value.m_FontGUID);
        return result;
    }
    
    public static VFontStyleSheetInfo convert (com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VFontStyleSheetInfo.class.getName());
        if (convertor != null) return (VFontStyleSheetInfo)convertor.convert(value);
        VFontStyleSheetInfo result = new VFontStyleSheetInfo();
        result.m_FontStyleSheetId= VNodeIdConvertor.convert(value.m_FontStyleSheetId);
        result.m_FontStyleSheetName= value.m_FontStyleSheetName;
        result.m_IsStandard= value.m_IsStandard;
        result.m_FontStyleNodes= VFontStyleNodeInfoConvertor.convert(value.m_FontStyleNodes);
        result.m_FontGUID= VGUIDConvertor.convert(value.m_FontGUID);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfo[] convert (VFontStyleSheetInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfo[0];
        com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfo[] result = new com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfo[][] convert (VFontStyleSheetInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfo[0][];
        com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfo[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VFontStyleSheetInfo[] convert (com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfo[] values) {
        if (values == null) return new VFontStyleSheetInfo[0];
        VFontStyleSheetInfo[] result = new VFontStyleSheetInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VFontStyleSheetInfo[][] convert (com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfo[][] values) {
        if (values == null) return new VFontStyleSheetInfo[0][];
        VFontStyleSheetInfo[][] result = new VFontStyleSheetInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
