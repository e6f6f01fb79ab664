package com.quadetro.aris.cltech.common.ejb.bocockpit;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOCockpitRequestConvertor {
    
    public static com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequest convert (VBOCockpitRequest value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOCockpitRequest.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequest)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequest result = new com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequest();
        result.m_UserId= value.m_UserId;
        result.m_SheetId= value.m_SheetId;
        result.m_SetId= value.m_SetId;
        result.m_SubjectKpis= VBOSubjectKpiConvertor.convert(value.m_SubjectKpis);
        return result;
    }
    
    public static VBOCockpitRequest convert (com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequest value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOCockpitRequest.class.getName());
        if (convertor != null) return (VBOCockpitRequest)convertor.convert(value);
        VBOCockpitRequest result = new VBOCockpitRequest();
        result.m_UserId= value.m_UserId;
        result.m_SheetId= value.m_SheetId;
        result.m_SetId= value.m_SetId;
        result.m_SubjectKpis= VBOSubjectKpiConvertor.convert(value.m_SubjectKpis);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequest[] convert (VBOCockpitRequest[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequest[0];
        com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequest[] result = new com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequest[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequest[][] convert (VBOCockpitRequest[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequest[0][];
        com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequest[][] result = new com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequest[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VBOCockpitRequest[] convert (com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequest[] values) {
        if (values == null) return new VBOCockpitRequest[0];
        VBOCockpitRequest[] result = new VBOCockpitRequest[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VBOCockpitRequest[][] convert (com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequest[][] values) {
        if (values == null) return new VBOCockpitRequest[0][];
        VBOCockpitRequest[][] result = new VBOCockpitRequest[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
