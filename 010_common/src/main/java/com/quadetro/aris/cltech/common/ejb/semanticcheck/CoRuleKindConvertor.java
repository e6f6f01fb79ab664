package com.quadetro.aris.cltech.common.ejb.semanticcheck;

import com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoRuleKindConvertor {
    
    public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKind convert (CoRuleKind value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoRuleKind.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKind)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKind result = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKind();
        result.m_sGUID= value.m_sGUID;
        result.m_scriptInfo= CoScriptInfoConvertor.convert(value.m_scriptInfo);
        result.m_rules= CoRuleKindRulesConvertor.convert(value.m_rules);
        return result;
    }
    
    public static CoRuleKind convert (com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKind value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoRuleKind.class.getName());
        if (convertor != null) return (CoRuleKind)convertor.convert(value);
        CoRuleKind result = new CoRuleKind();
        result.m_sGUID= value.m_sGUID;
        result.m_scriptInfo= CoScriptInfoConvertor.convert(value.m_scriptInfo);
        result.m_rules= CoRuleKindRulesConvertor.convert(value.m_rules);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKind[] convert (CoRuleKind[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKind[0];
        com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKind[] result = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKind[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKind[][] convert (CoRuleKind[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKind[0][];
        com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKind[][] result = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKind[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static CoRuleKind[] convert (com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKind[] values) {
        if (values == null) return new CoRuleKind[0];
        CoRuleKind[] result = new CoRuleKind[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static CoRuleKind[][] convert (com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKind[][] values) {
        if (values == null) return new CoRuleKind[0][];
        CoRuleKind[][] result = new CoRuleKind[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
