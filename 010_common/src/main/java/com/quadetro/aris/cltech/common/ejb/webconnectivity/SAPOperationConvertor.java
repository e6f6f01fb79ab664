package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class SAPOperationConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperation convert (SAPOperation value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SAPOperation.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperation)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperation result = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperation();
        result.oid= VSOIDConvertor.convert(value.oid);
        result.SAPOperationName= value.SAPOperationName;
        result.technicalName= value.technicalName;
        return result;
    }
    
    public static SAPOperation convert (com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperation value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SAPOperation.class.getName());
        if (convertor != null) return (SAPOperation)convertor.convert(value);
        SAPOperation result = new SAPOperation();
        result.oid= VSOIDConvertor.convert(value.oid);
        result.SAPOperationName= value.SAPOperationName;
        result.technicalName= value.technicalName;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperation[] convert (SAPOperation[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperation[0];
        com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperation[] result = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperation[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperation[][] convert (SAPOperation[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperation[0][];
        com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperation[][] result = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperation[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static SAPOperation[] convert (com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperation[] values) {
        if (values == null) return new SAPOperation[0];
        SAPOperation[] result = new SAPOperation[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static SAPOperation[][] convert (com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperation[][] values) {
        if (values == null) return new SAPOperation[0][];
        SAPOperation[][] result = new SAPOperation[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
