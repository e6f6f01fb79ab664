package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VSessionInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.adminagent.VSessionInfo convert (VSessionInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VSessionInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.adminagent.VSessionInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.adminagent.VSessionInfo result = new com.quadetro.aris.cltech.common.core.adminagent.VSessionInfo();
        return result;
    }
    
    public static VSessionInfo convert (com.quadetro.aris.cltech.common.core.adminagent.VSessionInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VSessionInfo.class.getName());
        if (convertor != null) return (VSessionInfo)convertor.convert(value);
        VSessionInfo result = new VSessionInfo();
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.adminagent.VSessionInfo[] convert (VSessionInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.adminagent.VSessionInfo[0];
        com.quadetro.aris.cltech.common.core.adminagent.VSessionInfo[] result = new com.quadetro.aris.cltech.common.core.adminagent.VSessionInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.adminagent.VSessionInfo[][] convert (VSessionInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.adminagent.VSessionInfo[0][];
        com.quadetro.aris.cltech.common.core.adminagent.VSessionInfo[][] result = new com.quadetro.aris.cltech.common.core.adminagent.VSessionInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VSessionInfo[] convert (com.quadetro.aris.cltech.common.core.adminagent.VSessionInfo[] values) {
        if (values == null) return new VSessionInfo[0];
        VSessionInfo[] result = new VSessionInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VSessionInfo[][] convert (com.quadetro.aris.cltech.common.core.adminagent.VSessionInfo[][] values) {
        if (values == null) return new VSessionInfo[0][];
        VSessionInfo[][] result = new VSessionInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
