package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VTimeConvertor {
    
    public static com.quadetro.aris.cltech.common.core.ariscommon.VTime convert (VTime value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VTime.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.ariscommon.VTime)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.ariscommon.VTime result = new com.quadetro.aris.cltech.common.core.ariscommon.VTime();
        result.m_byHours= value.m_byHours;
        result.m_byMinutes= value.m_byMinutes;
        result.m_bySeconds= value.m_bySeconds;
        result.m_shMilliSeconds= value.m_shMilliSeconds;
        return result;
    }
    
    public static VTime convert (com.quadetro.aris.cltech.common.core.ariscommon.VTime value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VTime.class.getName());
        if (convertor != null) return (VTime)convertor.convert(value);
        VTime result = new VTime();
        result.m_byHours= value.m_byHours;
        result.m_byMinutes= value.m_byMinutes;
        result.m_bySeconds= value.m_bySeconds;
        result.m_shMilliSeconds= value.m_shMilliSeconds;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.ariscommon.VTime[] convert (VTime[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.ariscommon.VTime[0];
        com.quadetro.aris.cltech.common.core.ariscommon.VTime[] result = new com.quadetro.aris.cltech.common.core.ariscommon.VTime[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.ariscommon.VTime[][] convert (VTime[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.ariscommon.VTime[0][];
        com.quadetro.aris.cltech.common.core.ariscommon.VTime[][] result = new com.quadetro.aris.cltech.common.core.ariscommon.VTime[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VTime[] convert (com.quadetro.aris.cltech.common.core.ariscommon.VTime[] values) {
        if (values == null) return new VTime[0];
        VTime[] result = new VTime[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VTime[][] convert (com.quadetro.aris.cltech.common.core.ariscommon.VTime[][] values) {
        if (values == null) return new VTime[0][];
        VTime[][] result = new VTime[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
