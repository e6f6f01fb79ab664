package com.quadetro.aris.cltech.common.ejb.simulation;

public class StringListHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.simulation.StringListHolder convert (StringListHolder value) {
        if (value == null) return null;
        com.quadetro.aris.cltech.common.core.simulation.StringListHolder result = new com.quadetro.aris.cltech.common.core.simulation.StringListHolder();
        result.value= value.value;
        return result;
    }
    
    public static StringListHolder convert (com.quadetro.aris.cltech.common.core.simulation.StringListHolder value) {
        if (value == null) return null;
        StringListHolder result = new StringListHolder();
        result.value= value.value;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.simulation.StringListHolder[] convert (StringListHolder[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.simulation.StringListHolder[0];
        com.quadetro.aris.cltech.common.core.simulation.StringListHolder[] result = new com.quadetro.aris.cltech.common.core.simulation.StringListHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.simulation.StringListHolder[][] convert (StringListHolder[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.simulation.StringListHolder[0][];
        com.quadetro.aris.cltech.common.core.simulation.StringListHolder[][] result = new com.quadetro.aris.cltech.common.core.simulation.StringListHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static StringListHolder[] convert (com.quadetro.aris.cltech.common.core.simulation.StringListHolder[] values) {
        if (values == null) return new StringListHolder[0];
        StringListHolder[] result = new StringListHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static StringListHolder[][] convert (com.quadetro.aris.cltech.common.core.simulation.StringListHolder[][] values) {
        if (values == null) return new StringListHolder[0][];
        StringListHolder[][] result = new StringListHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
