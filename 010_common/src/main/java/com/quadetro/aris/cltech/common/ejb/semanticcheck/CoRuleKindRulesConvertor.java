package com.quadetro.aris.cltech.common.ejb.semanticcheck;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoRuleKindRulesConvertor {
    
    public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRules convert (CoRuleKindRules value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoRuleKindRules.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRules)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRules result = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRules();
        result.m_sRuleKind= value.m_sRuleKind;
        result.m_aRules= CoRuleConvertor.convert(value.m_aRules);
        return result;
    }
    
    public static CoRuleKindRules convert (com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRules value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoRuleKindRules.class.getName());
        if (convertor != null) return (CoRuleKindRules)convertor.convert(value);
        CoRuleKindRules result = new CoRuleKindRules();
        result.m_sRuleKind= value.m_sRuleKind;
        result.m_aRules= CoRuleConvertor.convert(value.m_aRules);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRules[] convert (CoRuleKindRules[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRules[0];
        com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRules[] result = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRules[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRules[][] convert (CoRuleKindRules[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRules[0][];
        com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRules[][] result = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRules[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static CoRuleKindRules[] convert (com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRules[] values) {
        if (values == null) return new CoRuleKindRules[0];
        CoRuleKindRules[] result = new CoRuleKindRules[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static CoRuleKindRules[][] convert (com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRules[][] values) {
        if (values == null) return new CoRuleKindRules[0][];
        CoRuleKindRules[][] result = new CoRuleKindRules[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
