package com.quadetro.aris.cltech.common.ejb.scriptadmin;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoConstantDefinitionConvertor {
    
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinition convert (CoConstantDefinition value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoConstantDefinition.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinition)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinition result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinition();
        result.m_sName= value.m_sName;
        result.m_sAliasName= value.m_sAliasName;
        result.m_constants= CoConstantValueConvertor.convert(value.m_constants);
        return result;
    }
    
    public static CoConstantDefinition convert (com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinition value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoConstantDefinition.class.getName());
        if (convertor != null) return (CoConstantDefinition)convertor.convert(value);
        CoConstantDefinition result = new CoConstantDefinition();
        result.m_sName= value.m_sName;
        result.m_sAliasName= value.m_sAliasName;
        result.m_constants= CoConstantValueConvertor.convert(value.m_constants);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinition[] convert (CoConstantDefinition[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinition[0];
        com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinition[] result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinition[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinition[][] convert (CoConstantDefinition[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinition[0][];
        com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinition[][] result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinition[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static CoConstantDefinition[] convert (com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinition[] values) {
        if (values == null) return new CoConstantDefinition[0];
        CoConstantDefinition[] result = new CoConstantDefinition[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static CoConstantDefinition[][] convert (com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinition[][] values) {
        if (values == null) return new CoConstantDefinition[0][];
        CoConstantDefinition[][] result = new CoConstantDefinition[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
