package com.quadetro.aris.cltech.common.ejb.bpel;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class BPELResultConvertor {
    
    public static com.quadetro.aris.cltech.common.core.bpel.BPELResult convert (BPELResult value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(BPELResult.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.bpel.BPELResult)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.bpel.BPELResult result = new com.quadetro.aris.cltech.common.core.bpel.BPELResult();
        result.messages= VErrorMessagesConvertor.convert(value.messages);
        result.m_errorCode= value.m_errorCode;
        return result;
    }
    
    public static BPELResult convert (com.quadetro.aris.cltech.common.core.bpel.BPELResult value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(BPELResult.class.getName());
        if (convertor != null) return (BPELResult)convertor.convert(value);
        BPELResult result = new BPELResult();
        result.messages= VErrorMessagesConvertor.convert(value.messages);
        result.m_errorCode= value.m_errorCode;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.bpel.BPELResult[] convert (BPELResult[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bpel.BPELResult[0];
        com.quadetro.aris.cltech.common.core.bpel.BPELResult[] result = new com.quadetro.aris.cltech.common.core.bpel.BPELResult[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.bpel.BPELResult[][] convert (BPELResult[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bpel.BPELResult[0][];
        com.quadetro.aris.cltech.common.core.bpel.BPELResult[][] result = new com.quadetro.aris.cltech.common.core.bpel.BPELResult[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static BPELResult[] convert (com.quadetro.aris.cltech.common.core.bpel.BPELResult[] values) {
        if (values == null) return new BPELResult[0];
        BPELResult[] result = new BPELResult[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static BPELResult[][] convert (com.quadetro.aris.cltech.common.core.bpel.BPELResult[][] values) {
        if (values == null) return new BPELResult[0][];
        BPELResult[][] result = new BPELResult[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
