package com.quadetro.aris.cltech.common.ejb.mergecommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VDatabaseInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfo convert (VDatabaseInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VDatabaseInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfo result = new com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfo();
        result.p_DbSessionID= value.p_DbSessionID;
        return result;
    }
    
    public static VDatabaseInfo convert (com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VDatabaseInfo.class.getName());
        if (convertor != null) return (VDatabaseInfo)convertor.convert(value);
        VDatabaseInfo result = new VDatabaseInfo();
        result.p_DbSessionID= value.p_DbSessionID;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfo[] convert (VDatabaseInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfo[0];
        com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfo[] result = new com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfo[][] convert (VDatabaseInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfo[0][];
        com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfo[][] result = new com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VDatabaseInfo[] convert (com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfo[] values) {
        if (values == null) return new VDatabaseInfo[0];
        VDatabaseInfo[] result = new VDatabaseInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VDatabaseInfo[][] convert (com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfo[][] values) {
        if (values == null) return new VDatabaseInfo[0][];
        VDatabaseInfo[][] result = new VDatabaseInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
