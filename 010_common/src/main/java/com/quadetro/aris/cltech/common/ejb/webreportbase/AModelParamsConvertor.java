package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.cltech.common.ejb.layoutoptions.VLayoutParamsConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class AModelParamsConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webreportbase.AModelParams convert (AModelParams value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(AModelParams.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webreportbase.AModelParams)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webreportbase.AModelParams result = new com.quadetro.aris.cltech.common.core.webreportbase.AModelParams();
        result.layoutParams= VLayoutParamsConvertor.convert(value.layoutParams);
        result.flags= value.flags;
        result.modelSettings= CoNameAndDescriptionConvertor.convert(value.modelSettings);
        return result;
    }
    
    public static AModelParams convert (com.quadetro.aris.cltech.common.core.webreportbase.AModelParams value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(AModelParams.class.getName());
        if (convertor != null) return (AModelParams)convertor.convert(value);
        AModelParams result = new AModelParams();
        result.layoutParams= VLayoutParamsConvertor.convert(value.layoutParams);
        result.flags= value.flags;
        result.modelSettings= CoNameAndDescriptionConvertor.convert(value.modelSettings);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webreportbase.AModelParams[] convert (AModelParams[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreportbase.AModelParams[0];
        com.quadetro.aris.cltech.common.core.webreportbase.AModelParams[] result = new com.quadetro.aris.cltech.common.core.webreportbase.AModelParams[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webreportbase.AModelParams[][] convert (AModelParams[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreportbase.AModelParams[0][];
        com.quadetro.aris.cltech.common.core.webreportbase.AModelParams[][] result = new com.quadetro.aris.cltech.common.core.webreportbase.AModelParams[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static AModelParams[] convert (com.quadetro.aris.cltech.common.core.webreportbase.AModelParams[] values) {
        if (values == null) return new AModelParams[0];
        AModelParams[] result = new AModelParams[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static AModelParams[][] convert (com.quadetro.aris.cltech.common.core.webreportbase.AModelParams[][] values) {
        if (values == null) return new AModelParams[0][];
        AModelParams[][] result = new AModelParams[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
