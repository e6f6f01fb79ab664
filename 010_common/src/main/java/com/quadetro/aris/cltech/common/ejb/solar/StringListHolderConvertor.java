package com.quadetro.aris.cltech.common.ejb.solar;

public class StringListHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.solar.StringListHolder convert (StringListHolder value) {
        if (value == null) return null;
        com.quadetro.aris.cltech.common.core.solar.StringListHolder result = new com.quadetro.aris.cltech.common.core.solar.StringListHolder();
        result.value= value.value;
        return result;
    }
    
    public static StringListHolder convert (com.quadetro.aris.cltech.common.core.solar.StringListHolder value) {
        if (value == null) return null;
        StringListHolder result = new StringListHolder();
        result.value= value.value;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.solar.StringListHolder[] convert (StringListHolder[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.solar.StringListHolder[0];
        com.quadetro.aris.cltech.common.core.solar.StringListHolder[] result = new com.quadetro.aris.cltech.common.core.solar.StringListHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.solar.StringListHolder[][] convert (StringListHolder[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.solar.StringListHolder[0][];
        com.quadetro.aris.cltech.common.core.solar.StringListHolder[][] result = new com.quadetro.aris.cltech.common.core.solar.StringListHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static StringListHolder[] convert (com.quadetro.aris.cltech.common.core.solar.StringListHolder[] values) {
        if (values == null) return new StringListHolder[0];
        StringListHolder[] result = new StringListHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static StringListHolder[][] convert (com.quadetro.aris.cltech.common.core.solar.StringListHolder[][] values) {
        if (values == null) return new StringListHolder[0][];
        StringListHolder[][] result = new StringListHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
