package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VCommonGUIDConvertor {
    
    public static com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID convert (VCommonGUID value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VCommonGUID.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID result = new com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID();
        result.m_Data= value.m_Data;
        return result;
    }
    
    public static VCommonGUID convert (com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VCommonGUID.class.getName());
        if (convertor != null) return (VCommonGUID)convertor.convert(value);
        VCommonGUID result = new VCommonGUID();
        result.m_Data= value.m_Data;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID[] convert (VCommonGUID[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID[0];
        com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID[] result = new com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID[][] convert (VCommonGUID[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID[0][];
        com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID[][] result = new com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VCommonGUID[] convert (com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID[] values) {
        if (values == null) return new VCommonGUID[0];
        VCommonGUID[] result = new VCommonGUID[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VCommonGUID[][] convert (com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID[][] values) {
        if (values == null) return new VCommonGUID[0][];
        VCommonGUID[][] result = new VCommonGUID[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
