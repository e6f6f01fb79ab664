package com.quadetro.aris.cltech.common.ejb.configcommon;

public class VConfFilterHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfFilterHolder convert (VConfFilterHolder value) {
        if (value == null) return null;
        com.quadetro.aris.cltech.common.core.configcommon.VConfFilterHolder result = new com.quadetro.aris.cltech.common.core.configcommon.VConfFilterHolder();
        result.value= VConfFilterConvertor.convert(value.value);
        return result;
    }
    
    public static VConfFilterHolder convert (com.quadetro.aris.cltech.common.core.configcommon.VConfFilterHolder value) {
        if (value == null) return null;
        VConfFilterHolder result = new VConfFilterHolder();
        result.value= VConfFilterConvertor.convert(value.value);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfFilterHolder[] convert (VConfFilterHolder[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfFilterHolder[0];
        com.quadetro.aris.cltech.common.core.configcommon.VConfFilterHolder[] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfFilterHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfFilterHolder[][] convert (VConfFilterHolder[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfFilterHolder[0][];
        com.quadetro.aris.cltech.common.core.configcommon.VConfFilterHolder[][] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfFilterHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VConfFilterHolder[] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfFilterHolder[] values) {
        if (values == null) return new VConfFilterHolder[0];
        VConfFilterHolder[] result = new VConfFilterHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VConfFilterHolder[][] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfFilterHolder[][] values) {
        if (values == null) return new VConfFilterHolder[0][];
        VConfFilterHolder[][] result = new VConfFilterHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
