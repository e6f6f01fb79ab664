package com.quadetro.aris.cltech.common.ejb.locking;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VUnlockElementsConvertor {
    
    public static com.quadetro.aris.cltech.common.core.locking.VUnlockElements convert (VUnlockElements value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VUnlockElements.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.locking.VUnlockElements)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.locking.VUnlockElements result = new com.quadetro.aris.cltech.common.core.locking.VUnlockElements();
        result.m_DbSessionID= value.m_DbSessionID;
        result.m_OIDs= VSOIDConvertor.convert(value.m_OIDs);
        result.m_lockActionType= eLockActionTypeConvertor.convert(value.m_lockActionType);
        result.m_bRecursive= value.m_bRecursive;
        result.m_macrocall= value.m_macrocall;
        return result;
    }
    
    public static VUnlockElements convert (com.quadetro.aris.cltech.common.core.locking.VUnlockElements value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VUnlockElements.class.getName());
        if (convertor != null) return (VUnlockElements)convertor.convert(value);
        VUnlockElements result = new VUnlockElements();
        result.m_DbSessionID= value.m_DbSessionID;
        result.m_OIDs= VSOIDConvertor.convert(value.m_OIDs);
        result.m_lockActionType= eLockActionTypeConvertor.convert(value.m_lockActionType);
        result.m_bRecursive= value.m_bRecursive;
        result.m_macrocall= value.m_macrocall;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.locking.VUnlockElements[] convert (VUnlockElements[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.locking.VUnlockElements[0];
        com.quadetro.aris.cltech.common.core.locking.VUnlockElements[] result = new com.quadetro.aris.cltech.common.core.locking.VUnlockElements[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.locking.VUnlockElements[][] convert (VUnlockElements[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.locking.VUnlockElements[0][];
        com.quadetro.aris.cltech.common.core.locking.VUnlockElements[][] result = new com.quadetro.aris.cltech.common.core.locking.VUnlockElements[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VUnlockElements[] convert (com.quadetro.aris.cltech.common.core.locking.VUnlockElements[] values) {
        if (values == null) return new VUnlockElements[0];
        VUnlockElements[] result = new VUnlockElements[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VUnlockElements[][] convert (com.quadetro.aris.cltech.common.core.locking.VUnlockElements[][] values) {
        if (values == null) return new VUnlockElements[0][];
        VUnlockElements[][] result = new VUnlockElements[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
