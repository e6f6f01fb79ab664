package com.quadetro.aris.cltech.common.ejb.configcommon;

public class ConfigInfoList_tHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder convert (ConfigInfoList_tHolder value) {
        if (value == null) return null;
        com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder result = new com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder();
        result.value= VConfigInfoConvertor.convert(value.value);
        return result;
    }
    
    public static ConfigInfoList_tHolder convert (com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder value) {
        if (value == null) return null;
        ConfigInfoList_tHolder result = new ConfigInfoList_tHolder();
        result.value= VConfigInfoConvertor.convert(value.value);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder[] convert (ConfigInfoList_tHolder[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder[0];
        com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder[] result = new com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder[][] convert (ConfigInfoList_tHolder[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder[0][];
        com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder[][] result = new com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static ConfigInfoList_tHolder[] convert (com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder[] values) {
        if (values == null) return new ConfigInfoList_tHolder[0];
        ConfigInfoList_tHolder[] result = new ConfigInfoList_tHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static ConfigInfoList_tHolder[][] convert (com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder[][] values) {
        if (values == null) return new ConfigInfoList_tHolder[0][];
        ConfigInfoList_tHolder[][] result = new ConfigInfoList_tHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
