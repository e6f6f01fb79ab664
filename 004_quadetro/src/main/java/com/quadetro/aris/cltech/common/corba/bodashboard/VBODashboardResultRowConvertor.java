/*
 * Converts dashboard result rows between this package's row type and the core bodashboard
 * package's row type, in both directions. A single row is rebuilt field by field: the KPI goes
 * through VBOSubjectKpiConvertor, the traffic light through VBOTrafficLightConvertor, and the
 * value string is shared. Array overloads loop over elements and two-level ones loop over rows, so
 * every depth ends in the single-row copy.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

public class VBODashboardResultRowConvertor
{

    public static com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRow convert(VBODashboardResultRow coreReq)
    {
        // Null rows map to null, which leaves null slots in arrays converted below.
        if(coreReq == null) return null;
        com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRow retValue = new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRow();
        retValue.m_SubjectKpi = VBOSubjectKpiConvertor.convert(coreReq.m_SubjectKpi);
        // Shared by reference; String is immutable.
        retValue.m_Value = coreReq.m_Value;
        retValue.m_TrafficLigt = VBOTrafficLightConvertor.convert(coreReq.m_TrafficLigt);
        return retValue;
    }

    public static VBODashboardResultRow convert(com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRow clientReq)
    {
        if(clientReq == null) return null;
        VBODashboardResultRow retValue = new VBODashboardResultRow();
        retValue.m_SubjectKpi = VBOSubjectKpiConvertor.convert(clientReq.m_SubjectKpi);
        retValue.m_Value = clientReq.m_Value;
        retValue.m_TrafficLigt = VBOTrafficLightConvertor.convert(clientReq.m_TrafficLigt);
        return retValue;
    }

    public static com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRow[] convert(VBODashboardResultRow coreReq[])
    {
        // A null array returns an empty array; this is what a converted result holder receives
        // when its source row array is null.
        if(coreReq == null) return new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRow[0];
        com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRow retValue[] = new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRow[coreReq.length];
        for(int i = 0; i < coreReq.length; i++)
            retValue[i] = convert(coreReq[i]);

        return retValue;
    }

    public static com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRow[][] convert(VBODashboardResultRow coreReq[][])
    {
        if(coreReq == null) return new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRow[0][0];
        // Rows start as zero-length placeholders replaced by the one-level overload, so a null row
        // becomes an empty array, e.g. {null, {r}} gives {{}, {r'}}.
        com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRow retValue[][] = new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRow[coreReq.length][0];
        for(int i = 0; i < coreReq.length; i++)
            retValue[i] = convert(coreReq[i]);

        return retValue;
    }

    public static VBODashboardResultRow[] convert(com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRow coreReq[])
    {
        if(coreReq == null) return new VBODashboardResultRow[0];
        VBODashboardResultRow retValue[] = new VBODashboardResultRow[coreReq.length];
        for(int i = 0; i < coreReq.length; i++)
            retValue[i] = convert(coreReq[i]);

        return retValue;
    }

    public static VBODashboardResultRow[][] convert(com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultRow coreReq[][])
    {
        // Same rules in the other direction: null input gives a 0 by 0 array and null rows become
        // empty arrays.
        if(coreReq == null) return new VBODashboardResultRow[0][0];
        VBODashboardResultRow retValue[][] = new VBODashboardResultRow[coreReq.length][0];
        for(int i = 0; i < coreReq.length; i++)
            retValue[i] = convert(coreReq[i]);

        return retValue;
    }
}
