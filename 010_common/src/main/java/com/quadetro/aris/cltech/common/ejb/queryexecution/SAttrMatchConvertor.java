package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.cltech.common.ejb.attributedefinition.SAttributeDefinitionConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class SAttrMatchConvertor {
    
    public static com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatch convert (SAttrMatch value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SAttrMatch.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatch)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatch result = new com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatch();
        result.m_Attr= SAttributeDefinitionConvertor.convert(value.m_Attr);
        result.m_ValueMatchOp= AttrValueMatchOpConvertor.convert(value.m_ValueMatchOp);
        result.m_TextMatchOptions= STextMatchOptionsConvertor.convert(value.m_TextMatchOptions);
        return result;
    }
    
    public static SAttrMatch convert (com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatch value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SAttrMatch.class.getName());
        if (convertor != null) return (SAttrMatch)convertor.convert(value);
        SAttrMatch result = new SAttrMatch();
        result.m_Attr= SAttributeDefinitionConvertor.convert(value.m_Attr);
        result.m_ValueMatchOp= AttrValueMatchOpConvertor.convert(value.m_ValueMatchOp);
        result.m_TextMatchOptions= STextMatchOptionsConvertor.convert(value.m_TextMatchOptions);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatch[] convert (SAttrMatch[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatch[0];
        com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatch[] result = new com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatch[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatch[][] convert (SAttrMatch[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatch[0][];
        com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatch[][] result = new com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatch[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static SAttrMatch[] convert (com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatch[] values) {
        if (values == null) return new SAttrMatch[0];
        SAttrMatch[] result = new SAttrMatch[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static SAttrMatch[][] convert (com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatch[][] values) {
        if (values == null) return new SAttrMatch[0][];
        SAttrMatch[][] result = new SAttrMatch[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
