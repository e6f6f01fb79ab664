package com.quadetro.aris.cltech.common.ejb.soadesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class occurrenceInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfo convert (occurrenceInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(occurrenceInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfo result = new com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfo();
        result.occName= value.occName;
        result.occModelTypeNum= value.occModelTypeNum;
        result.occModelId= VNodeIdConvertor.convert(value.occModelId);
        return result;
    }
    
    public static occurrenceInfo convert (com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(occurrenceInfo.class.getName());
        if (convertor != null) return (occurrenceInfo)convertor.convert(value);
        occurrenceInfo result = new occurrenceInfo();
        result.occName= value.occName;
        result.occModelTypeNum= value.occModelTypeNum;
        result.occModelId= VNodeIdConvertor.convert(value.occModelId);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfo[] convert (occurrenceInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfo[0];
        com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfo[] result = new com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfo[][] convert (occurrenceInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfo[0][];
        com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfo[][] result = new com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static occurrenceInfo[] convert (com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfo[] values) {
        if (values == null) return new occurrenceInfo[0];
        occurrenceInfo[] result = new occurrenceInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static occurrenceInfo[][] convert (com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfo[][] values) {
        if (values == null) return new occurrenceInfo[0][];
        occurrenceInfo[][] result = new occurrenceInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
