package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.cltech.common.ejb.baseservice.ValuePairConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VServiceStateConvertor {
    
    public static com.quadetro.aris.cltech.common.core.adminagent.VServiceState convert (VServiceState value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VServiceState.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.adminagent.VServiceState)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.adminagent.VServiceState result = new com.quadetro.aris.cltech.common.core.adminagent.VServiceState();
        result.ID= value.ID;
        result.Name= value.Name;
        result.isRecoverable= value.isRecoverable;
        result.Type= eServiceTypeConvertor.convert(value.Type);
        result.State= eServiceStateConvertor.convert(value.State);
        result.ValuePairs= ValuePairConvertor.convert(value.ValuePairs);
        return result;
    }
    
    public static VServiceState convert (com.quadetro.aris.cltech.common.core.adminagent.VServiceState value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VServiceState.class.getName());
        if (convertor != null) return (VServiceState)convertor.convert(value);
        VServiceState result = new VServiceState();
        result.ID= value.ID;
        result.Name= value.Name;
        result.isRecoverable= value.isRecoverable;
        result.Type= eServiceTypeConvertor.convert(value.Type);
        result.State= eServiceStateConvertor.convert(value.State);
        result.ValuePairs= ValuePairConvertor.convert(value.ValuePairs);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.adminagent.VServiceState[] convert (VServiceState[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.adminagent.VServiceState[0];
        com.quadetro.aris.cltech.common.core.adminagent.VServiceState[] result = new com.quadetro.aris.cltech.common.core.adminagent.VServiceState[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.adminagent.VServiceState[][] convert (VServiceState[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.adminagent.VServiceState[0][];
        com.quadetro.aris.cltech.common.core.adminagent.VServiceState[][] result = new com.quadetro.aris.cltech.common.core.adminagent.VServiceState[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VServiceState[] convert (com.quadetro.aris.cltech.common.core.adminagent.VServiceState[] values) {
        if (values == null) return new VServiceState[0];
        VServiceState[] result = new VServiceState[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VServiceState[][] convert (com.quadetro.aris.cltech.common.core.adminagent.VServiceState[][] values) {
        if (values == null) return new VServiceState[0][];
        VServiceState[][] result = new VServiceState[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
