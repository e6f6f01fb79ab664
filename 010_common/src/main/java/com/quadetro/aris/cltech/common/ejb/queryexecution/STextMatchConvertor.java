package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class STextMatchConvertor {
    
    public static com.quadetro.aris.cltech.common.core.queryexecution.STextMatch convert (STextMatch value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(STextMatch.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.queryexecution.STextMatch)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.queryexecution.STextMatch result = new com.quadetro.aris.cltech.common.core.queryexecution.STextMatch();
        result.m_Language= value.m_Language;
        result.m_MatchText= value.m_MatchText;
        return result;
    }
    
    public static STextMatch convert (com.quadetro.aris.cltech.common.core.queryexecution.STextMatch value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(STextMatch.class.getName());
        if (convertor != null) return (STextMatch)convertor.convert(value);
        STextMatch result = new STextMatch();
        result.m_Language= value.m_Language;
        result.m_MatchText= value.m_MatchText;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.queryexecution.STextMatch[] convert (STextMatch[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.queryexecution.STextMatch[0];
        com.quadetro.aris.cltech.common.core.queryexecution.STextMatch[] result = new com.quadetro.aris.cltech.common.core.queryexecution.STextMatch[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.queryexecution.STextMatch[][] convert (STextMatch[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.queryexecution.STextMatch[0][];
        com.quadetro.aris.cltech.common.core.queryexecution.STextMatch[][] result = new com.quadetro.aris.cltech.common.core.queryexecution.STextMatch[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static STextMatch[] convert (com.quadetro.aris.cltech.common.core.queryexecution.STextMatch[] values) {
        if (values == null) return new STextMatch[0];
        STextMatch[] result = new STextMatch[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static STextMatch[][] convert (com.quadetro.aris.cltech.common.core.queryexecution.STextMatch[][] values) {
        if (values == null) return new STextMatch[0][];
        STextMatch[][] result = new STextMatch[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
