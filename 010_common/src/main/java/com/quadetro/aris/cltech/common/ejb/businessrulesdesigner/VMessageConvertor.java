package com.quadetro.aris.cltech.common.ejb.businessrulesdesigner;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VMessageConvertor {
    
    public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage convert (VMessage value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VMessage.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage result = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage();
        result.mMessageLevel= value.mMessageLevel;
        result.mMessage= value.mMessage;
        result.mHidden= value.mHidden;
        return result;
    }
    
    public static VMessage convert (com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VMessage.class.getName());
        if (convertor != null) return (VMessage)convertor.convert(value);
        VMessage result = new VMessage();
        result.mMessageLevel= value.mMessageLevel;
        result.mMessage= value.mMessage;
        result.mHidden= value.mHidden;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage[] convert (VMessage[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage[0];
        com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage[] result = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage[][] convert (VMessage[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage[0][];
        com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage[][] result = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VMessage[] convert (com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage[] values) {
        if (values == null) return new VMessage[0];
        VMessage[] result = new VMessage[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VMessage[][] convert (com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage[][] values) {
        if (values == null) return new VMessage[0][];
        VMessage[][] result = new VMessage[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
