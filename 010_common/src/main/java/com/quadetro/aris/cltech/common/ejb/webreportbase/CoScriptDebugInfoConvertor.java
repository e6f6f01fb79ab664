package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoScriptDebugInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfo convert (CoScriptDebugInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoScriptDebugInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfo result = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfo();
        result.m_bookmarks= value.m_bookmarks;
        result.m_breakpoints= value.m_breakpoints;
        result.m_evaluates= value.m_evaluates;
        return result;
    }
    
    public static CoScriptDebugInfo convert (com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoScriptDebugInfo.class.getName());
        if (convertor != null) return (CoScriptDebugInfo)convertor.convert(value);
        CoScriptDebugInfo result = new CoScriptDebugInfo();
        result.m_bookmarks= value.m_bookmarks;
        result.m_breakpoints= value.m_breakpoints;
        result.m_evaluates= value.m_evaluates;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfo[] convert (CoScriptDebugInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfo[0];
        com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfo[] result = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfo[][] convert (CoScriptDebugInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfo[0][];
        com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfo[][] result = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static CoScriptDebugInfo[] convert (com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfo[] values) {
        if (values == null) return new CoScriptDebugInfo[0];
        CoScriptDebugInfo[] result = new CoScriptDebugInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static CoScriptDebugInfo[][] convert (com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfo[][] values) {
        if (values == null) return new CoScriptDebugInfo[0][];
        CoScriptDebugInfo[][] result = new CoScriptDebugInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
