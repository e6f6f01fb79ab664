package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ContextResolverConvertor {
    
    public static com.quadetro.aris.cltech.common.core.solar.ContextResolver convert (ContextResolver value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(ContextResolver.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.solar.ContextResolver)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.solar.ContextResolver result = new com.quadetro.aris.cltech.common.core.solar.ContextResolver();
        result.sProductId= value.sProductId;
        result.sVersionId= value.sVersionId;
        result.Product= value.Product;
        result.Version= value.Version;
        result.LogComp= value.LogComp;
        return result;
    }
    
    public static ContextResolver convert (com.quadetro.aris.cltech.common.core.solar.ContextResolver value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(ContextResolver.class.getName());
        if (convertor != null) return (ContextResolver)convertor.convert(value);
        ContextResolver result = new ContextResolver();
        result.sProductId= value.sProductId;
        result.sVersionId= value.sVersionId;
        result.Product= value.Product;
        result.Version= value.Version;
        result.LogComp= value.LogComp;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.solar.ContextResolver[] convert (ContextResolver[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.solar.ContextResolver[0];
        com.quadetro.aris.cltech.common.core.solar.ContextResolver[] result = new com.quadetro.aris.cltech.common.core.solar.ContextResolver[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.solar.ContextResolver[][] convert (ContextResolver[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.solar.ContextResolver[0][];
        com.quadetro.aris.cltech.common.core.solar.ContextResolver[][] result = new com.quadetro.aris.cltech.common.core.solar.ContextResolver[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static ContextResolver[] convert (com.quadetro.aris.cltech.common.core.solar.ContextResolver[] values) {
        if (values == null) return new ContextResolver[0];
        ContextResolver[] result = new ContextResolver[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static ContextResolver[][] convert (com.quadetro.aris.cltech.common.core.solar.ContextResolver[][] values) {
        if (values == null) return new ContextResolver[0][];
        ContextResolver[][] result = new ContextResolver[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
