package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VComponentVersionConvertor {
    
    public static com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion convert (VComponentVersion value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VComponentVersion.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion result = new com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion();
        result.m_sComponent= value.m_sComponent;
        result.m_VersionNr= value.m_VersionNr;
        return result;
    }
    
    public static VComponentVersion convert (com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VComponentVersion.class.getName());
        if (convertor != null) return (VComponentVersion)convertor.convert(value);
        VComponentVersion result = new VComponentVersion();
        result.m_sComponent= value.m_sComponent;
        result.m_VersionNr= value.m_VersionNr;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion[] convert (VComponentVersion[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion[0];
        com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion[] result = new com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion[][] convert (VComponentVersion[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion[0][];
        com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion[][] result = new com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VComponentVersion[] convert (com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion[] values) {
        if (values == null) return new VComponentVersion[0];
        VComponentVersion[] result = new VComponentVersion[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VComponentVersion[][] convert (com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion[][] values) {
        if (values == null) return new VComponentVersion[0][];
        VComponentVersion[][] result = new VComponentVersion[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
