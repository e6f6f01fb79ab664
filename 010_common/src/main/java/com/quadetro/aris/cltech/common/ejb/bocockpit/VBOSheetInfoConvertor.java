package com.quadetro.aris.cltech.common.ejb.bocockpit;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOSheetInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfo convert (VBOSheetInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOSheetInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfo result = new com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfo();
        result.m_SheetId= value.m_SheetId;
        result.m_Name= value.m_Name;
        return result;
    }
    
    public static VBOSheetInfo convert (com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOSheetInfo.class.getName());
        if (convertor != null) return (VBOSheetInfo)convertor.convert(value);
        VBOSheetInfo result = new VBOSheetInfo();
        result.m_SheetId= value.m_SheetId;
        result.m_Name= value.m_Name;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfo[] convert (VBOSheetInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfo[0];
        com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfo[] result = new com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfo[][] convert (VBOSheetInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfo[0][];
        com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfo[][] result = new com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VBOSheetInfo[] convert (com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfo[] values) {
        if (values == null) return new VBOSheetInfo[0];
        VBOSheetInfo[] result = new VBOSheetInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VBOSheetInfo[][] convert (com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfo[][] values) {
        if (values == null) return new VBOSheetInfo[0][];
        VBOSheetInfo[][] result = new VBOSheetInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
