package com.quadetro.aris.cltech.common.ejb.scriptadmin;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoFindUsageResultConvertor {
    
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResult convert (CoFindUsageResult value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoFindUsageResult.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResult)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResult result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResult();
        result.m_sName= value.m_sName;
        result.m_sScriptID= value.m_sScriptID;
        result.m_LineNumber= value.m_LineNumber;
        result.m_LineOffset= value.m_LineOffset;
        result.m_sLineText= value.m_sLineText;
        result.m_ComponentId= value.m_ComponentId;
        return result;
    }
    
    public static CoFindUsageResult convert (com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResult value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoFindUsageResult.class.getName());
        if (convertor != null) return (CoFindUsageResult)convertor.convert(value);
        CoFindUsageResult result = new CoFindUsageResult();
        result.m_sName= value.m_sName;
        result.m_sScriptID= value.m_sScriptID;
        result.m_LineNumber= value.m_LineNumber;
        result.m_LineOffset= value.m_LineOffset;
        result.m_sLineText= value.m_sLineText;
        result.m_ComponentId= value.m_ComponentId;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResult[] convert (CoFindUsageResult[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResult[0];
        com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResult[] result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResult[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResult[][] convert (CoFindUsageResult[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResult[0][];
        com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResult[][] result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResult[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static CoFindUsageResult[] convert (com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResult[] values) {
        if (values == null) return new CoFindUsageResult[0];
        CoFindUsageResult[] result = new CoFindUsageResult[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static CoFindUsageResult[][] convert (com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResult[][] values) {
        if (values == null) return new CoFindUsageResult[0][];
        CoFindUsageResult[][] result = new CoFindUsageResult[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
