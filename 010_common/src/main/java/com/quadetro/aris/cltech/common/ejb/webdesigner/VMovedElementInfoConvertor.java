package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VMovedElementInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfo convert (VMovedElementInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VMovedElementInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfo result = new com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfo();
        result.movedElement= VSOIDConvertor.convert(value.movedElement);
        result.parentGroup= VSOIDConvertor.convert(value.parentGroup);
        result.changedNames= VChangedNameInfoConvertor.convert(value.changedNames);
        return result;
    }
    
    public static VMovedElementInfo convert (com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VMovedElementInfo.class.getName());
        if (convertor != null) return (VMovedElementInfo)convertor.convert(value);
        VMovedElementInfo result = new VMovedElementInfo();
        result.movedElement= VSOIDConvertor.convert(value.movedElement);
        result.parentGroup= VSOIDConvertor.convert(value.parentGroup);
        result.changedNames= VChangedNameInfoConvertor.convert(value.changedNames);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfo[] convert (VMovedElementInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfo[0];
        com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfo[] result = new com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfo[][] convert (VMovedElementInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfo[0][];
        com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfo[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VMovedElementInfo[] convert (com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfo[] values) {
        if (values == null) return new VMovedElementInfo[0];
        VMovedElementInfo[] result = new VMovedElementInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VMovedElementInfo[][] convert (com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfo[][] values) {
        if (values == null) return new VMovedElementInfo[0][];
        VMovedElementInfo[][] result = new VMovedElementInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
