package com.quadetro.aris.cltech.common.ejb.scriptadmin;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoParameterDependencyConvertor {
    
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependency convert (CoParameterDependency value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoParameterDependency.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependency)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependency result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependency();
        result.m_nIndex= value.m_nIndex;
        result.m_lstParameterValues= value.m_lstParameterValues;
        result.m_lstResultTypes= CoOMTypeConvertor.convert(value.m_lstResultTypes);
        return result;
    }
    
    public static CoParameterDependency convert (com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependency value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoParameterDependency.class.getName());
        if (convertor != null) return (CoParameterDependency)convertor.convert(value);
        CoParameterDependency result = new CoParameterDependency();
        result.m_nIndex= value.m_nIndex;
        result.m_lstParameterValues= value.m_lstParameterValues;
        result.m_lstResultTypes= CoOMTypeConvertor.convert(value.m_lstResultTypes);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependency[] convert (CoParameterDependency[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependency[0];
        com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependency[] result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependency[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependency[][] convert (CoParameterDependency[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependency[0][];
        com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependency[][] result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependency[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static CoParameterDependency[] convert (com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependency[] values) {
        if (values == null) return new CoParameterDependency[0];
        CoParameterDependency[] result = new CoParameterDependency[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static CoParameterDependency[][] convert (com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependency[][] values) {
        if (values == null) return new CoParameterDependency[0][];
        CoParameterDependency[][] result = new CoParameterDependency[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
