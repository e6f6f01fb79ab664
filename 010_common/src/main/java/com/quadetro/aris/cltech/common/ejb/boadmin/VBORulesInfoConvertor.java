package com.quadetro.aris.cltech.common.ejb.boadmin;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBORulesInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfo convert (VBORulesInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBORulesInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfo result = new com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfo();
        result.name= value.name;
        result.desc= value.desc;
        return result;
    }
    
    public static VBORulesInfo convert (com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBORulesInfo.class.getName());
        if (convertor != null) return (VBORulesInfo)convertor.convert(value);
        VBORulesInfo result = new VBORulesInfo();
        result.name= value.name;
        result.desc= value.desc;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfo[] convert (VBORulesInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfo[0];
        com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfo[] result = new com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfo[][] convert (VBORulesInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfo[0][];
        com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfo[][] result = new com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VBORulesInfo[] convert (com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfo[] values) {
        if (values == null) return new VBORulesInfo[0];
        VBORulesInfo[] result = new VBORulesInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VBORulesInfo[][] convert (com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfo[][] values) {
        if (values == null) return new VBORulesInfo[0][];
        VBORulesInfo[][] result = new VBORulesInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
