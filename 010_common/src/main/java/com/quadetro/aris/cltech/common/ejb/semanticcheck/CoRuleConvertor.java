package com.quadetro.aris.cltech.common.ejb.semanticcheck;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoRuleConvertor {
    
    public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRule convert (CoRule value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoRule.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.semanticcheck.CoRule)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.semanticcheck.CoRule result = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRule();
        result.m_id= value.m_id;
        result.m_nameAndDescription= CoLocalizedDescriptionConvertor.convert(value.m_nameAndDescription);
        result.m_parameters= CoRuleParameterConvertor.convert(value.m_parameters);
        return result;
    }
    
    public static CoRule convert (com.quadetro.aris.cltech.common.core.semanticcheck.CoRule value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoRule.class.getName());
        if (convertor != null) return (CoRule)convertor.convert(value);
        CoRule result = new CoRule();
        result.m_id= value.m_id;
        result.m_nameAndDescription= CoLocalizedDescriptionConvertor.convert(value.m_nameAndDescription);
        result.m_parameters= CoRuleParameterConvertor.convert(value.m_parameters);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRule[] convert (CoRule[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.semanticcheck.CoRule[0];
        com.quadetro.aris.cltech.common.core.semanticcheck.CoRule[] result = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRule[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRule[][] convert (CoRule[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.semanticcheck.CoRule[0][];
        com.quadetro.aris.cltech.common.core.semanticcheck.CoRule[][] result = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRule[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static CoRule[] convert (com.quadetro.aris.cltech.common.core.semanticcheck.CoRule[] values) {
        if (values == null) return new CoRule[0];
        CoRule[] result = new CoRule[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static CoRule[][] convert (com.quadetro.aris.cltech.common.core.semanticcheck.CoRule[][] values) {
        if (values == null) return new CoRule[0][];
        CoRule[][] result = new CoRule[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
