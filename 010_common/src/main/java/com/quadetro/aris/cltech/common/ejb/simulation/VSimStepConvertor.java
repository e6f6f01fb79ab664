package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VSimStepConvertor {
    
    public static com.quadetro.aris.cltech.common.core.simulation.VSimStep convert (VSimStep value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VSimStep.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.simulation.VSimStep)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.simulation.VSimStep result = new com.quadetro.aris.cltech.common.core.simulation.VSimStep();
        result.m_TokenID= value.m_TokenID;
        result.m_SourceID= value.m_SourceID;
        result.m_TargetID= value.m_TargetID;
        result.m_currentSimulationTime= value.m_currentSimulationTime;
        result.m_isTimeStep= value.m_isTimeStep;
        result.m_CumulStatMetaDatas= VSimCumulStatMetaDataConvertor.convert(value.m_CumulStatMetaDatas);
        result.m_CumulStatDatas= VSimCumulStatDataConvertor.convert(value.m_CumulStatDatas);
        result.m_DetailStatDatas= VSimDetailStatDataConvertor.convert(value.m_DetailStatDatas);
        return result;
    }
    
    public static VSimStep convert (com.quadetro.aris.cltech.common.core.simulation.VSimStep value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VSimStep.class.getName());
        if (convertor != null) return (VSimStep)convertor.convert(value);
        VSimStep result = new VSimStep();
        result.m_TokenID= value.m_TokenID;
        result.m_SourceID= value.m_SourceID;
        result.m_TargetID= value.m_TargetID;
        result.m_currentSimulationTime= value.m_currentSimulationTime;
        result.m_isTimeStep= value.m_isTimeStep;
        result.m_CumulStatMetaDatas= VSimCumulStatMetaDataConvertor.convert(value.m_CumulStatMetaDatas);
        result.m_CumulStatDatas= VSimCumulStatDataConvertor.convert(value.m_CumulStatDatas);
        result.m_DetailStatDatas= VSimDetailStatDataConvertor.convert(value.m_DetailStatDatas);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.simulation.VSimStep[] convert (VSimStep[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.simulation.VSimStep[0];
        com.quadetro.aris.cltech.common.core.simulation.VSimStep[] result = new com.quadetro.aris.cltech.common.core.simulation.VSimStep[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.simulation.VSimStep[][] convert (VSimStep[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.simulation.VSimStep[0][];
        com.quadetro.aris.cltech.common.core.simulation.VSimStep[][] result = new com.quadetro.aris.cltech.common.core.simulation.VSimStep[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VSimStep[] convert (com.quadetro.aris.cltech.common.core.simulation.VSimStep[] values) {
        if (values == null) return new VSimStep[0];
        VSimStep[] result = new VSimStep[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VSimStep[][] convert (com.quadetro.aris.cltech.common.core.simulation.VSimStep[][] values) {
        if (values == null) return new VSimStep[0][];
        VSimStep[][] result = new VSimStep[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
