package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoTableEntryConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webreport.CoTableEntry convert (CoTableEntry value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoTableEntry.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webreport.CoTableEntry)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webreport.CoTableEntry result = new com.quadetro.aris.cltech.common.core.webreport.CoTableEntry();
        result.sName= value.sName;
        result.sValue= value.sValue;
        return result;
    }
    
    public static CoTableEntry convert (com.quadetro.aris.cltech.common.core.webreport.CoTableEntry value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoTableEntry.class.getName());
        if (convertor != null) return (CoTableEntry)convertor.convert(value);
        CoTableEntry result = new CoTableEntry();
        result.sName= value.sName;
        result.sValue= value.sValue;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webreport.CoTableEntry[] convert (CoTableEntry[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreport.CoTableEntry[0];
        com.quadetro.aris.cltech.common.core.webreport.CoTableEntry[] result = new com.quadetro.aris.cltech.common.core.webreport.CoTableEntry[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webreport.CoTableEntry[][] convert (CoTableEntry[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreport.CoTableEntry[0][];
        com.quadetro.aris.cltech.common.core.webreport.CoTableEntry[][] result = new com.quadetro.aris.cltech.common.core.webreport.CoTableEntry[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static CoTableEntry[] convert (com.quadetro.aris.cltech.common.core.webreport.CoTableEntry[] values) {
        if (values == null) return new CoTableEntry[0];
        CoTableEntry[] result = new CoTableEntry[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static CoTableEntry[][] convert (com.quadetro.aris.cltech.common.core.webreport.CoTableEntry[][] values) {
        if (values == null) return new CoTableEntry[0][];
        CoTableEntry[][] result = new CoTableEntry[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
