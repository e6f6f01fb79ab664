package com.quadetro.aris.cltech.common.ejb.mtadmin;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VMTTransformationTypeInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.mtadmin.VMTTransformationTypeInfo convert (VMTTransformationTypeInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VMTTransformationTypeInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.mtadmin.VMTTransformationTypeInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.mtadmin.VMTTransformationTypeInfo result = new com.quadetro.aris.cltech.common.core.mtadmin.VMTTransformationTypeInfo();
        result.m_lID= value.m_lID;
        result.m_sName= value.m_sName;
        result.m_sDescription= value.m_sDescription;
        return result;
    }
    
    public static VMTTransformationTypeInfo convert (com.quadetro.aris.cltech.common.core.mtadmin.VMTTransformationTypeInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VMTTransformationTypeInfo.class.getName());
        if (convertor != null) return (VMTTransformationTypeInfo)convertor.convert(value);
        VMTTransformationTypeInfo result = new VMTTransformationTypeInfo();
        result.m_lID= value.m_lID;
        result.m_sName= value.m_sName;
        result.m_sDescription= value.m_sDescription;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.mtadmin.VMTTransformationTypeInfo[] convert (VMTTransformationTypeInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.mtadmin.VMTTransformationTypeInfo[0];
        com.quadetro.aris.cltech.common.core.mtadmin.VMTTransformationTypeInfo[] result = new com.quadetro.aris.cltech.common.core.mtadmin.VMTTransformationTypeInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.mtadmin.VMTTransformationTypeInfo[][] convert (VMTTransformationTypeInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.mtadmin.VMTTransformationTypeInfo[0][];
        com.quadetro.aris.cltech.common.core.mtadmin.VMTTransformationTypeInfo[][] result = new com.quadetro.aris.cltech.common.core.mtadmin.VMTTransformationTypeInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VMTTransformationTypeInfo[] convert (com.quadetro.aris.cltech.common.core.mtadmin.VMTTransformationTypeInfo[] values) {
        if (values == null) return new VMTTransformationTypeInfo[0];
        VMTTransformationTypeInfo[] result = new VMTTransformationTypeInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VMTTransformationTypeInfo[][] convert (com.quadetro.aris.cltech.common.core.mtadmin.VMTTransformationTypeInfo[][] values) {
        if (values == null) return new VMTTransformationTypeInfo[0][];
        VMTTransformationTypeInfo[][] result = new VMTTransformationTypeInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
