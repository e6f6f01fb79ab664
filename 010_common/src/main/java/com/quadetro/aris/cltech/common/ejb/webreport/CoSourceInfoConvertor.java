package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoSourceInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webreport.CoSourceInfo convert (CoSourceInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoSourceInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webreport.CoSourceInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webreport.CoSourceInfo result = new com.quadetro.aris.cltech.common.core.webreport.CoSourceInfo();
        result.sourceUrl= value.sourceUrl;
        result.source= value.source;
        result.endLine= value.endLine;
        result.breakableLines= value.breakableLines;
        result.breakpoints= value.breakpoints;
        return result;
    }
    
    public static CoSourceInfo convert (com.quadetro.aris.cltech.common.core.webreport.CoSourceInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoSourceInfo.class.getName());
        if (convertor != null) return (CoSourceInfo)convertor.convert(value);
        CoSourceInfo result = new CoSourceInfo();
        result.sourceUrl= value.sourceUrl;
        result.source= value.source;
        result.endLine= value.endLine;
        result.breakableLines= value.breakableLines;
        result.breakpoints= value.breakpoints;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webreport.CoSourceInfo[] convert (CoSourceInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreport.CoSourceInfo[0];
        com.quadetro.aris.cltech.common.core.webreport.CoSourceInfo[] result = new com.quadetro.aris.cltech.common.core.webreport.CoSourceInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webreport.CoSourceInfo[][] convert (CoSourceInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreport.CoSourceInfo[0][];
        com.quadetro.aris.cltech.common.core.webreport.CoSourceInfo[][] result = new com.quadetro.aris.cltech.common.core.webreport.CoSourceInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static CoSourceInfo[] convert (com.quadetro.aris.cltech.common.core.webreport.CoSourceInfo[] values) {
        if (values == null) return new CoSourceInfo[0];
        CoSourceInfo[] result = new CoSourceInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static CoSourceInfo[][] convert (com.quadetro.aris.cltech.common.core.webreport.CoSourceInfo[][] values) {
        if (values == null) return new CoSourceInfo[0][];
        CoSourceInfo[][] result = new CoSourceInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
