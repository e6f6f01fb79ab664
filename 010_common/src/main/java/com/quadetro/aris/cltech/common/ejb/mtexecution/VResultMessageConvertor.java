package com.quadetro.aris.cltech.common.ejb.mtexecution;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VResultMessageConvertor {
    
    public static com.quadetro.aris.cltech.common.core.mtexecution.VResultMessage convert (VResultMessage value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VResultMessage.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.mtexecution.VResultMessage)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.mtexecution.VResultMessage result = new com.quadetro.aris.cltech.common.core.mtexecution.VResultMessage();
        result.m_lMessageLevel= VMessageLevelConvertor.convert(value.m_lMessageLevel);
        result.m_sMessage= value.m_sMessage;
        return result;
    }
    
    public static VResultMessage convert (com.quadetro.aris.cltech.common.core.mtexecution.VResultMessage value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VResultMessage.class.getName());
        if (convertor != null) return (VResultMessage)convertor.convert(value);
        VResultMessage result = new VResultMessage();
        result.m_lMessageLevel= VMessageLevelConvertor.convert(value.m_lMessageLevel);
        result.m_sMessage= value.m_sMessage;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.mtexecution.VResultMessage[] convert (VResultMessage[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.mtexecution.VResultMessage[0];
        com.quadetro.aris.cltech.common.core.mtexecution.VResultMessage[] result = new com.quadetro.aris.cltech.common.core.mtexecution.VResultMessage[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.mtexecution.VResultMessage[][] convert (VResultMessage[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.mtexecution.VResultMessage[0][];
        com.quadetro.aris.cltech.common.core.mtexecution.VResultMessage[][] result = new com.quadetro.aris.cltech.common.core.mtexecution.VResultMessage[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VResultMessage[] convert (com.quadetro.aris.cltech.common.core.mtexecution.VResultMessage[] values) {
        if (values == null) return new VResultMessage[0];
        VResultMessage[] result = new VResultMessage[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VResultMessage[][] convert (com.quadetro.aris.cltech.common.core.mtexecution.VResultMessage[][] values) {
        if (values == null) return new VResultMessage[0][];
        VResultMessage[][] result = new VResultMessage[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
