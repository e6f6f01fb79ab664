package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class StatValueConvertor {
    
    public static com.quadetro.aris.cltech.common.core.simulation.StatValue convert (StatValue value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(StatValue.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.simulation.StatValue)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.simulation.StatValue result = new com.quadetro.aris.cltech.common.core.simulation.StatValue();
        return result;
    }
    
    public static StatValue convert (com.quadetro.aris.cltech.common.core.simulation.StatValue value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(StatValue.class.getName());
        if (convertor != null) return (StatValue)convertor.convert(value);
        StatValue result = new StatValue();
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.simulation.StatValue[] convert (StatValue[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.simulation.StatValue[0];
        com.quadetro.aris.cltech.common.core.simulation.StatValue[] result = new com.quadetro.aris.cltech.common.core.simulation.StatValue[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.simulation.StatValue[][] convert (StatValue[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.simulation.StatValue[0][];
        com.quadetro.aris.cltech.common.core.simulation.StatValue[][] result = new com.quadetro.aris.cltech.common.core.simulation.StatValue[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static StatValue[] convert (com.quadetro.aris.cltech.common.core.simulation.StatValue[] values) {
        if (values == null) return new StatValue[0];
        StatValue[] result = new StatValue[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static StatValue[][] convert (com.quadetro.aris.cltech.common.core.simulation.StatValue[][] values) {
        if (values == null) return new StatValue[0][];
        StatValue[][] result = new StatValue[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
