/*
 * Copies dashboard request objects between the request type in this package and the same-named
 * type in the core bodashboard package, in both directions. The single-object overloads copy the
 * three string identifiers and hand the subject KPI list to VBOSubjectKpiConvertor. The array and
 * two-level array overloads loop over their input and call the single-object or one-level overload
 * for each element, so every nesting depth ends in the same field copy.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

public class VBODashboardRequestConvertor
{

    public static com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequest convert(VBODashboardRequest coreReq)
    {
        // A null request maps to null rather than to an empty request, so arrays converted through
        // the loops below can contain null slots.
        if(coreReq == null) return null;
        com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequest retValue = new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequest();
        // The three identifier strings are assigned by reference; String is immutable, so sharing
        // them between the two objects is harmless.
        retValue.m_UserId = coreReq.m_UserId;
        retValue.m_SheetId = coreReq.m_SheetId;
        retValue.m_SetId = coreReq.m_SetId;
        // The KPI list goes through VBOSubjectKpiConvertor so that the new request receives it in
        // the type its own package declares.
        retValue.m_SubjectKpis = VBOSubjectKpiConvertor.convert(coreReq.m_SubjectKpis);
        return retValue;
    }

    public static VBODashboardRequest convert(com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequest clientReq)
    {
        if(clientReq == null) return null;
        VBODashboardRequest retValue = new VBODashboardRequest();
        retValue.m_UserId = clientReq.m_UserId;
        retValue.m_SheetId = clientReq.m_SheetId;
        retValue.m_SetId = clientReq.m_SetId;
        retValue.m_SubjectKpis = VBOSubjectKpiConvertor.convert(clientReq.m_SubjectKpis);
        return retValue;
    }

    public static com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequest[] convert(VBODashboardRequest coreReq[])
    {
        // A null array yields an empty array, not null, so callers can loop over the result
        // without a check; a null element inside a non-null array still comes back as null.
        if(coreReq == null) return new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequest[0];
        com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequest retValue[] = new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequest[coreReq.length];
        for(int i = 0; i < coreReq.length; i++)
            retValue[i] = convert(coreReq[i]);

        return retValue;
    }

    public static com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequest[][] convert(VBODashboardRequest coreReq[][])
    {
        if(coreReq == null) return new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequest[0][0];
        // Each row starts as a zero-length placeholder that the loop replaces with the one-level
        // result; a null row therefore becomes an empty array, e.g. input {null, {r}} gives {{},
        // {r'}}.
        com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequest retValue[][] = new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequest[coreReq.length][0];
        for(int i = 0; i < coreReq.length; i++)
            retValue[i] = convert(coreReq[i]);

        return retValue;
    }

    public static VBODashboardRequest[] convert(com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequest coreReq[])
    {
        if(coreReq == null) return new VBODashboardRequest[0];
        VBODashboardRequest retValue[] = new VBODashboardRequest[coreReq.length];
        for(int i = 0; i < coreReq.length; i++)
            retValue[i] = convert(coreReq[i]);

        return retValue;
    }

    public static VBODashboardRequest[][] convert(com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequest coreReq[][])
    {
        // Same rules in the other direction: null input gives a 0 by 0 array and null rows become
        // zero-length arrays.
        if(coreReq == null) return new VBODashboardRequest[0][0];
        VBODashboardRequest retValue[][] = new VBODashboardRequest[coreReq.length][0];
        for(int i = 0; i < coreReq.length; i++)
            retValue[i] = convert(coreReq[i]);

        return retValue;
    }
}
