package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VServiceInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.adminagent.VServiceInfo convert (VServiceInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VServiceInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.adminagent.VServiceInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.adminagent.VServiceInfo result = new com.quadetro.aris.cltech.common.core.adminagent.VServiceInfo();
        result.ServerID= value.ServerID;
        result.ServiceID= value.ServiceID;
        return result;
    }
    
    public static VServiceInfo convert (com.quadetro.aris.cltech.common.core.adminagent.VServiceInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VServiceInfo.class.getName());
        if (convertor != null) return (VServiceInfo)convertor.convert(value);
        VServiceInfo result = new VServiceInfo();
        result.ServerID= value.ServerID;
        result.ServiceID= value.ServiceID;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.adminagent.VServiceInfo[] convert (VServiceInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.adminagent.VServiceInfo[0];
        com.quadetro.aris.cltech.common.core.adminagent.VServiceInfo[] result = new com.quadetro.aris.cltech.common.core.adminagent.VServiceInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.adminagent.VServiceInfo[][] convert (VServiceInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.adminagent.VServiceInfo[0][];
        com.quadetro.aris.cltech.common.core.adminagent.VServiceInfo[][] result = new com.quadetro.aris.cltech.common.core.adminagent.VServiceInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VServiceInfo[] convert (com.quadetro.aris.cltech.common.core.adminagent.VServiceInfo[] values) {
        if (values == null) return new VServiceInfo[0];
        VServiceInfo[] result = new VServiceInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VServiceInfo[][] convert (com.quadetro.aris.cltech.common.core.adminagent.VServiceInfo[][] values) {
        if (values == null) return new VServiceInfo[0][];
        VServiceInfo[][] result = new VServiceInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
