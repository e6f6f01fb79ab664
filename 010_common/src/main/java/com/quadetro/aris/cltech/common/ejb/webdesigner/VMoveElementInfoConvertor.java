package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VMoveElementInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfo convert (VMoveElementInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VMoveElementInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfo result = new com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfo();
        result.targetGroup= VSOIDConvertor.convert(value.targetGroup);
        result.elementsToMove= VSOIDConvertor.convert(value.elementsToMove);
        return result;
    }
    
    public static VMoveElementInfo convert (com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VMoveElementInfo.class.getName());
        if (convertor != null) return (VMoveElementInfo)convertor.convert(value);
        VMoveElementInfo result = new VMoveElementInfo();
        result.targetGroup= VSOIDConvertor.convert(value.targetGroup);
        result.elementsToMove= VSOIDConvertor.convert(value.elementsToMove);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfo[] convert (VMoveElementInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfo[0];
        com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfo[] result = new com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfo[][] convert (VMoveElementInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfo[0][];
        com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfo[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VMoveElementInfo[] convert (com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfo[] values) {
        if (values == null) return new VMoveElementInfo[0];
        VMoveElementInfo[] result = new VMoveElementInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VMoveElementInfo[][] convert (com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfo[][] values) {
        if (values == null) return new VMoveElementInfo[0][];
        VMoveElementInfo[][] result = new VMoveElementInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
