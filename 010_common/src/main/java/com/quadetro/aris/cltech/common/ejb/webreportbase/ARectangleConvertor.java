package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ARectangleConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webreportbase.ARectangle convert (ARectangle value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(ARectangle.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webreportbase.ARectangle)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webreportbase.ARectangle result = new com.quadetro.aris.cltech.common.core.webreportbase.ARectangle();
        result.x= value.x;
        result.y= value.y;
        result.width= value.width;
        result.height= value.height;
        return result;
    }
    
    public static ARectangle convert (com.quadetro.aris.cltech.common.core.webreportbase.ARectangle value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(ARectangle.class.getName());
        if (convertor != null) return (ARectangle)convertor.convert(value);
        ARectangle result = new ARectangle();
        result.x= value.x;
        result.y= value.y;
        result.width= value.width;
        result.height= value.height;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webreportbase.ARectangle[] convert (ARectangle[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreportbase.ARectangle[0];
        com.quadetro.aris.cltech.common.core.webreportbase.ARectangle[] result = new com.quadetro.aris.cltech.common.core.webreportbase.ARectangle[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webreportbase.ARectangle[][] convert (ARectangle[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreportbase.ARectangle[0][];
        com.quadetro.aris.cltech.common.core.webreportbase.ARectangle[][] result = new com.quadetro.aris.cltech.common.core.webreportbase.ARectangle[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static ARectangle[] convert (com.quadetro.aris.cltech.common.core.webreportbase.ARectangle[] values) {
        if (values == null) return new ARectangle[0];
        ARectangle[] result = new ARectangle[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static ARectangle[][] convert (com.quadetro.aris.cltech.common.core.webreportbase.ARectangle[][] values) {
        if (values == null) return new ARectangle[0][];
        ARectangle[][] result = new ARectangle[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
