package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VDateConvertor {
    
    public static com.quadetro.aris.cltech.common.core.ariscommon.VDate convert (VDate value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VDate.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.ariscommon.VDate)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.ariscommon.VDate result = new com.quadetro.aris.cltech.common.core.ariscommon.VDate();
        result.m_byDay= value.m_byDay;
        result.m_byMonth= value.m_byMonth;
        result.m_lYear= value.m_lYear;
        return result;
    }
    
    public static VDate convert (com.quadetro.aris.cltech.common.core.ariscommon.VDate value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VDate.class.getName());
        if (convertor != null) return (VDate)convertor.convert(value);
        VDate result = new VDate();
        result.m_byDay= value.m_byDay;
        result.m_byMonth= value.m_byMonth;
        result.m_lYear= value.m_lYear;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.ariscommon.VDate[] convert (VDate[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.ariscommon.VDate[0];
        com.quadetro.aris.cltech.common.core.ariscommon.VDate[] result = new com.quadetro.aris.cltech.common.core.ariscommon.VDate[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.ariscommon.VDate[][] convert (VDate[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.ariscommon.VDate[0][];
        com.quadetro.aris.cltech.common.core.ariscommon.VDate[][] result = new com.quadetro.aris.cltech.common.core.ariscommon.VDate[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VDate[] convert (com.quadetro.aris.cltech.common.core.ariscommon.VDate[] values) {
        if (values == null) return new VDate[0];
        VDate[] result = new VDate[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VDate[][] convert (com.quadetro.aris.cltech.common.core.ariscommon.VDate[][] values) {
        if (values == null) return new VDate[0][];
        VDate[][] result = new VDate[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
