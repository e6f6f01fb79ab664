package com.quadetro.aris.cltech.common.ejb.scriptadmin;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoInterfaceDefinitionConvertor {
    
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinition convert (CoInterfaceDefinition value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoInterfaceDefinition.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinition)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinition result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinition();
        result.m_clsInterface= value.m_clsInterface;
        result.m_clsBaseInterface= value.m_clsBaseInterface;
        result.m_sAliasName= value.m_sAliasName;
        result.m_nCID= value.m_nCID;
        result.m_aMethodDefinitions= CoMethodDefinitionConvertor.convert(value.m_aMethodDefinitions);
        result.m_aSortingCriteria= CoConstantValueConvertor.convert(value.m_aSortingCriteria);
        return result;
    }
    
    public static CoInterfaceDefinition convert (com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinition value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoInterfaceDefinition.class.getName());
        if (convertor != null) return (CoInterfaceDefinition)convertor.convert(value);
        CoInterfaceDefinition result = new CoInterfaceDefinition();
        result.m_clsInterface= value.m_clsInterface;
        result.m_clsBaseInterface= value.m_clsBaseInterface;
        result.m_sAliasName= value.m_sAliasName;
        result.m_nCID= value.m_nCID;
        result.m_aMethodDefinitions= CoMethodDefinitionConvertor.convert(value.m_aMethodDefinitions);
        result.m_aSortingCriteria= CoConstantValueConvertor.convert(value.m_aSortingCriteria);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinition[] convert (CoInterfaceDefinition[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinition[0];
        com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinition[] result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinition[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinition[][] convert (CoInterfaceDefinition[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinition[0][];
        com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinition[][] result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinition[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static CoInterfaceDefinition[] convert (com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinition[] values) {
        if (values == null) return new CoInterfaceDefinition[0];
        CoInterfaceDefinition[] result = new CoInterfaceDefinition[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static CoInterfaceDefinition[][] convert (com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinition[][] values) {
        if (values == null) return new CoInterfaceDefinition[0][];
        CoInterfaceDefinition[][] result = new CoInterfaceDefinition[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
