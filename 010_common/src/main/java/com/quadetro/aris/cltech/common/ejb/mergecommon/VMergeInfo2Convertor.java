package com.quadetro.aris.cltech.common.ejb.mergecommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VMergeInfo2Convertor {
    
    public static com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo2 convert (VMergeInfo2 value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VMergeInfo2.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo2)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo2 result = new com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo2();
        result.m_SourceDatabase= VDatabaseInfoConvertor.convert(value.m_SourceDatabase);
        result.m_TargetDatabase= VDatabaseInfoConvertor.convert(value.m_TargetDatabase);
        result.m_MergeOptions= VMergeOptions2Convertor.convert(value.m_MergeOptions);
        result.m_GUILocaleId= value.m_GUILocaleId;
        result.m_SourceDatabaseLocaleId= value.m_SourceDatabaseLocaleId;
        return result;
    }
    
    public static VMergeInfo2 convert (com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo2 value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VMergeInfo2.class.getName());
        if (convertor != null) return (VMergeInfo2)convertor.convert(value);
        VMergeInfo2 result = new VMergeInfo2();
        result.m_SourceDatabase= VDatabaseInfoConvertor.convert(value.m_SourceDatabase);
        result.m_TargetDatabase= VDatabaseInfoConvertor.convert(value.m_TargetDatabase);
        result.m_MergeOptions= VMergeOptions2Convertor.convert(value.m_MergeOptions);
        result.m_GUILocaleId= value.m_GUILocaleId;
        result.m_SourceDatabaseLocaleId= value.m_SourceDatabaseLocaleId;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo2[] convert (VMergeInfo2[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo2[0];
        com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo2[] result = new com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo2[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo2[][] convert (VMergeInfo2[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo2[0][];
        com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo2[][] result = new com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo2[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VMergeInfo2[] convert (com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo2[] values) {
        if (values == null) return new VMergeInfo2[0];
        VMergeInfo2[] result = new VMergeInfo2[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VMergeInfo2[][] convert (com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo2[][] values) {
        if (values == null) return new VMergeInfo2[0][];
        VMergeInfo2[][] result = new VMergeInfo2[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
