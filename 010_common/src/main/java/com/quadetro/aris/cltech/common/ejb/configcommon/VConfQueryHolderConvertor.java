package com.quadetro.aris.cltech.common.ejb.configcommon;

public class VConfQueryHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfQueryHolder convert (VConfQueryHolder value) {
        if (value == null) return null;
        com.quadetro.aris.cltech.common.core.configcommon.VConfQueryHolder result = new com.quadetro.aris.cltech.common.core.configcommon.VConfQueryHolder();
        result.value= VConfQueryConvertor.convert(value.value);
        return result;
    }
    
    public static VConfQueryHolder convert (com.quadetro.aris.cltech.common.core.configcommon.VConfQueryHolder value) {
        if (value == null) return null;
        VConfQueryHolder result = new VConfQueryHolder();
        result.value= VConfQueryConvertor.convert(value.value);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfQueryHolder[] convert (VConfQueryHolder[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfQueryHolder[0];
        com.quadetro.aris.cltech.common.core.configcommon.VConfQueryHolder[] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfQueryHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfQueryHolder[][] convert (VConfQueryHolder[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfQueryHolder[0][];
        com.quadetro.aris.cltech.common.core.configcommon.VConfQueryHolder[][] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfQueryHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VConfQueryHolder[] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfQueryHolder[] values) {
        if (values == null) return new VConfQueryHolder[0];
        VConfQueryHolder[] result = new VConfQueryHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VConfQueryHolder[][] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfQueryHolder[][] values) {
        if (values == null) return new VConfQueryHolder[0][];
        VConfQueryHolder[][] result = new VConfQueryHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
