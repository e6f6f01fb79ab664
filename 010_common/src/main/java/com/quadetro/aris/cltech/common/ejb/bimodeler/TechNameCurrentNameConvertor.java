package com.quadetro.aris.cltech.common.ejb.bimodeler;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class TechNameCurrentNameConvertor {
    
    public static com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentName convert (TechNameCurrentName value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(TechNameCurrentName.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentName)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentName result = new com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentName();
        result.m_sTechName= value.m_sTechName;
        result.m_sCurrentName= value.m_sCurrentName;
        return result;
    }
    
    public static TechNameCurrentName convert (com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentName value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(TechNameCurrentName.class.getName());
        if (convertor != null) return (TechNameCurrentName)convertor.convert(value);
        TechNameCurrentName result = new TechNameCurrentName();
        result.m_sTechName= value.m_sTechName;
        result.m_sCurrentName= value.m_sCurrentName;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentName[] convert (TechNameCurrentName[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentName[0];
        com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentName[] result = new com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentName[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentName[][] convert (TechNameCurrentName[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentName[0][];
        com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentName[][] result = new com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentName[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static TechNameCurrentName[] convert (com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentName[] values) {
        if (values == null) return new TechNameCurrentName[0];
        TechNameCurrentName[] result = new TechNameCurrentName[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static TechNameCurrentName[][] convert (com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentName[][] values) {
        if (values == null) return new TechNameCurrentName[0][];
        TechNameCurrentName[][] result = new TechNameCurrentName[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
