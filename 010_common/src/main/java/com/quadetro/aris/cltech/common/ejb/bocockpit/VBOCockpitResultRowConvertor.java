package com.quadetro.aris.cltech.common.ejb.bocockpit;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOCockpitResultRowConvertor {
    
    public static com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRow convert (VBOCockpitResultRow value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOCockpitResultRow.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRow)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRow result = new com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRow();
        result.m_SubjectKpi= VBOSubjectKpiConvertor.convert(value.m_SubjectKpi);
        result.m_Value= value.m_Value;
        result.m_Color= value.m_Color;
        return result;
    }
    
    public static VBOCockpitResultRow convert (com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRow value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOCockpitResultRow.class.getName());
        if (convertor != null) return (VBOCockpitResultRow)convertor.convert(value);
        VBOCockpitResultRow result = new VBOCockpitResultRow();
        result.m_SubjectKpi= VBOSubjectKpiConvertor.convert(value.m_SubjectKpi);
        result.m_Value= value.m_Value;
        result.m_Color= value.m_Color;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRow[] convert (VBOCockpitResultRow[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRow[0];
        com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRow[] result = new com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRow[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRow[][] convert (VBOCockpitResultRow[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRow[0][];
        com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRow[][] result = new com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRow[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VBOCockpitResultRow[] convert (com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRow[] values) {
        if (values == null) return new VBOCockpitResultRow[0];
        VBOCockpitResultRow[] result = new VBOCockpitResultRow[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VBOCockpitResultRow[][] convert (com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRow[][] values) {
        if (values == null) return new VBOCockpitResultRow[0][];
        VBOCockpitResultRow[][] result = new VBOCockpitResultRow[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
