package com.quadetro.aris.cltech.common.ejb.graphicsprovider;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VLockedModelInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfo convert (VLockedModelInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VLockedModelInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfo result = new com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfo();
        result.m_OID= VSOIDConvertor.convert(value.m_OID);
        result.m_LockOwner= value.m_LockOwner;
        return result;
    }
    
    public static VLockedModelInfo convert (com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VLockedModelInfo.class.getName());
        if (convertor != null) return (VLockedModelInfo)convertor.convert(value);
        VLockedModelInfo result = new VLockedModelInfo();
        result.m_OID= VSOIDConvertor.convert(value.m_OID);
        result.m_LockOwner= value.m_LockOwner;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfo[] convert (VLockedModelInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfo[0];
        com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfo[] result = new com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfo[][] convert (VLockedModelInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfo[0][];
        com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfo[][] result = new com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VLockedModelInfo[] convert (com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfo[] values) {
        if (values == null) return new VLockedModelInfo[0];
        VLockedModelInfo[] result = new VLockedModelInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VLockedModelInfo[][] convert (com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfo[][] values) {
        if (values == null) return new VLockedModelInfo[0][];
        VLockedModelInfo[][] result = new VLockedModelInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
