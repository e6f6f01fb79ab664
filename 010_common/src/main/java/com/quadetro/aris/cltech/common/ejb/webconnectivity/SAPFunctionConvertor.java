package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class SAPFunctionConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction convert (SAPFunction value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SAPFunction.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction result = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction();
        result.oid= VSOIDConvertor.convert(value.oid);
        result.functionName= value.functionName;
        return result;
    }
    
    public static SAPFunction convert (com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SAPFunction.class.getName());
        if (convertor != null) return (SAPFunction)convertor.convert(value);
        SAPFunction result = new SAPFunction();
        result.oid= VSOIDConvertor.convert(value.oid);
        result.functionName= value.functionName;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction[] convert (SAPFunction[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction[0];
        com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction[] result = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction[][] convert (SAPFunction[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction[0][];
        com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction[][] result = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static SAPFunction[] convert (com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction[] values) {
        if (values == null) return new SAPFunction[0];
        SAPFunction[] result = new SAPFunction[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static SAPFunction[][] convert (com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction[][] values) {
        if (values == null) return new SAPFunction[0][];
        SAPFunction[][] result = new SAPFunction[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
