package com.quadetro.aris.cltech.common.ejb.locking;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VQueryLockConvertor {
    
    public static com.quadetro.aris.cltech.common.core.locking.VQueryLock convert (VQueryLock value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VQueryLock.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.locking.VQueryLock)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.locking.VQueryLock result = new com.quadetro.aris.cltech.common.core.locking.VQueryLock();
        result.m_DbSessionID= value.m_DbSessionID;
        result.m_UserOID= VSOIDConvertor.convert(value.m_UserOID);
        result.m_GroupOID= VSOIDConvertor.convert(value.m_GroupOID);
        result.m_bRecursive= value.m_bRecursive;
        return result;
    }
    
    public static VQueryLock convert (com.quadetro.aris.cltech.common.core.locking.VQueryLock value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VQueryLock.class.getName());
        if (convertor != null) return (VQueryLock)convertor.convert(value);
        VQueryLock result = new VQueryLock();
        result.m_DbSessionID= value.m_DbSessionID;
        result.m_UserOID= VSOIDConvertor.convert(value.m_UserOID);
        result.m_GroupOID= VSOIDConvertor.convert(value.m_GroupOID);
        result.m_bRecursive= value.m_bRecursive;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.locking.VQueryLock[] convert (VQueryLock[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.locking.VQueryLock[0];
        com.quadetro.aris.cltech.common.core.locking.VQueryLock[] result = new com.quadetro.aris.cltech.common.core.locking.VQueryLock[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.locking.VQueryLock[][] convert (VQueryLock[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.locking.VQueryLock[0][];
        com.quadetro.aris.cltech.common.core.locking.VQueryLock[][] result = new com.quadetro.aris.cltech.common.core.locking.VQueryLock[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VQueryLock[] convert (com.quadetro.aris.cltech.common.core.locking.VQueryLock[] values) {
        if (values == null) return new VQueryLock[0];
        VQueryLock[] result = new VQueryLock[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VQueryLock[][] convert (com.quadetro.aris.cltech.common.core.locking.VQueryLock[][] values) {
        if (values == null) return new VQueryLock[0][];
        VQueryLock[][] result = new VQueryLock[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
