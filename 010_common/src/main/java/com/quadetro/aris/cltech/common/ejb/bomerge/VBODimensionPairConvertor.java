package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBODimensionPairConvertor {
    
    public static com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPair convert (VBODimensionPair value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBODimensionPair.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPair)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPair result = new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPair();
        result.m_Dimensio1= VNodeIdConvertor.convert(value.m_Dimensio1);
        result.m_Dimensio2= VNodeIdConvertor.convert(value.m_Dimensio2);
        return result;
    }
    
    public static VBODimensionPair convert (com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPair value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBODimensionPair.class.getName());
        if (convertor != null) return (VBODimensionPair)convertor.convert(value);
        VBODimensionPair result = new VBODimensionPair();
        result.m_Dimensio1= VNodeIdConvertor.convert(value.m_Dimensio1);
        result.m_Dimensio2= VNodeIdConvertor.convert(value.m_Dimensio2);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPair[] convert (VBODimensionPair[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPair[0];
        com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPair[] result = new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPair[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPair[][] convert (VBODimensionPair[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPair[0][];
        com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPair[][] result = new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPair[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VBODimensionPair[] convert (com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPair[] values) {
        if (values == null) return new VBODimensionPair[0];
        VBODimensionPair[] result = new VBODimensionPair[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VBODimensionPair[][] convert (com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPair[][] values) {
        if (values == null) return new VBODimensionPair[0][];
        VBODimensionPair[][] result = new VBODimensionPair[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
