package com.quadetro.aris.cltech.common.ejb.xmiexport;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VLoginInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfo convert (VLoginInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VLoginInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfo result = new com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfo();
        result.m_SessionId= value.m_SessionId;
        result.m_DbSessionID= value.m_DbSessionID;
        return result;
    }
    
    public static VLoginInfo convert (com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VLoginInfo.class.getName());
        if (convertor != null) return (VLoginInfo)convertor.convert(value);
        VLoginInfo result = new VLoginInfo();
        result.m_SessionId= value.m_SessionId;
        result.m_DbSessionID= value.m_DbSessionID;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfo[] convert (VLoginInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfo[0];
        com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfo[] result = new com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfo[][] convert (VLoginInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfo[0][];
        com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfo[][] result = new com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VLoginInfo[] convert (com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfo[] values) {
        if (values == null) return new VLoginInfo[0];
        VLoginInfo[] result = new VLoginInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VLoginInfo[][] convert (com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfo[][] values) {
        if (values == null) return new VLoginInfo[0][];
        VLoginInfo[][] result = new VLoginInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
