package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VConfInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfInfo convert (VConfInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VConfInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.configcommon.VConfInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.configcommon.VConfInfo result = new com.quadetro.aris.cltech.common.core.configcommon.VConfInfo();
        result.m_sName= value.m_sName;
        result.m_sDesc= value.m_sDesc;
        result.m_lLocaleId= value.m_lLocaleId;
        return result;
    }
    
    public static VConfInfo convert (com.quadetro.aris.cltech.common.core.configcommon.VConfInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VConfInfo.class.getName());
        if (convertor != null) return (VConfInfo)convertor.convert(value);
        VConfInfo result = new VConfInfo();
        result.m_sName= value.m_sName;
        result.m_sDesc= value.m_sDesc;
        result.m_lLocaleId= value.m_lLocaleId;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfInfo[] convert (VConfInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfInfo[0];
        com.quadetro.aris.cltech.common.core.configcommon.VConfInfo[] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfInfo[][] convert (VConfInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.configcommon.VConfInfo[0][];
        com.quadetro.aris.cltech.common.core.configcommon.VConfInfo[][] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VConfInfo[] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfInfo[] values) {
        if (values == null) return new VConfInfo[0];
        VConfInfo[] result = new VConfInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VConfInfo[][] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfInfo[][] values) {
        if (values == null) return new VConfInfo[0][];
        VConfInfo[][] result = new VConfInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
