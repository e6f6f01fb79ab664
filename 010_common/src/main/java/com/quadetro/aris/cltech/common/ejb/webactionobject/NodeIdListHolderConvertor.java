package com.quadetro.aris.cltech.common.ejb.webactionobject;

public class NodeIdListHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder convert (NodeIdListHolder value) {
        if (value == null) return null;
        com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder result = new com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder();
        result.value= VNodeIdConvertor.convert(value.value);
        return result;
    }
    
    public static NodeIdListHolder convert (com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder value) {
        if (value == null) return null;
        NodeIdListHolder result = new NodeIdListHolder();
        result.value= VNodeIdConvertor.convert(value.value);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder[] convert (NodeIdListHolder[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder[0];
        com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder[] result = new com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder[][] convert (NodeIdListHolder[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder[0][];
        com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder[][] result = new com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static NodeIdListHolder[] convert (com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder[] values) {
        if (values == null) return new NodeIdListHolder[0];
        NodeIdListHolder[] result = new NodeIdListHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static NodeIdListHolder[][] convert (com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder[][] values) {
        if (values == null) return new NodeIdListHolder[0][];
        NodeIdListHolder[][] result = new NodeIdListHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
