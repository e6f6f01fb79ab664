package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VFailedToDeleteConDefInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfo convert (VFailedToDeleteConDefInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VFailedToDeleteConDefInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfo result = new com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfo();
        result.m_connectableDefID= VNodeIdConvertor.convert(value.m_connectableDefID);
        result.m_message= value.m_message;
        return result;
    }
    
    public static VFailedToDeleteConDefInfo convert (com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VFailedToDeleteConDefInfo.class.getName());
        if (convertor != null) return (VFailedToDeleteConDefInfo)convertor.convert(value);
        VFailedToDeleteConDefInfo result = new VFailedToDeleteConDefInfo();
        result.m_connectableDefID= VNodeIdConvertor.convert(value.m_connectableDefID);
        result.m_message= value.m_message;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfo[] convert (VFailedToDeleteConDefInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfo[0];
        com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfo[] result = new com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfo[][] convert (VFailedToDeleteConDefInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfo[0][];
        com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfo[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VFailedToDeleteConDefInfo[] convert (com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfo[] values) {
        if (values == null) return new VFailedToDeleteConDefInfo[0];
        VFailedToDeleteConDefInfo[] result = new VFailedToDeleteConDefInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VFailedToDeleteConDefInfo[][] convert (com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfo[][] values) {
        if (values == null) return new VFailedToDeleteConDefInfo[0][];
        VFailedToDeleteConDefInfo[][] result = new VFailedToDeleteConDefInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
