package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VSimStepGroupConvertor {
    
    public static com.quadetro.aris.cltech.common.core.simulation.VSimStepGroup convert (VSimStepGroup value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VSimStepGroup.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.simulation.VSimStepGroup)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.simulation.VSimStepGroup result = new com.quadetro.aris.cltech.common.core.simulation.VSimStepGroup();
        result.m_Id= value.m_Id;
        result.m_Steps= VSimStepConvertor.convert(value.m_Steps);
        result.m_IsEndOfData= value.m_IsEndOfData;
        return result;
    }
    
    public static VSimStepGroup convert (com.quadetro.aris.cltech.common.core.simulation.VSimStepGroup value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VSimStepGroup.class.getName());
        if (convertor != null) return (VSimStepGroup)convertor.convert(value);
        VSimStepGroup result = new VSimStepGroup();
        result.m_Id= value.m_Id;
        result.m_Steps= VSimStepConvertor.convert(value.m_Steps);
        result.m_IsEndOfData= value.m_IsEndOfData;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.simulation.VSimStepGroup[] convert (VSimStepGroup[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.simulation.VSimStepGroup[0];
        com.quadetro.aris.cltech.common.core.simulation.VSimStepGroup[] result = new com.quadetro.aris.cltech.common.core.simulation.VSimStepGroup[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.simulation.VSimStepGroup[][] convert (VSimStepGroup[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.simulation.VSimStepGroup[0][];
        com.quadetro.aris.cltech.common.core.simulation.VSimStepGroup[][] result = new com.quadetro.aris.cltech.common.core.simulation.VSimStepGroup[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VSimStepGroup[] convert (com.quadetro.aris.cltech.common.core.simulation.VSimStepGroup[] values) {
        if (values == null) return new VSimStepGroup[0];
        VSimStepGroup[] result = new VSimStepGroup[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VSimStepGroup[][] convert (com.quadetro.aris.cltech.common.core.simulation.VSimStepGroup[][] values) {
        if (values == null) return new VSimStepGroup[0][];
        VSimStepGroup[][] result = new VSimStepGroup[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
