package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VFormatterArgumentConvertor {
    
    public static com.quadetro.aris.cltech.common.core.simulation.VFormatterArgument convert (VFormatterArgument value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VFormatterArgument.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.simulation.VFormatterArgument)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.simulation.VFormatterArgument result = new com.quadetro.aris.cltech.common.core.simulation.VFormatterArgument();
        return result;
    }
    
    public static VFormatterArgument convert (com.quadetro.aris.cltech.common.core.simulation.VFormatterArgument value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VFormatterArgument.class.getName());
        if (convertor != null) return (VFormatterArgument)convertor.convert(value);
        VFormatterArgument result = new VFormatterArgument();
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.simulation.VFormatterArgument[] convert (VFormatterArgument[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.simulation.VFormatterArgument[0];
        com.quadetro.aris.cltech.common.core.simulation.VFormatterArgument[] result = new com.quadetro.aris.cltech.common.core.simulation.VFormatterArgument[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.simulation.VFormatterArgument[][] convert (VFormatterArgument[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.simulation.VFormatterArgument[0][];
        com.quadetro.aris.cltech.common.core.simulation.VFormatterArgument[][] result = new com.quadetro.aris.cltech.common.core.simulation.VFormatterArgument[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VFormatterArgument[] convert (com.quadetro.aris.cltech.common.core.simulation.VFormatterArgument[] values) {
        if (values == null) return new VFormatterArgument[0];
        VFormatterArgument[] result = new VFormatterArgument[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VFormatterArgument[][] convert (com.quadetro.aris.cltech.common.core.simulation.VFormatterArgument[][] values) {
        if (values == null) return new VFormatterArgument[0][];
        VFormatterArgument[][] result = new VFormatterArgument[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
