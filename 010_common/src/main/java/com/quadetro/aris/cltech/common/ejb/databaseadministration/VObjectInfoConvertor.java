package com.quadetro.aris.cltech.common.ejb.databaseadministration;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VObjectInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfo convert (VObjectInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VObjectInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfo result = new com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfo();
        result.m_GroupPath= value.m_GroupPath;
        result.m_Name= value.m_Name;
        return result;
    }
    
    public static VObjectInfo convert (com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VObjectInfo.class.getName());
        if (convertor != null) return (VObjectInfo)convertor.convert(value);
        VObjectInfo result = new VObjectInfo();
        result.m_GroupPath= value.m_GroupPath;
        result.m_Name= value.m_Name;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfo[] convert (VObjectInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfo[0];
        com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfo[] result = new com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfo[][] convert (VObjectInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfo[0][];
        com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfo[][] result = new com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VObjectInfo[] convert (com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfo[] values) {
        if (values == null) return new VObjectInfo[0];
        VObjectInfo[] result = new VObjectInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VObjectInfo[][] convert (com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfo[][] values) {
        if (values == null) return new VObjectInfo[0][];
        VObjectInfo[][] result = new VObjectInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
