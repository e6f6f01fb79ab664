package com.quadetro.aris.cltech.common.ejb.bimodeler;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class SyncOptionsConvertor {
    
    public static com.quadetro.aris.cltech.common.core.bimodeler.SyncOptions convert (SyncOptions value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SyncOptions.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.bimodeler.SyncOptions)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.bimodeler.SyncOptions result = new com.quadetro.aris.cltech.common.core.bimodeler.SyncOptions();
        result.m_sVersions= value.m_sVersions;
        result.m_bWithChildren= value.m_bWithChildren;
        return result;
    }
    
    public static SyncOptions convert (com.quadetro.aris.cltech.common.core.bimodeler.SyncOptions value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SyncOptions.class.getName());
        if (convertor != null) return (SyncOptions)convertor.convert(value);
        SyncOptions result = new SyncOptions();
        result.m_sVersions= value.m_sVersions;
        result.m_bWithChildren= value.m_bWithChildren;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.bimodeler.SyncOptions[] convert (SyncOptions[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bimodeler.SyncOptions[0];
        com.quadetro.aris.cltech.common.core.bimodeler.SyncOptions[] result = new com.quadetro.aris.cltech.common.core.bimodeler.SyncOptions[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.bimodeler.SyncOptions[][] convert (SyncOptions[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bimodeler.SyncOptions[0][];
        com.quadetro.aris.cltech.common.core.bimodeler.SyncOptions[][] result = new com.quadetro.aris.cltech.common.core.bimodeler.SyncOptions[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static SyncOptions[] convert (com.quadetro.aris.cltech.common.core.bimodeler.SyncOptions[] values) {
        if (values == null) return new SyncOptions[0];
        SyncOptions[] result = new SyncOptions[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static SyncOptions[][] convert (com.quadetro.aris.cltech.common.core.bimodeler.SyncOptions[][] values) {
        if (values == null) return new SyncOptions[0][];
        SyncOptions[][] result = new SyncOptions[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
