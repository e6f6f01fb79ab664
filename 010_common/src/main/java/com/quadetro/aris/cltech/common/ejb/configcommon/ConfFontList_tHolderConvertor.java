package com.quadetro.aris.cltech.common.ejb.configcommon;

public class ConfFontList_tHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.configcommon.ConfFontList_tHolder convert (ConfFontList_tHolder value) {
        if (value == null) return null;
        com.quadetro.aris.cltech.common.core.configcommon.ConfFontList_tHolder result = new com.quadetro.aris.cltech.common.core.configcommon.ConfFontList_tHolder();
        result.value= VConfFontConvertor.convert(value.value);
        return result;
    }
    
    public static ConfFontList_tHolder convert (com.quadetro.aris.cltech.common.core.configcommon.ConfFontList_tHolder value) {
        if (value == null) return null;
        ConfFontList_tHolder result = new ConfFontList_tHolder();
        result.value= VConfFontConvertor.convert(value.value);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.configcommon.ConfFontList_tHolder[] convert (ConfFontList_tHolder[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.ConfFontList_tHolder[0];
        com.quadetro.aris.cltech.common.core.configcommon.ConfFontList_tHolder[] result = new com.quadetro.aris.cltech.common.core.configcommon.ConfFontList_tHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.configcommon.ConfFontList_tHolder[][] convert (ConfFontList_tHolder[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.ConfFontList_tHolder[0][];
        com.quadetro.aris.cltech.common.core.configcommon.ConfFontList_tHolder[][] result = new com.quadetro.aris.cltech.common.core.configcommon.ConfFontList_tHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static ConfFontList_tHolder[] convert (com.quadetro.aris.cltech.common.core.configcommon.ConfFontList_tHolder[] values) {
        if (values == null) return new ConfFontList_tHolder[0];
        ConfFontList_tHolder[] result = new ConfFontList_tHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static ConfFontList_tHolder[][] convert (com.quadetro.aris.cltech.common.core.configcommon.ConfFontList_tHolder[][] values) {
        if (values == null) return new ConfFontList_tHolder[0][];
        ConfFontList_tHolder[][] result = new ConfFontList_tHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
