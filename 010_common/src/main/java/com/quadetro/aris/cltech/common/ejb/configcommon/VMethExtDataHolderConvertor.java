package com.quadetro.aris.cltech.common.ejb.configcommon;

public class VMethExtDataHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VMethExtDataHolder convert (VMethExtDataHolder value) {
        if (value == null) return null;
        com.quadetro.aris.cltech.common.core.configcommon.VMethExtDataHolder result = new com.quadetro.aris.cltech.common.core.configcommon.VMethExtDataHolder();
        result.value= VMethExtDataConvertor.convert(value.value);
        return result;
    }
    
    public static VMethExtDataHolder convert (com.quadetro.aris.cltech.common.core.configcommon.VMethExtDataHolder value) {
        if (value == null) return null;
        VMethExtDataHolder result = new VMethExtDataHolder();
        result.value= VMethExtDataConvertor.convert(value.value);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VMethExtDataHolder[] convert (VMethExtDataHolder[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VMethExtDataHolder[0];
        com.quadetro.aris.cltech.common.core.configcommon.VMethExtDataHolder[] result = new com.quadetro.aris.cltech.common.core.configcommon.VMethExtDataHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.configcommon.VMethExtDataHolder[][] convert (VMethExtDataHolder[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VMethExtDataHolder[0][];
        com.quadetro.aris.cltech.common.core.configcommon.VMethExtDataHolder[][] result = new com.quadetro.aris.cltech.common.core.configcommon.VMethExtDataHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VMethExtDataHolder[] convert (com.quadetro.aris.cltech.common.core.configcommon.VMethExtDataHolder[] values) {
        if (values == null) return new VMethExtDataHolder[0];
        VMethExtDataHolder[] result = new VMethExtDataHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VMethExtDataHolder[][] convert (com.quadetro.aris.cltech.common.core.configcommon.VMethExtDataHolder[][] values) {
        if (values == null) return new VMethExtDataHolder[0][];
        VMethExtDataHolder[][] result = new VMethExtDataHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
