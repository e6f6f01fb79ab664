package com.quadetro.aris.cltech.common.ejb.mtexecution;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VMTUserPropertyConvertor {
    
    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTUserProperty convert (VMTUserProperty value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VMTUserProperty.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.mtexecution.VMTUserProperty)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.mtexecution.VMTUserProperty result = new com.quadetro.aris.cltech.common.core.mtexecution.VMTUserProperty();
        result.m_PropertyName= value.m_PropertyName;
        result.m_Value= value.m_Value;
        return result;
    }
    
    public static VMTUserProperty convert (com.quadetro.aris.cltech.common.core.mtexecution.VMTUserProperty value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VMTUserProperty.class.getName());
        if (convertor != null) return (VMTUserProperty)convertor.convert(value);
        VMTUserProperty result = new VMTUserProperty();
        result.m_PropertyName= value.m_PropertyName;
        result.m_Value= value.m_Value;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTUserProperty[] convert (VMTUserProperty[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.mtexecution.VMTUserProperty[0];
        com.quadetro.aris.cltech.common.core.mtexecution.VMTUserProperty[] result = new com.quadetro.aris.cltech.common.core.mtexecution.VMTUserProperty[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTUserProperty[][] convert (VMTUserProperty[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.mtexecution.VMTUserProperty[0][];
        com.quadetro.aris.cltech.common.core.mtexecution.VMTUserProperty[][] result = new com.quadetro.aris.cltech.common.core.mtexecution.VMTUserProperty[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VMTUserProperty[] convert (com.quadetro.aris.cltech.common.core.mtexecution.VMTUserProperty[] values) {
        if (values == null) return new VMTUserProperty[0];
        VMTUserProperty[] result = new VMTUserProperty[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VMTUserProperty[][] convert (com.quadetro.aris.cltech.common.core.mtexecution.VMTUserProperty[][] values) {
        if (values == null) return new VMTUserProperty[0][];
        VMTUserProperty[][] result = new VMTUserProperty[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
