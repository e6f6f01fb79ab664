package com.quadetro.aris.cltech.common.ejb.semanticcheck;

import com.quadetro.aris.cltech.common.ejb.webreportbase.CoContextConvertor;
import com.quadetro.aris.cltech.common.ejb.webreportbase.CoPageFormatConvertor;
import com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptProtectionConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoProfileConvertor {
    
    public static com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile convert (CoProfile value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoProfile.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile result = new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile();
        result.m_guid= value.m_guid;
        result.m_nameAndDescription= CoLocalizedDescriptionConvertor.convert(value.m_nameAndDescription);
        result.m_aRuleKindRules= CoProfileRuleKindRulesConvertor.convert(value.m_aRuleKindRules);
        result.m_context= CoContextConvertor.convert(value.m_context);
        result.m_pageFormat= CoPageFormatConvertor.convert(value.m_pageFormat);
        result.m_protection= CoScriptProtectionConvertor.convert(value.m_protection);
        return result;
    }
    
    public static CoProfile convert (com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoProfile.class.getName());
        if (convertor != null) return (CoProfile)convertor.convert(value);
        CoProfile result = new CoProfile();
        result.m_guid= value.m_guid;
        result.m_nameAndDescription= CoLocalizedDescriptionConvertor.convert(value.m_nameAndDescription);
        result.m_aRuleKindRules= CoProfileRuleKindRulesConvertor.convert(value.m_aRuleKindRules);
        result.m_context= CoContextConvertor.convert(value.m_context);
        result.m_pageFormat= CoPageFormatConvertor.convert(value.m_pageFormat);
        result.m_protection= CoScriptProtectionConvertor.convert(value.m_protection);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile[] convert (CoProfile[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile[0];
        com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile[] result = new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile[][] convert (CoProfile[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile[0][];
        com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile[][] result = new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static CoProfile[] convert (com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile[] values) {
        if (values == null) return new CoProfile[0];
        CoProfile[] result = new CoProfile[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static CoProfile[][] convert (com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile[][] values) {
        if (values == null) return new CoProfile[0][];
        CoProfile[][] result = new CoProfile[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
