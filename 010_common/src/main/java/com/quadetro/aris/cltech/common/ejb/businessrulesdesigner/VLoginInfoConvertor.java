package com.quadetro.aris.cltech.common.ejb.businessrulesdesigner;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VLoginInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfo convert (VLoginInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VLoginInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfo result = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfo();
        result.mSessionID= value.mSessionID;
        result.mDbSessionID= value.mDbSessionID;
        return result;
    }
    
    public static VLoginInfo convert (com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VLoginInfo.class.getName());
        if (convertor != null) return (VLoginInfo)convertor.convert(value);
        VLoginInfo result = new VLoginInfo();
        result.mSessionID= value.mSessionID;
        result.mDbSessionID= value.mDbSessionID;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfo[] convert (VLoginInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfo[0];
        com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfo[] result = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfo[][] convert (VLoginInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfo[0][];
        com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfo[][] result = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VLoginInfo[] convert (com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfo[] values) {
        if (values == null) return new VLoginInfo[0];
        VLoginInfo[] result = new VLoginInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VLoginInfo[][] convert (com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfo[][] values) {
        if (values == null) return new VLoginInfo[0][];
        VLoginInfo[][] result = new VLoginInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
