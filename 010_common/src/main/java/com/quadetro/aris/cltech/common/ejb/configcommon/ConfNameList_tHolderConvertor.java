package com.quadetro.aris.cltech.common.ejb.configcommon;

public class ConfNameList_tHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.configcommon.ConfNameList_tHolder convert (ConfNameList_tHolder value) {
        if (value == null) return null;
        com.quadetro.aris.cltech.common.core.configcommon.ConfNameList_tHolder result = new com.quadetro.aris.cltech.common.core.configcommon.ConfNameList_tHolder();
        result.value= VConfNameStructConvertor.convert(value.value);
        return result;
    }
    
    public static ConfNameList_tHolder convert (com.quadetro.aris.cltech.common.core.configcommon.ConfNameList_tHolder value) {
        if (value == null) return null;
        ConfNameList_tHolder result = new ConfNameList_tHolder();
        result.value= VConfNameStructConvertor.convert(value.value);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.configcommon.ConfNameList_tHolder[] convert (ConfNameList_tHolder[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.ConfNameList_tHolder[0];
        com.quadetro.aris.cltech.common.core.configcommon.ConfNameList_tHolder[] result = new com.quadetro.aris.cltech.common.core.configcommon.ConfNameList_tHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.configcommon.ConfNameList_tHolder[][] convert (ConfNameList_tHolder[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.ConfNameList_tHolder[0][];
        com.quadetro.aris.cltech.common.core.configcommon.ConfNameList_tHolder[][] result = new com.quadetro.aris.cltech.common.core.configcommon.ConfNameList_tHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static ConfNameList_tHolder[] convert (com.quadetro.aris.cltech.common.core.configcommon.ConfNameList_tHolder[] values) {
        if (values == null) return new ConfNameList_tHolder[0];
        ConfNameList_tHolder[] result = new ConfNameList_tHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static ConfNameList_tHolder[][] convert (com.quadetro.aris.cltech.common.core.configcommon.ConfNameList_tHolder[][] values) {
        if (values == null) return new ConfNameList_tHolder[0][];
        ConfNameList_tHolder[][] result = new ConfNameList_tHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
