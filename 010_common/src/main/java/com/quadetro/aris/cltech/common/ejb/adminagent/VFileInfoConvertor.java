package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VFileInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.adminagent.VFileInfo convert (VFileInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VFileInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.adminagent.VFileInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.adminagent.VFileInfo result = new com.quadetro.aris.cltech.common.core.adminagent.VFileInfo();
        result.ServerID= value.ServerID;
        result.FileType= eFileTypeConvertor.convert(value.FileType);
        return result;
    }
    
    public static VFileInfo convert (com.quadetro.aris.cltech.common.core.adminagent.VFileInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VFileInfo.class.getName());
        if (convertor != null) return (VFileInfo)convertor.convert(value);
        VFileInfo result = new VFileInfo();
        result.ServerID= value.ServerID;
        result.FileType= eFileTypeConvertor.convert(value.FileType);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.adminagent.VFileInfo[] convert (VFileInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.adminagent.VFileInfo[0];
        com.quadetro.aris.cltech.common.core.adminagent.VFileInfo[] result = new com.quadetro.aris.cltech.common.core.adminagent.VFileInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.adminagent.VFileInfo[][] convert (VFileInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.adminagent.VFileInfo[0][];
        com.quadetro.aris.cltech.common.core.adminagent.VFileInfo[][] result = new com.quadetro.aris.cltech.common.core.adminagent.VFileInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VFileInfo[] convert (com.quadetro.aris.cltech.common.core.adminagent.VFileInfo[] values) {
        if (values == null) return new VFileInfo[0];
        VFileInfo[] result = new VFileInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VFileInfo[][] convert (com.quadetro.aris.cltech.common.core.adminagent.VFileInfo[][] values) {
        if (values == null) return new VFileInfo[0][];
        VFileInfo[][] result = new VFileInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
