package com.quadetro.aris.cltech.common.ejb.mergecommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VMergeInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo convert (VMergeInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VMergeInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo result = new com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo();
        result.m_SourceDatabase= VDatabaseInfoConvertor.convert(value.m_SourceDatabase);
        result.m_TargetDatabase= VDatabaseInfoConvertor.convert(value.m_TargetDatabase);
        result.m_MergeOptions= VMergeOptionsConvertor.convert(value.m_MergeOptions);
        result.m_GUILocaleId= value.m_GUILocaleId;
        result.m_SourceDatabaseLocaleId= value.m_SourceDatabaseLocaleId;
        return result;
    }
    
    public static VMergeInfo convert (com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VMergeInfo.class.getName());
        if (convertor != null) return (VMergeInfo)convertor.convert(value);
        VMergeInfo result = new VMergeInfo();
        result.m_SourceDatabase= VDatabaseInfoConvertor.convert(value.m_SourceDatabase);
        result.m_TargetDatabase= VDatabaseInfoConvertor.convert(value.m_TargetDatabase);
        result.m_MergeOptions= VMergeOptionsConvertor.convert(value.m_MergeOptions);
        result.m_GUILocaleId= value.m_GUILocaleId;
        result.m_SourceDatabaseLocaleId= value.m_SourceDatabaseLocaleId;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo[] convert (VMergeInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo[0];
        com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo[] result = new com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo[][] convert (VMergeInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo[0][];
        com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo[][] result = new com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VMergeInfo[] convert (com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo[] values) {
        if (values == null) return new VMergeInfo[0];
        VMergeInfo[] result = new VMergeInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VMergeInfo[][] convert (com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo[][] values) {
        if (values == null) return new VMergeInfo[0][];
        VMergeInfo[][] result = new VMergeInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
