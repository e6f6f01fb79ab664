package com.quadetro.aris.cltech.common.ejb.configcommon;

public class VConfChartDefHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfChartDefHolder convert (VConfChartDefHolder value) {
        if (value == null) return null;
        com.quadetro.aris.cltech.common.core.configcommon.VConfChartDefHolder result = new com.quadetro.aris.cltech.common.core.configcommon.VConfChartDefHolder();
        result.value= VConfChartDefConvertor.convert(value.value);
        return result;
    }
    
    public static VConfChartDefHolder convert (com.quadetro.aris.cltech.common.core.configcommon.VConfChartDefHolder value) {
        if (value == null) return null;
        VConfChartDefHolder result = new VConfChartDefHolder();
        result.value= VConfChartDefConvertor.convert(value.value);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfChartDefHolder[] convert (VConfChartDefHolder[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfChartDefHolder[0];
        com.quadetro.aris.cltech.common.core.configcommon.VConfChartDefHolder[] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfChartDefHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfChartDefHolder[][] convert (VConfChartDefHolder[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfChartDefHolder[0][];
        com.quadetro.aris.cltech.common.core.configcommon.VConfChartDefHolder[][] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfChartDefHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VConfChartDefHolder[] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfChartDefHolder[] values) {
        if (values == null) return new VConfChartDefHolder[0];
        VConfChartDefHolder[] result = new VConfChartDefHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VConfChartDefHolder[][] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfChartDefHolder[][] values) {
        if (values == null) return new VConfChartDefHolder[0][];
        VConfChartDefHolder[][] result = new VConfChartDefHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
