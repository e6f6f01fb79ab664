package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class SSearchInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfo convert (SSearchInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SSearchInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfo result = new com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfo();
        result.m_SearchKind= ItemKindConvertor.convert(value.m_SearchKind);
        result.m_SearchKindTypeNums= value.m_SearchKindTypeNums;
        result.m_SymbolTypeNums= value.m_SymbolTypeNums;
        result.m_NameMatch= STextMatchConvertor.convert(value.m_NameMatch);
        result.m_AttrMatchOp= AttrMatchOpConvertor.convert(value.m_AttrMatchOp);
        result.m_ResultAttrMatches= SAttrMatchConvertor.convert(value.m_ResultAttrMatches);
        return result;
    }
    
    public static SSearchInfo convert (com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SSearchInfo.class.getName());
        if (convertor != null) return (SSearchInfo)convertor.convert(value);
        SSearchInfo result = new SSearchInfo();
        result.m_SearchKind= ItemKindConvertor.convert(value.m_SearchKind);
        result.m_SearchKindTypeNums= value.m_SearchKindTypeNums;
        result.m_SymbolTypeNums= value.m_SymbolTypeNums;
        result.m_NameMatch= STextMatchConvertor.convert(value.m_NameMatch);
        result.m_AttrMatchOp= AttrMatchOpConvertor.convert(value.m_AttrMatchOp);
        result.m_ResultAttrMatches= SAttrMatchConvertor.convert(value.m_ResultAttrMatches);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfo[] convert (SSearchInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfo[0];
        com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfo[] result = new com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfo[][] convert (SSearchInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfo[0][];
        com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfo[][] result = new com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static SSearchInfo[] convert (com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfo[] values) {
        if (values == null) return new SSearchInfo[0];
        SSearchInfo[] result = new SSearchInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static SSearchInfo[][] convert (com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfo[][] values) {
        if (values == null) return new SSearchInfo[0][];
        SSearchInfo[][] result = new SSearchInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
