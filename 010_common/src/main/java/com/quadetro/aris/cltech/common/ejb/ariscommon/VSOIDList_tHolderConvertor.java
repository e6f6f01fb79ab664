package com.quadetro.aris.cltech.common.ejb.ariscommon;

public class VSOIDList_tHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder convert (VSOIDList_tHolder value) {
        if (value == null) return null;
        com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder result = new com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder();
        result.value= VSOIDConvertor.convert(value.value);
        return result;
    }
    
    public static VSOIDList_tHolder convert (com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder value) {
        if (value == null) return null;
        VSOIDList_tHolder result = new VSOIDList_tHolder();
        result.value= VSOIDConvertor.convert(value.value);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder[] convert (VSOIDList_tHolder[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder[0];
        com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder[] result = new com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder[][] convert (VSOIDList_tHolder[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder[0][];
        com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder[][] result = new com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VSOIDList_tHolder[] convert (com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder[] values) {
        if (values == null) return new VSOIDList_tHolder[0];
        VSOIDList_tHolder[] result = new VSOIDList_tHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VSOIDList_tHolder[][] convert (com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder[][] values) {
        if (values == null) return new VSOIDList_tHolder[0][];
        VSOIDList_tHolder[][] result = new VSOIDList_tHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
