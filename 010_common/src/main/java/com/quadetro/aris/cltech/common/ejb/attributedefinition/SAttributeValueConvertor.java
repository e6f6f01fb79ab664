package com.quadetro.aris.cltech.common.ejb.attributedefinition;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class SAttributeValueConvertor {
    
    public static com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue convert (SAttributeValue value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SAttributeValue.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue result = new com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue();
        return result;
    }
    
    public static SAttributeValue convert (com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SAttributeValue.class.getName());
        if (convertor != null) return (SAttributeValue)convertor.convert(value);
        SAttributeValue result = new SAttributeValue();
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue[] convert (SAttributeValue[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue[0];
        com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue[] result = new com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue[][] convert (SAttributeValue[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue[0][];
        com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue[][] result = new com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static SAttributeValue[] convert (com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue[] values) {
        if (values == null) return new SAttributeValue[0];
        SAttributeValue[] result = new SAttributeValue[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static SAttributeValue[][] convert (com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue[][] values) {
        if (values == null) return new SAttributeValue[0][];
        SAttributeValue[][] result = new SAttributeValue[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
