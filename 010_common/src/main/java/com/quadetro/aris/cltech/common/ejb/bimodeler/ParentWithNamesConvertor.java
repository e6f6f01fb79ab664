package com.quadetro.aris.cltech.common.ejb.bimodeler;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ParentWithNamesConvertor {
    
    public static com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNames convert (ParentWithNames value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(ParentWithNames.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNames)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNames result = new com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNames();
        result.m_techNameCurrentName= TechNameCurrentNameConvertor.convert(value.m_techNameCurrentName);
        result.m_langNameMap= LangValuePairConvertor.convert(value.m_langNameMap);
        return result;
    }
    
    public static ParentWithNames convert (com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNames value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(ParentWithNames.class.getName());
        if (convertor != null) return (ParentWithNames)convertor.convert(value);
        ParentWithNames result = new ParentWithNames();
        result.m_techNameCurrentName= TechNameCurrentNameConvertor.convert(value.m_techNameCurrentName);
        result.m_langNameMap= LangValuePairConvertor.convert(value.m_langNameMap);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNames[] convert (ParentWithNames[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNames[0];
        com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNames[] result = new com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNames[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNames[][] convert (ParentWithNames[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNames[0][];
        com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNames[][] result = new com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNames[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static ParentWithNames[] convert (com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNames[] values) {
        if (values == null) return new ParentWithNames[0];
        ParentWithNames[] result = new ParentWithNames[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static ParentWithNames[][] convert (com.quadetro.aris.cltech.common.core.bimodeler.ParentWithNames[][] values) {
        if (values == null) return new ParentWithNames[0][];
        ParentWithNames[][] result = new ParentWithNames[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
