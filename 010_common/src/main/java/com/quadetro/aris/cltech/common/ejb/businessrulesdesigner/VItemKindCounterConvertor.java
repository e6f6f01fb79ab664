package com.quadetro.aris.cltech.common.ejb.businessrulesdesigner;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VItemKindCounterConvertor {
    
    public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounter convert (VItemKindCounter value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VItemKindCounter.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounter)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounter result = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounter();
        result.mItemKind= value.mItemKind;
        result.mCounter= value.mCounter;
        return result;
    }
    
    public static VItemKindCounter convert (com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounter value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VItemKindCounter.class.getName());
        if (convertor != null) return (VItemKindCounter)convertor.convert(value);
        VItemKindCounter result = new VItemKindCounter();
        result.mItemKind= value.mItemKind;
        result.mCounter= value.mCounter;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounter[] convert (VItemKindCounter[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounter[0];
        com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounter[] result = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounter[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounter[][] convert (VItemKindCounter[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounter[0][];
        com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounter[][] result = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounter[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VItemKindCounter[] convert (com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounter[] values) {
        if (values == null) return new VItemKindCounter[0];
        VItemKindCounter[] result = new VItemKindCounter[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VItemKindCounter[][] convert (com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounter[][] values) {
        if (values == null) return new VItemKindCounter[0][];
        VItemKindCounter[][] result = new VItemKindCounter[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
