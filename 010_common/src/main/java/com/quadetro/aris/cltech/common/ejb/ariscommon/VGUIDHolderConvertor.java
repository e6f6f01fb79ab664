package com.quadetro.aris.cltech.common.ejb.ariscommon;

public class VGUIDHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder convert (VGUIDHolder value) {
        if (value == null) return null;
        com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder result = new com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder();
        result.value= VGUIDConvertor.convert(value.value);
        return result;
    }
    
    public static VGUIDHolder convert (com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder value) {
        if (value == null) return null;
        VGUIDHolder result = new VGUIDHolder();
        result.value= VGUIDConvertor.convert(value.value);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder[] convert (VGUIDHolder[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder[0];
        com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder[] result = new com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder[][] convert (VGUIDHolder[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder[0][];
        com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder[][] result = new com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VGUIDHolder[] convert (com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder[] values) {
        if (values == null) return new VGUIDHolder[0];
        VGUIDHolder[] result = new VGUIDHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VGUIDHolder[][] convert (com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder[][] values) {
        if (values == null) return new VGUIDHolder[0][];
        VGUIDHolder[][] result = new VGUIDHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
