package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoStringTableEntryConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntry convert (CoStringTableEntry value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoStringTableEntry.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntry)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntry result = new com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntry();
        result.sId= value.sId;
        result.sValue= value.sValue;
        return result;
    }
    
    public static CoStringTableEntry convert (com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntry value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoStringTableEntry.class.getName());
        if (convertor != null) return (CoStringTableEntry)convertor.convert(value);
        CoStringTableEntry result = new CoStringTableEntry();
        result.sId= value.sId;
        result.sValue= value.sValue;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntry[] convert (CoStringTableEntry[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntry[0];
        com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntry[] result = new com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntry[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntry[][] convert (CoStringTableEntry[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntry[0][];
        com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntry[][] result = new com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntry[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static CoStringTableEntry[] convert (com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntry[] values) {
        if (values == null) return new CoStringTableEntry[0];
        CoStringTableEntry[] result = new CoStringTableEntry[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static CoStringTableEntry[][] convert (com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntry[][] values) {
        if (values == null) return new CoStringTableEntry[0][];
        CoStringTableEntry[][] result = new CoStringTableEntry[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
