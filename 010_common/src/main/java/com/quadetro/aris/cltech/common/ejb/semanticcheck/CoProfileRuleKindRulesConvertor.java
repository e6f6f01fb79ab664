package com.quadetro.aris.cltech.common.ejb.semanticcheck;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoProfileRuleKindRulesConvertor {
    
    public static com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules convert (CoProfileRuleKindRules value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoProfileRuleKindRules.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules result = new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules();
        result.m_guidRuleKind= value.m_guidRuleKind;
        result.m_sRuleKind= value.m_sRuleKind;
        result.m_aGuidRules= value.m_aGuidRules;
        return result;
    }
    
    public static CoProfileRuleKindRules convert (com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoProfileRuleKindRules.class.getName());
        if (convertor != null) return (CoProfileRuleKindRules)convertor.convert(value);
        CoProfileRuleKindRules result = new CoProfileRuleKindRules();
        result.m_guidRuleKind= value.m_guidRuleKind;
        result.m_sRuleKind= value.m_sRuleKind;
        result.m_aGuidRules= value.m_aGuidRules;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules[] convert (CoProfileRuleKindRules[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules[0];
        com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules[] result = new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules[][] convert (CoProfileRuleKindRules[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules[0][];
        com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules[][] result = new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static CoProfileRuleKindRules[] convert (com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules[] values) {
        if (values == null) return new CoProfileRuleKindRules[0];
        CoProfileRuleKindRules[] result = new CoProfileRuleKindRules[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static CoProfileRuleKindRules[][] convert (com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules[][] values) {
        if (values == null) return new CoProfileRuleKindRules[0][];
        CoProfileRuleKindRules[][] result = new CoProfileRuleKindRules[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
