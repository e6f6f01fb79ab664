package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoDebugStepResultConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult convert (CoDebugStepResult value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoDebugStepResult.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult result = new com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult();
        result.aContextData= CoContextDataConvertor.convert(value.aContextData);
        result.aReportResult= CoReportResultConvertor.convert(value.aReportResult);
        return result;
    }
    
    public static CoDebugStepResult convert (com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoDebugStepResult.class.getName());
        if (convertor != null) return (CoDebugStepResult)convertor.convert(value);
        CoDebugStepResult result = new CoDebugStepResult();
        result.aContextData= CoContextDataConvertor.convert(value.aContextData);
        result.aReportResult= CoReportResultConvertor.convert(value.aReportResult);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult[] convert (CoDebugStepResult[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult[0];
        com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult[] result = new com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult[][] convert (CoDebugStepResult[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult[0][];
        com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult[][] result = new com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static CoDebugStepResult[] convert (com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult[] values) {
        if (values == null) return new CoDebugStepResult[0];
        CoDebugStepResult[] result = new CoDebugStepResult[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static CoDebugStepResult[][] convert (com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult[][] values) {
        if (values == null) return new CoDebugStepResult[0][];
        CoDebugStepResult[][] result = new CoDebugStepResult[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
