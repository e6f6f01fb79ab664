package com.quadetro.aris.cltech.common.ejb.webdesigner;

public class VSaveFailedInfoListHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoListHolder convert (VSaveFailedInfoListHolder value) {
        if (value == null) return null;
        com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoListHolder result = new com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoListHolder();
        result.value= VSaveFailedInfoConvertor.convert(value.value);
        return result;
    }
    
    public static VSaveFailedInfoListHolder convert (com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoListHolder value) {
        if (value == null) return null;
        VSaveFailedInfoListHolder result = new VSaveFailedInfoListHolder();
        result.value= VSaveFailedInfoConvertor.convert(value.value);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoListHolder[] convert (VSaveFailedInfoListHolder[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoListHolder[0];
        com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoListHolder[] result = new com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoListHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoListHolder[][] convert (VSaveFailedInfoListHolder[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoListHolder[0][];
        com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoListHolder[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoListHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VSaveFailedInfoListHolder[] convert (com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoListHolder[] values) {
        if (values == null) return new VSaveFailedInfoListHolder[0];
        VSaveFailedInfoListHolder[] result = new VSaveFailedInfoListHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VSaveFailedInfoListHolder[][] convert (com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoListHolder[][] values) {
        if (values == null) return new VSaveFailedInfoListHolder[0][];
        VSaveFailedInfoListHolder[][] result = new VSaveFailedInfoListHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
