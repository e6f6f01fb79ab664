package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class SSearchOptionsConvertor {
    
    public static com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions convert (SSearchOptions value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SSearchOptions.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions result = new com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions();
        result.m_GroupID= VSOIDConvertor.convert(value.m_GroupID);
        result.m_bIncludeSubGroups= value.m_bIncludeSubGroups;
        result.m_TextOptions= STextMatchOptionsConvertor.convert(value.m_TextOptions);
        return result;
    }
    
    public static SSearchOptions convert (com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SSearchOptions.class.getName());
        if (convertor != null) return (SSearchOptions)convertor.convert(value);
        SSearchOptions result = new SSearchOptions();
        result.m_GroupID= VSOIDConvertor.convert(value.m_GroupID);
        result.m_bIncludeSubGroups= value.m_bIncludeSubGroups;
        result.m_TextOptions= STextMatchOptionsConvertor.convert(value.m_TextOptions);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions[] convert (SSearchOptions[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions[0];
        com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions[] result = new com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions[][] convert (SSearchOptions[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions[0][];
        com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions[][] result = new com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static SSearchOptions[] convert (com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions[] values) {
        if (values == null) return new SSearchOptions[0];
        SSearchOptions[] result = new SSearchOptions[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static SSearchOptions[][] convert (com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions[][] values) {
        if (values == null) return new SSearchOptions[0][];
        SSearchOptions[][] result = new SSearchOptions[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
