package com.quadetro.aris.cltech.common.ejb.mergecommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VMergeOptions2Convertor {
    
    public static com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions2 convert (VMergeOptions2 value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VMergeOptions2.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions2)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions2 result = new com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions2();
        result.m_Options= VMergeOptionsConvertor.convert(value.m_Options);
        result.m_shouldSynchronizeAssignemts= value.m_shouldSynchronizeAssignemts;
        return result;
    }
    
    public static VMergeOptions2 convert (com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions2 value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VMergeOptions2.class.getName());
        if (convertor != null) return (VMergeOptions2)convertor.convert(value);
        VMergeOptions2 result = new VMergeOptions2();
        result.m_Options= VMergeOptionsConvertor.convert(value.m_Options);
        result.m_shouldSynchronizeAssignemts= value.m_shouldSynchronizeAssignemts;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions2[] convert (VMergeOptions2[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions2[0];
        com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions2[] result = new com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions2[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions2[][] convert (VMergeOptions2[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions2[0][];
        com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions2[][] result = new com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions2[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VMergeOptions2[] convert (com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions2[] values) {
        if (values == null) return new VMergeOptions2[0];
        VMergeOptions2[] result = new VMergeOptions2[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VMergeOptions2[][] convert (com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions2[][] values) {
        if (values == null) return new VMergeOptions2[0][];
        VMergeOptions2[][] result = new VMergeOptions2[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
