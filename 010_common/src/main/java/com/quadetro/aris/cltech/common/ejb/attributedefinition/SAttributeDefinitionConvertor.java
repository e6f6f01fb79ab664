package com.quadetro.aris.cltech.common.ejb.attributedefinition;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class SAttributeDefinitionConvertor {
    
    public static com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition convert (SAttributeDefinition value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SAttributeDefinition.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition result = new com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition();
        result.m_AttrTypeNum= value.m_AttrTypeNum;
        result.m_LanguageID= value.m_LanguageID;
        result.m_Value= SAttributeValueConvertor.convert(value.m_Value);
        return result;
    }
    
    public static SAttributeDefinition convert (com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SAttributeDefinition.class.getName());
        if (convertor != null) return (SAttributeDefinition)convertor.convert(value);
        SAttributeDefinition result = new SAttributeDefinition();
        result.m_AttrTypeNum= value.m_AttrTypeNum;
        result.m_LanguageID= value.m_LanguageID;
        result.m_Value= SAttributeValueConvertor.convert(value.m_Value);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition[] convert (SAttributeDefinition[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition[0];
        com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition[] result = new com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition[][] convert (SAttributeDefinition[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition[0][];
        com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition[][] result = new com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static SAttributeDefinition[] convert (com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition[] values) {
        if (values == null) return new SAttributeDefinition[0];
        SAttributeDefinition[] result = new SAttributeDefinition[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static SAttributeDefinition[][] convert (com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition[][] values) {
        if (values == null) return new SAttributeDefinition[0][];
        SAttributeDefinition[][] result = new SAttributeDefinition[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
