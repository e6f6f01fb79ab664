package com.quadetro.aris.cltech.common.ejb.bocockpit;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOSubjectKpiConvertor {
    
    public static com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpi convert (VBOSubjectKpi value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOSubjectKpi.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpi)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpi result = new com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpi();
        result.m_SubjectId= value.m_SubjectId;
        result.m_KpiId= value.m_KpiId;
        return result;
    }
    
    public static VBOSubjectKpi convert (com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpi value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOSubjectKpi.class.getName());
        if (convertor != null) return (VBOSubjectKpi)convertor.convert(value);
        VBOSubjectKpi result = new VBOSubjectKpi();
        result.m_SubjectId= value.m_SubjectId;
        result.m_KpiId= value.m_KpiId;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpi[] convert (VBOSubjectKpi[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpi[0];
        com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpi[] result = new com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpi[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpi[][] convert (VBOSubjectKpi[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpi[0][];
        com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpi[][] result = new com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpi[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VBOSubjectKpi[] convert (com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpi[] values) {
        if (values == null) return new VBOSubjectKpi[0];
        VBOSubjectKpi[] result = new VBOSubjectKpi[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VBOSubjectKpi[][] convert (com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpi[][] values) {
        if (values == null) return new VBOSubjectKpi[0][];
        VBOSubjectKpi[][] result = new VBOSubjectKpi[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
