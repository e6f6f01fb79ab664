package com.quadetro.aris.cltech.common.ejb.merge;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VModelDefaultsConvertor {
    
    public static com.quadetro.aris.cltech.common.core.merge.VModelDefaults convert (VModelDefaults value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VModelDefaults.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.merge.VModelDefaults)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.merge.VModelDefaults result = new com.quadetro.aris.cltech.common.core.merge.VModelDefaults();
        result.m_nOrthoCxn= value.m_nOrthoCxn;
        result.m_bUseGrid= value.m_bUseGrid;
        result.m_nGridSize= value.m_nGridSize;
        result.m_nPrintScale= value.m_nPrintScale;
        result.m_nScale= value.m_nScale;
        result.m_lBackColor= value.m_lBackColor;
        result.m_nAttrHandling= value.m_nAttrHandling;
        result.m_sAttrHandling= value.m_sAttrHandling;
        return result;
    }
    
    public static VModelDefaults convert (com.quadetro.aris.cltech.common.core.merge.VModelDefaults value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VModelDefaults.class.getName());
        if (convertor != null) return (VModelDefaults)convertor.convert(value);
        VModelDefaults result = new VModelDefaults();
        result.m_nOrthoCxn= value.m_nOrthoCxn;
        result.m_bUseGrid= value.m_bUseGrid;
        result.m_nGridSize= value.m_nGridSize;
        result.m_nPrintScale= value.m_nPrintScale;
        result.m_nScale= value.m_nScale;
        result.m_lBackColor= value.m_lBackColor;
        result.m_nAttrHandling= value.m_nAttrHandling;
        result.m_sAttrHandling= value.m_sAttrHandling;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.merge.VModelDefaults[] convert (VModelDefaults[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.merge.VModelDefaults[0];
        com.quadetro.aris.cltech.common.core.merge.VModelDefaults[] result = new com.quadetro.aris.cltech.common.core.merge.VModelDefaults[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.merge.VModelDefaults[][] convert (VModelDefaults[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.merge.VModelDefaults[0][];
        com.quadetro.aris.cltech.common.core.merge.VModelDefaults[][] result = new com.quadetro.aris.cltech.common.core.merge.VModelDefaults[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VModelDefaults[] convert (com.quadetro.aris.cltech.common.core.merge.VModelDefaults[] values) {
        if (values == null) return new VModelDefaults[0];
        VModelDefaults[] result = new VModelDefaults[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VModelDefaults[][] convert (com.quadetro.aris.cltech.common.core.merge.VModelDefaults[][] values) {
        if (values == null) return new VModelDefaults[0][];
        VModelDefaults[][] result = new VModelDefaults[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
