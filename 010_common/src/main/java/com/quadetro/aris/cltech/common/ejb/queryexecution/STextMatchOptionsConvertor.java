package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class STextMatchOptionsConvertor {
    
    public static com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptions convert (STextMatchOptions value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(STextMatchOptions.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptions)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptions result = new com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptions();
        result.m_bWithPatternMatch= value.m_bWithPatternMatch;
        result.m_bCaseSensitive= value.m_bCaseSensitive;
        result.m_bIgnoreDelimiters= value.m_bIgnoreDelimiters;
        return result;
    }
    
    public static STextMatchOptions convert (com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptions value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(STextMatchOptions.class.getName());
        if (convertor != null) return (STextMatchOptions)convertor.convert(value);
        STextMatchOptions result = new STextMatchOptions();
        result.m_bWithPatternMatch= value.m_bWithPatternMatch;
        result.m_bCaseSensitive= value.m_bCaseSensitive;
        result.m_bIgnoreDelimiters= value.m_bIgnoreDelimiters;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptions[] convert (STextMatchOptions[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptions[0];
        com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptions[] result = new com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptions[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptions[][] convert (STextMatchOptions[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptions[0][];
        com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptions[][] result = new com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptions[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static STextMatchOptions[] convert (com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptions[] values) {
        if (values == null) return new STextMatchOptions[0];
        STextMatchOptions[] result = new STextMatchOptions[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static STextMatchOptions[][] convert (com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptions[][] values) {
        if (values == null) return new STextMatchOptions[0][];
        STextMatchOptions[][] result = new STextMatchOptions[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
