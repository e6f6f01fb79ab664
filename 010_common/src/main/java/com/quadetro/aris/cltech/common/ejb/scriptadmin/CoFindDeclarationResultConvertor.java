package com.quadetro.aris.cltech.common.ejb.scriptadmin;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoFindDeclarationResultConvertor {
    
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResult convert (CoFindDeclarationResult value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoFindDeclarationResult.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResult)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResult result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResult();
        result.m_sScriptId= value.m_sScriptId;
        result.m_nLineNumber= value.m_nLineNumber;
        result.m_nComponentId= value.m_nComponentId;
        return result;
    }
    
    public static CoFindDeclarationResult convert (com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResult value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoFindDeclarationResult.class.getName());
        if (convertor != null) return (CoFindDeclarationResult)convertor.convert(value);
        CoFindDeclarationResult result = new CoFindDeclarationResult();
        result.m_sScriptId= value.m_sScriptId;
        result.m_nLineNumber= value.m_nLineNumber;
        result.m_nComponentId= value.m_nComponentId;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResult[] convert (CoFindDeclarationResult[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResult[0];
        com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResult[] result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResult[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResult[][] convert (CoFindDeclarationResult[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResult[0][];
        com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResult[][] result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResult[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static CoFindDeclarationResult[] convert (com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResult[] values) {
        if (values == null) return new CoFindDeclarationResult[0];
        CoFindDeclarationResult[] result = new CoFindDeclarationResult[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static CoFindDeclarationResult[][] convert (com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResult[][] values) {
        if (values == null) return new CoFindDeclarationResult[0][];
        CoFindDeclarationResult[][] result = new CoFindDeclarationResult[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
