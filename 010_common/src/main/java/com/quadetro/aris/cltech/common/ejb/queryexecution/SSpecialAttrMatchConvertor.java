package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VDateAndTimeConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class SSpecialAttrMatchConvertor {
    
    public static com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatch convert (SSpecialAttrMatch value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SSpecialAttrMatch.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatch)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatch result = new com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatch();
        result.m_bTextMatchActive= value.m_bTextMatchActive;
        result.m_MatchForTextAttrs= STextMatchConvertor.convert(value.m_MatchForTextAttrs);
        result.m_bLastChangeActive= value.m_bLastChangeActive;
        result.m_StartTimeStamp= VDateAndTimeConvertor.convert(value.m_StartTimeStamp);
        result.m_EndTimeStamp= VDateAndTimeConvertor.convert(value.m_EndTimeStamp);
        return result;
    }
    
    public static SSpecialAttrMatch convert (com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatch value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SSpecialAttrMatch.class.getName());
        if (convertor != null) return (SSpecialAttrMatch)convertor.convert(value);
        SSpecialAttrMatch result = new SSpecialAttrMatch();
        result.m_bTextMatchActive= value.m_bTextMatchActive;
        result.m_MatchForTextAttrs= STextMatchConvertor.convert(value.m_MatchForTextAttrs);
        result.m_bLastChangeActive= value.m_bLastChangeActive;
        result.m_StartTimeStamp= VDateAndTimeConvertor.convert(value.m_StartTimeStamp);
        result.m_EndTimeStamp= VDateAndTimeConvertor.convert(value.m_EndTimeStamp);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatch[] convert (SSpecialAttrMatch[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatch[0];
        com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatch[] result = new com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatch[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatch[][] convert (SSpecialAttrMatch[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatch[0][];
        com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatch[][] result = new com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatch[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static SSpecialAttrMatch[] convert (com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatch[] values) {
        if (values == null) return new SSpecialAttrMatch[0];
        SSpecialAttrMatch[] result = new SSpecialAttrMatch[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static SSpecialAttrMatch[][] convert (com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatch[][] values) {
        if (values == null) return new SSpecialAttrMatch[0][];
        SSpecialAttrMatch[][] result = new SSpecialAttrMatch[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
