package com.quadetro.aris.cltech.common.ejb.semanticcheck;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoMinimalRuleKindConvertor {
    
    public static com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKind convert (CoMinimalRuleKind value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoMinimalRuleKind.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKind)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKind result = new com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKind();
        result.m_sGUID= value.m_sGUID;
        result.m_sRuleKind= value.m_sRuleKind;
        result.sName= value.sName;
        result.sDescription= value.sDescription;
        return result;
    }
    
    public static CoMinimalRuleKind convert (com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKind value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoMinimalRuleKind.class.getName());
        if (convertor != null) return (CoMinimalRuleKind)convertor.convert(value);
        CoMinimalRuleKind result = new CoMinimalRuleKind();
        result.m_sGUID= value.m_sGUID;
        result.m_sRuleKind= value.m_sRuleKind;
        result.sName= value.sName;
        result.sDescription= value.sDescription;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKind[] convert (CoMinimalRuleKind[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKind[0];
        com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKind[] result = new com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKind[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKind[][] convert (CoMinimalRuleKind[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKind[0][];
        com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKind[][] result = new com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKind[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static CoMinimalRuleKind[] convert (com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKind[] values) {
        if (values == null) return new CoMinimalRuleKind[0];
        CoMinimalRuleKind[] result = new CoMinimalRuleKind[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static CoMinimalRuleKind[][] convert (com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKind[][] values) {
        if (values == null) return new CoMinimalRuleKind[0][];
        CoMinimalRuleKind[][] result = new CoMinimalRuleKind[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
