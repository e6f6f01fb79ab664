package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class SQueryInputConvertor {
    
    public static com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput convert (SQueryInput value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SQueryInput.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput result = new com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput();
        result.m_QueryID= VGUIDConvertor.convert(value.m_QueryID);
        result.m_StartObjects= VSOIDConvertor.convert(value.m_StartObjects);
        result.m_AttrMatchOp= AttrMatchOpConvertor.convert(value.m_AttrMatchOp);
        result.m_ResultAttrMatches= SAttrMatchConvertor.convert(value.m_ResultAttrMatches);
        return result;
    }
    
    public static SQueryInput convert (com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SQueryInput.class.getName());
        if (convertor != null) return (SQueryInput)convertor.convert(value);
        SQueryInput result = new SQueryInput();
        result.m_QueryID= VGUIDConvertor.convert(value.m_QueryID);
        result.m_StartObjects= VSOIDConvertor.convert(value.m_StartObjects);
        result.m_AttrMatchOp= AttrMatchOpConvertor.convert(value.m_AttrMatchOp);
        result.m_ResultAttrMatches= SAttrMatchConvertor.convert(value.m_ResultAttrMatches);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput[] convert (SQueryInput[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput[0];
        com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput[] result = new com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput[][] convert (SQueryInput[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput[0][];
        com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput[][] result = new com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static SQueryInput[] convert (com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput[] values) {
        if (values == null) return new SQueryInput[0];
        SQueryInput[] result = new SQueryInput[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static SQueryInput[][] convert (com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput[][] values) {
        if (values == null) return new SQueryInput[0][];
        SQueryInput[][] result = new SQueryInput[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
