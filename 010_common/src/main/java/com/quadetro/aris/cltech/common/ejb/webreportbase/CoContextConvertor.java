package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoContextConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoContext convert (CoContext value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoContext.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webreportbase.CoContext)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webreportbase.CoContext result = new com.quadetro.aris.cltech.common.core.webreportbase.CoContext();
        result.m_nItemKind= value.m_nItemKind;
        result.m_aItemTypes= value.m_aItemTypes;
        return result;
    }
    
    public static CoContext convert (com.quadetro.aris.cltech.common.core.webreportbase.CoContext value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoContext.class.getName());
        if (convertor != null) return (CoContext)convertor.convert(value);
        CoContext result = new CoContext();
        result.m_nItemKind= value.m_nItemKind;
        result.m_aItemTypes= value.m_aItemTypes;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoContext[] convert (CoContext[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoContext[0];
        com.quadetro.aris.cltech.common.core.webreportbase.CoContext[] result = new com.quadetro.aris.cltech.common.core.webreportbase.CoContext[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoContext[][] convert (CoContext[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoContext[0][];
        com.quadetro.aris.cltech.common.core.webreportbase.CoContext[][] result = new com.quadetro.aris.cltech.common.core.webreportbase.CoContext[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static CoContext[] convert (com.quadetro.aris.cltech.common.core.webreportbase.CoContext[] values) {
        if (values == null) return new CoContext[0];
        CoContext[] result = new CoContext[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static CoContext[][] convert (com.quadetro.aris.cltech.common.core.webreportbase.CoContext[][] values) {
        if (values == null) return new CoContext[0][];
        CoContext[][] result = new CoContext[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
