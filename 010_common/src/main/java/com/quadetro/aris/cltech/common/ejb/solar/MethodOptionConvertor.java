package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class MethodOptionConvertor {
    
    public static com.quadetro.aris.cltech.common.core.solar.MethodOption convert (MethodOption value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(MethodOption.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.solar.MethodOption)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.solar.MethodOption result = new com.quadetro.aris.cltech.common.core.solar.MethodOption();
        result.m_lSapModelTypeProject= value.m_lSapModelTypeProject;
        result.m_lSapModelTypeScenario= value.m_lSapModelTypeScenario;
        result.m_lSapModelTypeProcess= value.m_lSapModelTypeProcess;
        return result;
    }
    
    public static MethodOption convert (com.quadetro.aris.cltech.common.core.solar.MethodOption value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(MethodOption.class.getName());
        if (convertor != null) return (MethodOption)convertor.convert(value);
        MethodOption result = new MethodOption();
        result.m_lSapModelTypeProject= value.m_lSapModelTypeProject;
        result.m_lSapModelTypeScenario= value.m_lSapModelTypeScenario;
        result.m_lSapModelTypeProcess= value.m_lSapModelTypeProcess;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.solar.MethodOption[] convert (MethodOption[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.solar.MethodOption[0];
        com.quadetro.aris.cltech.common.core.solar.MethodOption[] result = new com.quadetro.aris.cltech.common.core.solar.MethodOption[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.solar.MethodOption[][] convert (MethodOption[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.solar.MethodOption[0][];
        com.quadetro.aris.cltech.common.core.solar.MethodOption[][] result = new com.quadetro.aris.cltech.common.core.solar.MethodOption[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static MethodOption[] convert (com.quadetro.aris.cltech.common.core.solar.MethodOption[] values) {
        if (values == null) return new MethodOption[0];
        MethodOption[] result = new MethodOption[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static MethodOption[][] convert (com.quadetro.aris.cltech.common.core.solar.MethodOption[][] values) {
        if (values == null) return new MethodOption[0][];
        MethodOption[][] result = new MethodOption[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
