package com.quadetro.aris.cltech.common.ejb.scriptadmin;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoObjectModelDefinitionConvertor {
    
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinition convert (CoObjectModelDefinition value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoObjectModelDefinition.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinition)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinition result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinition();
        result.m_sName= value.m_sName;
        result.m_entryPoint= CoOMEntryPointConvertor.convert(value.m_entryPoint);
        result.m_aInterfaceDefinitions= CoInterfaceDefinitionConvertor.convert(value.m_aInterfaceDefinitions);
        result.m_aConstantDefinitions= CoConstantDefinitionConvertor.convert(value.m_aConstantDefinitions);
        result.m_aReferencedOMDs= CoObjectModelDefinitionConvertor.convert(value.m_aReferencedOMDs);
        return result;
    }
    
    public static CoObjectModelDefinition convert (com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinition value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoObjectModelDefinition.class.getName());
        if (convertor != null) return (CoObjectModelDefinition)convertor.convert(value);
        CoObjectModelDefinition result = new CoObjectModelDefinition();
        result.m_sName= value.m_sName;
        result.m_entryPoint= CoOMEntryPointConvertor.convert(value.m_entryPoint);
        result.m_aInterfaceDefinitions= CoInterfaceDefinitionConvertor.convert(value.m_aInterfaceDefinitions);
        result.m_aConstantDefinitions= CoConstantDefinitionConvertor.convert(value.m_aConstantDefinitions);
        result.m_aReferencedOMDs= CoObjectModelDefinitionConvertor.convert(value.m_aReferencedOMDs);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinition[] convert (CoObjectModelDefinition[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinition[0];
        com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinition[] result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinition[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinition[][] convert (CoObjectModelDefinition[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinition[0][];
        com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinition[][] result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinition[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static CoObjectModelDefinition[] convert (com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinition[] values) {
        if (values == null) return new CoObjectModelDefinition[0];
        CoObjectModelDefinition[] result = new CoObjectModelDefinition[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static CoObjectModelDefinition[][] convert (com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinition[][] values) {
        if (values == null) return new CoObjectModelDefinition[0][];
        CoObjectModelDefinition[][] result = new CoObjectModelDefinition[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
