package com.quadetro.aris.cltech.common.ejb.solar;

public class LogicalComponentListOfListHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.solar.LogicalComponentListOfListHolder convert (LogicalComponentListOfListHolder value) {
        if (value == null) return null;
        com.quadetro.aris.cltech.common.core.solar.LogicalComponentListOfListHolder result = new com.quadetro.aris.cltech.common.core.solar.LogicalComponentListOfListHolder();
        result.value= LogicalComponentConvertor.convert(value.value);
        return result;
    }
    
    public static LogicalComponentListOfListHolder convert (com.quadetro.aris.cltech.common.core.solar.LogicalComponentListOfListHolder value) {
        if (value == null) return null;
        LogicalComponentListOfListHolder result = new LogicalComponentListOfListHolder();
        result.value= LogicalComponentConvertor.convert(value.value);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.solar.LogicalComponentListOfListHolder[] convert (LogicalComponentListOfListHolder[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.solar.LogicalComponentListOfListHolder[0];
        com.quadetro.aris.cltech.common.core.solar.LogicalComponentListOfListHolder[] result = new com.quadetro.aris.cltech.common.core.solar.LogicalComponentListOfListHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.solar.LogicalComponentListOfListHolder[][] convert (LogicalComponentListOfListHolder[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.solar.LogicalComponentListOfListHolder[0][];
        com.quadetro.aris.cltech.common.core.solar.LogicalComponentListOfListHolder[][] result = new com.quadetro.aris.cltech.common.core.solar.LogicalComponentListOfListHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static LogicalComponentListOfListHolder[] convert (com.quadetro.aris.cltech.common.core.solar.LogicalComponentListOfListHolder[] values) {
        if (values == null) return new LogicalComponentListOfListHolder[0];
        LogicalComponentListOfListHolder[] result = new LogicalComponentListOfListHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static LogicalComponentListOfListHolder[][] convert (com.quadetro.aris.cltech.common.core.solar.LogicalComponentListOfListHolder[][] values) {
        if (values == null) return new LogicalComponentListOfListHolder[0][];
        LogicalComponentListOfListHolder[][] result = new LogicalComponentListOfListHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
