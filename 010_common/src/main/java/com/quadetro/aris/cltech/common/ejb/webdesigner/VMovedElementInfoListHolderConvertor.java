package com.quadetro.aris.cltech.common.ejb.webdesigner;

public class VMovedElementInfoListHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoListHolder convert (VMovedElementInfoListHolder value) {
        if (value == null) return null;
        com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoListHolder result = new com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoListHolder();
        result.value= VMovedElementInfoConvertor.convert(value.value);
        return result;
    }
    
    public static VMovedElementInfoListHolder convert (com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoListHolder value) {
        if (value == null) return null;
        VMovedElementInfoListHolder result = new VMovedElementInfoListHolder();
        result.value= VMovedElementInfoConvertor.convert(value.value);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoListHolder[] convert (VMovedElementInfoListHolder[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoListHolder[0];
        com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoListHolder[] result = new com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoListHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoListHolder[][] convert (VMovedElementInfoListHolder[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoListHolder[0][];
        com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoListHolder[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoListHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VMovedElementInfoListHolder[] convert (com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoListHolder[] values) {
        if (values == null) return new VMovedElementInfoListHolder[0];
        VMovedElementInfoListHolder[] result = new VMovedElementInfoListHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VMovedElementInfoListHolder[][] convert (com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoListHolder[][] values) {
        if (values == null) return new VMovedElementInfoListHolder[0][];
        VMovedElementInfoListHolder[][] result = new VMovedElementInfoListHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
