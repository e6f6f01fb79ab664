package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;

public class VNodeIdListHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webdesigner.VNodeIdListHolder convert (VNodeIdListHolder value) {
        if (value == null) return null;
        com.quadetro.aris.cltech.common.core.webdesigner.VNodeIdListHolder result = new com.quadetro.aris.cltech.common.core.webdesigner.VNodeIdListHolder();
        result.value= VNodeIdConvertor.convert(value.value);
        return result;
    }
    
    public static VNodeIdListHolder convert (com.quadetro.aris.cltech.common.core.webdesigner.VNodeIdListHolder value) {
        if (value == null) return null;
        VNodeIdListHolder result = new VNodeIdListHolder();
        result.value= VNodeIdConvertor.convert(value.value);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webdesigner.VNodeIdListHolder[] convert (VNodeIdListHolder[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webdesigner.VNodeIdListHolder[0];
        com.quadetro.aris.cltech.common.core.webdesigner.VNodeIdListHolder[] result = new com.quadetro.aris.cltech.common.core.webdesigner.VNodeIdListHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webdesigner.VNodeIdListHolder[][] convert (VNodeIdListHolder[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webdesigner.VNodeIdListHolder[0][];
        com.quadetro.aris.cltech.common.core.webdesigner.VNodeIdListHolder[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.VNodeIdListHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VNodeIdListHolder[] convert (com.quadetro.aris.cltech.common.core.webdesigner.VNodeIdListHolder[] values) {
        if (values == null) return new VNodeIdListHolder[0];
        VNodeIdListHolder[] result = new VNodeIdListHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VNodeIdListHolder[][] convert (com.quadetro.aris.cltech.common.core.webdesigner.VNodeIdListHolder[][] values) {
        if (values == null) return new VNodeIdListHolder[0][];
        VNodeIdListHolder[][] result = new VNodeIdListHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
