package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoFunctionPositionConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webreport.CoFunctionPosition convert (CoFunctionPosition value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoFunctionPosition.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webreport.CoFunctionPosition)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webreport.CoFunctionPosition result = new com.quadetro.aris.cltech.common.core.webreport.CoFunctionPosition();
        result.lineNumber= value.lineNumber;
        result.si= CoSourceInfoConvertor.convert(value.si);
        return result;
    }
    
    public static CoFunctionPosition convert (com.quadetro.aris.cltech.common.core.webreport.CoFunctionPosition value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoFunctionPosition.class.getName());
        if (convertor != null) return (CoFunctionPosition)convertor.convert(value);
        CoFunctionPosition result = new CoFunctionPosition();
        result.lineNumber= value.lineNumber;
        result.si= CoSourceInfoConvertor.convert(value.si);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webreport.CoFunctionPosition[] convert (CoFunctionPosition[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreport.CoFunctionPosition[0];
        com.quadetro.aris.cltech.common.core.webreport.CoFunctionPosition[] result = new com.quadetro.aris.cltech.common.core.webreport.CoFunctionPosition[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webreport.CoFunctionPosition[][] convert (CoFunctionPosition[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreport.CoFunctionPosition[0][];
        com.quadetro.aris.cltech.common.core.webreport.CoFunctionPosition[][] result = new com.quadetro.aris.cltech.common.core.webreport.CoFunctionPosition[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static CoFunctionPosition[] convert (com.quadetro.aris.cltech.common.core.webreport.CoFunctionPosition[] values) {
        if (values == null) return new CoFunctionPosition[0];
        CoFunctionPosition[] result = new CoFunctionPosition[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static CoFunctionPosition[][] convert (com.quadetro.aris.cltech.common.core.webreport.CoFunctionPosition[][] values) {
        if (values == null) return new CoFunctionPosition[0][];
        CoFunctionPosition[][] result = new CoFunctionPosition[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
