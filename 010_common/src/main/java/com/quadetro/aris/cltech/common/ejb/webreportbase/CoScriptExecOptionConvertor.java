package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoScriptExecOptionConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOption convert (CoScriptExecOption value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoScriptExecOption.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOption)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOption result = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOption();
        result.eType= eExecOptionTypeConvertor.convert(value.eType);
        result.bMandatory= value.bMandatory;
        result.bNeedsWriteAccess= value.bNeedsWriteAccess;
        result.aTypes= value.aTypes;
        result.aClassesToNest= value.aClassesToNest;
        return result;
    }
    
    public static CoScriptExecOption convert (com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOption value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoScriptExecOption.class.getName());
        if (convertor != null) return (CoScriptExecOption)convertor.convert(value);
        CoScriptExecOption result = new CoScriptExecOption();
        result.eType= eExecOptionTypeConvertor.convert(value.eType);
        result.bMandatory= value.bMandatory;
        result.bNeedsWriteAccess= value.bNeedsWriteAccess;
        result.aTypes= value.aTypes;
        result.aClassesToNest= value.aClassesToNest;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOption[] convert (CoScriptExecOption[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOption[0];
        com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOption[] result = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOption[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOption[][] convert (CoScriptExecOption[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOption[0][];
        com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOption[][] result = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOption[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static CoScriptExecOption[] convert (com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOption[] values) {
        if (values == null) return new CoScriptExecOption[0];
        CoScriptExecOption[] result = new CoScriptExecOption[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static CoScriptExecOption[][] convert (com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOption[][] values) {
        if (values == null) return new CoScriptExecOption[0][];
        CoScriptExecOption[][] result = new CoScriptExecOption[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
