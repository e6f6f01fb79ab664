package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoActionResultConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webreport.CoActionResult convert (CoActionResult value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoActionResult.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webreport.CoActionResult)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webreport.CoActionResult result = new com.quadetro.aris.cltech.common.core.webreport.CoActionResult();
        result.m_nActionID= value.m_nActionID;
        result.m_sAction= value.m_sAction;
        result.m_oid= value.m_oid;
        return result;
    }
    
    public static CoActionResult convert (com.quadetro.aris.cltech.common.core.webreport.CoActionResult value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoActionResult.class.getName());
        if (convertor != null) return (CoActionResult)convertor.convert(value);
        CoActionResult result = new CoActionResult();
        result.m_nActionID= value.m_nActionID;
        result.m_sAction= value.m_sAction;
        result.m_oid= value.m_oid;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webreport.CoActionResult[] convert (CoActionResult[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreport.CoActionResult[0];
        com.quadetro.aris.cltech.common.core.webreport.CoActionResult[] result = new com.quadetro.aris.cltech.common.core.webreport.CoActionResult[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webreport.CoActionResult[][] convert (CoActionResult[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreport.CoActionResult[0][];
        com.quadetro.aris.cltech.common.core.webreport.CoActionResult[][] result = new com.quadetro.aris.cltech.common.core.webreport.CoActionResult[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static CoActionResult[] convert (com.quadetro.aris.cltech.common.core.webreport.CoActionResult[] values) {
        if (values == null) return new CoActionResult[0];
        CoActionResult[] result = new CoActionResult[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static CoActionResult[][] convert (com.quadetro.aris.cltech.common.core.webreport.CoActionResult[][] values) {
        if (values == null) return new CoActionResult[0][];
        CoActionResult[][] result = new CoActionResult[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
