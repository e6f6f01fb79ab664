package com.quadetro.aris.cltech.common.ejb.configcommon;

public class ConfIconAttrList_tHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.configcommon.ConfIconAttrList_tHolder convert (ConfIconAttrList_tHolder value) {
        if (value == null) return null;
        com.quadetro.aris.cltech.common.core.configcommon.ConfIconAttrList_tHolder result = new com.quadetro.aris.cltech.common.core.configcommon.ConfIconAttrList_tHolder();
        result.value= VConfIconAttrStructConvertor.convert(value.value);
        return result;
    }
    
    public static ConfIconAttrList_tHolder convert (com.quadetro.aris.cltech.common.core.configcommon.ConfIconAttrList_tHolder value) {
        if (value == null) return null;
        ConfIconAttrList_tHolder result = new ConfIconAttrList_tHolder();
        result.value= VConfIconAttrStructConvertor.convert(value.value);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.configcommon.ConfIconAttrList_tHolder[] convert (ConfIconAttrList_tHolder[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.ConfIconAttrList_tHolder[0];
        com.quadetro.aris.cltech.common.core.configcommon.ConfIconAttrList_tHolder[] result = new com.quadetro.aris.cltech.common.core.configcommon.ConfIconAttrList_tHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.configcommon.ConfIconAttrList_tHolder[][] convert (ConfIconAttrList_tHolder[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.ConfIconAttrList_tHolder[0][];
        com.quadetro.aris.cltech.common.core.configcommon.ConfIconAttrList_tHolder[][] result = new com.quadetro.aris.cltech.common.core.configcommon.ConfIconAttrList_tHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static ConfIconAttrList_tHolder[] convert (com.quadetro.aris.cltech.common.core.configcommon.ConfIconAttrList_tHolder[] values) {
        if (values == null) return new ConfIconAttrList_tHolder[0];
        ConfIconAttrList_tHolder[] result = new ConfIconAttrList_tHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static ConfIconAttrList_tHolder[][] convert (com.quadetro.aris.cltech.common.core.configcommon.ConfIconAttrList_tHolder[][] values) {
        if (values == null) return new ConfIconAttrList_tHolder[0][];
        ConfIconAttrList_tHolder[][] result = new ConfIconAttrList_tHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
