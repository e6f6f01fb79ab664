package com.quadetro.aris.cltech.common.ejb.contentfiltering;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VItemKindCounterConvertor {
    
    public static com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounter convert (VItemKindCounter value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VItemKindCounter.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounter)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounter result = new com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounter();
        result.m_nItemKind= value.m_nItemKind;
        result.m_lCounter= value.m_lCounter;
        return result;
    }
    
    public static VItemKindCounter convert (com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounter value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VItemKindCounter.class.getName());
        if (convertor != null) return (VItemKindCounter)convertor.convert(value);
        VItemKindCounter result = new VItemKindCounter();
        result.m_nItemKind= value.m_nItemKind;
        result.m_lCounter= value.m_lCounter;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounter[] convert (VItemKindCounter[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounter[0];
        com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounter[] result = new com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounter[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounter[][] convert (VItemKindCounter[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounter[0][];
        com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounter[][] result = new com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounter[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VItemKindCounter[] convert (com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounter[] values) {
        if (values == null) return new VItemKindCounter[0];
        VItemKindCounter[] result = new VItemKindCounter[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VItemKindCounter[][] convert (com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounter[][] values) {
        if (values == null) return new VItemKindCounter[0][];
        VItemKindCounter[][] result = new VItemKindCounter[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
