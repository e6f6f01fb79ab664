package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOSheetIdRulesIdConvertor {
    
    public static com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesId convert (VBOSheetIdRulesId value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOSheetIdRulesId.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesId)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesId result = new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesId();
        result.m_SheetId= VNodeIdConvertor.convert(value.m_SheetId);
        result.m_RulesId= VNodeIdConvertor.convert(value.m_RulesId);
        return result;
    }
    
    public static VBOSheetIdRulesId convert (com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesId value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOSheetIdRulesId.class.getName());
        if (convertor != null) return (VBOSheetIdRulesId)convertor.convert(value);
        VBOSheetIdRulesId result = new VBOSheetIdRulesId();
        result.m_SheetId= VNodeIdConvertor.convert(value.m_SheetId);
        result.m_RulesId= VNodeIdConvertor.convert(value.m_RulesId);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesId[] convert (VBOSheetIdRulesId[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesId[0];
        com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesId[] result = new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesId[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesId[][] convert (VBOSheetIdRulesId[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesId[0][];
        com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesId[][] result = new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesId[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VBOSheetIdRulesId[] convert (com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesId[] values) {
        if (values == null) return new VBOSheetIdRulesId[0];
        VBOSheetIdRulesId[] result = new VBOSheetIdRulesId[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VBOSheetIdRulesId[][] convert (com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesId[][] values) {
        if (values == null) return new VBOSheetIdRulesId[0][];
        VBOSheetIdRulesId[][] result = new VBOSheetIdRulesId[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
