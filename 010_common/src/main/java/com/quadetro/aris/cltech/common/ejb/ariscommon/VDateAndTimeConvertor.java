package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VDateAndTimeConvertor {
    
    public static com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime convert (VDateAndTime value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VDateAndTime.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime result = new com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime();
        result.m_Date= VDateConvertor.convert(value.m_Date);
        result.m_Time= VTimeConvertor.convert(value.m_Time);
        return result;
    }
    
    public static VDateAndTime convert (com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VDateAndTime.class.getName());
        if (convertor != null) return (VDateAndTime)convertor.convert(value);
        VDateAndTime result = new VDateAndTime();
        result.m_Date= VDateConvertor.convert(value.m_Date);
        result.m_Time= VTimeConvertor.convert(value.m_Time);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime[] convert (VDateAndTime[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime[0];
        com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime[] result = new com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime[][] convert (VDateAndTime[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime[0][];
        com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime[][] result = new com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VDateAndTime[] convert (com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime[] values) {
        if (values == null) return new VDateAndTime[0];
        VDateAndTime[] result = new VDateAndTime[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VDateAndTime[][] convert (com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime[][] values) {
        if (values == null) return new VDateAndTime[0][];
        VDateAndTime[][] result = new VDateAndTime[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
