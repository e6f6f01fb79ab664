package com.quadetro.aris.cltech.common.ejb.scriptadmin;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoMethodDefinitionConvertor {
    
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinition convert (CoMethodDefinition value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoMethodDefinition.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinition)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinition result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinition();
        result.m_sName= value.m_sName;
        result.m_sAliasName= value.m_sAliasName;
        result.m_sTooltip= value.m_sTooltip;
        result.m_sHelpID= value.m_sHelpID;
        result.m_returnType= CoOMTypeConvertor.convert(value.m_returnType);
        result.m_aParameterDefinitions= CoParameterDefinitionConvertor.convert(value.m_aParameterDefinitions);
        result.m_dependency= CoParameterDependencyConvertor.convert(value.m_dependency);
        return result;
    }
    
    public static CoMethodDefinition convert (com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinition value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoMethodDefinition.class.getName());
        if (convertor != null) return (CoMethodDefinition)convertor.convert(value);
        CoMethodDefinition result = new CoMethodDefinition();
        result.m_sName= value.m_sName;
        result.m_sAliasName= value.m_sAliasName;
        result.m_sTooltip= value.m_sTooltip;
        result.m_sHelpID= value.m_sHelpID;
        result.m_returnType= CoOMTypeConvertor.convert(value.m_returnType);
        result.m_aParameterDefinitions= CoParameterDefinitionConvertor.convert(value.m_aParameterDefinitions);
        result.m_dependency= CoParameterDependencyConvertor.convert(value.m_dependency);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinition[] convert (CoMethodDefinition[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinition[0];
        com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinition[] result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinition[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinition[][] convert (CoMethodDefinition[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinition[0][];
        com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinition[][] result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinition[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static CoMethodDefinition[] convert (com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinition[] values) {
        if (values == null) return new CoMethodDefinition[0];
        CoMethodDefinition[] result = new CoMethodDefinition[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static CoMethodDefinition[][] convert (com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinition[][] values) {
        if (values == null) return new CoMethodDefinition[0][];
        CoMethodDefinition[][] result = new CoMethodDefinition[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
