package com.quadetro.aris.cltech.common.ejb.bodesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VSubjectItemConvertor {
    
    public static com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItem convert (VSubjectItem value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VSubjectItem.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItem)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItem result = new com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItem();
        result.m_SubjectName= value.m_SubjectName;
        result.m_SubjectId= VNodeIdConvertor.convert(value.m_SubjectId);
        result.m_UserTypeId= VNodeIdConvertor.convert(value.m_UserTypeId);
        result.m_Nexts= VSubjectItemConvertor.convert(value.m_Nexts);
        return result;
    }
    
    public static VSubjectItem convert (com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItem value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VSubjectItem.class.getName());
        if (convertor != null) return (VSubjectItem)convertor.convert(value);
        VSubjectItem result = new VSubjectItem();
        result.m_SubjectName= value.m_SubjectName;
        result.m_SubjectId= VNodeIdConvertor.convert(value.m_SubjectId);
        result.m_UserTypeId= VNodeIdConvertor.convert(value.m_UserTypeId);
        result.m_Nexts= VSubjectItemConvertor.convert(value.m_Nexts);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItem[] convert (VSubjectItem[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItem[0];
        com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItem[] result = new com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItem[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItem[][] convert (VSubjectItem[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItem[0][];
        com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItem[][] result = new com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItem[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VSubjectItem[] convert (com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItem[] values) {
        if (values == null) return new VSubjectItem[0];
        VSubjectItem[] result = new VSubjectItem[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VSubjectItem[][] convert (com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItem[][] values) {
        if (values == null) return new VSubjectItem[0][];
        VSubjectItem[][] result = new VSubjectItem[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
