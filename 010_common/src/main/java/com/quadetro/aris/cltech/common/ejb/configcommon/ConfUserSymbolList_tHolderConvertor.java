package com.quadetro.aris.cltech.common.ejb.configcommon;

public class ConfUserSymbolList_tHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.configcommon.ConfUserSymbolList_tHolder convert (ConfUserSymbolList_tHolder value) {
        if (value == null) return null;
        com.quadetro.aris.cltech.common.core.configcommon.ConfUserSymbolList_tHolder result = new com.quadetro.aris.cltech.common.core.configcommon.ConfUserSymbolList_tHolder();
        result.value= VConfUserSymbolConvertor.convert(value.value);
        return result;
    }
    
    public static ConfUserSymbolList_tHolder convert (com.quadetro.aris.cltech.common.core.configcommon.ConfUserSymbolList_tHolder value) {
        if (value == null) return null;
        ConfUserSymbolList_tHolder result = new ConfUserSymbolList_tHolder();
        result.value= VConfUserSymbolConvertor.convert(value.value);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.configcommon.ConfUserSymbolList_tHolder[] convert (ConfUserSymbolList_tHolder[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.ConfUserSymbolList_tHolder[0];
        com.quadetro.aris.cltech.common.core.configcommon.ConfUserSymbolList_tHolder[] result = new com.quadetro.aris.cltech.common.core.configcommon.ConfUserSymbolList_tHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.configcommon.ConfUserSymbolList_tHolder[][] convert (ConfUserSymbolList_tHolder[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.ConfUserSymbolList_tHolder[0][];
        com.quadetro.aris.cltech.common.core.configcommon.ConfUserSymbolList_tHolder[][] result = new com.quadetro.aris.cltech.common.core.configcommon.ConfUserSymbolList_tHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static ConfUserSymbolList_tHolder[] convert (com.quadetro.aris.cltech.common.core.configcommon.ConfUserSymbolList_tHolder[] values) {
        if (values == null) return new ConfUserSymbolList_tHolder[0];
        ConfUserSymbolList_tHolder[] result = new ConfUserSymbolList_tHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static ConfUserSymbolList_tHolder[][] convert (com.quadetro.aris.cltech.common.core.configcommon.ConfUserSymbolList_tHolder[][] values) {
        if (values == null) return new ConfUserSymbolList_tHolder[0][];
        ConfUserSymbolList_tHolder[][] result = new ConfUserSymbolList_tHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
