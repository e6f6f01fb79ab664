package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoNameAndDescriptionConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription convert (CoNameAndDescription value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoNameAndDescription.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription result = new com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription();
        result.Name= value.Name;
        result.Description= value.Description;
        return result;
    }
    
    public static CoNameAndDescription convert (com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoNameAndDescription.class.getName());
        if (convertor != null) return (CoNameAndDescription)convertor.convert(value);
        CoNameAndDescription result = new CoNameAndDescription();
        result.Name= value.Name;
        result.Description= value.Description;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription[] convert (CoNameAndDescription[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription[0];
        com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription[] result = new com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription[][] convert (CoNameAndDescription[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription[0][];
        com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription[][] result = new com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static CoNameAndDescription[] convert (com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription[] values) {
        if (values == null) return new CoNameAndDescription[0];
        CoNameAndDescription[] result = new CoNameAndDescription[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static CoNameAndDescription[][] convert (com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription[][] values) {
        if (values == null) return new CoNameAndDescription[0][];
        CoNameAndDescription[][] result = new CoNameAndDescription[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
