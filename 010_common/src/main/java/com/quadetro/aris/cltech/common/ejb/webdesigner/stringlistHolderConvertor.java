package com.quadetro.aris.cltech.common.ejb.webdesigner;

public class stringlistHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webdesigner.stringlistHolder convert (stringlistHolder value) {
        if (value == null) return null;
        com.quadetro.aris.cltech.common.core.webdesigner.stringlistHolder result = new com.quadetro.aris.cltech.common.core.webdesigner.stringlistHolder();
        result.value= value.value;
        return result;
    }
    
    public static stringlistHolder convert (com.quadetro.aris.cltech.common.core.webdesigner.stringlistHolder value) {
        if (value == null) return null;
        stringlistHolder result = new stringlistHolder();
        result.value= value.value;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webdesigner.stringlistHolder[] convert (stringlistHolder[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webdesigner.stringlistHolder[0];
        com.quadetro.aris.cltech.common.core.webdesigner.stringlistHolder[] result = new com.quadetro.aris.cltech.common.core.webdesigner.stringlistHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webdesigner.stringlistHolder[][] convert (stringlistHolder[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webdesigner.stringlistHolder[0][];
        com.quadetro.aris.cltech.common.core.webdesigner.stringlistHolder[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.stringlistHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static stringlistHolder[] convert (com.quadetro.aris.cltech.common.core.webdesigner.stringlistHolder[] values) {
        if (values == null) return new stringlistHolder[0];
        stringlistHolder[] result = new stringlistHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static stringlistHolder[][] convert (com.quadetro.aris.cltech.common.core.webdesigner.stringlistHolder[][] values) {
        if (values == null) return new stringlistHolder[0][];
        stringlistHolder[][] result = new stringlistHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
