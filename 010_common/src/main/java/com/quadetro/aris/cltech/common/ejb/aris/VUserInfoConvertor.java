package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VUserInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.aris.VUserInfo convert (VUserInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VUserInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.aris.VUserInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.aris.VUserInfo result = new com.quadetro.aris.cltech.common.core.aris.VUserInfo();
        result.m_Name= value.m_Name;
        result.m_Id= VSOIDConvertor.convert(value.m_Id);
        return result;
    }
    
    public static VUserInfo convert (com.quadetro.aris.cltech.common.core.aris.VUserInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VUserInfo.class.getName());
        if (convertor != null) return (VUserInfo)convertor.convert(value);
        VUserInfo result = new VUserInfo();
        result.m_Name= value.m_Name;
        result.m_Id= VSOIDConvertor.convert(value.m_Id);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.aris.VUserInfo[] convert (VUserInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.aris.VUserInfo[0];
        com.quadetro.aris.cltech.common.core.aris.VUserInfo[] result = new com.quadetro.aris.cltech.common.core.aris.VUserInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.aris.VUserInfo[][] convert (VUserInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.aris.VUserInfo[0][];
        com.quadetro.aris.cltech.common.core.aris.VUserInfo[][] result = new com.quadetro.aris.cltech.common.core.aris.VUserInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VUserInfo[] convert (com.quadetro.aris.cltech.common.core.aris.VUserInfo[] values) {
        if (values == null) return new VUserInfo[0];
        VUserInfo[] result = new VUserInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VUserInfo[][] convert (com.quadetro.aris.cltech.common.core.aris.VUserInfo[][] values) {
        if (values == null) return new VUserInfo[0][];
        VUserInfo[][] result = new VUserInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
