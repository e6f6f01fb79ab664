package com.quadetro.aris.cltech.common.ejb.consolidation;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VConsolidationResultConvertor {
    
    public static com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResult convert (VConsolidationResult value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VConsolidationResult.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResult)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResult result = new com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResult();
        result.m_bSuccess= value.m_bSuccess;
        result.m_lDuration= value.m_lDuration;
        result.m_sFailureReason= value.m_sFailureReason;
        return result;
    }
    
    public static VConsolidationResult convert (com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResult value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VConsolidationResult.class.getName());
        if (convertor != null) return (VConsolidationResult)convertor.convert(value);
        VConsolidationResult result = new VConsolidationResult();
        result.m_bSuccess= value.m_bSuccess;
        result.m_lDuration= value.m_lDuration;
        result.m_sFailureReason= value.m_sFailureReason;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResult[] convert (VConsolidationResult[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResult[0];
        com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResult[] result = new com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResult[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResult[][] convert (VConsolidationResult[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResult[0][];
        com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResult[][] result = new com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResult[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VConsolidationResult[] convert (com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResult[] values) {
        if (values == null) return new VConsolidationResult[0];
        VConsolidationResult[] result = new VConsolidationResult[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VConsolidationResult[][] convert (com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResult[][] values) {
        if (values == null) return new VConsolidationResult[0][];
        VConsolidationResult[][] result = new VConsolidationResult[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
