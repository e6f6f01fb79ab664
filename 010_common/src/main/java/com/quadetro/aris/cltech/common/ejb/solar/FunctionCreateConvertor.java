package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class FunctionCreateConvertor {
    
    public static com.quadetro.aris.cltech.common.core.solar.FunctionCreate convert (FunctionCreate value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(FunctionCreate.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.solar.FunctionCreate)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.solar.FunctionCreate result = new com.quadetro.aris.cltech.common.core.solar.FunctionCreate();
        result.lFunctionType= value.lFunctionType;
        result.sName= value.sName;
        result.sSystem= value.sSystem;
        result.bModelCreate= value.bModelCreate;
        result.sDescription= value.sDescription;
        result.sURL= value.sURL;
        return result;
    }
    
    public static FunctionCreate convert (com.quadetro.aris.cltech.common.core.solar.FunctionCreate value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(FunctionCreate.class.getName());
        if (convertor != null) return (FunctionCreate)convertor.convert(value);
        FunctionCreate result = new FunctionCreate();
        result.lFunctionType= value.lFunctionType;
        result.sName= value.sName;
        result.sSystem= value.sSystem;
        result.bModelCreate= value.bModelCreate;
        result.sDescription= value.sDescription;
        result.sURL= value.sURL;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.solar.FunctionCreate[] convert (FunctionCreate[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.solar.FunctionCreate[0];
        com.quadetro.aris.cltech.common.core.solar.FunctionCreate[] result = new com.quadetro.aris.cltech.common.core.solar.FunctionCreate[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.solar.FunctionCreate[][] convert (FunctionCreate[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.solar.FunctionCreate[0][];
        com.quadetro.aris.cltech.common.core.solar.FunctionCreate[][] result = new com.quadetro.aris.cltech.common.core.solar.FunctionCreate[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static FunctionCreate[] convert (com.quadetro.aris.cltech.common.core.solar.FunctionCreate[] values) {
        if (values == null) return new FunctionCreate[0];
        FunctionCreate[] result = new FunctionCreate[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static FunctionCreate[][] convert (com.quadetro.aris.cltech.common.core.solar.FunctionCreate[][] values) {
        if (values == null) return new FunctionCreate[0][];
        FunctionCreate[][] result = new FunctionCreate[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
