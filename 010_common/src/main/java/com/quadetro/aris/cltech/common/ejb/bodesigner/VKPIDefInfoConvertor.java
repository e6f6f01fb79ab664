package com.quadetro.aris.cltech.common.ejb.bodesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VKPIDefInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfo convert (VKPIDefInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VKPIDefInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfo result = new com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfo();
        result.m_KPIDefId= VNodeIdConvertor.convert(value.m_KPIDefId);
        result.m_OrderNum= value.m_OrderNum;
        return result;
    }
    
    public static VKPIDefInfo convert (com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VKPIDefInfo.class.getName());
        if (convertor != null) return (VKPIDefInfo)convertor.convert(value);
        VKPIDefInfo result = new VKPIDefInfo();
        result.m_KPIDefId= VNodeIdConvertor.convert(value.m_KPIDefId);
        result.m_OrderNum= value.m_OrderNum;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfo[] convert (VKPIDefInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfo[0];
        com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfo[] result = new com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfo[][] convert (VKPIDefInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfo[0][];
        com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfo[][] result = new com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VKPIDefInfo[] convert (com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfo[] values) {
        if (values == null) return new VKPIDefInfo[0];
        VKPIDefInfo[] result = new VKPIDefInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VKPIDefInfo[][] convert (com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfo[][] values) {
        if (values == null) return new VKPIDefInfo[0][];
        VKPIDefInfo[][] result = new VKPIDefInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
