package com.quadetro.aris.cltech.common.ejb.attrmaintaintypes;

public class PrefixInfoList_tHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.PrefixInfoList_tHolder convert (PrefixInfoList_tHolder value) {
        if (value == null) return null;
        com.quadetro.aris.cltech.common.core.attrmaintaintypes.PrefixInfoList_tHolder result = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.PrefixInfoList_tHolder();
        result.value= SPrefixInfoConvertor.convert(value.value);
        return result;
    }
    
    public static PrefixInfoList_tHolder convert (com.quadetro.aris.cltech.common.core.attrmaintaintypes.PrefixInfoList_tHolder value) {
        if (value == null) return null;
        PrefixInfoList_tHolder result = new PrefixInfoList_tHolder();
        result.value= SPrefixInfoConvertor.convert(value.value);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.PrefixInfoList_tHolder[] convert (PrefixInfoList_tHolder[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.PrefixInfoList_tHolder[0];
        com.quadetro.aris.cltech.common.core.attrmaintaintypes.PrefixInfoList_tHolder[] result = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.PrefixInfoList_tHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.PrefixInfoList_tHolder[][] convert (PrefixInfoList_tHolder[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.PrefixInfoList_tHolder[0][];
        com.quadetro.aris.cltech.common.core.attrmaintaintypes.PrefixInfoList_tHolder[][] result = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.PrefixInfoList_tHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static PrefixInfoList_tHolder[] convert (com.quadetro.aris.cltech.common.core.attrmaintaintypes.PrefixInfoList_tHolder[] values) {
        if (values == null) return new PrefixInfoList_tHolder[0];
        PrefixInfoList_tHolder[] result = new PrefixInfoList_tHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static PrefixInfoList_tHolder[][] convert (com.quadetro.aris.cltech.common.core.attrmaintaintypes.PrefixInfoList_tHolder[][] values) {
        if (values == null) return new PrefixInfoList_tHolder[0][];
        PrefixInfoList_tHolder[][] result = new PrefixInfoList_tHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
