package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class SAPServiceRequestConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequest convert (SAPServiceRequest value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SAPServiceRequest.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequest)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequest result = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequest();
        result.oid= VSOIDConvertor.convert(value.oid);
        result.serviceRequestName= value.serviceRequestName;
        return result;
    }
    
    public static SAPServiceRequest convert (com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequest value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SAPServiceRequest.class.getName());
        if (convertor != null) return (SAPServiceRequest)convertor.convert(value);
        SAPServiceRequest result = new SAPServiceRequest();
        result.oid= VSOIDConvertor.convert(value.oid);
        result.serviceRequestName= value.serviceRequestName;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequest[] convert (SAPServiceRequest[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequest[0];
        com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequest[] result = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequest[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequest[][] convert (SAPServiceRequest[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequest[0][];
        com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequest[][] result = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequest[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static SAPServiceRequest[] convert (com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequest[] values) {
        if (values == null) return new SAPServiceRequest[0];
        SAPServiceRequest[] result = new SAPServiceRequest[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static SAPServiceRequest[][] convert (com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequest[][] values) {
        if (values == null) return new SAPServiceRequest[0][];
        SAPServiceRequest[][] result = new SAPServiceRequest[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
