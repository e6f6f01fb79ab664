package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VFunctionPrivilegesConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivileges convert (VFunctionPrivileges value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VFunctionPrivileges.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivileges)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivileges result = new com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivileges();
        result.m_bIsSystemUser= value.m_bIsSystemUser;
        result.m_FunctionPrivileges= VFPAssignedOrNotConvertor.convert(value.m_FunctionPrivileges);
        return result;
    }
    
    public static VFunctionPrivileges convert (com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivileges value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VFunctionPrivileges.class.getName());
        if (convertor != null) return (VFunctionPrivileges)convertor.convert(value);
        VFunctionPrivileges result = new VFunctionPrivileges();
        result.m_bIsSystemUser= value.m_bIsSystemUser;
        result.m_FunctionPrivileges= VFPAssignedOrNotConvertor.convert(value.m_FunctionPrivileges);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivileges[] convert (VFunctionPrivileges[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivileges[0];
        com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivileges[] result = new com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivileges[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivileges[][] convert (VFunctionPrivileges[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivileges[0][];
        com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivileges[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivileges[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VFunctionPrivileges[] convert (com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivileges[] values) {
        if (values == null) return new VFunctionPrivileges[0];
        VFunctionPrivileges[] result = new VFunctionPrivileges[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VFunctionPrivileges[][] convert (com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivileges[][] values) {
        if (values == null) return new VFunctionPrivileges[0][];
        VFunctionPrivileges[][] result = new VFunctionPrivileges[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
