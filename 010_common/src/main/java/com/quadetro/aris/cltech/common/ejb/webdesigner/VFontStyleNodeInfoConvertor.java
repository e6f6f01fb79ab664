package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VLogFontConvertor;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VFontStyleNodeInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfo convert (VFontStyleNodeInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VFontStyleNodeInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfo result = new com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfo();
        result.m_FontStyleNodeId= VNodeIdConvertor.convert(value.m_FontStyleNodeId);
        result.m_FontStyleSheetId= VNodeIdConvertor.convert(value.m_FontStyleSheetId);
        result.m_LangOid= VNodeIdConvertor.convert(value.m_LangOid);
        result.m_LongFont= VLogFontConvertor.convert(value.m_LongFont);
        return result;
    }
    
    public static VFontStyleNodeInfo convert (com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VFontStyleNodeInfo.class.getName());
        if (convertor != null) return (VFontStyleNodeInfo)convertor.convert(value);
        VFontStyleNodeInfo result = new VFontStyleNodeInfo();
        result.m_FontStyleNodeId= VNodeIdConvertor.convert(value.m_FontStyleNodeId);
        result.m_FontStyleSheetId= VNodeIdConvertor.convert(value.m_FontStyleSheetId);
        result.m_LangOid= VNodeIdConvertor.convert(value.m_LangOid);
        result.m_LongFont= VLogFontConvertor.convert(value.m_LongFont);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfo[] convert (VFontStyleNodeInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfo[0];
        com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfo[] result = new com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfo[][] convert (VFontStyleNodeInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfo[0][];
        com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfo[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VFontStyleNodeInfo[] convert (com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfo[] values) {
        if (values == null) return new VFontStyleNodeInfo[0];
        VFontStyleNodeInfo[] result = new VFontStyleNodeInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VFontStyleNodeInfo[][] convert (com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleNodeInfo[][] values) {
        if (values == null) return new VFontStyleNodeInfo[0][];
        VFontStyleNodeInfo[][] result = new VFontStyleNodeInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
