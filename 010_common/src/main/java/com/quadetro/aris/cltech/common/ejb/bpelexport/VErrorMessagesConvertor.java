package com.quadetro.aris.cltech.common.ejb.bpelexport;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VErrorMessagesConvertor {
    
    public static com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessages convert (VErrorMessages value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VErrorMessages.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessages)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessages result = new com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessages();
        result.errorLevel= value.errorLevel;
        result.errorMessage= value.errorMessage;
        return result;
    }
    
    public static VErrorMessages convert (com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessages value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VErrorMessages.class.getName());
        if (convertor != null) return (VErrorMessages)convertor.convert(value);
        VErrorMessages result = new VErrorMessages();
        result.errorLevel= value.errorLevel;
        result.errorMessage= value.errorMessage;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessages[] convert (VErrorMessages[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessages[0];
        com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessages[] result = new com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessages[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessages[][] convert (VErrorMessages[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessages[0][];
        com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessages[][] result = new com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessages[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VErrorMessages[] convert (com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessages[] values) {
        if (values == null) return new VErrorMessages[0];
        VErrorMessages[] result = new VErrorMessages[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VErrorMessages[][] convert (com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessages[][] values) {
        if (values == null) return new VErrorMessages[0][];
        VErrorMessages[][] result = new VErrorMessages[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
