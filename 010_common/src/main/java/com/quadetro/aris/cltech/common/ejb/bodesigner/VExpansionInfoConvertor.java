package com.quadetro.aris.cltech.common.ejb.bodesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VExpansionInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfo convert (VExpansionInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VExpansionInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfo result = new com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfo();
        result.m_isPred= value.m_isPred;
        result.m_UserTypeId= VNodeIdConvertor.convert(value.m_UserTypeId);
        result.m_SubjectIds= VNodeIdConvertor.convert(value.m_SubjectIds);
        return result;
    }
    
    public static VExpansionInfo convert (com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VExpansionInfo.class.getName());
        if (convertor != null) return (VExpansionInfo)convertor.convert(value);
        VExpansionInfo result = new VExpansionInfo();
        result.m_isPred= value.m_isPred;
        result.m_UserTypeId= VNodeIdConvertor.convert(value.m_UserTypeId);
        result.m_SubjectIds= VNodeIdConvertor.convert(value.m_SubjectIds);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfo[] convert (VExpansionInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfo[0];
        com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfo[] result = new com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfo[][] convert (VExpansionInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfo[0][];
        com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfo[][] result = new com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VExpansionInfo[] convert (com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfo[] values) {
        if (values == null) return new VExpansionInfo[0];
        VExpansionInfo[] result = new VExpansionInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VExpansionInfo[][] convert (com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfo[][] values) {
        if (values == null) return new VExpansionInfo[0][];
        VExpansionInfo[][] result = new VExpansionInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
