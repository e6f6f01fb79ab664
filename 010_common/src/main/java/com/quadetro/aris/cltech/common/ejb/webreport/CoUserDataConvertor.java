package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoUserDataConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webreport.CoUserData convert (CoUserData value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoUserData.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webreport.CoUserData)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webreport.CoUserData result = new com.quadetro.aris.cltech.common.core.webreport.CoUserData();
        result.sIdentifier= value.sIdentifier;
        result.data= value.data;
        return result;
    }
    
    public static CoUserData convert (com.quadetro.aris.cltech.common.core.webreport.CoUserData value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoUserData.class.getName());
        if (convertor != null) return (CoUserData)convertor.convert(value);
        CoUserData result = new CoUserData();
        result.sIdentifier= value.sIdentifier;
        result.data= value.data;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webreport.CoUserData[] convert (CoUserData[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreport.CoUserData[0];
        com.quadetro.aris.cltech.common.core.webreport.CoUserData[] result = new com.quadetro.aris.cltech.common.core.webreport.CoUserData[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webreport.CoUserData[][] convert (CoUserData[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreport.CoUserData[0][];
        com.quadetro.aris.cltech.common.core.webreport.CoUserData[][] result = new com.quadetro.aris.cltech.common.core.webreport.CoUserData[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static CoUserData[] convert (com.quadetro.aris.cltech.common.core.webreport.CoUserData[] values) {
        if (values == null) return new CoUserData[0];
        CoUserData[] result = new CoUserData[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static CoUserData[][] convert (com.quadetro.aris.cltech.common.core.webreport.CoUserData[][] values) {
        if (values == null) return new CoUserData[0][];
        CoUserData[][] result = new CoUserData[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
