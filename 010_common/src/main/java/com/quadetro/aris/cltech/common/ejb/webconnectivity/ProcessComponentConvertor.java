package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ProcessComponentConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent convert (ProcessComponent value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(ProcessComponent.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent result = new com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent();
        result.oid= VSOIDConvertor.convert(value.oid);
        result.processName= value.processName;
        return result;
    }
    
    public static ProcessComponent convert (com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(ProcessComponent.class.getName());
        if (convertor != null) return (ProcessComponent)convertor.convert(value);
        ProcessComponent result = new ProcessComponent();
        result.oid= VSOIDConvertor.convert(value.oid);
        result.processName= value.processName;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent[] convert (ProcessComponent[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent[0];
        com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent[] result = new com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent[][] convert (ProcessComponent[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent[0][];
        com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent[][] result = new com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static ProcessComponent[] convert (com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent[] values) {
        if (values == null) return new ProcessComponent[0];
        ProcessComponent[] result = new ProcessComponent[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static ProcessComponent[][] convert (com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent[][] values) {
        if (values == null) return new ProcessComponent[0][];
        ProcessComponent[][] result = new ProcessComponent[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
