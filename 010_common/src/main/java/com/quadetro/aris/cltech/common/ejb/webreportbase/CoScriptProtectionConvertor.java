package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoScriptProtectionConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtection convert (CoScriptProtection value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoScriptProtection.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtection)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtection result = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtection();
        result.m_sCDKey= value.m_sCDKey;
        result.m_nProtectionKind= value.m_nProtectionKind;
        result.m_sChkPassword= value.m_sChkPassword;
        return result;
    }
    
    public static CoScriptProtection convert (com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtection value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoScriptProtection.class.getName());
        if (convertor != null) return (CoScriptProtection)convertor.convert(value);
        CoScriptProtection result = new CoScriptProtection();
        result.m_sCDKey= value.m_sCDKey;
        result.m_nProtectionKind= value.m_nProtectionKind;
        result.m_sChkPassword= value.m_sChkPassword;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtection[] convert (CoScriptProtection[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtection[0];
        com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtection[] result = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtection[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtection[][] convert (CoScriptProtection[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtection[0][];
        com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtection[][] result = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtection[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static CoScriptProtection[] convert (com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtection[] values) {
        if (values == null) return new CoScriptProtection[0];
        CoScriptProtection[] result = new CoScriptProtection[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static CoScriptProtection[][] convert (com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtection[][] values) {
        if (values == null) return new CoScriptProtection[0][];
        CoScriptProtection[][] result = new CoScriptProtection[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
