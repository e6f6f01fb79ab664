package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VActionObjectConvertor;

public class ActionObjectListHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder convert (ActionObjectListHolder value) {
        if (value == null) return null;
        com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder result = new com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder();
        result.value= VActionObjectConvertor.convert(value.value);
        return result;
    }
    
    public static ActionObjectListHolder convert (com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder value) {
        if (value == null) return null;
        ActionObjectListHolder result = new ActionObjectListHolder();
        result.value= VActionObjectConvertor.convert(value.value);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder[] convert (ActionObjectListHolder[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder[0];
        com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder[] result = new com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder[][] convert (ActionObjectListHolder[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder[0][];
        com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static ActionObjectListHolder[] convert (com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder[] values) {
        if (values == null) return new ActionObjectListHolder[0];
        ActionObjectListHolder[] result = new ActionObjectListHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static ActionObjectListHolder[][] convert (com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder[][] values) {
        if (values == null) return new ActionObjectListHolder[0][];
        ActionObjectListHolder[][] result = new ActionObjectListHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
