package com.quadetro.aris.cltech.common.ejb.scriptadmin;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class AScriptComponentInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfo convert (AScriptComponentInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(AScriptComponentInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfo result = new com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfo();
        result.m_nComponentID= value.m_nComponentID;
        result.m_sName= value.m_sName;
        return result;
    }
    
    public static AScriptComponentInfo convert (com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(AScriptComponentInfo.class.getName());
        if (convertor != null) return (AScriptComponentInfo)convertor.convert(value);
        AScriptComponentInfo result = new AScriptComponentInfo();
        result.m_nComponentID= value.m_nComponentID;
        result.m_sName= value.m_sName;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfo[] convert (AScriptComponentInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfo[0];
        com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfo[] result = new com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfo[][] convert (AScriptComponentInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfo[0][];
        com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfo[][] result = new com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static AScriptComponentInfo[] convert (com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfo[] values) {
        if (values == null) return new AScriptComponentInfo[0];
        AScriptComponentInfo[] result = new AScriptComponentInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static AScriptComponentInfo[][] convert (com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfo[][] values) {
        if (values == null) return new AScriptComponentInfo[0][];
        AScriptComponentInfo[][] result = new AScriptComponentInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
