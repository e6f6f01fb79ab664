package com.quadetro.aris.cltech.common.ejb.scriptadmin;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoConstantValueConvertor {
    
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValue convert (CoConstantValue value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoConstantValue.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValue)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValue result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValue();
        result.m_sName= value.m_sName;
        result.m_sAliasName= value.m_sAliasName;
        return result;
    }
    
    public static CoConstantValue convert (com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValue value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoConstantValue.class.getName());
        if (convertor != null) return (CoConstantValue)convertor.convert(value);
        CoConstantValue result = new CoConstantValue();
        result.m_sName= value.m_sName;
        result.m_sAliasName= value.m_sAliasName;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValue[] convert (CoConstantValue[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValue[0];
        com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValue[] result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValue[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValue[][] convert (CoConstantValue[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValue[0][];
        com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValue[][] result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValue[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static CoConstantValue[] convert (com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValue[] values) {
        if (values == null) return new CoConstantValue[0];
        CoConstantValue[] result = new CoConstantValue[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static CoConstantValue[][] convert (com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValue[][] values) {
        if (values == null) return new CoConstantValue[0][];
        CoConstantValue[][] result = new CoConstantValue[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
