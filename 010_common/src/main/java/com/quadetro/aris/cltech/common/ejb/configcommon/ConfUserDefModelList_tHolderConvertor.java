package com.quadetro.aris.cltech.common.ejb.configcommon;

public class ConfUserDefModelList_tHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefModelList_tHolder convert (ConfUserDefModelList_tHolder value) {
        if (value == null) return null;
        com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefModelList_tHolder result = new com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefModelList_tHolder();
        result.value= VConfUserModelConvertor.convert(value.value);
        return result;
    }
    
    public static ConfUserDefModelList_tHolder convert (com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefModelList_tHolder value) {
        if (value == null) return null;
        ConfUserDefModelList_tHolder result = new ConfUserDefModelList_tHolder();
        result.value= VConfUserModelConvertor.convert(value.value);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefModelList_tHolder[] convert (ConfUserDefModelList_tHolder[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefModelList_tHolder[0];
        com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefModelList_tHolder[] result = new com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefModelList_tHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefModelList_tHolder[][] convert (ConfUserDefModelList_tHolder[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefModelList_tHolder[0][];
        com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefModelList_tHolder[][] result = new com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefModelList_tHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static ConfUserDefModelList_tHolder[] convert (com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefModelList_tHolder[] values) {
        if (values == null) return new ConfUserDefModelList_tHolder[0];
        ConfUserDefModelList_tHolder[] result = new ConfUserDefModelList_tHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static ConfUserDefModelList_tHolder[][] convert (com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefModelList_tHolder[][] values) {
        if (values == null) return new ConfUserDefModelList_tHolder[0][];
        ConfUserDefModelList_tHolder[][] result = new ConfUserDefModelList_tHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
