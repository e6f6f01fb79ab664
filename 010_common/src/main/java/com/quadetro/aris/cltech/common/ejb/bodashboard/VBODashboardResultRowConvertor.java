package com.quadetro.aris.cltech.common.ejb.bodashboard;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBODashboardResultRowConvertor {
    
    public static com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRow convert (VBODashboardResultRow value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBODashboardResultRow.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRow)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRow result = new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRow();
        result.m_SubjectKpi= VBOSubjectKpiConvertor.convert(value.m_SubjectKpi);
        result.m_Value= value.m_Value;
        result.m_TrafficLigt= VBOTrafficLightConvertor.convert(value.m_TrafficLigt);
        return result;
    }
    
    public static VBODashboardResultRow convert (com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRow value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBODashboardResultRow.class.getName());
        if (convertor != null) return (VBODashboardResultRow)convertor.convert(value);
        VBODashboardResultRow result = new VBODashboardResultRow();
        result.m_SubjectKpi= VBOSubjectKpiConvertor.convert(value.m_SubjectKpi);
        result.m_Value= value.m_Value;
        result.m_TrafficLigt= VBOTrafficLightConvertor.convert(value.m_TrafficLigt);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRow[] convert (VBODashboardResultRow[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRow[0];
        com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRow[] result = new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRow[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRow[][] convert (VBODashboardResultRow[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRow[0][];
        com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRow[][] result = new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRow[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VBODashboardResultRow[] convert (com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRow[] values) {
        if (values == null) return new VBODashboardResultRow[0];
        VBODashboardResultRow[] result = new VBODashboardResultRow[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VBODashboardResultRow[][] convert (com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRow[][] values) {
        if (values == null) return new VBODashboardResultRow[0][];
        VBODashboardResultRow[][] result = new VBODashboardResultRow[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
