package com.quadetro.aris.cltech.common.ejb.bodesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VSubjectInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfo convert (VSubjectInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VSubjectInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfo result = new com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfo();
        result.m_SubjectName= value.m_SubjectName;
        result.m_SubjectId= VNodeIdConvertor.convert(value.m_SubjectId);
        result.m_UserTypeId= VNodeIdConvertor.convert(value.m_UserTypeId);
        result.m_Sheets= VNodeIdConvertor.convert(value.m_Sheets);
        result.m_Nexts= VExpansionInfoConvertor.convert(value.m_Nexts);
        return result;
    }
    
    public static VSubjectInfo convert (com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VSubjectInfo.class.getName());
        if (convertor != null) return (VSubjectInfo)convertor.convert(value);
        VSubjectInfo result = new VSubjectInfo();
        result.m_SubjectName= value.m_SubjectName;
        result.m_SubjectId= VNodeIdConvertor.convert(value.m_SubjectId);
        result.m_UserTypeId= VNodeIdConvertor.convert(value.m_UserTypeId);
        result.m_Sheets= VNodeIdConvertor.convert(value.m_Sheets);
        result.m_Nexts= VExpansionInfoConvertor.convert(value.m_Nexts);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfo[] convert (VSubjectInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfo[0];
        com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfo[] result = new com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfo[][] convert (VSubjectInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfo[0][];
        com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfo[][] result = new com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VSubjectInfo[] convert (com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfo[] values) {
        if (values == null) return new VSubjectInfo[0];
        VSubjectInfo[] result = new VSubjectInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VSubjectInfo[][] convert (com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfo[][] values) {
        if (values == null) return new VSubjectInfo[0][];
        VSubjectInfo[][] result = new VSubjectInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
