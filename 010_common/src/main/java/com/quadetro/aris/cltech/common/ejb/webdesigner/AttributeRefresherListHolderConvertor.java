package com.quadetro.aris.cltech.common.ejb.webdesigner;

public class AttributeRefresherListHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webdesigner.AttributeRefresherListHolder convert (AttributeRefresherListHolder value) {
        if (value == null) return null;
        com.quadetro.aris.cltech.common.core.webdesigner.AttributeRefresherListHolder result = new com.quadetro.aris.cltech.common.core.webdesigner.AttributeRefresherListHolder();
        result.value= VAttributeRefresherConvertor.convert(value.value);
        return result;
    }
    
    public static AttributeRefresherListHolder convert (com.quadetro.aris.cltech.common.core.webdesigner.AttributeRefresherListHolder value) {
        if (value == null) return null;
        AttributeRefresherListHolder result = new AttributeRefresherListHolder();
        result.value= VAttributeRefresherConvertor.convert(value.value);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webdesigner.AttributeRefresherListHolder[] convert (AttributeRefresherListHolder[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webdesigner.AttributeRefresherListHolder[0];
        com.quadetro.aris.cltech.common.core.webdesigner.AttributeRefresherListHolder[] result = new com.quadetro.aris.cltech.common.core.webdesigner.AttributeRefresherListHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webdesigner.AttributeRefresherListHolder[][] convert (AttributeRefresherListHolder[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webdesigner.AttributeRefresherListHolder[0][];
        com.quadetro.aris.cltech.common.core.webdesigner.AttributeRefresherListHolder[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.AttributeRefresherListHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static AttributeRefresherListHolder[] convert (com.quadetro.aris.cltech.common.core.webdesigner.AttributeRefresherListHolder[] values) {
        if (values == null) return new AttributeRefresherListHolder[0];
        AttributeRefresherListHolder[] result = new AttributeRefresherListHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static AttributeRefresherListHolder[][] convert (com.quadetro.aris.cltech.common.core.webdesigner.AttributeRefresherListHolder[][] values) {
        if (values == null) return new AttributeRefresherListHolder[0][];
        AttributeRefresherListHolder[][] result = new AttributeRefresherListHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
