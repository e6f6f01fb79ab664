package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class SAPBusinessObjectConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObject convert (SAPBusinessObject value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SAPBusinessObject.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObject)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObject result = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObject();
        result.oid= VSOIDConvertor.convert(value.oid);
        result.businessObjectName= value.businessObjectName;
        return result;
    }
    
    public static SAPBusinessObject convert (com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObject value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SAPBusinessObject.class.getName());
        if (convertor != null) return (SAPBusinessObject)convertor.convert(value);
        SAPBusinessObject result = new SAPBusinessObject();
        result.oid= VSOIDConvertor.convert(value.oid);
        result.businessObjectName= value.businessObjectName;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObject[] convert (SAPBusinessObject[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObject[0];
        com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObject[] result = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObject[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObject[][] convert (SAPBusinessObject[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObject[0][];
        com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObject[][] result = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObject[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static SAPBusinessObject[] convert (com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObject[] values) {
        if (values == null) return new SAPBusinessObject[0];
        SAPBusinessObject[] result = new SAPBusinessObject[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static SAPBusinessObject[][] convert (com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObject[][] values) {
        if (values == null) return new SAPBusinessObject[0][];
        SAPBusinessObject[][] result = new SAPBusinessObject[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
