package com.quadetro.aris.cltech.common.ejb.configcommon;

public class VConfFontHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfFontHolder convert (VConfFontHolder value) {
        if (value == null) return null;
        com.quadetro.aris.cltech.common.core.configcommon.VConfFontHolder result = new com.quadetro.aris.cltech.common.core.configcommon.VConfFontHolder();
        result.value= VConfFontConvertor.convert(value.value);
        return result;
    }
    
    public static VConfFontHolder convert (com.quadetro.aris.cltech.common.core.configcommon.VConfFontHolder value) {
        if (value == null) return null;
        VConfFontHolder result = new VConfFontHolder();
        result.value= VConfFontConvertor.convert(value.value);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfFontHolder[] convert (VConfFontHolder[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfFontHolder[0];
        com.quadetro.aris.cltech.common.core.configcommon.VConfFontHolder[] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfFontHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfFontHolder[][] convert (VConfFontHolder[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfFontHolder[0][];
        com.quadetro.aris.cltech.common.core.configcommon.VConfFontHolder[][] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfFontHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VConfFontHolder[] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfFontHolder[] values) {
        if (values == null) return new VConfFontHolder[0];
        VConfFontHolder[] result = new VConfFontHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VConfFontHolder[][] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfFontHolder[][] values) {
        if (values == null) return new VConfFontHolder[0][];
        VConfFontHolder[][] result = new VConfFontHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
