package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOSetDefDataConvertor {
    
    public static com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefData convert (VBOSetDefData value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOSetDefData.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefData)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefData result = new com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefData();
        result.m_SetDefId= VNodeIdConvertor.convert(value.m_SetDefId);
        result.m_Data= VBOExSheetIdSetInstanceIdConvertor.convert(value.m_Data);
        return result;
    }
    
    public static VBOSetDefData convert (com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefData value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOSetDefData.class.getName());
        if (convertor != null) return (VBOSetDefData)convertor.convert(value);
        VBOSetDefData result = new VBOSetDefData();
        result.m_SetDefId= VNodeIdConvertor.convert(value.m_SetDefId);
        result.m_Data= VBOExSheetIdSetInstanceIdConvertor.convert(value.m_Data);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefData[] convert (VBOSetDefData[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefData[0];
        com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefData[] result = new com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefData[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefData[][] convert (VBOSetDefData[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefData[0][];
        com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefData[][] result = new com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefData[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VBOSetDefData[] convert (com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefData[] values) {
        if (values == null) return new VBOSetDefData[0];
        VBOSetDefData[] result = new VBOSetDefData[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VBOSetDefData[][] convert (com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefData[][] values) {
        if (values == null) return new VBOSetDefData[0][];
        VBOSetDefData[][] result = new VBOSetDefData[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
