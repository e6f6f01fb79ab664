package com.quadetro.aris.cltech.common.ejb.webdesigner;

public class VIdMapperListHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperListHolder convert (VIdMapperListHolder value) {
        if (value == null) return null;
        com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperListHolder result = new com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperListHolder();
        result.value= VIdMapperConvertor.convert(value.value);
        return result;
    }
    
    public static VIdMapperListHolder convert (com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperListHolder value) {
        if (value == null) return null;
        VIdMapperListHolder result = new VIdMapperListHolder();
        result.value= VIdMapperConvertor.convert(value.value);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperListHolder[] convert (VIdMapperListHolder[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperListHolder[0];
        com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperListHolder[] result = new com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperListHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperListHolder[][] convert (VIdMapperListHolder[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperListHolder[0][];
        com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperListHolder[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperListHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VIdMapperListHolder[] convert (com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperListHolder[] values) {
        if (values == null) return new VIdMapperListHolder[0];
        VIdMapperListHolder[] result = new VIdMapperListHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VIdMapperListHolder[][] convert (com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperListHolder[][] values) {
        if (values == null) return new VIdMapperListHolder[0][];
        VIdMapperListHolder[][] result = new VIdMapperListHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
