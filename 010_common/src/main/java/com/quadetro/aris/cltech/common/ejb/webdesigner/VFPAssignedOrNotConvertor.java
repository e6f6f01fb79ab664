package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VFPAssignedOrNotConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNot convert (VFPAssignedOrNot value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VFPAssignedOrNot.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNot)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNot result = new com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNot();
        result.m_iFunctionPrivilege= value.m_iFunctionPrivilege;
        result.m_bIsAssigned= value.m_bIsAssigned;
        return result;
    }
    
    public static VFPAssignedOrNot convert (com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNot value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VFPAssignedOrNot.class.getName());
        if (convertor != null) return (VFPAssignedOrNot)convertor.convert(value);
        VFPAssignedOrNot result = new VFPAssignedOrNot();
        result.m_iFunctionPrivilege= value.m_iFunctionPrivilege;
        result.m_bIsAssigned= value.m_bIsAssigned;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNot[] convert (VFPAssignedOrNot[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNot[0];
        com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNot[] result = new com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNot[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNot[][] convert (VFPAssignedOrNot[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNot[0][];
        com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNot[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNot[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VFPAssignedOrNot[] convert (com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNot[] values) {
        if (values == null) return new VFPAssignedOrNot[0];
        VFPAssignedOrNot[] result = new VFPAssignedOrNot[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VFPAssignedOrNot[][] convert (com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNot[][] values) {
        if (values == null) return new VFPAssignedOrNot[0][];
        VFPAssignedOrNot[][] result = new VFPAssignedOrNot[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
