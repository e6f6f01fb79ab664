package com.quadetro.aris.cltech.common.ejb.webdesigner;

public class VTransactionHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder convert (VTransactionHolder value) {
        if (value == null) return null;
        com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder result = new com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder();
        result.value= VTransactionConvertor.convert(value.value);
        return result;
    }
    
    public static VTransactionHolder convert (com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder value) {
        if (value == null) return null;
        VTransactionHolder result = new VTransactionHolder();
        result.value= VTransactionConvertor.convert(value.value);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder[] convert (VTransactionHolder[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder[0];
        com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder[] result = new com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder[][] convert (VTransactionHolder[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder[0][];
        com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VTransactionHolder[] convert (com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder[] values) {
        if (values == null) return new VTransactionHolder[0];
        VTransactionHolder[] result = new VTransactionHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VTransactionHolder[][] convert (com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder[][] values) {
        if (values == null) return new VTransactionHolder[0][];
        VTransactionHolder[][] result = new VTransactionHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
