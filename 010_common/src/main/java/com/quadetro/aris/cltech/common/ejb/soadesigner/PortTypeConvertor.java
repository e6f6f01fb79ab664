package com.quadetro.aris.cltech.common.ejb.soadesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class PortTypeConvertor {
    
    public static com.quadetro.aris.cltech.common.core.soadesigner.PortType convert (PortType value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(PortType.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.soadesigner.PortType)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.soadesigner.PortType result = new com.quadetro.aris.cltech.common.core.soadesigner.PortType();
        result.name= value.name;
        result.operationList= BpelOperationConvertor.convert(value.operationList);
        result.ptId= VNodeIdConvertor.convert(value.ptId);
        return result;
    }
    
    public static PortType convert (com.quadetro.aris.cltech.common.core.soadesigner.PortType value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(PortType.class.getName());
        if (convertor != null) return (PortType)convertor.convert(value);
        PortType result = new PortType();
        result.name= value.name;
        result.operationList= BpelOperationConvertor.convert(value.operationList);
        result.ptId= VNodeIdConvertor.convert(value.ptId);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.soadesigner.PortType[] convert (PortType[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.soadesigner.PortType[0];
        com.quadetro.aris.cltech.common.core.soadesigner.PortType[] result = new com.quadetro.aris.cltech.common.core.soadesigner.PortType[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.soadesigner.PortType[][] convert (PortType[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.soadesigner.PortType[0][];
        com.quadetro.aris.cltech.common.core.soadesigner.PortType[][] result = new com.quadetro.aris.cltech.common.core.soadesigner.PortType[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static PortType[] convert (com.quadetro.aris.cltech.common.core.soadesigner.PortType[] values) {
        if (values == null) return new PortType[0];
        PortType[] result = new PortType[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static PortType[][] convert (com.quadetro.aris.cltech.common.core.soadesigner.PortType[][] values) {
        if (values == null) return new PortType[0][];
        PortType[][] result = new PortType[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
