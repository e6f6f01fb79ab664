package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class SSearchInfoExtConvertor {
    
    public static com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt convert (SSearchInfoExt value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SSearchInfoExt.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt result = new com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt();
        result.m_SimpleSearchInfo= SSearchInfoConvertor.convert(value.m_SimpleSearchInfo);
        result.m_SpecialAttrMatch= SSpecialAttrMatchConvertor.convert(value.m_SpecialAttrMatch);
        return result;
    }
    
    public static SSearchInfoExt convert (com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SSearchInfoExt.class.getName());
        if (convertor != null) return (SSearchInfoExt)convertor.convert(value);
        SSearchInfoExt result = new SSearchInfoExt();
        result.m_SimpleSearchInfo= SSearchInfoConvertor.convert(value.m_SimpleSearchInfo);
        result.m_SpecialAttrMatch= SSpecialAttrMatchConvertor.convert(value.m_SpecialAttrMatch);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt[] convert (SSearchInfoExt[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt[0];
        com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt[] result = new com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt[][] convert (SSearchInfoExt[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt[0][];
        com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt[][] result = new com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static SSearchInfoExt[] convert (com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt[] values) {
        if (values == null) return new SSearchInfoExt[0];
        SSearchInfoExt[] result = new SSearchInfoExt[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static SSearchInfoExt[][] convert (com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt[][] values) {
        if (values == null) return new SSearchInfoExt[0][];
        SSearchInfoExt[][] result = new SSearchInfoExt[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
