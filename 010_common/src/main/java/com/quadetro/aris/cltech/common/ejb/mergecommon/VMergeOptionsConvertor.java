package com.quadetro.aris.cltech.common.ejb.mergecommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VMergeOptionsConvertor {
    
    public static com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions convert (VMergeOptions value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VMergeOptions.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions result = new com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions();
        result.m_bModelSourceWins= value.m_bModelSourceWins;
        result.m_bCxnDefSourceWins= value.m_bCxnDefSourceWins;
        result.m_bObjDefSourceWins= value.m_bObjDefSourceWins;
        result.m_bFontsSourceWins= value.m_bFontsSourceWins;
        result.m_bUserSourceWins= value.m_bUserSourceWins;
        result.m_bUserGroupSourceWins= value.m_bUserGroupSourceWins;
        result.m_bMergeAttributes= value.m_bMergeAttributes;
        result.m_bMixUserRelations= value.m_bMixUserRelations;
        result.m_bDetailedProtocol= value.m_bDetailedProtocol;
        result.m_PreviewOnly= value.m_PreviewOnly;
        result.m_shModelDepth= value.m_shModelDepth;
        result.m_bConsiderBorderAssignments= value.m_bConsiderBorderAssignments;
        result.m_bConsiderBorderCxnDefs= value.m_bConsiderBorderCxnDefs;
        result.m_bConsiderSourceGroupPath= value.m_bConsiderSourceGroupPath;
        return result;
    }
    
    public static VMergeOptions convert (com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VMergeOptions.class.getName());
        if (convertor != null) return (VMergeOptions)convertor.convert(value);
        VMergeOptions result = new VMergeOptions();
        result.m_bModelSourceWins= value.m_bModelSourceWins;
        result.m_bCxnDefSourceWins= value.m_bCxnDefSourceWins;
        result.m_bObjDefSourceWins= value.m_bObjDefSourceWins;
        result.m_bFontsSourceWins= value.m_bFontsSourceWins;
        result.m_bUserSourceWins= value.m_bUserSourceWins;
        result.m_bUserGroupSourceWins= value.m_bUserGroupSourceWins;
        result.m_bMergeAttributes= value.m_bMergeAttributes;
        result.m_bMixUserRelations= value.m_bMixUserRelations;
        result.m_bDetailedProtocol= value.m_bDetailedProtocol;
        result.m_PreviewOnly= value.m_PreviewOnly;
        result.m_shModelDepth= value.m_shModelDepth;
        result.m_bConsiderBorderAssignments= value.m_bConsiderBorderAssignments;
        result.m_bConsiderBorderCxnDefs= value.m_bConsiderBorderCxnDefs;
        result.m_bConsiderSourceGroupPath= value.m_bConsiderSourceGroupPath;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions[] convert (VMergeOptions[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions[0];
        com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions[] result = new com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions[][] convert (VMergeOptions[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions[0][];
        com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions[][] result = new com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VMergeOptions[] convert (com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions[] values) {
        if (values == null) return new VMergeOptions[0];
        VMergeOptions[] result = new VMergeOptions[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VMergeOptions[][] convert (com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions[][] values) {
        if (values == null) return new VMergeOptions[0][];
        VMergeOptions[][] result = new VMergeOptions[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
