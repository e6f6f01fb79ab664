package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoContextDataConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webreport.CoContextData convert (CoContextData value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoContextData.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webreport.CoContextData)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webreport.CoContextData result = new com.quadetro.aris.cltech.common.core.webreport.CoContextData();
        result.m_nReportID= value.m_nReportID;
        result.sourceAndPosition= CoFunctionPositionConvertor.convert(value.sourceAndPosition);
        result.frameItems= CoFrameItemConvertor.convert(value.frameItems);
        result.dataThisContext= CoTableDataConvertor.convert(value.dataThisContext);
        result.dataLocalContext= CoTableDataConvertor.convert(value.dataLocalContext);
        result.errors= CoErrorEntryConvertor.convert(value.errors);
        result.loadedFiles= CoFunctionPositionConvertor.convert(value.loadedFiles);
        return result;
    }
    
    public static CoContextData convert (com.quadetro.aris.cltech.common.core.webreport.CoContextData value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoContextData.class.getName());
        if (convertor != null) return (CoContextData)convertor.convert(value);
        CoContextData result = new CoContextData();
        result.m_nReportID= value.m_nReportID;
        result.sourceAndPosition= CoFunctionPositionConvertor.convert(value.sourceAndPosition);
        result.frameItems= CoFrameItemConvertor.convert(value.frameItems);
        result.dataThisContext= CoTableDataConvertor.convert(value.dataThisContext);
        result.dataLocalContext= CoTableDataConvertor.convert(value.dataLocalContext);
        result.errors= CoErrorEntryConvertor.convert(value.errors);
        result.loadedFiles= CoFunctionPositionConvertor.convert(value.loadedFiles);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webreport.CoContextData[] convert (CoContextData[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreport.CoContextData[0];
        com.quadetro.aris.cltech.common.core.webreport.CoContextData[] result = new com.quadetro.aris.cltech.common.core.webreport.CoContextData[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webreport.CoContextData[][] convert (CoContextData[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreport.CoContextData[0][];
        com.quadetro.aris.cltech.common.core.webreport.CoContextData[][] result = new com.quadetro.aris.cltech.common.core.webreport.CoContextData[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static CoContextData[] convert (com.quadetro.aris.cltech.common.core.webreport.CoContextData[] values) {
        if (values == null) return new CoContextData[0];
        CoContextData[] result = new CoContextData[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static CoContextData[][] convert (com.quadetro.aris.cltech.common.core.webreport.CoContextData[][] values) {
        if (values == null) return new CoContextData[0][];
        CoContextData[][] result = new CoContextData[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
