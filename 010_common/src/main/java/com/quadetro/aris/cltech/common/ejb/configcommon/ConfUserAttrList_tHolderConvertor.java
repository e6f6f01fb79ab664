package com.quadetro.aris.cltech.common.ejb.configcommon;

public class ConfUserAttrList_tHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.configcommon.ConfUserAttrList_tHolder convert (ConfUserAttrList_tHolder value) {
        if (value == null) return null;
        com.quadetro.aris.cltech.common.core.configcommon.ConfUserAttrList_tHolder result = new com.quadetro.aris.cltech.common.core.configcommon.ConfUserAttrList_tHolder();
        result.value= VConfUserAttrConvertor.convert(value.value);
        return result;
    }
    
    public static ConfUserAttrList_tHolder convert (com.quadetro.aris.cltech.common.core.configcommon.ConfUserAttrList_tHolder value) {
        if (value == null) return null;
        ConfUserAttrList_tHolder result = new ConfUserAttrList_tHolder();
        result.value= VConfUserAttrConvertor.convert(value.value);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.configcommon.ConfUserAttrList_tHolder[] convert (ConfUserAttrList_tHolder[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.ConfUserAttrList_tHolder[0];
        com.quadetro.aris.cltech.common.core.configcommon.ConfUserAttrList_tHolder[] result = new com.quadetro.aris.cltech.common.core.configcommon.ConfUserAttrList_tHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.configcommon.ConfUserAttrList_tHolder[][] convert (ConfUserAttrList_tHolder[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.ConfUserAttrList_tHolder[0][];
        com.quadetro.aris.cltech.common.core.configcommon.ConfUserAttrList_tHolder[][] result = new com.quadetro.aris.cltech.common.core.configcommon.ConfUserAttrList_tHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static ConfUserAttrList_tHolder[] convert (com.quadetro.aris.cltech.common.core.configcommon.ConfUserAttrList_tHolder[] values) {
        if (values == null) return new ConfUserAttrList_tHolder[0];
        ConfUserAttrList_tHolder[] result = new ConfUserAttrList_tHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static ConfUserAttrList_tHolder[][] convert (com.quadetro.aris.cltech.common.core.configcommon.ConfUserAttrList_tHolder[][] values) {
        if (values == null) return new ConfUserAttrList_tHolder[0][];
        ConfUserAttrList_tHolder[][] result = new ConfUserAttrList_tHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
