package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VSystemStateConvertor {
    
    public static com.quadetro.aris.cltech.common.core.adminagent.VSystemState convert (VSystemState value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VSystemState.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.adminagent.VSystemState)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.adminagent.VSystemState result = new com.quadetro.aris.cltech.common.core.adminagent.VSystemState();
        result.ServerID= value.ServerID;
        result.HostName= value.HostName;
        result.IPAddress= value.IPAddress;
        result.OSName= value.OSName;
        result.OSVersion= value.OSVersion;
        result.ServiceStates= VServiceStateConvertor.convert(value.ServiceStates);
        return result;
    }
    
    public static VSystemState convert (com.quadetro.aris.cltech.common.core.adminagent.VSystemState value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VSystemState.class.getName());
        if (convertor != null) return (VSystemState)convertor.convert(value);
        VSystemState result = new VSystemState();
        result.ServerID= value.ServerID;
        result.HostName= value.HostName;
        result.IPAddress= value.IPAddress;
        result.OSName= value.OSName;
        result.OSVersion= value.OSVersion;
        result.ServiceStates= VServiceStateConvertor.convert(value.ServiceStates);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.adminagent.VSystemState[] convert (VSystemState[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.adminagent.VSystemState[0];
        com.quadetro.aris.cltech.common.core.adminagent.VSystemState[] result = new com.quadetro.aris.cltech.common.core.adminagent.VSystemState[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.adminagent.VSystemState[][] convert (VSystemState[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.adminagent.VSystemState[0][];
        com.quadetro.aris.cltech.common.core.adminagent.VSystemState[][] result = new com.quadetro.aris.cltech.common.core.adminagent.VSystemState[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VSystemState[] convert (com.quadetro.aris.cltech.common.core.adminagent.VSystemState[] values) {
        if (values == null) return new VSystemState[0];
        VSystemState[] result = new VSystemState[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VSystemState[][] convert (com.quadetro.aris.cltech.common.core.adminagent.VSystemState[][] values) {
        if (values == null) return new VSystemState[0][];
        VSystemState[][] result = new VSystemState[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
