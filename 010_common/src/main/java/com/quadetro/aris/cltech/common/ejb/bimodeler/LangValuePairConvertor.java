package com.quadetro.aris.cltech.common.ejb.bimodeler;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class LangValuePairConvertor {
    
    public static com.quadetro.aris.cltech.common.core.bimodeler.LangValuePair convert (LangValuePair value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(LangValuePair.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.bimodeler.LangValuePair)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.bimodeler.LangValuePair result = new com.quadetro.aris.cltech.common.core.bimodeler.LangValuePair();
        result.m_biLang= value.m_biLang;
        result.m_sValue= value.m_sValue;
        return result;
    }
    
    public static LangValuePair convert (com.quadetro.aris.cltech.common.core.bimodeler.LangValuePair value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(LangValuePair.class.getName());
        if (convertor != null) return (LangValuePair)convertor.convert(value);
        LangValuePair result = new LangValuePair();
        result.m_biLang= value.m_biLang;
        result.m_sValue= value.m_sValue;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.bimodeler.LangValuePair[] convert (LangValuePair[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bimodeler.LangValuePair[0];
        com.quadetro.aris.cltech.common.core.bimodeler.LangValuePair[] result = new com.quadetro.aris.cltech.common.core.bimodeler.LangValuePair[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.bimodeler.LangValuePair[][] convert (LangValuePair[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bimodeler.LangValuePair[0][];
        com.quadetro.aris.cltech.common.core.bimodeler.LangValuePair[][] result = new com.quadetro.aris.cltech.common.core.bimodeler.LangValuePair[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static LangValuePair[] convert (com.quadetro.aris.cltech.common.core.bimodeler.LangValuePair[] values) {
        if (values == null) return new LangValuePair[0];
        LangValuePair[] result = new LangValuePair[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static LangValuePair[][] convert (com.quadetro.aris.cltech.common.core.bimodeler.LangValuePair[][] values) {
        if (values == null) return new LangValuePair[0][];
        LangValuePair[][] result = new LangValuePair[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
