package com.quadetro.aris.cltech.common.ejb.umladvmodelling;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VMovedElementsInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfo convert (VMovedElementsInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VMovedElementsInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfo result = new com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfo();
        result.targetGroup= VSOIDConvertor.convert(value.targetGroup);
        result.movedElements= VSOIDConvertor.convert(value.movedElements);
        return result;
    }
    
    public static VMovedElementsInfo convert (com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VMovedElementsInfo.class.getName());
        if (convertor != null) return (VMovedElementsInfo)convertor.convert(value);
        VMovedElementsInfo result = new VMovedElementsInfo();
        result.targetGroup= VSOIDConvertor.convert(value.targetGroup);
        result.movedElements= VSOIDConvertor.convert(value.movedElements);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfo[] convert (VMovedElementsInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfo[0];
        com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfo[] result = new com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfo[][] convert (VMovedElementsInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfo[0][];
        com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfo[][] result = new com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VMovedElementsInfo[] convert (com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfo[] values) {
        if (values == null) return new VMovedElementsInfo[0];
        VMovedElementsInfo[] result = new VMovedElementsInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VMovedElementsInfo[][] convert (com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfo[][] values) {
        if (values == null) return new VMovedElementsInfo[0][];
        VMovedElementsInfo[][] result = new VMovedElementsInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
