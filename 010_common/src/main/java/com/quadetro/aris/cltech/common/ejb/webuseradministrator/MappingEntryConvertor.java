package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class MappingEntryConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntry convert (MappingEntry value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(MappingEntry.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntry)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntry result = new com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntry();
        return result;
    }
    
    public static MappingEntry convert (com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntry value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(MappingEntry.class.getName());
        if (convertor != null) return (MappingEntry)convertor.convert(value);
        MappingEntry result = new MappingEntry();
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntry[] convert (MappingEntry[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntry[0];
        com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntry[] result = new com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntry[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntry[][] convert (MappingEntry[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntry[0][];
        com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntry[][] result = new com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntry[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static MappingEntry[] convert (com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntry[] values) {
        if (values == null) return new MappingEntry[0];
        MappingEntry[] result = new MappingEntry[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static MappingEntry[][] convert (com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntry[][] values) {
        if (values == null) return new MappingEntry[0][];
        MappingEntry[][] result = new MappingEntry[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
