package com.quadetro.aris.cltech.common.ejb.scriptadmin;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoParameterDefinitionConvertor {
    
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinition convert (CoParameterDefinition value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoParameterDefinition.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinition)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinition result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinition();
        result.m_type= CoOMTypeConvertor.convert(value.m_type);
        result.m_sName= value.m_sName;
        result.m_bHasDependency= value.m_bHasDependency;
        result.m_oDefaultValue= value.m_oDefaultValue;
        result.m_dependentOfParameter= CoParameterDependencyConvertor.convert(value.m_dependentOfParameter);
        return result;
    }
    
    public static CoParameterDefinition convert (com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinition value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoParameterDefinition.class.getName());
        if (convertor != null) return (CoParameterDefinition)convertor.convert(value);
        CoParameterDefinition result = new CoParameterDefinition();
        result.m_type= CoOMTypeConvertor.convert(value.m_type);
        result.m_sName= value.m_sName;
        result.m_bHasDependency= value.m_bHasDependency;
        result.m_oDefaultValue= value.m_oDefaultValue;
        result.m_dependentOfParameter= CoParameterDependencyConvertor.convert(value.m_dependentOfParameter);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinition[] convert (CoParameterDefinition[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinition[0];
        com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinition[] result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinition[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinition[][] convert (CoParameterDefinition[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinition[0][];
        com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinition[][] result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinition[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static CoParameterDefinition[] convert (com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinition[] values) {
        if (values == null) return new CoParameterDefinition[0];
        CoParameterDefinition[] result = new CoParameterDefinition[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static CoParameterDefinition[][] convert (com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinition[][] values) {
        if (values == null) return new CoParameterDefinition[0][];
        CoParameterDefinition[][] result = new CoParameterDefinition[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
