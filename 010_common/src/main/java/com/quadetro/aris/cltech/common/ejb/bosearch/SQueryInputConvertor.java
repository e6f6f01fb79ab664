package com.quadetro.aris.cltech.common.ejb.bosearch;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class SQueryInputConvertor {
    
    public static com.quadetro.aris.cltech.common.core.bosearch.SQueryInput convert (SQueryInput value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SQueryInput.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.bosearch.SQueryInput)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.bosearch.SQueryInput result = new com.quadetro.aris.cltech.common.core.bosearch.SQueryInput();
        result.m_AnalysisObjectId= VNodeIdConvertor.convert(value.m_AnalysisObjectId);
        result.m_AnalysisObjectName= value.m_AnalysisObjectName;
        result.m_KPIId= VNodeIdConvertor.convert(value.m_KPIId);
        result.m_KPIOperator= KPIOpConvertor.convert(value.m_KPIOperator);
        result.m_KPIValue= value.m_KPIValue;
        result.m_CurrentSheetId= VNodeIdConvertor.convert(value.m_CurrentSheetId);
        result.m_filterComplexKPIs= value.m_filterComplexKPIs;
        return result;
    }
    
    public static SQueryInput convert (com.quadetro.aris.cltech.common.core.bosearch.SQueryInput value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SQueryInput.class.getName());
        if (convertor != null) return (SQueryInput)convertor.convert(value);
        SQueryInput result = new SQueryInput();
        result.m_AnalysisObjectId= VNodeIdConvertor.convert(value.m_AnalysisObjectId);
        result.m_AnalysisObjectName= value.m_AnalysisObjectName;
        result.m_KPIId= VNodeIdConvertor.convert(value.m_KPIId);
        result.m_KPIOperator= KPIOpConvertor.convert(value.m_KPIOperator);
        result.m_KPIValue= value.m_KPIValue;
        result.m_CurrentSheetId= VNodeIdConvertor.convert(value.m_CurrentSheetId);
        result.m_filterComplexKPIs= value.m_filterComplexKPIs;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.bosearch.SQueryInput[] convert (SQueryInput[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bosearch.SQueryInput[0];
        com.quadetro.aris.cltech.common.core.bosearch.SQueryInput[] result = new com.quadetro.aris.cltech.common.core.bosearch.SQueryInput[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.bosearch.SQueryInput[][] convert (SQueryInput[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bosearch.SQueryInput[0][];
        com.quadetro.aris.cltech.common.core.bosearch.SQueryInput[][] result = new com.quadetro.aris.cltech.common.core.bosearch.SQueryInput[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static SQueryInput[] convert (com.quadetro.aris.cltech.common.core.bosearch.SQueryInput[] values) {
        if (values == null) return new SQueryInput[0];
        SQueryInput[] result = new SQueryInput[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static SQueryInput[][] convert (com.quadetro.aris.cltech.common.core.bosearch.SQueryInput[][] values) {
        if (values == null) return new SQueryInput[0][];
        SQueryInput[][] result = new SQueryInput[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
